/*
 * A plain holder for one card's details, filled and read through paired setters and getters with
 * no checks or conversion. Dates and the currency stay as strings and money amounts as floats.
 * Until a setter runs, the int and float fields read 0 and the string fields and the transaction
 * list read null. The transaction list is shared by reference: the setter keeps the list it is
 * given, and the getter returns that same list.
 */
package com.brinevik.nfc.bean;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

/**
 * 卡信息bean
 */
public class CardInfo extends BaseVo {

    private static final long serialVersionUID = -1185289047249332551L;


    /**
     * 版本
     */
    private int version;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡名称
     */
    private String cardName;

    /**
     * 卡起始日期
     */
    private String startDate;

    /**
     * 卡结束日期
     */
    private String endDate;

    /**
     * 电子现金
     */
    private float ecash;

    /**
     * 电子现金币种
     */
    private String currency;

    /**
     * 日期
     */
    private String date;

    /**
     * 单笔限额
     */
    private float tlimit;

    /**
     * 累计限额
     */
    private float dlimit;

    /**
     * 交易笔数
     */
    private int count;

    /**
     * AID号
     */
    private String aid;

    /**
     * 交易记录
     */
    private ArrayList<Transaction> transactions;

    /**
     * Returns null until setAid has been called.
     */
    public String getAid() {
        return aid;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    /**
     * Reads 0 when no cumulative limit was set, which the getter cannot tell apart from a real
     * zero limit.
     */
    public float getDlimit() {
        return dlimit;
    }

    public float getEcash() {
        return ecash;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Like the cumulative limit, this reads 0 both when unset and when the single-transaction
     * limit is really zero.
     */
    public float getTlimit() {
        return tlimit;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this card's
     * records; null if never set.
     */
    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public int getVersion() {
        return version;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDlimit(float dlimit) {
        this.dlimit = dlimit;
    }

    public void setEcash(float ecash) {
        this.ecash = ecash;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTlimit(float tlimit) {
        this.tlimit = tlimit;
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list show through
     * getTransactions.
     */
    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
