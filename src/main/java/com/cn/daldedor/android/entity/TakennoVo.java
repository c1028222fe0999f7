/*
 * Wraps a single takenno string with a plain getter and setter; the value is null until setTakenno
 * is called.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class TakennoVo extends BaseVo {
    private String takenno;

    public String getTakenno() {
        return this.takenno;
    }

    public void setTakenno(String takenno) {
        this.takenno = takenno;
    }
}
