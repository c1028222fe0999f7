package com.cn.daldedor.android.entity.messages;

/**
 * Gives the three message classes a shared read-only view of content, title, ts and url.
 */
public interface BaseMesVo {
	public String getContent();

	public String getTitle();

	public String getTs();

	public String getUrl();
}
