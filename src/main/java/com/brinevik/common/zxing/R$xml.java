/*
 * Holds the ids of two XML resources; preferences is assigned in the static block rather than
 * where it is declared.
 */
package com.brinevik.common.zxing;

public final class R$xml {
        public static final int nfc_tech_filter = 2131034112;
        public static final int preferences;

        static {
            preferences = 2131034113;
        }
    }
