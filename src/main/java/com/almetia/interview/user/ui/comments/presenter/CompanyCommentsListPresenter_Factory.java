/*
 * Builds CompanyCommentsListPresenter instances for Dagger's object graph, taking the HttpEngine
 * from a Provider.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCommentsListPresenter_Factory implements Factory<CompanyCommentsListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public CompanyCommentsListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public CompanyCommentsListPresenter get() {
        // Each get() asks the provider for an engine and builds a new presenter. Presenters are
        // never reused between calls.
        return provideInstance(httpEngineProvider);
    }

    public static CompanyCommentsListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new CompanyCommentsListPresenter(httpEngineProvider.get());
    }

    /**
     * Wraps the provider in a new factory. No presenter is built until get() is called.
     */
    public static CompanyCommentsListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new CompanyCommentsListPresenter_Factory(httpEngineProvider);
    }

    /**
     * This builds a presenter from an engine the caller already holds, without using any provider.
     */
    public static CompanyCommentsListPresenter newCompanyCommentsListPresenter(HttpEngine httpEngine) {
        return new CompanyCommentsListPresenter(httpEngine);
    }
}
