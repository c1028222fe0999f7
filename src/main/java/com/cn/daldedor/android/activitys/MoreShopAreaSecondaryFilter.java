/*
 * Filter popup for MoreShopAreaActivity. Showing it sets the host mode to 3, which
 * MoreShopAreaHandler reads when a selection message arrives, and makes the host content visible.
 * Dismissal hides that content again but leaves the mode unchanged.
 */
package com.cn.daldedor.android.activitys;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.cn.daldedor.android.views.popup.FilterPopup;

import java.util.ArrayList;

class MoreShopAreaSecondaryFilter extends FilterPopup {
    final MoreShopAreaActivity host;

    MoreShopAreaSecondaryFilter(MoreShopAreaActivity host, View contentView, Context context, ArrayList options, Handler handler, View anchor) {
        super(contentView, context, options, handler, anchor);
        this.host = host;
    }

    @Override
    public void onShown() {
        host.mode = 3;
        host.setContentVisible(true);
    }

    @Override
    public void onDismissed() {
        host.setContentVisible(false);
    }
}
