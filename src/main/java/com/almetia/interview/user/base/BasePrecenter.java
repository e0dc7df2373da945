/*
 * A presenter receives its view V through attachView and releases it through detachView.
 */
package com.almetia.interview.user.base;

/**
 * Presenter 基类接口：绑定 / 解绑视图
 */
public interface BasePrecenter<V> {

    void attachView(V view);

    void detachView();
}
