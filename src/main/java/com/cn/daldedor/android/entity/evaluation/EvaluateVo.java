/*
 * Holds one review entry: text, attached picture URLs, review and store keys, star count, store
 * name and time. All values are strings except the picture list, and the accessors copy nothing.
 */
package com.cn.daldedor.android.entity.evaluation;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * @ClassName: EvaluateVo
 * @Description: TODO(我的测评实体Vo)
 */
public class EvaluateVo extends BaseVo {
    private String content;// 评论内容
    /**
     * The list reference is stored and handed out as is, so a caller that changes the returned
     * list changes this object. It is null until set.
     */
    private ArrayList<String> picurls;// 评论附带图片
    private String pkassessment;// 评论主键
    private String pkstoreid;// 店铺主键
    /**
     * Kept as a string, and the 1 to 5 range is not checked here. A caller turning it into a
     * rating must parse and bound it itself.
     */
    private String startnum;// 评论等级数(1-5)
    private String storename;// 店铺名
    private String time;// 评论时间

    public String getContent() {
        return content;
    }

    public ArrayList<String> getPicurls() {
        return picurls;
    }

    public String getPkassessment() {
        return pkassessment;
    }

    public String getPkstoreid() {
        return pkstoreid;
    }

    public String getStartnum() {
        return startnum;
    }

    public String getStorename() {
        return storename;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicurls(ArrayList<String> picurls) {
        this.picurls = picurls;
    }

    public void setPkassessment(String pkassessment) {
        this.pkassessment = pkassessment;
    }

    public void setPkstoreid(String pkstoreid) {
        this.pkstoreid = pkstoreid;
    }

    public void setStartnum(String startnum) {
        this.startnum = startnum;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
