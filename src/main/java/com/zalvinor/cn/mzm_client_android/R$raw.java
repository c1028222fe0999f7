/*
 * Raw resource IDs, type byte 0x06, used to open raw files by ID.
 */
package com.zalvinor.cn.mzm_client_android;

public final class R$raw {
    public static final int beep=0x7f060000;
    public static final int server_rsa=0x7f060001;
}
