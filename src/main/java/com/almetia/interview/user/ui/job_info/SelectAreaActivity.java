/*
 * Lets the user pick one area of the city passed in the intent and reports the choice back.
 * onCreate injects the presenter, attaches this view and calls initView, which reads "id_city" and
 * "id_area", asks the presenter for that city's areas and wires the list. The presenter answers
 * through getLocationList, which marks the preselected area or the first one. Taps on the list
 * change the choice, and submit saves it, posts an event and closes the page. The area and
 * areaPosition fields carry the current choice between these callbacks.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.location.SelectLocationList;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.adapter.AreaAdapter;
import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;
import com.almetia.interview.user.ui.job_info.view.SelectLocationView;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectAreaActivity extends BaseActivity implements SelectLocationView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_area)
    ListView lv_area;
    @BindView(R.id.tv_one)
    TextView tv_one;

    private List<SelectLocationList.DataBean> selectAreaLists;
    private AreaAdapter areaAdapter;
    private String id_city, id_area, area;
    /**
     * Holds the chosen area's id, not its list index. It stays -1 until a list arrives or a row is
     * tapped, and submit saves that -1 as it stands.
     */
    private int areaPosition = -1;

    @Inject
    SelectLocationPresenter selectLocationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_area);
        setToolBar(R.layout.include_top_white_with_right_text);
        ButterKnife.bind(this);
        // The component must exist before it can inject, and injection must come before
        // attachView, which uses the presenter field.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        selectLocationPresenter.attachView(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("区域筛选");
        tv_one.setText("");
        id_city = getIntent().getStringExtra("id_city");
        id_area = getIntent().getStringExtra("id_area");
        selectLocationPresenter.getLocation(id_city);
        // The list is still null here, so the adapter gets real rows only through updateListView
        // once getLocationList runs.
        areaAdapter = new AreaAdapter(this, selectAreaLists);
        lv_area.setAdapter(areaAdapter);
        setPageState(PageState.LOADING);
        // A tap records the row's name and id and marks that row; nothing is stored until submit.
        lv_area.setOnItemClickListener((parent, view, position, id) -> {
            area = selectAreaLists.get(position).getName();
            areaPosition = selectAreaLists.get(position).getId();
            areaAdapter.updateListView(selectAreaLists, position);
        });
    }


    @OnClick({R.id.ll_return, R.id.tv_one, R.id.tv_submit})
    public void onClick(View view) {
        // tv_one is routed here as well but matches neither branch, so a tap on it does nothing.
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // The id is stored as text, so id 12 becomes "12"; with no choice, area is null and
            // "-1" is stored.
            SPUtils.putString(this, "area", area);
            SPUtils.putString(this, "id_area", areaPosition + "");
            EventBus.getDefault().post(new EventMessage("modify_area", area, area));
            // finish runs 500 ms after the event is posted, on this thread's looper.
            new Handler().postDelayed(() -> finish(), 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectLocationPresenter.detachView();
    }

    @Override
    public void getLocationList(SelectLocationList selectLocationList) {
        // Code 1 counts as success; any other code only shows the message and leaves the list as
        // it was.
        if (selectLocationList.getCode() == 1) {
            selectAreaLists = selectLocationList.getData();
            if (TextUtils.isEmpty(id_area)) {
                if (selectAreaLists != null && selectAreaLists.size() > 0) {
                    area = selectAreaLists.get(0).getName();
                    areaAdapter.updateListView(selectAreaLists, 0);
                    areaPosition = selectLocationList.getData().get(0).getId();
                }
            } else {
                // id_area must parse as an int or parseInt throws. For "7" and ids 3, 7, 9, the
                // loop marks index 1 and sets areaPosition to 7.
                for (int i = 0; selectAreaLists != null && i < selectAreaLists.size(); i++) {
                    if (selectAreaLists.get(i).getId() == Integer.parseInt(id_area)) {
                        areaAdapter.updateListView(selectAreaLists, i);
                        areaPosition = selectLocationList.getData().get(i).getId();
                        area = selectAreaLists.get(i).getName();
                        return;
                    }
                }
                // saved area not found: fall back to the first one
                if (selectAreaLists != null && selectAreaLists.size() > 0) {
                    area = selectAreaLists.get(0).getName();
                    areaAdapter.updateListView(selectAreaLists, 0);
                    areaPosition = selectLocationList.getData().get(0).getId();
                }
            }
        } else {
            showMessage(selectLocationList.getMsg());
        }
    }
}
