/*
 * Runs a two-level location picker. A province list and a city list are both filled by
 * SelectLocationPresenter responses arriving in getLocationList. The currentLocation flag decides
 * which list each response fills. On open, ids saved earlier in SPUtils preselect a province: the
 * first response auto-selects it and at once requests its cities, which then highlight the saved
 * city. Tapping a city saves the chosen province and city, clears the stored area, posts a
 * "select_city" event and finishes.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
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
import com.almetia.interview.user.ui.job_info.adapter.LocationAdapter;
import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;
import com.almetia.interview.user.ui.job_info.view.SelectLocationView;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectLocationActivity extends BaseActivity implements SelectLocationView {
    @BindView(R.id.lv_province)
    ListView lv_province;
    @BindView(R.id.lv_city)
    ListView lv_city;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Inject
    SelectLocationPresenter selectLocationPresenter;

    private List<SelectLocationList.DataBean> selectProvinceLists;
    private List<SelectLocationList.DataBean> selectCityLists;

    private LocationAdapter provinceAdapter;
    private LocationAdapter cityAdapter;

    private String province;
    private String city;
    /**
     * Holds the chosen province's id minus one, which this code also uses as an index into the
     * province list.
     */
    private int provincePosition = -1;
    private int cityPosition = -1;

    /**
     * Starts as "province" and only ever changes to "city", so only the first response is treated
     * as the province list.
     */
    private String currentLocation = "province";
    private String id_province_str = "";
    private String id_city_str = "";
    private int id_province;
    private int id_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_location);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        // With nothing saved, both ids stay 0, so index 0 of the province list is preselected and
        // cities are matched against id 0.
        id_province_str = SPUtils.getString(SelectLocationActivity.this, "id_province", "");
        id_city_str = SPUtils.getString(SelectLocationActivity.this, "id_city", "");
        if (!TextUtils.isEmpty(id_city_str) || !TextUtils.isEmpty(id_province_str)) {
            // The saved value is the id plus one, and subtracting one turns it back into a list
            // index: a saved "5" selects index 4.
            id_province = Integer.parseInt(id_province_str) - 1;
            id_city = Integer.parseInt(id_city_str);
        }

        selectLocationPresenter.attachView(this);
        // The first request carries an empty parent id, and its response fills the province list
        // because currentLocation is still "province".
        selectLocationPresenter.getLocation("");
        initView();
    }

    private void initView() {
        tv_page_name.setText("选择城市");
        provinceAdapter = new LocationAdapter(this, null);
        lv_province.setAdapter(provinceAdapter);
        cityAdapter = new LocationAdapter(this, null);
        lv_city.setAdapter(cityAdapter);
        setPageState(PageState.LOADING);

        lv_province.setOnItemClickListener((parent, view, position, id) -> {
            // Switching to "city" first makes the response to the request below fill the city
            // list.
            currentLocation = "city";
            province = selectProvinceLists.get(position).getName();
            provincePosition = selectProvinceLists.get(position).getId() - 1;
            provinceAdapter.updateListView(selectProvinceLists, position);
            selectLocationPresenter.getLocation("" + selectProvinceLists.get(position).getId());
        });

        lv_city.setOnItemClickListener((parent, view, position, id) -> {
            city = selectCityLists.get(position).getName();
            // Unlike provincePosition, this keeps the city's raw id, which is what onCreate later
            // compares against.
            cityPosition = selectCityLists.get(position).getId();
            cityAdapter.updateListView(selectCityLists, position);
            SPUtils.putString(SelectLocationActivity.this, "province", province);
            SPUtils.putString(SelectLocationActivity.this, "id_province", "" + (provincePosition + 1));
            SPUtils.putString(SelectLocationActivity.this, "city", city);
            SPUtils.putString(SelectLocationActivity.this, "id_city", "" + cityPosition);
            // The area fields are reset so that no area from a previous city survives a new city
            // choice.
            SPUtils.putString(SelectLocationActivity.this, "area", "");
            SPUtils.putString(SelectLocationActivity.this, "id_area", "");

            EventBus.getDefault().post(new EventMessage("select_city", city));
            finish();
        });
    }

    @OnClick(R.id.ll_return)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void getLocationList(SelectLocationList locationList) {
        if (locationList.getCode() == 1) {
            if (currentLocation.equals("province")) {
                selectProvinceLists = locationList.getData();
                currentLocation = "city";

                // id_province is used as a direct index into the returned list.
                province = locationList.getData().get(id_province).getName();
                provincePosition = id_province;
                provinceAdapter.updateListView(selectProvinceLists, provincePosition);
                // Asks for the preselected province's cities; the reply comes back here and takes
                // the "city" branch.
                selectLocationPresenter.getLocation(String.valueOf("" + selectProvinceLists.get(provincePosition).getId()));
            } else if (currentLocation.equals("city")) {
                selectCityLists = locationList.getData();

                // Highlights the first city whose id equals the saved id_city and stops; if none
                // matches, -1 shows the list with nothing highlighted.
                for (int i = 0; i < selectCityLists.size(); i++) {
                    if (id_city == selectCityLists.get(i).getId()) {
                        cityAdapter.updateListView(selectCityLists, i);
                        return;
                    }
                }
                cityAdapter.updateListView(selectCityLists, -1);
            }
        } else {
            showMessage(locationList.getMsg());
        }
    }
}
