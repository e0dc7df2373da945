/*
 * Supplies the app's Retrofit API interface to Dagger. Because the provider is @Singleton, a
 * component of that scope builds the OkHttp client and Retrofit once and hands the same APIService
 * to every injection.
 */
package com.almetia.interview.user.dagger;

import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.http.APIService;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局网络模块：提供唯一的 APIService（Retrofit + OkHttp）
 */
@Module
public class AppModule {

    public AppModule() {
    }

    /**
     * 基础地址为 Constant.BASE_HTTP；接口返回 Observable，结果 JSON 由 Gson 转成结果实体
     */
    @Provides
    @Singleton
    public APIService provideAPIService() {
        // A connect may take up to 15 s, and each read or write up to 20 s, before the call fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_HTTP + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(APIService.class);
    }
}
