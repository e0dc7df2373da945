/*
 * Runs a keyword-picking screen with three parts: a grid of popular job keywords fetched through
 * the injected presenter, a grid of past searches read from the local HistoryKeywordDaoUtil store
 * on a background thread, and a search box whose find button shows only while it holds text. The
 * presenter delivers the server result to getSelectKeywordHistory. The history query passes its
 * outcome back to the main thread through the handler's message codes 0 and 1. Every selection,
 * from either grid or the find button, goes through toNext. Based on the launch extra read in
 * onCreate, toNext either posts the keyword on the EventBus and closes, or opens
 * SearchJobInfoActivity.
 */
package com.almetia.interview.user.ui.job_info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.select_major.HotJobResult;
import com.almetia.interview.user.db.HistoryKeyword;
import com.almetia.interview.user.db.HistoryKeywordDaoUtil;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.presenter.SelectKeywordPresenter;
import com.almetia.interview.user.ui.job_info.view.SelectKeywordView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.MyGridView;
import com.almetia.interview.user.widget.SearchView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectKeywordActivity extends BaseActivity implements SelectKeywordView {
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.gv_keyword_hot)
    MyGridView gv_keyword_hot;
    @BindView(R.id.gv_keyword_history)
    MyGridView gv_keyword_history;
    @BindView(R.id.ll_keyword_history)
    LinearLayout ll_keyword_history;

    @Inject
    SelectKeywordPresenter selectKeywordPresenter;
    private MyAdapter hotKeywordAdapter;
    private List<HotJobResult.DataBean> listBeans;
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    private List<HistoryKeyword> historyKeywords;
    private HistoryAdapter historyKeywordAdapter;

    /**
     * Holds 0 when the extra is absent, which selects the EventBus return path in toNext; any
     * other value opens SearchJobInfoActivity instead.
     */
    private int jampType;

    /**
     * Carries the background history query's outcome to the thread that built the activity: what 0
     * hides the whole history section, and what 1 shows it and binds the freshly read list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ll_keyword_history.setVisibility(View.GONE);
                    break;
                case 1:
                    ll_keyword_history.setVisibility(View.VISIBLE);
                    // A new adapter is built from the list the query just assigned, so the grid
                    // and the click handler at gv_keyword_history index the same list.
                    historyKeywordAdapter = new HistoryAdapter(historyKeywords);
                    gv_keyword_history.setAdapter(historyKeywordAdapter);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_keyword);
        setToolBar(R.layout.include_top_white_search);
        // The component must exist before inject, and inject must run before attachView, because
        // selectKeywordPresenter is null until the injector writes it.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        selectKeywordPresenter.attachView(this);
        // Binding happens before initView, which sets filters and listeners on these bound views.
        ButterKnife.bind(this);
        // 获取当前状态信息 记载方式等
        Intent intent = getIntent();
        jampType = intent.getIntExtra("jampType", 0);
        initView();
    }

    private void initView() {
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);

        // The result arrives later in getSelectKeywordHistory; the same request is registered as
        // the reload callback so a retry repeats it.
        selectKeywordPresenter.getHotJobResult();
        setReloadInterface(() -> {
            selectKeywordPresenter.getHotJobResult();
        });

        // 限制搜索框字段不能超过10位
        sv_job_select.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces only, reveals the find button; clearing the box
                // hides it again.
                if (s.length() > 0) {
                    tv_find.setVisibility(View.VISIBLE);
                }else {
                    tv_find.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gv_keyword_hot.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes listBeans directly because MyAdapter was built from that same
            // list, so rows and data stay aligned.
            toNext(listBeans.get(position).getJob());
        });

        gv_keyword_history.setOnItemClickListener((parent, view, position, id) -> {
            toNext(historyKeywords.get(position).getHistoryKey());
        });

        // The database read runs off the main thread; a null or empty result sends 0 and hides the
        // section, and anything else sends 1.
        new Thread(() -> {
            historyKeywords = historyKeywordDaoUtil.queryAll();
            if (historyKeywords != null && historyKeywords.size() > 0) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    private void toNext(String keyword) {
        // EventBus path: the keyword is posted under the "select_keyword" tag, then this screen
        // closes 500 ms later.
        if (jampType == 0) {
            EventBus.getDefault().post(new com.almetia.interview.user.event.EventMessage("select_keyword", keyword));
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else {
            // Otherwise this screen stays open and the keyword is handed to SearchJobInfoActivity
            // under the "keyWords" key.
            Bundle bundle = new Bundle();
            bundle.putString("keyWords", keyword);
            UIUtils.intentActivity(SearchJobInfoActivity.class, bundle, this);
        }
    }

    @Override
    public void getSelectKeywordHistory(HotJobResult jobResult) {
        // Code 1 is success, but only non-empty data replaces the grid; an empty list leaves it as
        // it was. Code -2 opens the token dialog, and any other code shows the server message.
        if (jobResult.getCode() == 1) {
            if (jobResult.getData() != null && jobResult.getData().size() > 0) {
                listBeans = jobResult.getData();
                hotKeywordAdapter = new MyAdapter(listBeans);
                gv_keyword_hot.setAdapter(hotKeywordAdapter);
            }
        } else if (jobResult.getCode() == -2) {
            DialogUtils.showTokenAccess(SelectKeywordActivity.this);
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_find})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_find) {
            // Stores the trimmed keyword only when the lookup returns null or an empty list, so
            // searching "java" twice keeps a single history entry.
            new Thread(() -> {
                List<HistoryKeyword> historyKeywords = historyKeywordDaoUtil.queryHistoryKeyword(sv_job_select.getText().toString().trim());
                if (historyKeywords == null || historyKeywords.size() == 0) {
                    HistoryKeyword historyKeyword = new HistoryKeyword();
                    historyKeyword.setHistoryKey(sv_job_select.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(historyKeyword);
                }
            }).start();
            // Navigation does not wait for the insert thread, so the keyword is forwarded even
            // while it is still being saved.
            toNext(sv_job_select.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectKeywordPresenter.detachView();
    }

    /**
     * Backs the history grid; getCount treats a null list as empty, and getView inflates a fresh
     * item each time, showing getHistoryKey.
     */
    class HistoryAdapter extends BaseAdapter {
        List<HistoryKeyword> dataList;

        public HistoryAdapter(List<HistoryKeyword> dataList) {
            this.dataList = dataList;
        }

        public void setDataList(List<HistoryKeyword> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            if (dataList == null) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(SelectKeywordActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView tv_item_main_select = convertView.findViewById(R.id.iv_item_main_select);
            tv_item_main_select.setText(dataList.get(position).getHistoryKey());
            return convertView;
        }
    }

    /**
     * Same layout and behaviour as HistoryAdapter, but each cell shows the hot keyword's getJob
     * text.
     */
    class MyAdapter extends BaseAdapter {
        List<HotJobResult.DataBean> dataList;

        public MyAdapter(List<HotJobResult.DataBean> dataList) {
            this.dataList = dataList;
        }

        public void setDataList(List<HotJobResult.DataBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            if (dataList == null) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(SelectKeywordActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView tv_item_main_select = convertView.findViewById(R.id.iv_item_main_select);
            tv_item_main_select.setText(dataList.get(position).getJob());
            return convertView;
        }
    }
}
