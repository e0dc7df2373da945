/*
 * Dagger module that keeps the Activity given to its constructor and provides it as the
 * @PerActivity Activity binding for ActivityComponent.
 */
package com.almetia.interview.user.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;


    public ActivityModule(Activity activity) {
        this.mActivity = activity;

    }

    @PerActivity
    @Provides
    public Activity providesActivity() {
        return mActivity;
    }




}
