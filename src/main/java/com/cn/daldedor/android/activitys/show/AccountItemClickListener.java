package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.adapter.CardTypeAdapter;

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
        // Records the tapped index, which ConfirmClickListener reads when the dialog is confirmed,
        // and checks that row.
        activity.selectedPosition = position;
        ((CardTypeAdapter) parent.getAdapter()).setCheckedPosition(position);
    }
}
