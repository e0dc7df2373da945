/*
 * Factory that asks an AppModule for its APIService on every get() call and rejects a null result.
 */
package com.almetia.interview.user.dagger;

import com.almetia.interview.user.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory implements Factory<APIService> {
    private final AppModule module;

    public AppModule_ProvideAPIServiceFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached here, so each call reaches provideAPIService again; any single-instance
     * behaviour must come from a scoped wrapper around this factory.
     */
    @Override
    public APIService get() {
        return provideInstance(module);
    }

    public static APIService provideInstance(AppModule module) {
        return proxyProvideAPIService(module);
    }

    public static AppModule_ProvideAPIServiceFactory create(AppModule module) {
        return new AppModule_ProvideAPIServiceFactory(module);
    }

    public static APIService proxyProvideAPIService(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAPIService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
