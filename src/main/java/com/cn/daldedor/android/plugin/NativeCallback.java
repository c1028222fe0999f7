package com.cn.daldedor.android.plugin;

/**
 * Native接口返回回调方法
 */
public interface NativeCallback {

}
