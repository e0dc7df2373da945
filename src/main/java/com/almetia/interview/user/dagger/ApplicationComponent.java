/*
 * Singleton-scoped root Dagger component over AppModule; its plus method creates activity-scoped
 * ActivityComponent children.
 */
package com.almetia.interview.user.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface ApplicationComponent {

    //子Component,SubComponent
    ActivityComponent plus(ActivityModule activityModule);




}
