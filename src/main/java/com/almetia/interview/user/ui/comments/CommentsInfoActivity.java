/*
 * Shows one interview's job and company, and either lets the user write a one-to-five-star review
 * or displays an existing one, chosen by the "type" intent extra. onCreate injects the presenter,
 * attaches this activity as its view and binds the widgets before initView reads the extras, so
 * every field used there is already set. Star clicks and the publish button both go through
 * onClick. The presenter answers through setComments after a submit and through getCommentsInfo
 * after a fetch. The current rating lives in star, which setStart keeps in step with the five star
 * images and the label.
 */
package com.almetia.interview.user.ui.comments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CommentsInfoResult;
import com.almetia.interview.user.common.comments.MyCommentsListResult;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.comments.presenter.CommentsInfoPresenter;
import com.almetia.interview.user.ui.comments.view.CommentsInfoView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交评论activity
 */
public class CommentsInfoActivity extends BaseActivity implements CommentsInfoView {
    /**
     * Supplied by the activity component in onCreate; it is null until inject runs, so no
     * presenter call may come earlier.
     */
    @Inject
    CommentsInfoPresenter commentsInfoPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.iv_comments_image)
    ImageView iv_comments_image;
    @BindView(R.id.tv_comments_job_name)
    TextView tv_comments_job_name;
    @BindView(R.id.tv_comments_name)
    TextView tv_comments_name;
    @BindView(R.id.iv_star_one)
    ImageView iv_star_one;
    @BindView(R.id.iv_star_two)
    ImageView iv_star_two;
    @BindView(R.id.iv_star_three)
    ImageView iv_star_three;
    @BindView(R.id.iv_star_four)
    ImageView iv_star_four;
    @BindView(R.id.iv_star_five)
    ImageView iv_star_five;
    @BindView(R.id.tv_content_number)
    TextView tv_content_number;
    @BindView(R.id.et_opinion)
    EditText et_opinion;
    @BindView(R.id.tv_star_number)
    TextView tv_star_number;

    /**
     * Current rating: 1 to 5 when set through the star clicks. It starts at one star and is sent
     * as text with the comment.
     */
    private int star=1;
    /**
     * Serializable interview item from the "data" extra. It supplies the logo, names and the
     * company, job, interview and comment ids used in requests. It is used without a null check,
     * so the extra must be present.
     */
    private MyCommentsListResult.DataBean.ListBean dataBean;
    /**
     * Mode extra, read once in initView; any value other than "0" takes the view branch.
     */
    private String type;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_comments_info);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        // Injection must come before attachView, which calls the presenter field.
        BaseApplication.get().getActivityComponent().inject(this);
        commentsInfoPresenter.attachView(this);
        // Binding comes after setContentView so the views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type=getIntent().getStringExtra("type"); // type 0 为评论 type 1为查看评论
        dataBean = (MyCommentsListResult.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // A missing logo sets the default image directly instead of handing null to the loader.
        if (dataBean.getLogo()!=null){
            GlideDisplay.load(this, dataBean.getLogo(), iv_comments_image, R.mipmap.default_image);
        }else {
            iv_comments_image.setImageResource(R.mipmap.default_image);
        }
        tv_comments_job_name.setText(dataBean.getJob());
        tv_comments_name.setText(dataBean.getCompanyName());
        // type.equals requires the "type" extra to be present.
        if (type.equals("0")){
            tv_page_name.setText("发表评价");
            tv_one.setVisibility(View.VISIBLE);
            tv_one.setText("发表");
            tv_content_number.setVisibility(View.VISIBLE);
            // Writing mode starts at one star, so a rating is always part of a submit.
            setStart(star);
        }else {
            // 网络请求 获取评论内容
            tv_page_name.setText("查看评价");
            // View mode hides the publish button and disables it and all five stars, so the
            // fetched rating cannot be changed. The page stays in LOADING until a reply arrives.
            tv_one.setVisibility(View.INVISIBLE);
            tv_one.setClickable(false);
            tv_one.setFocusable(false);
            tv_content_number.setVisibility(View.GONE);
            setPageState(PageState.LOADING);
            iv_star_one.setClickable(false);
            iv_star_one.setFocusable(false);
            iv_star_two.setClickable(false);
            iv_star_two.setFocusable(false);
            iv_star_three.setClickable(false);
            iv_star_three.setFocusable(false);
            iv_star_four.setClickable(false);
            iv_star_four.setFocusable(false);
            iv_star_five.setClickable(false);
            iv_star_five.setFocusable(false);
            // The id is turned into text by concatenation; for example, 42 becomes "42".
            commentsInfoPresenter.getCommentsInfoResult(dataBean.getComments_id()+"");
        }
        // Retry from the error page: go back to LOADING and fetch the comment again by the same
        // id.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            commentsInfoPresenter.getCommentsInfoResult(dataBean.getComments_id()+"");

        });
    }

    /**
     * Records num as the rating, fills the first num stars with one image and the rest with the
     * other, and sets the matching label. For example, 3 fills stars one to three and shows 三星. A
     * value outside 1 to 5 still changes star but leaves the images and label as they were.
     */
    private void setStart(int num){
        star=num;
        if (num==1){
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.menu_shouchang);
            iv_star_three.setImageResource(R.mipmap.menu_shouchang);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("一星");
        } else if (num==2){
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.menu_shouchang);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("二星");
        } else if (num==3){
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("三星");
        }   else if (num==4){
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("四星");
        }   else if (num==5){
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.job_info_collect_d);
            tv_star_number.setText("五星");
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_one,R.id.iv_star_one,R.id.iv_star_two,R.id.iv_star_three,R.id.iv_star_four,R.id.iv_star_five})
    public void onClick(View view) {
        if (view.getId()==R.id.ll_return){
            finish();
        } else if (view.getId()==R.id.tv_one){
            // The text is trimmed, so input of only whitespace counts as empty and stops the
            // submit with a prompt.
            String content=et_opinion.getText().toString().trim();
            if (content.equals("")){
                showMessage("请先填写评论内容");
                return;
            }
            // Sends the rating and text plus the company, job and interview ids, each converted to
            // a string; the reply arrives in setComments.
            commentsInfoPresenter.getCommentsResult(star+"",content,"0",dataBean.getCompany_id()+"",dataBean.getJob_id()+"",dataBean.getInterview_id()+"");
        }   else if (view.getId()==R.id.iv_star_one){
            setStart(1);
        }  else if (view.getId()==R.id.iv_star_two){
            setStart(2);
        }  else if (view.getId()==R.id.iv_star_three){
            setStart(3);
        }  else if (view.getId()==R.id.iv_star_four){
            setStart(4);
        }  else if (view.getId()==R.id.iv_star_five){
            setStart(5);
        }
    }

    @Override
    public void setComments( BaseResult baseResult ) {
        if(baseResult.getCode()==1){
            showMessage("评论成功");
            // After a 500 ms delay on a Handler bound to this thread's looper, the "comments_info"
            // event is posted, and only then does the activity close.
            new Handler().postDelayed(() -> {
                EventBus.getDefault().post(new EventMessage("comments_info"));
                finish();
            },500);
        } else if(baseResult.getCode()==-2){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getCommentsInfo( CommentsInfoResult commentsInfoResult ) {
        // Fills the text with the stored comment and locks the field, then draws the stored
        // rating. The stars value must parse as an integer ("4" gives four stars); otherwise
        // parseInt throws NumberFormatException.
        if(commentsInfoResult.getCode()==1){
            et_opinion.setText(commentsInfoResult.getData().getContent());
            et_opinion.setFocusable(false);
            et_opinion.setClickable(false);
            setStart(Integer.parseInt(commentsInfoResult.getData().getStars()));
        } else if(commentsInfoResult.getCode()==-2){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(commentsInfoResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this activity from the presenter it was attached to in onCreate.
        commentsInfoPresenter.detachView();
    }
}
