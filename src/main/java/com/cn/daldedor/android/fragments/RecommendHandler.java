/*
 * Turns integer message codes into calls on a RecommendFragment, running on the Looper of the
 * thread that created it, so the response handlers ask for UI work by sending a code. Codes 1 and
 * 2 show and close the waitDialog. Codes 3, 4, 6, 7, 8 and 11 start fragment loads or screens.
 * Codes 9 and 10 drive the refresh status text, and unknown codes are ignored.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.os.Message;

import java.util.Date;

class RecommendHandler extends Handler
{
    final RecommendFragment fragment;

    RecommendHandler(RecommendFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    public void handleMessage(Message message)
    {
        switch (message.what) {
            case 3:
                fragment.loadNearbyAreas();
                break;

            case 4:
                fragment.loadNextTypeShops();
                break;
            case 5:
                String[] cords = ((String) (message.obj)).split(",");
                String longtitude = cords[0];
                String latitude = cords[1];
                break;

            case 6:
                fragment.locateCurrent();
                break;

            case 1:
                // The isShowing checks let code 1 or 2 arrive more than once without showing or
                // dismissing the dialog twice.
                if(!fragment.waitDialog.isShowing())
                    fragment.waitDialog.show();
                break;

            case 2:
                if(fragment.waitDialog.isShowing())
                    fragment.waitDialog.dismiss();
                break;

            case 7:
                fragment.loadCityAreas(fragment.filterGroup);
                break;

            case 8:
                fragment.setupData();
                break;

            case 9:
                // Only when canLoadMore is true is the status shown, and code 10 follows 500 ms
                // later to clear it and stamp the last update time.
                if(fragment.canLoadMore())
                {
                    fragment.refreshView.showStatus("加载完成");
                    fragment.messageHandler.sendEmptyMessageDelayed(10, 500L);
                }
                break;


            case 10:
                fragment.refreshView.clearStatus();
                fragment.refreshView.setLastUpdate((new StringBuilder("上次更新于")).append((new Date()).toLocaleString()).toString());
                break;
            case 11:
                fragment.openNearbyMap();
                break;

            default:
                break;
        }
    }
}
