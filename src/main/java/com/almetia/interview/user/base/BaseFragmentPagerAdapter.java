/*
 * Serves a fixed list of fragments to a ViewPager by position. getItem indexes the list directly,
 * with valid positions from 0 to getCount() - 1, and getCount reports the list's size, or 0 when
 * the list is null.
 */
package com.almetia.interview.user.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器。
 * 使用 BEHAVIOR_SET_USER_VISIBLE_HINT，页面切换时会调用 setUserVisibleHint，
 * LazyLoadFragment 依赖它触发 lazyLoad()
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Keeps the caller's list reference rather than a copy, so the positions follow that
        // list's current order.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
