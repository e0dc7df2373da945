package com.almetia.interview.user.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * BaseActivity 的父类：带 support FragmentManager 的 AppCompat Activity
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
