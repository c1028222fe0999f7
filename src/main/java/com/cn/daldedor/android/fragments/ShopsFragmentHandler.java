/*
 * Dispatches the shops fragment's UI messages on the looper of the thread that created it. Codes 0
 * and 1 show and dismiss the wait dialog, 3 starts the image loader and 4 calls bindHandler. Code
 * 5 closes the open popup and applies a selection, 6 starts location, and 7 loads shops for
 * lastTypeArg. Other codes, including 2, are ignored.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

class ShopsFragmentHandler extends Handler {
    final ShopsFragment fragment;

    ShopsFragmentHandler(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // The isShowing guards make codes 0 and 1 idempotent: repeated show or dismiss
                // messages leave the dialog as it is.
                if (!this.fragment.waitDialog.isShowing()) {
                    this.fragment.waitDialog.show();
                    return;
                }
                return;
            case 1:
                if (this.fragment.waitDialog.isShowing()) {
                    this.fragment.waitDialog.dismiss();
                    return;
                }
                return;
            case 3:
                this.fragment.initImageLoader();
                return;
            case 4:
                this.fragment.bindHandler();
                return;
            case 5:
                // obj holds the two selected positions as "first,second"
                String[] arrpopInfo = ((String) message.obj).split(",");
                // For example "2,5" gives n1 = 2 and n2 = 5. A missing comma or a non-number
                // throws here.
                int n1 = Integer.parseInt(arrpopInfo[0]);
                int n2 = Integer.parseInt(arrpopInfo[1]);
                Logs.e("1:" + n1, "2:" + n2);
                // currentWindow picks the popup to close: 1 type, 2 area, 3 sort. Any other value
                // closes nothing and drops the selection.
                switch (this.fragment.currentWindow) {
                    case 1:
                        this.fragment.typePopup.dismiss();
                        this.fragment.onPopupItemSelected(n1, n2);
                        return;
                    case 2:
                        this.fragment.areaPopup.dismiss();
                        this.fragment.onPopupItemSelected(n1, n2);
                        return;
                    case 3:
                        this.fragment.sortPopup.dismiss();
                        this.fragment.onPopupItemSelected(n1, n2);
                        return;
                    default:
                        return;
                }
            case 6:
                this.fragment.locate();
                return;
            case 7:
                this.fragment.loadShopsByTypeDelayed(this.fragment.lastTypeArg);
                return;
            default:
                return;
        }
    }
}
