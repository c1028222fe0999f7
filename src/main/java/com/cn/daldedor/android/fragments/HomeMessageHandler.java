/*
 * Turns integer codes posted to the home fragment into UI work on that fragment: showing or hiding
 * its wait dialog, applying a city sent as a "code;name" string, forwarding a menu index,
 * triggering loads, and finishing the host activity. Code 8 posts code 9 to the fragment's
 * uiHandler after 500 ms, so a finished status shows briefly before it is cleared and stamped with
 * the update time.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

import java.util.Date;

class HomeMessageHandler extends Handler {
  final HomeFragment fragment;

  HomeMessageHandler(HomeFragment homePage) {
    super();
    this.fragment = homePage;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case -1: {
        if (!fragment.waitDialog.isShowing()) {
          fragment.waitDialog.show();
        }
        break;
      }
      case 0: {
        if (fragment.waitDialog.isShowing()) {
          fragment.waitDialog.dismiss();
        }
        break;
      }
      case 1: {
        if (fragment.sortPopup.isShowing()) {
          fragment.sortPopup.dismiss();
        }
        if (msg.obj != null) {
          // The payload must contain a ";", so "A1;Central" gives code "A1" and name "Central";
          // without one, reading the name throws. Code 11 parses the same way but leaves the sort
          // popup as it is.
          String[] obj = msg.obj.toString().split(";");
          String code = obj[0], name = obj[1];
          fragment.onCitySelected(code, name);
        }
        break;
      }
      case 2: {
        fragment.loadSavedCity();
        break;
      }
      case 3: {
        if (msg.obj != null) {
          Logs.e("menulist 点的是" + msg.obj, "---");
          // The payload is parsed from its string form, so it must be decimal integer text or
          // parseInt throws.
          fragment.onMenuSelected(Integer.valueOf(Integer.parseInt("" + msg.obj)));
        }
        break;
      }
      case 4: {
        fragment.loadAds();
        break;
      }
      case 5: {
        fragment.loadActions();
        break;
      }
      case 6: {
        fragment.resetFloors();
        break;
      }
      case 7: {
        fragment.reloadAfterCityChange();
        break;
      }
      case 8: {
        if (fragment.canLoadMore()) {
          fragment.refreshView.showStatus("加载完成");
          fragment.uiHandler.sendEmptyMessageDelayed(9,
              500L);
        }
        break;
      }
      case 9: {
        fragment.refreshView.clearStatus();
        fragment.refreshView.setLastUpdate((CharSequence) ("上次更新于"
            + new Date().toLocaleString()));
        break;
      }
      case 10: {
        fragment.loadActions();
        break;
      }
      case 11: {
        if (msg.obj != null) {
          String cityMsg = msg.obj.toString();
          String[] cityInfo = cityMsg.split(";");
          String cityCode = cityInfo[0], cityName = cityInfo[1];
          fragment.onCitySelected(cityCode, cityName);
        }
        break;
      }
      case 12: {
        fragment.activity.finish();
        break;
      }
    }
  }
}
