/*
 * An ArrayList of strings that holds a reference to the shops fragment and adds no behavior of its
 * own.
 */
package com.cn.daldedor.android.fragments;

import java.util.ArrayList;

class ShopsStringList extends ArrayList<String> {
    final ShopsFragment fragment;

    ShopsStringList(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }
}
