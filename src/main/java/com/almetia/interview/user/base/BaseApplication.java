/*
 * Sets up process-wide state once, in a fixed order: it publishes the instance through a static
 * field, starts the map SDK, fixes the server addresses in Constant, and only then builds the
 * Dagger ApplicationComponent. Pages later derive their ActivityComponent from that component.
 * Building the component earlier would capture the addresses before a backend override is applied.
 */
package com.almetia.interview.user.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.almetia.interview.user.dagger.ActivityComponent;
import com.almetia.interview.user.dagger.ActivityModule;
import com.almetia.interview.user.dagger.AppModule;
import com.almetia.interview.user.dagger.ApplicationComponent;
import com.almetia.interview.user.dagger.DaggerApplicationComponent;
import com.almetia.interview.user.utils.SPUtils;
import com.baidu.mapapi.SDKInitializer;

/**
 * 应用入口：持有全局 Dagger 组件，并为每个页面创建 ActivityComponent
 */
public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so get() returns null if it is called before the Application has been
     * created.
     */
    private static BaseApplication instance;

    private ApplicationComponent applicationComponent;
    private ActivityComponent activityComponent;

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 百度地图（地图与地理编码）在任何 MapView 创建之前初始化
        SDKInitializer.initialize(this);
        // 服务器环境：未设置 "is_test" 时按测试环境处理（与登录页的环境标记一致）
        Constant.setIsTestServer(SPUtils.getBoolean("is_test", true));
        // 唯一的后端地址设置：系统属性 app.backend，未设置时使用上面 setIsTestServer 选定的地址
        String backend = System.getProperty("app.backend");
        if (!TextUtils.isEmpty(backend)) {
            Constant.BASE_HTTP = backend;
            Constant.BASEURL_URL = backend + "/page/";
            Constant.BASEURL_IMG = backend + "/img/";
            Constant.wsUrl = "ws" + backend.substring(4) + "/ws";
        }
        // Retrofit 使用 Constant.BASE_HTTP，所以组件要在地址确定之后创建
        applicationComponent = DaggerApplicationComponent.builder()
                .appModule(new AppModule())
                .build();
    }

    /**
     * 为页面（或 Fragment 所在的页面）创建新的 ActivityComponent
     */
    public void createActivityComponent(Activity activity) {
        // Each call replaces the single shared field, so getActivityComponent returns the
        // component of the most recently created page, or null before the first call.
        activityComponent = applicationComponent.plus(new ActivityModule(activity));
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
