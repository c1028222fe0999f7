/*
 * Holds one personal message as strings and meets BaseMesVo through getContent, getTitle, getTs
 * and getUrl. Its thirteen fields and accessors match SystemMesVo one for one, so values can be
 * copied between the two field by field. The two classes share no code.
 */
package com.cn.daldedor.android.entity.messages;

/**
 * 个人私信Vo
 * 
 */
public class UserMesVo implements BaseMesVo {
	/**
	 * Has the same name as in SystemMesVo even though this is a personal message, so reading the
	 * id uses getPksystemmessageid here as well.
	 */
	private String pksystemmessageid;
	private String begindate;
	private String content;
	private String dr;
	private String enddate;
	private String pkuserid;
	private String ts;
	private String title;
	/**
	 * A String with no limit on its values; the setter stores whatever it is given, null included.
	 */
	private String type;
	private String url;
	private String createtime;
	private String logo;
	private String username;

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

	public String getTs() {
		return ts;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns null until setUrl has run, so a caller opening the link checks for null first.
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
