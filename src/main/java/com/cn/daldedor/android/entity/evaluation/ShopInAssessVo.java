package com.cn.daldedor.android.entity.evaluation;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * @ClassName: ShopInAssessVo
 * @Description: TODO(评论星级、图片列表和评价内容)
 */
public class ShopInAssessVo extends BaseVo {
    private ArrayList<String> picurls;// 细节评论图片
    /**
     * The 1-5 range is not enforced; the setter stores any string.
     */
    private String startnum;// 星级，有1-5
    private String content;// 评价内容
    private String time;// 评论时间
    private String memheadimg;// 头像
    private String membername;// 会员名称
    private String dr = "0";// 删除标识,默认 0为正常，1为删除

    /**
     * Text fields start as empty strings, so their getters return non-null unless a setter is
     * passed null. picurls is not set here and stays null.
     */
    public ShopInAssessVo() {
        this.content = "";
        this.startnum = "";
        this.time = "";
        this.memheadimg = "";
        this.membername = "";
    }

    /**
     * <p>
     * 描述: 返回 content ，返回 字符串
     * <p>
     */
    public String getContent() {
        return this.content;
    }

    /**
     * <p>
     * 描述: 返回 dr ，返回 字符串
     * <p>
     */
    public String getDr() {
        return this.dr;
    }

    public String getMembername() {
        return membername;
    }

    public String getMemheadimg() {
        return memheadimg;
    }

    public ArrayList<String> getPicurls() {
        return picurls;
    }

    public String getStartnum() {
        return startnum;
    }

    public String getTime() {
        return time;
    }

    /**
     * <p>
     * 描述: 设置 content ， 字符串
     * <p>
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * <p>
     * 描述: 设置 dr ， 字符串
     * <p>
     */
    public void setDr(String dr) {
        // Any string is stored; only the "0" and "1" values noted on the field have a stated
        // meaning.
        this.dr = dr;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public void setMemheadimg(String memheadimg) {
        this.memheadimg = memheadimg;
    }

    public void setPicurls(ArrayList<String> picurls) {
        this.picurls = picurls;
    }

    public void setStartnum(String startnum) {
        this.startnum = startnum;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
