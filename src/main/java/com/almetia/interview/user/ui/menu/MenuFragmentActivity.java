/*
 * Shows one fixed page picked by the intent extra "type", titled with the "name" extra. initData
 * builds the single fragment and hands it to the pager; the return view finishes the activity.
 */
package com.almetia.interview.user.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseFragmentPagerAdapter;
import com.almetia.interview.user.ui.menu.fragment.CheJianJobFragment;
import com.almetia.interview.user.ui.menu.fragment.FupingJobFragment;
import com.almetia.interview.user.ui.menu.fragment.PoorPeopleFragment;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class MenuFragmentActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;

    @BindView(R.id.vp)
    ViewPager vp;
    private int type;
    private String name;

    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_fragment_menu_);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // A missing extra reads as 0. Only 1, 6 and 7 map to a page; any other value leaves the
        // list empty, so the pager has no pages.
        type = getIntent().getIntExtra("type",0);
        name = getIntent().getStringExtra("name");
        tv_page_name.setText(name);
        fragments = new ArrayList<>();
        if (type == 1){
            PoorPeopleFragment poorPeopleFragment = new PoorPeopleFragment();
            fragments.add(poorPeopleFragment);
        }else if (type == 6){
            FupingJobFragment fupingJobFragment = new FupingJobFragment();
            fragments.add(fupingJobFragment);
        }else if (type == 7){
            CheJianJobFragment cheJianJobFragment = new CheJianJobFragment();
            fragments.add(cheJianJobFragment);
        }
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // The limit matches the page count, 1 for the single page built here.
        vp.setOffscreenPageLimit(fragments.size());
        vp.setCurrentItem(0);
    }


    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        // ll_return is the only id bound to this handler, so it is the only case.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
