/*
 * Handles the shop-area response for the recommend fragment. A list result or a failure first
 * sends code 2 to the fragment's messageHandler. A list is cached in AppConfig.shopAreasByCity
 * under the city's area id and then fills the area dropdown, while a failure is logged and shown
 * as a toast. A single object goes to an empty hook.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class ShopsAreaResponseHandler extends MyAPPResponseHandler {
  /**
   * The city index is read again only when the list arrives, so it must still be a valid index
   * into the fragment's cities at that point.
   */
  ShopsAreaResponseHandler(RecommendFragment recommendFragment, Class class1, int i) {
    super(class1);
    this.recommendFragment = recommendFragment;
    cityIndex = i;
  }

  public void onShopsAreaLoaded(ShopsArea shopsarea) {
  }

  @Override public void onFailure(String s, String msg) {
    recommendFragment.messageHandler.sendEmptyMessage(2);
    Logs.e(s, msg);
    ToastUtils.getInstance(recommendFragment.activity).show(msg);
  }

  @Override public void onSessionTimeOut(String s) {

  }

  @Override public void onSuccess(Object obj) {
    ShopsArea shopsarea = (ShopsArea) obj;
    onShopsAreaLoaded(shopsarea);
  }

  @Override public void onSuccess(String s) {

  }

  @Override public void onSuccess(ArrayList arraylist) {
    recommendFragment.messageHandler.sendEmptyMessage(2);
    AppConfig.shopAreasByCity.put(recommendFragment.cities.get(cityIndex).getPkareaid(),
        arraylist);
    recommendFragment.fillAreaDropdown(arraylist);
  }

  final RecommendFragment recommendFragment;
  private final int cityIndex;
}
