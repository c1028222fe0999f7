/*
 * Dispatches ShopAreaActivity messages by what-code. 0 shows and 1 hides the wait dialog, 2 loads
 * the next neighbouring shops, and 6 scrolls scrollView back to the top.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

class ShopAreaHandler extends Handler {
    final ShopAreaActivity host;

    ShopAreaHandler(ShopAreaActivity host) {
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
                host.loadNeighborShops();
                break;
            case 6:
                host.scrollView.scrollTo(0, 0);
                break;
        }
        // Every message, handled above or not, is also passed to Handler.handleMessage afterwards.
        super.handleMessage(msg);
    }
}
