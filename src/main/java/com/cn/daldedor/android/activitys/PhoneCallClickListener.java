/*
 * Click handler for the shop phone entry that passes a number to ShopDetailActivity.callPhone.
 */
package com.cn.daldedor.android.activitys;

import android.view.View;

import com.cn.daldedor.utils.ToastUtils;

class PhoneCallClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    PhoneCallClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // In testMode the shop data is skipped and callPhone always gets the same fixed argument.
        if (activity.testMode) {
            activity.callPhone("");
        } else {
            // Nothing happens while shopInfo is null. A null phone number shows a toast instead of
            // dialing.
            if (activity.shopInfo != null) {
                if (activity.shopInfo.getShopPhoneno() != null) {
                    activity.callPhone(activity.shopInfo.getShopPhoneno());
                } else {
                    ToastUtils.getInstance(activity.activity).show("");
                }
            }
        }
    }
}
