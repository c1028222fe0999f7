/*
 * Holds a member's profile and account figures as plain strings. Every field starts as an empty
 * string except organtype, which starts as MEMBER, so getters return non-null values until a
 * setter stores null. Two pairs of accessors share one field each. The memberavatarurl and
 * memheadpic accessors both use memheadpic, and the totalintegra1 and totalintegral accessors both
 * use totalintegral, so writing through either name changes what both getters return.
 */
package com.cn.daldedor.android.userinfo;

import com.brinevik.entity.BaseVo;

public class UserInfoSymbolVo extends BaseVo
{

    private String membername = "";// 用户真实名称

    private String memberphone = "";// 手机号

    private String membercardno = "";// 身份证号

    private String memheadpic = "";// 头像

    /**
     * Amounts and points are kept as text; nothing here parses or checks them as numbers.
     */
    private String totalbonus = "";// 消费金额

    private String totalintegral = "";// 当前积分

    private String totalkeeps = "";// 总共省了多少钱

    private String pkorgan = "";// 组织标识

    private String organtype = "MEMBER";// 普通用户为：MEMBER，联盟商家为：UNION

    // 微商城独有：

    private String nickname = "";// 微信昵称

    private String def4 = "";// UnionID

    private String def5 = "";// 此标识为OpenID，OpenID用于社会化分享

    public String getDef4()
    {
        return def4;
    }

    public String getDef5()
    {
        return def5;
    }

    public String getMemberavatarurl()
    {
        return memheadpic;
    }

    public String getMembercardno()
    {
        return membercardno;
    }

    public String getMembername()
    {
        return membername;
    }

    public String getMemberphone()
    {
        return memberphone;
    }

    public String getMemheadpic()
    {
        return memheadpic;
    }

    public String getNickname()
    {
        return nickname;
    }

    public String getOrgantype()
    {
        return organtype;
    }

    public String getPkorgan()
    {
        return pkorgan;
    }

    public String getTotalbonus()
    {
        return totalbonus;
    }

    public String getTotalintegra1()
    {
        return totalintegral;
    }
    
    
    

    /**
     * @return the totalintegral
     */
    public String getTotalintegral()
    {
        return totalintegral;
    }

    /**
     * @param totalintegral the totalintegral to set
     */
    public void setTotalintegral(String totalintegral)
    {
        this.totalintegral = totalintegral;
    }

    public String getTotalkeeps()
    {
        return totalkeeps;
    }

    public void setDef4(String def4)
    {
        this.def4 = def4;
    }

    public void setDef5(String def5)
    {
        this.def5 = def5;
    }

    /**
     * Writes memheadpic, so whichever of this and setMemheadpic runs last decides the avatar
     * value.
     */
    public void setMemberavatarurl(String memberavatarurl)
    {
        this.memheadpic = memberavatarurl;
    }

    public void setMembercardno(String membercardno)
    {
        this.membercardno = membercardno;
    }

    public void setMembername(String membername)
    {
        this.membername = membername;
    }

    public void setMemberphone(String memberphone)
    {
        this.memberphone = memberphone;
    }

    public void setMemheadpic(String memheadpic)
    {
        this.memheadpic = memheadpic;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    /**
     * Any string is stored as given; it is not checked against MEMBER or UNION, and null replaces
     * the MEMBER default.
     */
    public void setOrgantype(String organtype)
    {
        this.organtype = organtype;
    }

    public void setPkorgan(String pkorgan)
    {
        this.pkorgan = pkorgan;
    }

    public void setTotalbonus(String totalbonus)
    {
        this.totalbonus = totalbonus;
    }

    /**
     * Writes totalintegral, so this and setTotalintegral overwrite each other.
     */
    public void setTotalintegra1(String totalintegral)
    {
        this.totalintegral = totalintegral;
    }

    /**
     * @param totalkeeps
     *            the totalkeeps to set
     */
    public void setTotalkeeps(String totalkeeps)
    {
        this.totalkeeps = totalkeeps;
    }
}
