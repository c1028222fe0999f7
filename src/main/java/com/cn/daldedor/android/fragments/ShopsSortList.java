/*
 * An ArrayList of strings that also keeps a reference to the shops fragment and adds no behavior.
 */
package com.cn.daldedor.android.fragments;

import java.util.ArrayList;

class ShopsSortList extends ArrayList<String> {
    final ShopsFragment fragment;

    ShopsSortList(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }
}
