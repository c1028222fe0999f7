/*
 * Carries a key reply of three strings: a message, a public key and a uuid.
 */
package com.cn.daldedor.android.entity.login;

import com.brinevik.entity.BaseVo;

/**
 * Its three fields have no access modifier, so other classes in this package can read and write
 * them directly without the accessors.
 */
public class KeyResultVo extends BaseVo {
	/**
	 * 消息
	 */
	String mes;

	/**
	 * 公钥
	 */
	String publickey;
	/**
	 * 随机id
	 */
	String uuid;

	public String getMes() {
		return mes;
	}

	public String getPublickey() {
		return publickey;
	}

	public String getUuid() {
		return uuid;
	}

	public void setMes(String mes) {
		this.mes = mes;
	}

	public void setPublickey(String publickey) {
		this.publickey = publickey;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
