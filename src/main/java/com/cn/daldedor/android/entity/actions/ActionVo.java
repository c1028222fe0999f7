/*
 * Describes one activity in a list: its title, header image and the key that a detail request can
 * use. Each is a string with plain accessors.
 */
package com.cn.daldedor.android.entity.actions;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: ActionVo
 * @Description: TODO(活动)
 */
public class ActionVo extends BaseVo {
	/**
	 * If instances are serialized, Java compares this constant on reading. Changing it makes
	 * earlier saved data unreadable.
	 */
	private static final long serialVersionUID = 5627475599082684101L;
	private String acttitle;// 活动标题
    private String pkactivity;// 活动主键，用于点击详情显示详情
    private String titlelogo;// 头部图片logo

    public String getActtitle() {
        return acttitle;
    }

    public String getPkactivity() {
        return pkactivity;
    }

    public String getTitlelogo() {
        return titlelogo;
    }

    public void setActtitle(String acttitle) {
        this.acttitle = acttitle;
    }

    public void setPkactivity(String pkactivity) {
        this.pkactivity = pkactivity;
    }

    public void setTitlelogo(String titlelogo) {
        this.titlelogo = titlelogo;
    }

}
