/*
 * Wraps one VersionInfoVo under the version property. getVersion returns null until setVersion
 * stores an instance.
 */
package com.cn.daldedor.android.entity;

import com.brinevik.entity.BaseVo;

public class VersionInfo extends BaseVo {
    private static final long serialVersionUID = 1;
    private VersionInfoVo version;

    public VersionInfoVo getVersion() {
        return this.version;
    }

    public void setVersion(VersionInfoVo version) {
        this.version = version;
    }
}
