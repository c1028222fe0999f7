/*
 * Holds one system message as strings and meets BaseMesVo through four of its getters, so lists
 * can mix it with ActionMesVo and UserMesVo. It has the same thirteen fields as UserMesVo and
 * lacks the activity id that ActionMesVo adds. All fields start null and change only through
 * setters.
 */
package com.cn.daldedor.android.entity.messages;

/**
 * 系统消息Vo
 * 
 */
public class SystemMesVo implements BaseMesVo {
	private String pksystemmessageid; // 系统消息主键
	private String begindate; // 开始时间
	private String content; // 消息内容
	private String dr;
	private String enddate; // 结束时间
	private String pkuserid; // 用户主键
	/**
	 * Returned through getTs as part of BaseMesVo. Because it is a String, sorting by it compares
	 * text rather than times.
	 */
	private String ts;
	private String title; // 标题
	/**
	 * Stored as a String, so a check for a kind compares with "0", "1" or "2" using equals, not
	 * with an int.
	 */
	private String type; // 类型 0:活动；1:个人；2:系统
	private String url; // 消息链接
	private String createtime; // 创建时间
	private String logo;// LOGO图标地址
	private String username;// 用户昵称

	public String getBegindate() {
		return begindate;
	}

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

	public String getPksystemmessageid() {
		return pksystemmessageid;
	}

	public String getPkuserid() {
		return pkuserid;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Along with getContent, getTitle and getUrl, satisfies BaseMesVo. Each returns null until its
	 * setter runs.
	 */
	public String getTs() {
		return ts;
	}

	public String getType() {
		return type;
	}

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
