/*
 * Handles taps in the area list of the area popup. It marks the row selected and labels the area
 * tab. After 200 ms it runs ShopsSubSelectRunnable with the city and area positions.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class ShopsSubItemClickListener implements AdapterView.OnItemClickListener {
    final ShopsFragment fragment;

    ShopsSubItemClickListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Logs.e("right——onItemClick", "" + i);
        this.fragment.areaAdapter.setSelectedPosition(i);
        this.fragment.areaAdapter.notifyDataSetChanged();
        // Row 0 shows the selected city's name from cityNames; any other row shows areaNames at
        // the tapped position.
        if (i == 0) {
            this.fragment.areaRadio.setText((CharSequence) this.fragment.cityNames.get(this.fragment.cityAdapter.getSelectedPosition()));
        } else {
            this.fragment.areaRadio.setText((CharSequence) this.fragment.areaNames.get(this.fragment.areaAdapter.getSelectedPosition()));
        }
        Handler handler = new Handler();
        handler.postDelayed(new ShopsSubSelectRunnable(this, i), 200L);
    }
}
