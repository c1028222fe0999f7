/*
 * Holds one user's data: UserName and PassWord, SessionId, Uuid, UserType, Score, card numbers,
 * Address, mobilnum, city and province, plus a latitude and longitude. The constructor gives some
 * string fields "" while the rest stay null or 0.0, so the "unset" value differs by field.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

import java.util.ArrayList;

public class UserInfoVo extends BaseVo {
    private String Address;
    private String PassWord;
    private String Score;
    private String SessionId;
    private String UserName;
    private String UserType;
    private String Uuid;
    
    /**
     * CardNos holds a list alongside the single cardno string. The two are set independently, and
     * nothing keeps them in step.
     */
    private ArrayList<String> CardNos;
    private String cardno;
    private String city;
    private String mobilnum;
    private String province;
    /**
     * Both coordinates are primitive doubles, so they read 0.0 until set. A caller cannot tell
     * that default apart from a real zero coordinate.
     */
    private double locatLatitude;
    private double locatLongitude;

    /**
     * Address, cardno, PassWord, SessionId, UserName, UserType and Uuid become "". Score, city,
     * province, mobilnum and CardNos are left null.
     */
    public UserInfoVo() {
        this.UserType = "";
        this.Uuid = "";
        this.UserName = "";
        this.PassWord = "";
        this.cardno = "";
        this.SessionId = "";
        this.Address = "";
    }

    public String getAddress() {
        return this.Address;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this object. The result is
     * null unless setCardNos was called, and setCardNos stores the given reference as is.
     */
    public ArrayList<String> getCardNos() {
        return this.CardNos;
    }

    public String getCardno() {
        return this.cardno;
    }

    public String getCity() {
        return this.city;
    }

    public double getLocatLatitude() {
        return this.locatLatitude;
    }

    public double getLocatLongitude() {
        return this.locatLongitude;
    }

    public String getMobilnum() {
        return this.mobilnum;
    }

    public String getPassWord() {
        return this.PassWord;
    }

    public String getProvince() {
        return this.province;
    }

    public String getScore() {
        return this.Score;
    }

    public String getSessionId() {
        return this.SessionId;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getUserType() {
        return this.UserType;
    }

    public String getUuid() {
        return this.Uuid;
    }

	public void setAddress(String address) {
        this.Address = address;
    }

    public void setCardNos(ArrayList<String> cardNos) {
        this.CardNos = cardNos;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLocatLatitude(double dLat) {
        this.locatLatitude = dLat;
    }

    public void setLocatLongitude(double dLong) {
        this.locatLongitude = dLong;
    }

    public void setMobilnum(String mobilnum) {
        this.mobilnum = mobilnum;
    }

    public void setPassWord(String passWord) {
        this.PassWord = passWord;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setScore(String score) {
        this.Score = score;
    }

    public void setSessionId(String sessionId) {
        this.SessionId = sessionId;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }

    public void setUuid(String uuid) {
        this.Uuid = uuid;
    }

}
