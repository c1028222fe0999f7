/*
 * Holds a version-check reply (state code, update text, download URL and version string), each
 * read through a getter only.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

/**
 * 版本检查返回实体
 */
public class VersionVo extends BaseVo {

	private String state;//0 最新 1 可更新 2 强制更新
	private String content;
	private String url;
	private String version;

	public String getState() {
		return state;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getVersion() {
		return version;
	}
}
