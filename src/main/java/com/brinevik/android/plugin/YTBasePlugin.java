package com.brinevik.android.plugin;

/**
 * JS 插件基类
 */
public class YTBasePlugin {

	/**
	 * 提供给 JS 调用的对象, 默认为插件自身
	 */
	public Object getClass(Object obj) {
		return this;
	}
}
