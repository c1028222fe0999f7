/*
 * Handles the shop-type response for the recommend fragment. A list result or a failure first
 * sends code 2 to the fragment's messageHandler. A list is cached in AppConfig.shopTypesByCity and
 * then fills the type dropdown, while a failure is logged and shown as a toast. A single object
 * goes to an empty hook, and string results and session timeouts are ignored.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

//取得总门店商户类型
class ShopTypesResponseHandler extends MyAPPResponseHandler {
  /**
   * The response type counts from 1: type 1 stores the list under shopTypeCodes[0], and type 0
   * would throw on index -1.
   */
  ShopTypesResponseHandler(RecommendFragment recommendFragment, Class class1, int i) {
    super(class1);
    this.recommendFragment = recommendFragment;
    responseType = i;
  }

  public void onShopTypesLoaded(ShopTypesVo shoptypesvo) {

  }

  @Override public void onFailure(String s, String msg) {
    recommendFragment.messageHandler.sendEmptyMessage(2);
    Logs.e(s, msg);
    ToastUtils.getInstance(recommendFragment.activity).show(msg);
  }

  @Override public void onSessionTimeOut(String s) {
  }

  @Override public void onSuccess(Object obj) {
    ShopTypesVo vo = (ShopTypesVo) obj;
    onShopTypesLoaded(vo);
  }

  @Override public void onSuccess(String s) {
  }

  @Override public void onSuccess(ArrayList arraylist) {
    recommendFragment.messageHandler.sendEmptyMessage(2);
    AppConfig.shopTypesByCity.put(AppConfig.shopTypeCodes[responseType - 1], arraylist);
    recommendFragment.fillTypeDropdown(arraylist);
  }

  final RecommendFragment recommendFragment;
  private final int responseType;
}
