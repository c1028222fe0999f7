package com.cn.daldedor.android.activitys.alipays;

import android.support.v4.app.FragmentActivity;

/**
 * 注意（Note）: 需要导入依赖项 android support library ，并且调用
 * android.support.v4.app.Fragment
 * 
 */
public class PayDemoActivity extends FragmentActivity {

}
