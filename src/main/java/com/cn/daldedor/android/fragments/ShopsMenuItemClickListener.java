/*
 * Handles taps on the top-level shop type list. Any row but 0 goes to loadShopTypes. Row 0 resets
 * the type filter, empties the sub-type list and loaded shops, restarts paging, reloads through
 * bindHandler and closes the type popup.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.brinevik.logs.Logs;

import java.util.ArrayList;

class ShopsMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsFragment fragment;

    ShopsMenuItemClickListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String str = "";
        Logs.e("onItemClick", i + str);
        this.fragment.typeAdapter.setSelectedPosition(i);
        this.fragment.typeAdapter.notifyDataSetChanged();
        if (i == 0) {
            // Row 0 sets lastType and lastSubType to 0 and lastTypeArg to "9", the argument
            // message 7 later passes to loadShopsByTypeDelayed.
            this.fragment.lastType = 0;
            this.fragment.lastSubType = 0;
            this.fragment.lastTypeArg = "9";
            // Both branches build a new empty name list and a new adapter, so the sub-type list
            // shows no rows afterwards.
            this.fragment.subTypeNames = new ArrayList<>();
            if (this.fragment.subTypeAdapter == null) {
                this.fragment.subTypeAdapter = new SelectableItemAdapter(this.fragment.activity, this.fragment.activity, this.fragment.subTypeNames, true);
                this.fragment.subTypeListView.setAdapter(this.fragment.subTypeAdapter);
            } else {
                this.fragment.subTypeAdapter = new SelectableItemAdapter(this.fragment.activity, this.fragment.activity, this.fragment.subTypeNames, true);
                this.fragment.subTypeListView.setAdapter(this.fragment.subTypeAdapter);
            }
            this.fragment.pageStart = 0;
            // shops and floors may be null before any load, so each is cleared only if present.
            if (this.fragment.shops != null) {
                this.fragment.shops.clear();
                this.fragment.neighborAdapter.notifyDataSetChanged();
            }
            // Clearing noMoreData with pageStart at 0 lets the next bindHandler fetch from the
            // first page again.
            this.fragment.noMoreData = false;
            this.fragment.pageStart = 0;
            if (this.fragment.floors != null) {
                this.fragment.floors.clear();
            }
            this.fragment.typeRadio.setText("全部");
            this.fragment.requestParams.put("pkstoretype", str);
            this.fragment.bindHandler();
            // The type popup is dismissed here only for row 0.
            this.fragment.typePopup.dismiss();
            return;
        }
        this.fragment.loadShopTypes(i);
    }
}
