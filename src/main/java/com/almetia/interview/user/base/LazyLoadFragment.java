/*
 * Delays a fragment's data load until its view is ready and it is visible. onActivityCreated and
 * setUserVisibleHint each set one flag and then call isCanLoadData. That method runs lazyLoad only
 * when both flags are true, in either order, and then clears both flags.
 */
package com.almetia.interview.user.base;

import android.os.Bundle;

public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * Fragment 视图初始化完成标记
     */
    protected boolean isViewInitiated;
    /**
     * 用户对于fragment页面可见标记
     */
    protected boolean isVisibleToUser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 若view的初始化晚于 setUserVisibleHint 调用，
        // 则在view创建后补充进行一次数据加载
        isViewInitiated = true;
        isCanLoadData();
        //到这里isVisibleToUser可能为false
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser) {
            isCanLoadData();
        }
    }

    private void isCanLoadData() {
        // 此时由于view的创建慢与setUserVisibleHint的调用，这里有可能view还没有初始化
        // 所以，需要一个Flag来标记，view是否初始化完成，因为即使setUserVisibleHint，也是在onActivityCreated之前
        if(isViewInitiated && isVisibleToUser) {
            lazyLoad();
            //数据加载完毕，恢复标记，防止重复加载
            isViewInitiated = false;
            // With both flags cleared, only a new onActivityCreated sets the view flag again.
            // Hiding and reshowing the page with the same view therefore does not call lazyLoad a
            // second time.
            isVisibleToUser = false;
        }
    }

    /** 如果是与ViewPager一起使用，调用的是setUserVisibleHint */
    protected abstract void lazyLoad();
}
