/*
 * Shows three single-choice grids (salary, education and work experience) filled from one
 * presenter call, and sends the chosen ids back over EventBus. Ids passed in by the caller become
 * row positions once the list arrives. Each grid's MyAdapter then tracks its own selected
 * position, and confirm turns those positions back into ids, posting -1 for a grid with no choice.
 * Reset clears all three selections without closing the screen.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.presenter.SelectMorePresenter;
import com.almetia.interview.user.ui.job_info.view.SelectMoreView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectMoreActivity extends BaseActivity implements SelectMoreView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.gv_select_money)
    MyGridView gv_select_money;
    @BindView(R.id.gv_select_work)
    MyGridView gv_select_work;
    @BindView(R.id.gv_select_education)
    MyGridView gv_select_education;
    /**
     * Full rows from the server, kept so selected positions can be mapped back to ids on confirm.
     */
    private List<JobFilterListResult.DataBean.JobEducationBean> jobEducationBeans;
    private List<JobFilterListResult.DataBean.JobMoneyInterBean> jobMoneyInterBeans;
    private List<JobFilterListResult.DataBean.JobWorkAgeBean> jobWorkAgeBeans;

    /**
     * Row names only, in the same order as the bean lists, and fed to the adapters.
     */
    private List<String> wageList;
    private List<String> educationList;
    private List<String> internshipExperienceList;
    private MyAdapter moneyAdapter;
    private MyAdapter educationAdapter;
    private MyAdapter workAdapter;

    /**
     * These hold the caller's ids until the list arrives, then row positions; -1 means no choice.
     */
    private int money_position = -1;
    private int education_position = -1;
    private int work_position = -1;

    @Inject
    SelectMorePresenter selectMorePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_more);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectMorePresenter.attachView(this);
        selectMorePresenter.getMoreSelectList();
        initView();
    }

    private void initView() {
        tv_page_name.setText("更多筛选");
        // The caller passes back the ids it got in "select_more"; each defaults to -1.
        money_position = getIntent().getIntExtra("money_position", -1);
        education_position = getIntent().getIntExtra("education_position", -1);
        work_position = getIntent().getIntExtra("work_position", -1);
        // LOADING stays until the reply sets NORMAL or ERROR.
        setPageState(PageState.LOADING);
    }

    @Override
    public void getMoreSelectList(JobFilterListResult result) {
        // The result code is compared as a string; "1" means success.
        if (result.getCode().equals("1")) {
            setPageState(PageState.NORMAL);
            jobEducationBeans = result.getData().getJob_education();
            jobMoneyInterBeans = result.getData().getJob_money_inter();
            jobWorkAgeBeans = result.getData().getJob_work_age();
            wageList = new ArrayList<>();
            for (int i = 0; i < jobMoneyInterBeans.size(); i++) {
                wageList.add(jobMoneyInterBeans.get(i).getName());
            }
            educationList = new ArrayList<>();
            for (int i = 0; i < jobEducationBeans.size(); i++) {
                educationList.add(jobEducationBeans.get(i).getName());
            }
            internshipExperienceList = new ArrayList<>();
            for (int i = 0; i < jobWorkAgeBeans.size(); i++) {
                internshipExperienceList.add(jobWorkAgeBeans.get(i).getName());
            }
            // The rows holding the restored ids are highlighted on first draw; an id not in the
            // list highlights nothing.
            int moneyId = money_position, educationId = education_position, workId = work_position;
            money_position = education_position = work_position = -1;
            for (int i = 0; i < jobMoneyInterBeans.size(); i++) if (jobMoneyInterBeans.get(i).getId() == moneyId) money_position = i;
            for (int i = 0; i < jobEducationBeans.size(); i++) if (jobEducationBeans.get(i).getId() == educationId) education_position = i;
            for (int i = 0; i < jobWorkAgeBeans.size(); i++) if (jobWorkAgeBeans.get(i).getId() == workId) work_position = i;
            // Each adapter starts with the restored position as its highlighted row.
            moneyAdapter = new MyAdapter(1, wageList, money_position);
            gv_select_money.setAdapter(moneyAdapter);
            educationAdapter = new MyAdapter(2, educationList, education_position);
            gv_select_education.setAdapter(educationAdapter);
            workAdapter = new MyAdapter(4, internshipExperienceList, work_position);
            gv_select_work.setAdapter(workAdapter);
        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }

    }

    /**
     * Back closes without posting. Reset sets every grid's location to -1 and redraws. Confirm
     * reads each adapter's current location, which taps may have moved, and maps it to a bean id.
     */
    @OnClick({R.id.ll_return, R.id.tv_search_again, R.id.tv_search_true})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            finish();
        } else if (v.getId() == R.id.tv_search_again) {
            money_position = -1;
            moneyAdapter.setLocation(money_position);
            moneyAdapter.notifyDataSetChanged();
            education_position = -1;
            educationAdapter.setLocation(education_position);
            educationAdapter.notifyDataSetChanged();
            work_position = -1;
            workAdapter.setLocation(work_position);
            workAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_search_true) {
            // For example, salary row 2 with id 7, no education choice and work row 0 with id 3
            // post 7, -1 and 3.
            EventBus.getDefault().post(new EventMessage("select_more"
                    , moneyAdapter.getLocation() == -1 ? -1 : jobMoneyInterBeans.get(moneyAdapter.getLocation()).getId()
                    , educationAdapter.getLocation() == -1 ? -1 : jobEducationBeans.get(educationAdapter.getLocation()).getId()
                    , workAdapter.getLocation() == -1 ? -1 : jobWorkAgeBeans.get(workAdapter.getLocation()).getId()));
            // The screen closes half a second later on the current thread's looper.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        }
    }

    /**
     * Single-choice adapter over row names: location is the highlighted position, -1 for none, and
     * a tap on a cell moves it.
     */
    class MyAdapter extends BaseAdapter {
        int location;
        List<String> data;
        int type;

        private MyAdapter(int type, List<String> data, int location) {
            this.type = type;
            this.data = data;
            this.location = location;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getLocation() {
            return location;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is inflated fresh instead of reusing convertView, and its click listener
            // captures the position it was drawn for.
            View view = LayoutInflater.from(SelectMoreActivity.this).inflate(R.layout.item_select_bg_layout, null);
            TextView iv_item_main_select = (TextView) view.findViewById(R.id.iv_item_main_select);
            iv_item_main_select.setText(data.get(position));
            // Only the row at location is drawn highlighted; -1 matches no row.
            if (position == location) {
                iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_click);
                iv_item_main_select.setTextColor(getResources().getColor(R.color.color_white));
            } else {
                iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_grey);
                iv_item_main_select.setTextColor(getResources().getColor(R.color.color_6));
            }
            // A tap moves only the adapter's location, not the activity's position fields, which
            // is why confirm reads the adapters.
            iv_item_main_select.setOnClickListener(view1 -> {
                location = position;
                notifyDataSetChanged();
            });
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter's view when the activity is destroyed.
        selectMorePresenter.detachView();
    }
}
