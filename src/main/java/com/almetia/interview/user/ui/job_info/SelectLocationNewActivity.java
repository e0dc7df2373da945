/*
 * Lets the user pick a province, then a city, then an area from three side-by-side lists. Each
 * list is fetched from the presenter by passing the parent id, with an empty string for the top
 * level. The field currentLocation says which level the next getLocationList reply fills. On
 * start, the last choice saved in SPUtils preselects rows and chains the three requests on its
 * own. A finished choice is written back to SPUtils and announced with a "select_city" EventBus
 * message before the screen closes; when a tapped level has no children, the tapped level itself
 * is saved as the choice.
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

public class SelectLocationNewActivity extends BaseActivity implements SelectLocationView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_province)
    ListView lv_province;
    @BindView(R.id.lv_city)
    ListView lv_city;
    @BindView(R.id.lv_city2)
    ListView lv_city2;
    /**
     * Rows of each level as last received; the area rows are cleared whenever a new province is
     * tapped.
     */
    private List<SelectLocationList.DataBean> selectProvinceLists;
    private List<SelectLocationList.DataBean> selectCityLists;
    private List<SelectLocationList.DataBean> areaCityLists;
    private LocationAdapter areaAdapter;
    private LocationAdapter cityAdapter;
    private LocationAdapter provinceAdapter;
    /**
     * Names of the current choice, saved to SPUtils under "province", "city" and "area".
     */
    private String province;
    private String city;
    private String area;
    /**
     * Restored in onCreate. id_province is the saved value minus one and is used directly as an
     * index into the province list, while id_city and id_area are compared with row ids. An
     * id_city of 0 means the first city is taken.
     */
    private int id_province;
    private int id_city;
    private int id_area;

    /**
     * provincePosition is a list index (row id minus one), while cityPosition and areaPosition
     * hold row ids; -1 means nothing chosen yet.
     */
    private int provincePosition = -1;
    private int cityPosition = -1;
    private int areaPosition = -1;

    /**
     * Level the next reply belongs to: "province", "city" or "area".
     */
    private String currentLocation = "province";

    private String id_province_str = "";
    private String id_city_str = "";
    private String id_area_str = "";

    @Inject
    SelectLocationPresenter selectLocationPresenter;
    /**
     * Set only by taps, so the saves for empty city or area lists in getLocationList run after a
     * real tap and never during the start-up restore chain.
     */
    private boolean isCliskProvince = false;
    private boolean isCliskCity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_select_location_new);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        id_province_str = SPUtils.getString(this, "id_province", "");
        id_city_str = SPUtils.getString(this, "id_city", "");
        id_area_str = SPUtils.getString(this, "id_area", "");
        if (!TextUtils.isEmpty(id_city_str) || !TextUtils.isEmpty(id_province_str)) {
            // The stored province value is index plus one, so a saved "5" becomes index 4.
            id_province = Integer.parseInt(id_province_str) - 1;
            id_city = Integer.parseInt(id_city_str);
        }
        if (!TextUtils.isEmpty(id_area_str)) {
            id_area = Integer.parseInt(id_area_str);
        }
        // The view is attached before the first request so the reply has a target; the empty
        // parent id asks for the province level.
        selectLocationPresenter.attachView(this);
        selectLocationPresenter.getLocation("");
        initView();
    }

    private void initView() {
        tv_page_name.setText("选择城市");
        // Adapters start with no rows; updateListView later supplies rows and the highlighted
        // index.
        provinceAdapter = new LocationAdapter(this, null);
        lv_province.setAdapter(provinceAdapter);
        cityAdapter = new LocationAdapter(this, null);
        lv_city.setAdapter(cityAdapter);
        areaAdapter = new LocationAdapter(this, null);
        lv_city2.setAdapter(areaAdapter);
        setPageState(PageState.LOADING);

        // A province tap resets id_city to 0 so the city reply picks its first row, empties the
        // area column and requests that province's cities.
        lv_province.setOnItemClickListener((parent, view, position, id) -> {
            isCliskProvince = true;
            currentLocation = "city";
            id_city = 0;
            province = selectProvinceLists.get(position).getName();
            provincePosition = selectProvinceLists.get(position).getId() - 1;
            provinceAdapter.updateListView(selectProvinceLists, position);
            if (areaCityLists != null) {
                areaCityLists.clear();
                areaAdapter.updateListView(null, -1);
            }
            selectLocationPresenter.getLocation(selectProvinceLists.get(position).getId() + "");
        });
        // A city tap requests its areas; the reply either fills the third column or, if empty,
        // saves the city as the final choice.
        lv_city.setOnItemClickListener((parent, view, position, id) -> {
            isCliskCity = true;
            currentLocation = "area";
            city = selectCityLists.get(position).getName();
            cityPosition = selectCityLists.get(position).getId();
            cityAdapter.updateListView(selectCityLists, position);
            selectLocationPresenter.getLocation(selectCityLists.get(position).getId() + "");
        });
        // An area tap completes the choice: names and ids go to SPUtils, with the province stored
        // as index plus one, then the city and area names are posted and the screen closes.
        lv_city2.setOnItemClickListener((parent, view, position, id) -> {
            area = areaCityLists.get(position).getName();
            areaPosition = areaCityLists.get(position).getId();
            areaAdapter.updateListView(areaCityLists, position);

            SPUtils.putString(SelectLocationNewActivity.this, "province", province);
            SPUtils.putString(SelectLocationNewActivity.this, "id_province", (provincePosition+1)+"");
            SPUtils.putString(SelectLocationNewActivity.this, "city", city);
            SPUtils.putString(SelectLocationNewActivity.this, "id_city", String.valueOf(cityPosition));
            SPUtils.putString(SelectLocationNewActivity.this, "area", area);
            SPUtils.putString(SelectLocationNewActivity.this, "id_area", String.valueOf(areaPosition));

            EventBus.getDefault().post(new EventMessage("select_city", city, area));
            finish();
        });
    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            finish();
        }
    }

    /**
     * Each branch advances currentLocation before issuing the next request, so one reply triggers
     * the next level's fetch.
     */
    @Override
    public void getLocationList(SelectLocationList locationList) {
        if (locationList.getCode() == 1) {
            // Reached by the first reply after start-up. The saved index picks the highlighted
            // province, which is index 0 when nothing was saved, and that province's cities are
            // requested next.
            if (currentLocation.equals("province")) {
                selectProvinceLists = locationList.getData();
                currentLocation = "city";
                province = locationList.getData().get(id_province).getName();
                provincePosition = id_province;
                provinceAdapter.updateListView(selectProvinceLists, provincePosition);
                selectLocationPresenter.getLocation(selectProvinceLists.get(provincePosition).getId() + "");
            } else if (currentLocation.equals("city")) {
                // Advanced before any early return so the following reply lands in the area
                // branch.
                currentLocation = "area";
                if (locationList.getData() != null && locationList.getData().size() != 0) {
                    selectCityLists = locationList.getData();
                    // With no saved or tapped city, the first one is chosen. For example, cities
                    // with ids 12 and 13 give id_city 12, and the areas of 12 are requested.
                    if (id_city == 0) {
                        if (selectCityLists != null && selectCityLists.size() > 0) {
                            id_city = selectCityLists.get(0).getId();
                            city = selectCityLists.get(0).getName();
                            cityPosition = id_city;
                            cityAdapter.updateListView(selectCityLists, 0);
                        }
                        selectLocationPresenter.getLocation(id_city + "");
                    } else {
                        // A saved city has its areas requested first, then its row highlighted; if
                        // no row matches, nothing is highlighted.
                        selectLocationPresenter.getLocation(id_city + "");
                        for (int i = 0; i < selectCityLists.size(); i++) {
                            if (id_city == selectCityLists.get(i).getId()) {
                                city = selectCityLists.get(i).getName();
                                cityPosition = selectCityLists.get(i).getId();
                                cityAdapter.updateListView(selectCityLists, i);
                                return;
                            }
                        }
                    }
                } else {
                    if (selectCityLists != null) {
                        selectCityLists.clear();
                    }
                    cityAdapter.updateListView(selectCityLists, 0);

                    // After a province tap with no cities, the province name serves as city and
                    // area (area is assigned inside the call), and the province id is saved for
                    // city and area.
                    if (isCliskProvince) {
                        SPUtils.putString(SelectLocationNewActivity.this, "province", province);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_province", (provincePosition+1)+"");
                        SPUtils.putString(SelectLocationNewActivity.this, "city", province);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_city", selectProvinceLists.get(provincePosition).getId()+"");
                        SPUtils.putString(SelectLocationNewActivity.this, "area", area = province);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_area", selectProvinceLists.get(provincePosition).getId()+"");

                        EventBus.getDefault().post(new EventMessage("select_city", province, area));
                        finish();
                    }
                }
            } else if (currentLocation.equals("area")) {
                // The row whose id equals the saved id_area is highlighted, otherwise none (-1).
                areaCityLists = locationList.getData();
                if (areaCityLists != null && areaCityLists.size() > 0) {
                    for (int i = 0; i < areaCityLists.size(); i++) {
                        if (id_area == areaCityLists.get(i).getId()) {
                            areaAdapter.updateListView(areaCityLists, i);
                            return;
                        }
                    }
                    areaAdapter.updateListView(areaCityLists, -1);
                } else {
                    // After a city tap with no areas, the city name and cityPosition are saved as
                    // both city and area.
                    if (isCliskCity) {
                        SPUtils.putString(SelectLocationNewActivity.this, "province", province);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_province", (provincePosition+1)+"");
                        SPUtils.putString(SelectLocationNewActivity.this, "city", city);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_city", cityPosition+"");
                        SPUtils.putString(SelectLocationNewActivity.this, "area", area = city);
                        SPUtils.putString(SelectLocationNewActivity.this, "id_area", cityPosition+"");
                        EventBus.getDefault().post(new EventMessage("select_city", city, area));
                        finish();
                    }
                }
            }
        } else {
            // A failed reply leaves currentLocation unchanged, so the next reply is still read as
            // the same level.
            showMessage(locationList.getMsg());
        }
    }
}
