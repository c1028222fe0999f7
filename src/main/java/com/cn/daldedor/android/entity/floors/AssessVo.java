/*
 * Holds one review category with its name and count, plus a key for opening that category's list.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

/**
 * @ClassName: AssessVo
 * @Description: TODO(评论分类名称、评论次数Vo)
 */
public class AssessVo extends BaseVo {
    private String num;// 评论次数
    private String pklist;// 该条评论的主键，点击更多跳转评论列表
    private String typename;// 评论分类名称

    public String getNum() {
        return num;
    }

    /**
     * getPk_listid and setPk_listid read and write the pklist field, so search for both names when
     * renaming.
     */
    public String getPk_listid() {
        return pklist;
    }

    public String getTypename() {
        return typename;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPk_listid(String pklist) {
        this.pklist = pklist;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
