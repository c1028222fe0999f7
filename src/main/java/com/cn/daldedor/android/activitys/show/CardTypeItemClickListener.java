/*
 * Reacts to a tap in the card-type list. It records the tapped entry's pklist id and type name and
 * highlights the row. It shows the bank list only when the pklist id is "1802" and hides it for
 * any other type.
 */
package com.cn.daldedor.android.activitys.show;

import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.entity.CardTypeVo;
import com.brinevik.logs.Logs;

class CardTypeItemClickListener implements AdapterView.OnItemClickListener {

	final AddNewCountActivity activity;
	
	CardTypeItemClickListener(AddNewCountActivity act) {
		this.activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logs.e("lv_counttype", "onItemClick" + position);
		// position indexes cardTypes directly, so the adapter's rows must be in the same order as
		// cardTypes.
		activity.selectedPkList  = activity.cardTypes.get(position).getPklistid();
		activity.cardTypeAdapter.setSelectedPosition(position);
		// The rows are redrawn so that the new selected position takes effect.
		activity.cardTypeAdapter.notifyDataSetChanged();
		activity.typeName = activity.cardTypes.get(position).getTypename();
		// Putting the constant first means a null pklist id does not throw and simply hides the
		// bank list.
		if("1802".equals(activity.selectedPkList)){
			activity.showBankList(true);
		} else {
			activity.showBankList(false);
		}
	}

}
