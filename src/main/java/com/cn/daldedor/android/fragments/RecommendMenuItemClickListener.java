/*
 * Handles taps in the top-level type list. The first row resets the type filter: it zeroes the
 * saved indices, swaps in an empty sub-type adapter, clears pkstoretype, closes the popup, and
 * then either restores the default listing or reapplies the current area. Any other row opens that
 * type's dropdown.
 */
package com.cn.daldedor.android.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.adapter.SelectableItemAdapter;
import com.brinevik.logs.Logs;

import java.util.ArrayList;

class RecommendMenuItemClickListener implements AdapterView.OnItemClickListener {
  RecommendMenuItemClickListener(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Logs.e("onItemClick", "" + position);
    recommendFragment.typeAdapter.setSelectedPosition(position);
    recommendFragment.typeAdapter.notifyDataSetChanged();
    if (position == 0) {
      recommendFragment.lastTypeIndex = 0;
      recommendFragment.lastAreaIndex = 0;
      recommendFragment.subTypeNames = new ArrayList();
      if (recommendFragment.subTypeAdapter == null) {
        recommendFragment.subTypeAdapter =
            new SelectableItemAdapter(recommendFragment.activity, recommendFragment.activity,
                recommendFragment.subTypeNames, true);
        recommendFragment.subTypeList.setAdapter(recommendFragment.subTypeAdapter);
      } else {
        recommendFragment.subTypeAdapter =
            new SelectableItemAdapter(recommendFragment.activity, recommendFragment.activity,
                recommendFragment.subTypeNames, true);
        recommendFragment.subTypeList.setAdapter(recommendFragment.subTypeAdapter);
      }
      recommendFragment.typeRadio.setText("全部");
      recommendFragment.typePopup.dismiss();
      if (recommendFragment.shopParams != null) {
        recommendFragment.shopParams.put("pkstoretype", "");
      }
      // With no area adapter, or with its first row selected, paged search is turned off and the
      // default listing is rebound. Otherwise search mode is turned on and the chosen area is
      // applied again.
      if ((recommendFragment.areaAdapter != null
          && recommendFragment.areaAdapter.getSelectedPosition() == 0)
          || recommendFragment.areaAdapter == null) {
        recommendFragment.hasMoreShops = false;
        recommendFragment.bindHandler();
      } else {
        recommendFragment.hasMoreShops = true;
        recommendFragment.currentWindow = 2;
        // When no business zone is chosen, sub-area index 0 is used; otherwise the sub-area list's
        // selection is used.
        if (recommendFragment.selectedBusZone == "") {
          recommendFragment.applyFilter(recommendFragment.areaAdapter.getSelectedPosition(), 0);
        } else {
          recommendFragment.applyFilter(recommendFragment.areaAdapter.getSelectedPosition(),
              recommendFragment.subAreaAdapter.getSelectedPosition());
        }
      }
    } else {
      // Clearing hasMoreShops makes the next pull load the next type's shops instead of paging the
      // search.
      recommendFragment.hasMoreShops = false;
      recommendFragment.showTypeDropdown(position);
    }
  }

  final RecommendFragment recommendFragment;
}
