/*
 * Screen that shows the user's saved jobs and saved companies as two swipeable pages under a tab
 * indicator. onCreate sets the layout, binds views, builds the two fragments into the pager, and
 * then builds the indicator whose tab titles select pager pages by index. The back control
 * finishes the activity.
 */
package com.almetia.interview.user.ui.collection;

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
import com.almetia.interview.user.ui.collection.fragment.CompanyCollectionFragment;
import com.almetia.interview.user.ui.collection.fragment.JobCollectionFragment;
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

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    private static final String[] CHANNELS = new String[]{"收藏岗位","收藏企业"};
    /**
     * Title i names pager page i, so this order must match the order in which initView adds the
     * fragments.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_my_collection);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        // Both setup calls use fields filled by ButterKnife.bind, so they must run after it.
        // setContentView must run before the bind for the ids to be found.
        initView();
        initMagicIndicator();
    }

    private void initView() {
        tv_page_name.setText("我的收藏");
        list = new ArrayList<>();
        JobCollectionFragment jobCollectionFragment=new JobCollectionFragment();
        list.add(jobCollectionFragment);
        CompanyCollectionFragment companyCollectionFragment=new CompanyCollectionFragment();
        list.add(companyCollectionFragment);
        //创建并设置Adapter
        adapter=new BaseFragmentPagerAdapter(getSupportFragmentManager(),list);
        vp_my_collection.setAdapter(adapter);
        vp_my_collection.setScanScroll(true);
        // A limit of 2 covers more than the one neighbour page, so both fragments stay created
        // while switching tabs.
        vp_my_collection.setOffscreenPageLimit(2);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            //标题数量
            @Override
            public int getCount() {
                return mDataList.size();
            }

            //指示器样式：LinePagerIndicator 为滑动线条
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setColors(Color.parseColor("#1D7BFC"));
                return indicator;
            }

            //每个标题的View
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a badge container, and the click handler moves the
                // pager to the tapped title's index.
                BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
                SimplePagerTitleView jobView = new ColorTransitionPagerTitleView(context);
                jobView.setNormalColor(0xff000000);
                jobView.setTextSize(12);
                jobView.setPadding(5,0,5,0);
                jobView.setSelectedColor(Color.parseColor("#1D7BFC"));
                jobView.setText(mDataList.get(index));
                jobView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgeView.setInnerPagerTitleView(jobView);
                // With auto-cancel off, any badge stays shown when its tab is selected.
                badgeView.setAutoCancelBadge(false);

                return badgeView;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles, so two titles get exactly one divider.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is fully transparent, so this divider only adds a gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                // The gap width is 15 dp, converted to pixels for the current screen density by
                // DensityUtils.
                return (int) DensityUtils.dip2px(MyCollectionActivity.this, 15);
            }

        });

        //来绑定，滑动Indicator随着滑动
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        // Only the back control is routed here, and it closes this screen.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
