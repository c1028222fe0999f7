/*
 * Holds the ids of two array resources, named as the options and the values of a front-light
 * preference.
 */
package com.brinevik.common.zxing;

public final class R$array {
        public static final int preferences_front_light_options = 2131492865;
        public static final int preferences_front_light_values = 2131492864;
    }
