package com.cn.daldedor.android.fragments;

import java.util.ArrayList;

/**
 * A type-safe array list for Strings.
 */
class ShopsStringList2 extends ArrayList<String> {
    /**
     * This only adds a fragment reference. The list itself behaves as a plain ArrayList<String>.
     */
    final ShopsFragment fragment;

    ShopsStringList2(ShopsFragment fragment) {
        this.fragment = fragment;
    }
}
