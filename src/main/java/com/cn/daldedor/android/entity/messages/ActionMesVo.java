/*
 * Holds one activity message as plain strings and meets BaseMesVo through getContent, getTitle,
 * getTs and getUrl. Code holding a BaseMesVo can therefore handle it alongside system and personal
 * messages. Its fields match SystemMesVo and UserMesVo, plus pkacivityid. Unlike the other entity
 * classes, it does not extend BaseVo. Every field starts null.
 */
package com.cn.daldedor.android.entity.messages;

/**
 * 活动Vo
 * 
 */
public class ActionMesVo implements BaseMesVo {
	private String pksystemmessageid;
	private String begindate;
	private String content;
	private String dr;
	private String enddate;
	private String pkuserid;
	/**
	 * The one field this class has beyond SystemMesVo and UserMesVo. It must be set on its own,
	 * since setPksystemmessageid does not fill it.
	 */
	private String pkacivityid;
	/**
	 * All fields here, dates and ts included, are String, so any parsing or ordering by time falls
	 * to the caller.
	 */
	private String ts;
	private String title;
	private String type;
	private String url;
	private String createtime;
	private String logo;
	private String username;

	public String getBegindate() {
		return begindate;
	}

	/**
	 * One of the four BaseMesVo getters. It returns null until setContent has run.
	 */
	public String getContent() {
		return content;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDr() {
		return dr;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getLogo() {
		return logo;
	}

	public String getPkacivityid() {
		return pkacivityid;
	}

	public String getPksystemmessageid() {
		return pksystemmessageid;
	}

	public String getPkuserid() {
		return pkuserid;
	}

	public String getTitle() {
		return title;
	}

	public String getTs() {
		return ts;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the stored url as given, or null if it was never set. Nothing here checks its
	 * format.
	 */
	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDr(String dr) {
		this.dr = dr;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPkacivityid(String pkacivityid) {
		this.pkacivityid = pkacivityid;
	}

	public void setPksystemmessageid(String pksystemmessageid) {
		this.pksystemmessageid = pksystemmessageid;
	}

	public void setPkuserid(String pkuserid) {
		this.pkuserid = pkuserid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
