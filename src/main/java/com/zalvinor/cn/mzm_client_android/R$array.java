/*
 * Holds IDs of array resources, which are read through Resources methods such as getStringArray
 * before use.
 */
package com.zalvinor.cn.mzm_client_android;

public final class R$array {
	public static final int preferences_front_light_options = 0x7f0c0001;
	public static final int preferences_front_light_values = 0x7f0c0000;
	public static final int countries = 0x7f0c0003;
	public static final int sorttypes = 0x7f0c0002;
}
