/*
 * Acts on ShowMyCountActivity's messages: 0 shows the wait dialog if it is hidden, 1 dismisses it
 * if it is showing, 4 hides the card view at selectedIndex, and 3 returns result code 2 with the
 * activity's own intent and finishes. Other codes are ignored.
 */
package com.cn.daldedor.android.activitys.show;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ShowMyCountHandler extends Handler {
    final ShowMyCountActivity activity;

    ShowMyCountHandler(ShowMyCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (!activity.waitDialog.isShowing())
                    activity.waitDialog.show();
                break;
            case 1:
                if (activity.waitDialog.isShowing())
                    activity.waitDialog.dismiss();
                break;
            case 4:
                activity.cardViews.get(activity.selectedIndex).setVisibility(View.GONE);
                break;
            case 3:
                activity.setResult(2, activity.getIntent());
                activity.finish();
                break;
        }
    }
}
