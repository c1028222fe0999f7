/*
 * Handles taps in the shops fragment's sub-type list. It labels the type tab with the selected
 * top-level type and marks the tapped sub-type. After 200 ms it runs ShopsCategorySelectRunnable
 * to apply the pair.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class ShopsCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsFragment fragment;

    ShopsCategoryItemClickListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Logs.e("right——onItemClick", "" + i);
        this.fragment.typeRadio.setText((CharSequence) this.fragment.typeNames.get(this.fragment.typeAdapter.getSelectedPosition()));
        this.fragment.subTypeAdapter.setSelectedPosition(i);
        this.fragment.subTypeAdapter.notifyDataSetChanged();
        // Handler() binds to the calling thread's looper, the UI thread for item clicks, so the
        // delayed runnable runs there too.
        Handler handler = new Handler();
        handler.postDelayed(new ShopsCategorySelectRunnable(this, i), 200L);
    }
}
