/*
 * Holds the id of one menu resource, the kind passed to MenuInflater.inflate.
 */
package com.brinevik.common.zxing;

public final class R$menu {
        public static final int activity_main = 2131623936;
    }
