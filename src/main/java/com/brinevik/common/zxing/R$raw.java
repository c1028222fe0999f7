/*
 * Holds the ids of two raw resources, which are opened through calls such as
 * Resources.openRawResource. beep is assigned in the static block rather than where it is
 * declared.
 */
package com.brinevik.common.zxing;

public final class R$raw {
        public static final int beep;
        public static final int server_rsa = 2131099649;

        static {
            beep = 2131099648;
        }
    }
