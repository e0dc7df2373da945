/*
 * Shows a screen with a back button and two swipeable pages of MyCommentsFragment, with a tab
 * strip above them that follows the pager and also switches it. onCreate sets the layouts and
 * binds the annotated views. It then builds the pages in initView before initMagicIndicator links
 * the tabs to that pager. The tab count comes from CHANNELS, while the page count comes from the
 * fragments added in initView. Both must therefore stay at two and in the same order, so that
 * tapping a tab opens the matching page.
 */
package com.almetia.interview.user.ui.comments;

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
import com.almetia.interview.user.ui.comments.fragment.MyCommentsFragment;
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

public class MyCommentsActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    /**
     * Tab titles in page order: index 0 labels the fragment given type "0", and index 1 labels the
     * one given type "1".
     */
    private static final String[] CHANNELS = new String[]{"待评价", "已评价"};
    /**
     * A fixed-size view over CHANNELS that the navigator adapter reads for both the tab count and
     * each title.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_my_collection);
        setToolBar(R.layout.include_top_white);
        // Binding runs after the layouts are set so that the annotated views already exist in the
        // window; moving it earlier makes the required-view lookups fail.
        ButterKnife.bind(this);

        initView();
        initMagicIndicator();
    }

    private void initView() {
        tv_page_name.setText("评价");

        list = new ArrayList<>();
        // Both pages use the same fragment class and differ only by the "type" string argument:
        // "0" for the first page and "1" for the second.
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        MyCommentsFragment myCommentsFragment = new MyCommentsFragment();
        myCommentsFragment.setArguments(bundle);
        list.add(myCommentsFragment);
        MyCommentsFragment fragment = new MyCommentsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        fragment.setArguments(bundle1);
        list.add(fragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        vp_my_collection.setScanScroll(true);
        // With two pages, a limit of 2 keeps both fragments alive once created, so swiping between
        // them does not rebuild either page.
        vp_my_collection.setOffscreenPageLimit(2);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full strip width instead of sizing each one to
        // its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a color-transition text wrapped in a badge container, and the text
                // blends from black to #1D7BFC as its page becomes selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1D7BFC"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position and is used directly as the pager page, which
                        // is why tab order and page order must match.
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Selecting this tab does not remove a badge from it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline spans the full width of the selected title and moves with it as
                // the pager scrolls.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.parseColor("#1D7BFC"));
                return indicator;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent ColorDrawable that reports a 15dp width, so SHOW_DIVIDER_MIDDLE leaves a
        // 15dp gap between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DensityUtils.dip2px(MyCommentsActivity.this, 15);
            }
        });
        // Forwards the pager's scroll and page-selection events to the indicator, so the
        // highlighted title and underline follow swipes.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
    }

    /**
     * Only the return button is bound to this method, and only that id leads to finish.
     */
    @OnClick(R.id.ll_return)
    public void onClick(View view) {
        if(view.getId()==R.id.ll_return){
            finish();
        }
    }
}
