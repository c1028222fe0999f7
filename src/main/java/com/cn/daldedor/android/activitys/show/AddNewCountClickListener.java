/*
 * Click handler that opens AddNewCountActivity, using ShowMyCountActivity's activity field as the
 * context, then finishes ShowMyCountActivity so it does not stay underneath.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.view.View;

class AddNewCountClickListener implements View.OnClickListener {
    final ShowMyCountActivity activity;

    AddNewCountClickListener(ShowMyCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, AddNewCountActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
