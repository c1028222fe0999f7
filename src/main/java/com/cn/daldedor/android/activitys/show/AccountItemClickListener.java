package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

/**
 * 账号Item点击事件
 *
 */
class AccountItemClickListener implements AdapterView.OnItemClickListener {

    final ChangeTextActivity activity;

    AccountItemClickListener(ChangeTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only records the tapped index; ConfirmClickListener reads it when the dialog is
        // confirmed.
        activity.selectedPosition = position;
    }
}
