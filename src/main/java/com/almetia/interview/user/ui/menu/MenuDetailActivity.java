/*
 * Shows one menu entry, passed in the intent under "data", as swipeable pages under a tab strip.
 * onCreate injects and attaches the presenter, reads the entry and sets the child level to the
 * entry's level plus one. initData then either builds a single MenuDetailFragment page at once, or
 * asks the presenter for the child menu, whose answer arrives in getMenu. Both paths fill the
 * parallel lists `children` (tab titles) and `fragments` (pages) in the same order, then hand them
 * to the indicator and the ViewPager. The presenter is detached in onDestroy.
 */
package com.almetia.interview.user.ui.menu;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.BaseFragmentPagerAdapter;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.ui.menu.fragment.CheJianJobFragment;
import com.almetia.interview.user.ui.menu.fragment.FupingJobFragment;
import com.almetia.interview.user.ui.menu.fragment.MenuDetailFragment;
import com.almetia.interview.user.ui.menu.fragment.PoorPeopleFragment;
import com.almetia.interview.user.ui.menu.fragment.WebViewFragment;
import com.almetia.interview.user.ui.menu.presenter.MenuDetailPresenter;
import com.almetia.interview.user.ui.menu.view.MenuDetailView;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MenuDetailActivity extends BaseActivity implements MenuDetailView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.magic)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp)
    ViewPager vp;

    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Tab titles, index-aligned with `fragments`: the title at position i labels page i, since the
     * indicator reads this list and the adapter reads the other.
     */
    private ArrayList<String> children;
    private MenuResult.DataBean.ListBean listBean;
    /**
     * One deeper than the passed entry, e.g. an entry at level 2 gives 3; it is sent as a string
     * both in the menu request and in the single-page fragment arguments.
     */
    private int level;

    /**
     * Null until the inject call in onCreate, so nothing may use it before then.
     */
    @Inject
    MenuDetailPresenter menuDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_menu_detail);
        setToolBar(R.layout.include_top_white);
        // Views are bound first because initData and the presenter callback touch them; injection
        // must come before attachView, or the presenter field is still null.
        ButterKnife.bind(this);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        menuDetailPresenter.attachView(this);
        listBean = (MenuResult.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // Reads the entry without a null check, so the starting intent must carry a
        // MenuResult.DataBean.ListBean under "data".
        level = listBean.getLevel() + 1;
        tv_page_name.setText(listBean.getTitle());
        initData();

    }

    private void initData() {
        children = new ArrayList<>();
        fragments = new ArrayList<>();

        // Direction 1 loads the children from the server and leaves the pager empty until getMenu
        // builds it; any other value shows the entry itself as one page with the tab strip hidden.
        if (listBean.getDirection() == 1) {
            mMagicIndicator.setVisibility(View.VISIBLE);
            // The area id comes from SPUtils under "id_area", defaulting to an empty string; the
            // entry id is sent as the parent id, and the result is delivered to getMenu.
            menuDetailPresenter.getMenu(SPUtils.getString(MenuDetailActivity.this, "id_area", ""), listBean.getId() + "", level + "", 1, 20);
        } else {
            mMagicIndicator.setVisibility(View.GONE);
            // One title and one fragment keep the two lists the same length, as initMagicIndicator
            // and the adapter expect.
            children.add(listBean.getTitle());
            MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("level", level + "");
            bundle.putString("pid", listBean.getId() + "");
            menuDetailFragment.setArguments(bundle);
            fragments.add(menuDetailFragment);

            initMagicIndicator();
            adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            vp.setAdapter(adapter);
            // A limit equal to the page count keeps every page alive on both sides of the current
            // one, so switching tabs does not rebuild fragments; with one page the limit is 1.
            vp.setOffscreenPageLimit(fragments.size());
            vp.setCurrentItem(0);
        }
    }

    /**
     * Builds the tab strip from `children` as it stands when called, so it must run after the
     * titles are filled; ViewPagerHelper.bind makes the strip follow swipes, and each title's
     * click moves the pager.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting no tabs.
                return children == null ? 0 : children.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(children.get(index));
                colorTransitionPagerTitleView.setTextSize(12.0F);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#666666"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, vp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity after it is
        // destroyed.
        menuDetailPresenter.detachView();
    }

    @OnClick(R.id.ll_return)
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void getMenu(MenuResult menuResult) {
        if (menuResult.getCode() == 1) {
            if (menuResult.getData().getList() != null && menuResult.getData().getList().size() > 0) {
                // A single child needs no tab strip, so it is hidden; two or more children show
                // it.
                if (menuResult.getData().getList().size() == 1){
                    mMagicIndicator.setVisibility(View.GONE);
                }else {
                    mMagicIndicator.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < menuResult.getData().getList().size(); i++) {
                    children.add(menuResult.getData().getList().get(i).getTitle());
                    // The item type picks the page: 2 opens the item's own url; 5 and 4 open
                    // Constant.BASEURL_URL plus "?id=" and the item id (id 42 gives
                    // BASEURL_URL?id=42). Type 4 also passes show=true, uid and gov_id; 3 and 8
                    // nest another menu level; 1, 6 and 7 open fixed fragments without arguments.
                    if (menuResult.getData().getList().get(i).getType() == 2) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", menuResult.getData().getList().get(i).getUrl());
                        webViewFragment.setArguments(bundle);
                        fragments.add(webViewFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 5) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Constant.BASEURL_URL + "?id=" + menuResult.getData().getList().get(i).getId());
                        webViewFragment.setArguments(bundle);
                        fragments.add(webViewFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 4) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Constant.BASEURL_URL + "?id=" + menuResult.getData().getList().get(i).getId());
                        bundle.putBoolean("show", true);
                        bundle.putString("uid", menuResult.getData().getList().get(i).getId() + "");
                        bundle.putString("gov_id",menuResult.getData().getList().get(i).getGovernment_id());
                        webViewFragment.setArguments(bundle);
                        fragments.add(webViewFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 3) {
                        MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
                        Bundle bundle = new Bundle();
                        // The child level comes from the item's own level, not from this
                        // activity's `level` field; an item at level 3 passes "4".
                        bundle.putString("level", (menuResult.getData().getList().get(i).getLevel() + 1) + "");
                        bundle.putString("pid", menuResult.getData().getList().get(i).getId() + "");
                        menuDetailFragment.setArguments(bundle);
                        fragments.add(menuDetailFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 8) {
                        MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("level", (menuResult.getData().getList().get(i).getLevel() + 1) + "");
                        bundle.putString("pid", menuResult.getData().getList().get(i).getId() + "");
                        menuDetailFragment.setArguments(bundle);
                        fragments.add(menuDetailFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 1) {
                        PoorPeopleFragment poorPeopleFragment = new PoorPeopleFragment();
                        fragments.add(poorPeopleFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 6) {
                        FupingJobFragment fupingJobFragment = new FupingJobFragment();
                        fragments.add(fupingJobFragment);
                    } else if (menuResult.getData().getList().get(i).getType() == 7) {
                        CheJianJobFragment cheJianJobFragment = new CheJianJobFragment();
                        fragments.add(cheJianJobFragment);
                    }

                }

                // The strip and adapter are built only after the loop, so they see every title and
                // page collected above.
                initMagicIndicator();
                adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
                vp.setAdapter(adapter);
                vp.setOffscreenPageLimit(fragments.size());
                vp.setCurrentItem(0);
            }
        } else {
            showMessage(menuResult.getMsg());
        }
    }


}
