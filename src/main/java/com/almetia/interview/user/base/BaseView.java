/*
 * Presenters drive any page through these four calls: toast, page-state panel, and the progress
 * dialog shown or hidden.
 */
package com.almetia.interview.user.base;

/**
 * 所有页面（Activity / Fragment）的公共视图接口
 */
public interface BaseView {

    void showMessage(String msg);

    void setPageState(PageState state);

    void showProgressDialog();

    void hideProgressDialog();
}
