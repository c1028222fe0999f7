package com.brinevik.nfc.bean;

import com.brinevik.entity.BaseVo;

/**
 * 交易类
 */
public class Transaction extends BaseVo {
    /**
     * Fixed identifier for Java serialization; changing it breaks loading of previously serialized
     * transactions.
     */
    private static final long serialVersionUID = 5593433179901997054L;

    /**
     * 交易类型
     */
    private int type;

    /**
     * 交易时间
     */
    private String time;

    /**
     * 交易金额
     */
    private float amount;

    private String data;

    /**
     * 交易+/-标志
     */
    private char sign;

    public float getAmount() {
        return amount;
    }

    public String getData() {
        return data;
    }

    /**
     * Defaults to the char 0 until setSign is called; the sign is stored separately from amount.
     */
    public char getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSign(char sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

}
