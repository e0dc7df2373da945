/*
 * Builds MyCommentsPresenter instances for Dagger's object graph, taking the HttpEngine from a
 * Provider.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentsPresenter_Factory implements Factory<MyCommentsPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public MyCommentsPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public MyCommentsPresenter get() {
        // Every call builds a fresh presenter around whatever engine the provider returns.
        return provideInstance(httpEngineProvider);
    }

    public static MyCommentsPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new MyCommentsPresenter(httpEngineProvider.get());
    }

    /**
     * Wraps the provider in a new factory. The provider is not used until get() is called.
     */
    public static MyCommentsPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new MyCommentsPresenter_Factory(httpEngineProvider);
    }

    /**
     * This builds a presenter from an engine passed in directly.
     */
    public static MyCommentsPresenter newMyCommentsPresenter(HttpEngine httpEngine) {
        return new MyCommentsPresenter(httpEngine);
    }
}
