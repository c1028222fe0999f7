/*
 * Holds one evaluation record: EvalId, EvalContent, EvalLevel, EvalPeople, EvalTime and ShopName
 * as strings, plus a boolean EvalStatu. The field names are capitalized and differ in case from
 * the lowercase setter parameters.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class EvaluationVo extends BaseVo {
    private String EvalContent;
    private String EvalId;
    private String EvalLevel;
    private String EvalPeople;
    /**
     * EvalStatu is a primitive boolean, so it reads false until setEvalStatu(true) is called, and
     * it can never be null.
     */
    private boolean EvalStatu;
    private String EvalTime;
    private String ShopName;

    public String getEvalContent() {
        return this.EvalContent;
    }

    public String getEvalId() {
        return this.EvalId;
    }

    public String getEvalLevel() {
        return this.EvalLevel;
    }

    public String getEvalPeople() {
        return this.EvalPeople;
    }

    public String getEvalTime() {
        return this.EvalTime;
    }

    public String getShopName() {
        return this.ShopName;
    }

    /**
     * The boolean getter uses the is- prefix rather than get-, so bean-style introspection sees
     * the property as evalStatu.
     */
    public boolean isEvalStatu() {
        return this.EvalStatu;
    }

    public void setEvalContent(String evalcontent) {
        this.EvalContent = evalcontent;
    }

    public void setEvalId(String evalid) {
        this.EvalId = evalid;
    }

    public void setEvalLevel(String evallevel) {
        this.EvalLevel = evallevel;
    }

    public void setEvalPeople(String evalpeople) {
        this.EvalPeople = evalpeople;
    }

    public void setEvalStatu(boolean evalstatu) {
        this.EvalStatu = evalstatu;
    }

    public void setEvalTime(String evaltime) {
        this.EvalTime = evaltime;
    }

    public void setShopName(String shopname) {
        this.ShopName = shopname;
    }
}
