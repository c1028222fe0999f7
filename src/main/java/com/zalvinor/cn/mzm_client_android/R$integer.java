/*
 * Two integer-resource IDs; Resources.getInteger returns their stored values.
 */
package com.zalvinor.cn.mzm_client_android;

public final class R$integer {
	public static final int dashboard_flip_interval = 0x7f0d0000;
	public static final int num_cols = 0x7f0d0001;
}
