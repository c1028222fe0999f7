/*
 * Dispatches MoreShopAreaActivity messages by what-code. 0 shows the wait dialog and 1 hides it, 2
 * loads shops, and 5 applies a popup selection. For 5, the host's mode, which each filter popup
 * sets when shown, picks the popup to close and the mode passed to onAreaSelected.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

class MoreShopAreaHandler extends Handler {
    final MoreShopAreaActivity host;

    MoreShopAreaHandler(MoreShopAreaActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (!host.waitDialog.isShowing()) {
                    host.waitDialog.show();
                }
                break;
            case 1:
                if (host.waitDialog.isShowing()) {
                    host.waitDialog.dismiss();
                }
                break;
            case 2:
                host.loadShops();
                break;
            case 5: {
                // obj holds "left,right" indexes of the selected popup option
                String str = (String) msg.obj;
                String[] s = str.split(",");
                // For obj "3,7", itemIndex is 3 and inItemIndex is 7, and only inItemIndex is
                // passed on. A string without a comma throws ArrayIndexOutOfBoundsException, and a
                // non-number throws NumberFormatException.
                int itemIndex = Integer.parseInt(s[0]);
                int inItemIndex = Integer.parseInt(s[1]);
                Logs.e("left:" + itemIndex, "right:" + inItemIndex);
                // Any mode other than 2 or 3 leaves both popups open and selects nothing.
                switch (host.mode) {
                    case 2:
                        host.areaPopup.dismiss();
                        host.onAreaSelected(2, inItemIndex);
                        break;
                    case 3:
                        host.nearbyPopup.dismiss();
                        host.onAreaSelected(3, inItemIndex);
                        break;
                }
                break;
            }
        }
    }
}
