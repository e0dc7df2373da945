/*
 * Lets the user pick a job category from a two-level list and posts the result as a
 * "select_industry" event. Normally one item is picked; when the intent's "type" flag is true, up
 * to five can be picked. The presenter's getIndustryList answers every request: while pid is empty
 * the reply fills the left list, then the first entry's id becomes pid and its children are
 * requested, and once pid is set every reply fills the right list. Taps on the right list update
 * pid, industry and, in multi mode, the parallel strings select_id and select_content, which drive
 * the adapters, the chip row and the count on the confirm button.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.industry.IndustryList;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.adapter.IndustryAdapter;
import com.almetia.interview.user.ui.job_info.adapter.IndustryInnerAdapter;
import com.almetia.interview.user.ui.job_info.adapter.SelectJobListAdapter;
import com.almetia.interview.user.ui.job_info.presenter.SelectIndustryPresenter;
import com.almetia.interview.user.ui.job_info.view.SelectIndustryView;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectIndustryActivity extends BaseActivity implements SelectIndustryView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_industry)
    ListView lv_industry;
    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;
    @BindView(R.id.tv_select_industry_true)
    TextView tv_select_industry_true;
    @BindView(R.id.ll_select_job)
    LinearLayout ll_select_job;
    @BindView(R.id.rv_select_job)
    RecyclerView rv_select_job;

    private Boolean type = false;
    private List<IndustryList.DataBean> baseIndustryList;
    private IndustryAdapter industryAdapter;
    private List<IndustryList.DataBean> innerIndustryList;
    private IndustryInnerAdapter industryInnerAdapter;
    // select_id and select_content hold the chosen ids and names, each followed by "_#&&#_"
    private String pid = "", industry, select_id = "", select_content = "";
    private SelectJobListAdapter selectJobListAdapter;

    @Inject
    SelectIndustryPresenter selectIndustryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_industry);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        // Injection must come before attachView and the first request, which both use the
        // presenter field.
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);

        selectIndustryPresenter.attachView(this);
        // The reply is handled in getIndustryList, which relies on adapters that initView creates.
        selectIndustryPresenter.getIndustryList(pid);
        type = getIntent().getBooleanExtra("type", false);
        initView();
    }


    private void initView() {
        tv_page_name.setText("岗位类别");
        setPageState(PageState.LOADING);
        if (type) {
            ll_select_job.setVisibility(View.VISIBLE);
            tv_select_industry_true.setText("确定（0/5）");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_select_job.setLayoutManager(linearLayoutManager);
            selectJobListAdapter = new SelectJobListAdapter(this, null);
            selectJobListAdapter.setOnCancelListener((select_content_c, position) -> {
                // position indexes the chips, so select_id and select_content must hold the same
                // items in the same order. For example, cancelling chip 1 when select_id is
                // "a_#&&#_b_#&&#_" takes out id b.
                String cancelId = select_id.split("_#&&#_")[position];
                select_id = removeItem(select_id, cancelId);
                select_content = removeItem(select_content, select_content_c);
                // An empty string is handled apart because "".split gives one empty piece, which
                // would show 1/5.
                if (select_content.equals("")) {
                    industryInnerAdapter.updateListView(innerIndustryList, select_id);
                    selectJobListAdapter.updateListView(null);
                    tv_select_industry_true.setText("确定（0/5）");
                } else {
                    String[] strings = select_content.split("_#&&#_");
                    industryInnerAdapter.updateListView(innerIndustryList, select_id);
                    selectJobListAdapter.updateListView(strings);
                    tv_select_industry_true.setText("确定（" + strings.length + "/5）");
                }

            });
            rv_select_job.setAdapter(selectJobListAdapter);
        } else {
            ll_select_job.setVisibility(View.GONE);
            tv_select_industry_true.setText("确定");
        }
        industryAdapter = new IndustryAdapter(this, null);
        lv_industry.setAdapter(industryAdapter);
        industryInnerAdapter = new IndustryInnerAdapter(this, null);
        lv_industry_inner.setAdapter(industryInnerAdapter);
        // Because pid is already set when this runs, the reply to this request fills the right
        // list.
        lv_industry.setOnItemClickListener((parent, view, position, id) -> {
            industryAdapter.updateListView(baseIndustryList, position);
            selectIndustryPresenter.getIndustryList(baseIndustryList.get(position).getId());
        });
        lv_industry_inner.setOnItemClickListener((parent, view, position, id) -> {
            // pid and industry follow the last tapped row in both modes, and they are what single
            // mode posts.
            pid = innerIndustryList.get(position).getId();
            industry = innerIndustryList.get(position).getName();
            if (type) {
                // A tapped row that is already chosen is removed; otherwise it is appended if
                // fewer than five are chosen.
                if (IndustryInnerAdapter.isChosen(select_id, innerIndustryList.get(position).getId())) {
                    select_id = removeItem(select_id, innerIndustryList.get(position).getId());
                    select_content = removeItem(select_content, innerIndustryList.get(position).getName());
                    if (select_content.equals("")) {
                        selectJobListAdapter.updateListView(null);
                        tv_select_industry_true.setText("确定（0/5）");
                    } else {
                        String[] s = select_content.split("_#&&#_");
                        selectJobListAdapter.updateListView(s);
                        tv_select_industry_true.setText("确定（" + s.length + "/5）");
                    }
                } else {
                    // split drops the trailing empty piece, so "a_#&&#_b_#&&#_" counts 2 items,
                    // and a fifth item is still accepted when 4 are held.
                    if (select_id.endsWith("_#&&#_")) {
                        String[] strings = select_id.split("_#&&#_");
                        if (strings.length >= 5) {
                            showMessage("最多只能选5个");
                        } else {
                            select_id = select_id + innerIndustryList.get(position).getId() + "_#&&#_";
                            select_content = select_content + innerIndustryList.get(position).getName() + "_#&&#_";
                            String[] s = select_content.split("_#&&#_");
                            selectJobListAdapter.updateListView(s);
                            tv_select_industry_true.setText("确定（" + s.length + "/5）");
                        }
                    } else {
                        // When select_id lacks the trailing delimiter, as when it is empty, the
                        // selection restarts with this single item.
                        select_id = innerIndustryList.get(position).getId() + "_#&&#_";
                        select_content = innerIndustryList.get(position).getName() + "_#&&#_";
                        String[] s = select_content.split("_#&&#_");
                        selectJobListAdapter.updateListView(s);
                        tv_select_industry_true.setText("确定（" + s.length + "/5）");
                    }
                }
            } else {
                // Single mode keeps exactly one item and replaces any earlier one, so only that
                // row is marked.
                select_id = innerIndustryList.get(position).getId() + "_#&&#_";
                select_content = innerIndustryList.get(position).getName() + "_#&&#_";
            }
            industryInnerAdapter.updateListView(innerIndustryList, select_id);
        });
    }

    // Removes one whole item from a delimited string, so a suffix of another item is not touched.
    private String removeItem(String joined, String item) {
        // Prepending the connector lets the first item match like the rest. With connector "|",
        // removing "ab" from "a|ab|" turns "|a|ab|" into "|a|" and returns "a|", while removing
        // "b" changes nothing.
        return (Constant.CONNECTOR + joined).replace(Constant.CONNECTOR + item + Constant.CONNECTOR, Constant.CONNECTOR)
                .substring(Constant.CONNECTOR.length());
    }

    @Override
    public void getIndustryList(IndustryList industryList) {
        if (industryList.getCode() == 1) {
            // Any code other than 1 sets the error state and shows the message.
            setPageState(PageState.NORMAL);
            // An empty pid marks the first reply, which fills the left list, marks row 0 and
            // chains a request for that row's children.
            if (pid == null || pid.equals("")) {
                if (industryList.getData() != null && industryList.getData().size() != 0) {
                    setPageState(PageState.NORMAL);
                    baseIndustryList = industryList.getData();
                    industryAdapter.updateListView(industryList.getData(), 0);
                    pid = baseIndustryList.get(0).getId();
                    selectIndustryPresenter.getIndustryList(pid);
                } else {
                    setPageState(PageState.EMPTY);
                }
            } else {
                // The right list is replaced on each reply, but rows whose ids are in select_id
                // stay marked, so choices made under another parent are kept.
                innerIndustryList = industryList.getData();
                industryInnerAdapter.updateListView(industryList.getData(), select_id);
                if (industryList.getData() != null && industryList.getData().size() > 0) {
                    // pid and industry default to the first child, so confirming without a tap
                    // uses that child.
                    pid = industryList.getData().get(0).getId();
                    industry = innerIndustryList.get(0).getName();
                }
            }
        } else {
            setPageState(PageState.ERROR);
            showMessage(industryList.getMsg());
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_select_industry_true})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_select_industry_true) {
            // industry is set as soon as any right list arrives with rows or a row is tapped, so
            // this check only blocks a confirm before then.
            if (industry != null && !industry.equals("")) {
                if (type) {
                    // Multi mode posts the delimited id and name strings, while single mode posts
                    // the last pid and name.
                    EventBus.getDefault().post(new EventMessage("select_industry", select_id, select_content));
                } else {
                    EventBus.getDefault().post(new EventMessage("select_industry", pid, industry));
                }

                finish();
            } else {
                showMessage("请先选择岗位");
            }

        }
    }
}
