package com.zalvinor.cn.mzm_client_android;

public final class R { }
