/*
 * Groups a shop's per-category AssessVo counts with an overall count string. Nothing here checks
 * that the total matches the sum of the category counts.
 */
package com.cn.daldedor.android.entity.floors;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * @ClassName: AssessVoTotal
 * @Description: TODO(商铺总共评论数)
 */
public class AssessVoTotal extends BaseVo {
    /**
     * Null until setAssrec runs, and the same list is returned rather than a copy.
     */
    private ArrayList<AssessVo> assrec;
    private String totalnum;

    public ArrayList<AssessVo> getAssrec() {
        return assrec;
    }

    public String getTotalnum() {
        return totalnum;
    }

    public void setAssrec(ArrayList<AssessVo> assrec) {
        this.assrec = assrec;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }
}
