/*
 * Shows delivery progress as six tabs, each a DeliveryListFragment with its own status string,
 * paged by a CustomViewPager under a MagicIndicator tab strip. initView builds the fragments and
 * selects the page given by the "location" intent extra. initMagicIndicator then builds the tab
 * titles from CHANNELS and links the strip to the pager. Titles are taken from CHANNELS and pages
 * from list by the same index, so both must keep the same length and order.
 */
package com.almetia.interview.user.ui.send_cv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseFragmentPagerAdapter;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interview.user.utils.DensityUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class SendCVActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;

    /**
     * Tab titles. Their order must match the order in which initView adds the fragments.
     */
    private static final String[] CHANNELS = new String[]{"全部", "已投递", "被查看", "待面试", "结果", "不合适"};
    /**
     * Arrays.asList gives a fixed-size view of CHANNELS, which serves as both the navigator's tab
     * count and its title source.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Index of the starting tab, read from the intent. Both the pager and the strip are set to it.
     */
    private int location = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_send_cv);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        initView();
        initMagicIndicator();
    }

    private void initView() {
        // Falls back to 0, the first tab, when the extra is absent. A value outside 0 to 5 is not
        // checked here.
        location = getIntent().getIntExtra("location", 0);

        tv_page_name.setText("投递进展");
        list = new ArrayList<>();

        // Each fragment receives its filter through a "status" argument. Across the six tabs the
        // strings run 5, 0, 1, 3, 4, 2, not in ascending order, so each tab queries the status
        // assigned to the fragment at its index.
        DeliveryListFragment fragment0 = new DeliveryListFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("status", "5");
        fragment0.setArguments(bundle0);
        list.add(fragment0);

        DeliveryListFragment fragment1 = new DeliveryListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "0");
        fragment1.setArguments(bundle1);
        list.add(fragment1);

        DeliveryListFragment fragment2 = new DeliveryListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "1");
        fragment2.setArguments(bundle2);
        list.add(fragment2);

        DeliveryListFragment fragment3 = new DeliveryListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("status", "3");
        fragment3.setArguments(bundle3);
        list.add(fragment3);

        DeliveryListFragment fragment4 = new DeliveryListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("status", "4");
        fragment4.setArguments(bundle4);
        list.add(fragment4);

        DeliveryListFragment fragment5 = new DeliveryListFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("status", "2");
        fragment5.setArguments(bundle5);
        list.add(fragment5);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        vp_send_cv.setScanScroll(true);
        // A limit of 6 with six pages keeps every page alive alongside the current one, so
        // switching tabs does not destroy and rebuild the other fragments' views.
        vp_send_cv.setOffscreenPageLimit(6);
        vp_send_cv.setCurrentItem(location);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width of the strip instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a color-transition text view wrapped in a badge view. Because
                // auto-cancel is off, a badge is not removed just because its tab gets selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1D7BFC"));
                simplePagerTitleView.setText(mDataList.get(index));
                // A tap only moves the pager. ViewPagerHelper.bind below reports the resulting
                // page change back to the strip.
                simplePagerTitleView.setOnClickListener(v -> vp_send_cv.setCurrentItem(index));
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#1D7BFC"));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // The divider drawable is used only for its width, 15 dp converted to pixels. No color is
        // set on it, so it works as spacing between titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(SendCVActivity.this, 15);
            }
        });
        // The strip is told the starting page directly. The pager's current item was set in
        // initView, before ViewPagerHelper.bind attached its listener, so that selection never
        // reached the strip.
        mi_send_cv.onPageSelected(location);
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
