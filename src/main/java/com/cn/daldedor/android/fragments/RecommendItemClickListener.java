/*
 * Handles taps on the recommend fragment's sub-area list. It marks the tapped row selected and
 * sets the area tab label. After 200 ms it runs RecommendSelectRunnable to apply the filter.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.brinevik.logs.Logs;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment fragment;

    RecommendItemClickListener(RecommendFragment recommendFragment) {
        fragment = recommendFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Logs.e("right——onItemClick", "" + i);
        fragment.subAreaAdapter.setSelectedPosition(i);
        fragment.subAreaAdapter.notifyDataSetChanged();
        // Row 0 labels the tab with the parent area's name from areaNames; any other row uses that
        // sub-area's own name.
        if (i == 0) {
            fragment.areaRadio.setText((CharSequence) fragment.areaNames.get(fragment.areaAdapter.getSelectedPosition()));
        } else {
            fragment.areaRadio.setText((CharSequence) fragment.subAreaNames.get(fragment.subAreaAdapter.getSelectedPosition()));
        }
        Handler handler = new Handler();
        handler.postDelayed(new RecommendSelectRunnable(this, i), 200L);
    }
}
