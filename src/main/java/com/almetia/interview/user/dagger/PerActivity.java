package com.almetia.interview.user.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * PerActivity
 * 限定该对象存活时间和其注入者相同，比如注入者的作用域是Activity，其相应注入实例的作用域也是Activity
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
