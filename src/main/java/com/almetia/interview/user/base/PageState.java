package com.almetia.interview.user.base;

/**页面状态 
 */
public enum PageState {
    /**
     * 普通状态 显示正常内容
     */
    NORMAL,
    /**
     * 空页面 主要用于数据为0的时候显示 空页面
     */
    EMPTY,
    /**
     * 错误页面 主要用于网络异常时显示页面
     */
    ERROR,
    /**
     * 加载页面 主要用于网络请求的时候显示页面
     */
    LOADING,
    /**
     * 不可见状态 用于页面数据为空并且不用显示 空页面的时候 
     */
    NULLING
}
