/*
 * Builds CommentsInfoPresenter instances for Dagger's object graph, taking the HttpEngine from a
 * Provider.
 */
package com.almetia.interview.user.ui.comments.presenter;

import com.almetia.interview.user.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsInfoPresenter_Factory implements Factory<CommentsInfoPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public CommentsInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public CommentsInfoPresenter get() {
        // Each call asks the provider for an engine and builds a new presenter, so two calls never
        // return the same presenter. Whether they share one engine depends on the provider.
        return provideInstance(httpEngineProvider);
    }

    public static CommentsInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new CommentsInfoPresenter(httpEngineProvider.get());
    }

    public static CommentsInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new CommentsInfoPresenter_Factory(httpEngineProvider);
    }

    /**
     * This takes an engine directly and skips the provider entirely.
     */
    public static CommentsInfoPresenter newCommentsInfoPresenter(HttpEngine httpEngine) {
        return new CommentsInfoPresenter(httpEngine);
    }
}
