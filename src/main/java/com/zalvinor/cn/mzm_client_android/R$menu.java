/*
 * Menu resource IDs, type byte 0x0e, entries 0x0000 and 0x0001 in name order.
 */
package com.zalvinor.cn.mzm_client_android;

public final class R$menu {
    public static final int activity_main=0x7f0e0000;
    public static final int main=0x7f0e0001;
}
