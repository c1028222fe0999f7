package com.cn.daldedor.android.userinfo;

import com.brinevik.entity.BaseVo;

/**
 * Holds member detail fields as plain strings. No field has a default, so any value never set
 * stays null.
 */
public class UserDetailInfoVo extends BaseVo {


    private String membername;//用户真实名称

    private String memberphone;//手机号

    private String membercardno;//身份证号
    
    /**
     * memaddress is reached through two accessor pairs, getAddress/setAddress and
     * getMemaddress/setMemaddress. A value written through either pair is read back by both
     * getters.
     */
    private String memaddress;
    
    private String province;
    
    private String city;
    
    private String country;
    
    private String zipcode;
    
    private String memqrcode;
    
    private String nickname;
    
    /**
     * Birthday, postcode and the rest are stored exactly as set. No format is checked or converted
     * here.
     */
    private String membirthday;
    
    /**
     * @return the address
     */
    public String getAddress() {
        // Same field as getMemaddress.
        return memaddress;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @return the country
     */
    public String getCountry() {
        return country;
    }

    /**
     * @return the memaddress
     */
    public String getMemaddress() {
        return memaddress;
    }

    /**
     * @return the membercardno
     */
    public String getMembercardno() {
        return membercardno;
    }

    /**
     * @return the membername
     */
    public String getMembername() {
        return membername;
    }

    /**
     * @return the memberphone
     */
    public String getMemberphone() {
        return memberphone;
    }

    /**
     * @return the membirthday
     */
    public String getMembirthday() {
        return membirthday;
    }

    /**
     * @return the memqrcode
     */
    public String getMemqrcode() {
        return memqrcode;
    }

    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @return the province
     */
    public String getProvince() {
        return province;
    }

    /**
     * @return the zipcode
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        // Writes memaddress, the same field setMemaddress writes.
        this.memaddress = address;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @param country the country to set
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * @param memaddress the memaddress to set
     */
    public void setMemaddress(String memaddress) {
        this.memaddress = memaddress;
    }

    /**
     * @param membercardno the membercardno to set
     */
    public void setMembercardno(String membercardno) {
        this.membercardno = membercardno;
    }

    /**
     * @param membername the membername to set
     */
    public void setMembername(String membername) {
        this.membername = membername;
    }

    /**
     * @param memberphone the memberphone to set
     */
    public void setMemberphone(String memberphone) {
        this.memberphone = memberphone;
    }

    /**
     * @param membirthday the membirthday to set
     */
    public void setMembirthday(String membirthday) {
        this.membirthday = membirthday;
    }

    /**
     * @param memqrcode the memqrcode to set
     */
    public void setMemqrcode(String memqrcode) {
        this.memqrcode = memqrcode;
    }

    /**
     * @param nickname the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @param province the province to set
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * @param zipcode the zipcode to set
     */
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
    
}
