/*
 * Click handler that dismisses ShowMyCountActivity's dialog field, which must already hold a
 * created dialog when the click arrives.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final ShowMyCountActivity activity;

    DismissPopupClickListener(ShowMyCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
