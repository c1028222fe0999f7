package com.brinevik.common.zxing;

public final class R {
}
