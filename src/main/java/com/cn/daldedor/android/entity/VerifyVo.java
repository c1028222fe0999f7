/*
 * Carries a membername and a memberidcard string for one member. Both are null until set and are
 * stored unchanged with no format check.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class VerifyVo extends BaseVo {
    private String memberidcard;
    private String membername;

    public String getMemberidcard() {
        return this.memberidcard;
    }

    public String getMembername() {
        return this.membername;
    }

    public void setMemberidcard(String memberidcard) {
        this.memberidcard = memberidcard;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }
}
