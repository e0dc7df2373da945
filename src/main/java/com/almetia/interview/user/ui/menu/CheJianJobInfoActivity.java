/*
 * Shows the details of one posting whose id arrives in the launching intent: onCreate binds the
 * layout, injects the presenter, attaches itself and requests the data, and the presenter answers
 * through getCheJianInfo, which fills the text views or shows the server message. A scroll
 * listener fades in a white header as the page scrolls. The presenter is detached in onDestroy.
 */
package com.almetia.interview.user.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.menu.ChejianJobInfoResult;
import com.almetia.interview.user.ui.menu.presenter.CheJianInfoPresenter;
import com.almetia.interview.user.ui.menu.view.CheJianInfoView;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.ObserveScrollView;

import javax.inject.Inject;

/**
 * 车间招聘详情
 */
public class CheJianJobInfoActivity extends BaseActivity implements CheJianInfoView {

    @BindView(R.id.tv_career_job_info_name)
    TextView tv_career_job_info_name;
    @BindView(R.id.tv_career_job_info_address)
    TextView tv_career_job_info_address;
    @BindView(R.id.tv_career_job_info_job)
    TextView tv_career_job_info_job;
    @BindView(R.id.tv_career_job_info_number)
    TextView tv_career_job_info_number;
    @BindView(R.id.tv_career_job_info_salary)
    TextView tv_career_job_info_salary;
    @BindView(R.id.tv_chejian_mark)
    TextView tv_chejian_mark;
    @BindView(R.id.tv_chejian_request)
    TextView tv_chejian_request;
    @BindView(R.id.tv_career_job_info_time)
    TextView tv_career_job_info_time;
    @BindView(R.id.sv_career_job_info)
    ObserveScrollView sv_career_job_info;
    @BindView(R.id.rl_career_job_info_top)
    RelativeLayout rl_career_job_info_top;
    @BindView(R.id.tv_career_job_info_name_two)
    TextView tv_career_job_info_name_two;
    @BindView(R.id.tv_career_job_info_phone)
    TextView tv_career_job_info_phone;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    private String id;
    private String phone;

    @Inject
    CheJianInfoPresenter careerJobInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        // The layout must be set before ButterKnife.bind, which looks the views up in it and fails
        // on any missing id.
        setContentView(R.layout.activity_chejian_job_info);
        ButterKnife.bind(this);
        setToolBar(R.layout.include_top_white);
        // The component is created before inject uses it, and injection must finish before the
        // presenter is touched below.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Attaching before the request lets the result reach this activity.
        careerJobInfoPresenter.attachView(this);

        // Null when the intent carries no "id" extra; the value is passed to the presenter as is.
        id = getIntent().getStringExtra("id");
        careerJobInfoPresenter.getCheJianInfo(id);

        initView();
    }

    private void initView() {

        sv_career_job_info.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // Below a scroll offset of 55 the header alpha equals the offset, so t = 30 gives
                // alpha 30 of 255 and the second name stays hidden; from 55 on the alpha is fixed
                // at 225 and that name shows.
                if (t < 55) {
                    //设置白色背景 修改透明度
                    rl_career_job_info_top.setBackgroundColor(getResources().getColor(R.color.color_white));
                    rl_career_job_info_top.getBackground().setAlpha(t);
                    tv_career_job_info_name_two.setVisibility(View.GONE);
                } else {
                    // Changes only the alpha of the current background and leaves its color as it
                    // is.
                    rl_career_job_info_top.getBackground().setAlpha(225);
                    tv_career_job_info_name_two.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick(R.id.ll_return)
    public void onClick(View view) {
        // Only the back control is wired to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void getCheJianInfo(ChejianJobInfoResult result) {
        // A code of 1 marks success; any other code shows the server message as a toast and leaves
        // the views untouched.
        if (result.getCode() == 1) {
            phone = result.getData().getContact_phone();
            tv_career_job_info_name.setText(result.getData().getCompanyName());
            // The second name view is the one revealed in the header once the page scrolls past
            // the threshold.
            tv_career_job_info_name_two.setText(result.getData().getCompanyName());
            tv_career_job_info_address.setText("地址："+result.getData().getAddress());
            tv_chejian_request.setText(result.getData().getWorkshop_conditions());
            tv_career_job_info_job.setText("现招："+result.getData().getJob_name()+"人");
            tv_career_job_info_number.setText("招聘人数："+result.getData().getRecruitment()+"人");
            tv_career_job_info_salary.setText(result.getData().getWorkshop_salary());
            tv_career_job_info_time.setText("更新时间："+result.getData().getUpdate_time());
            tv_career_job_info_phone.setText("联系电话："+result.getData().getContact_phone());
            tv_chejian_mark.setText(result.getData().getMark());
        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity as the screen is destroyed.
        careerJobInfoPresenter.detachView();
    }
}
