/*
 * Handles a tap on a row of AddNewCountActivity's bank list: the tapped row becomes the adapter's
 * selected position and the list redraws, then the bankTypes entry at that position supplies the
 * activity's bankCode and bankName.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.CardTypeVo;

class AddCountTypeClickListener implements AdapterView.OnItemClickListener {
    final AddNewCountActivity activity;

    AddCountTypeClickListener(AddNewCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.bankAdapter.setSelectedPosition(position);
        activity.bankAdapter.notifyDataSetChanged();
        activity.bankCode = activity.bankTypes.get(position).getPklistid();
        activity.bankName = activity.bankTypes.get(position).getTypename();
    }
}
