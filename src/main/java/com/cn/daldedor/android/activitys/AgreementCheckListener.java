/*
 * Makes the apply button follow the agreement checkbox. Checking it makes the button clickable and
 * gives it the checked background; unchecking disables clicks and restores the unchecked
 * background.
 */
package com.cn.daldedor.android.activitys;

import android.widget.CompoundButton;
import com.cn.daldedor.android.R;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final ApplyCardActivity activity;
	

	AgreementCheckListener(ApplyCardActivity applyCardActivity) {
	       this.activity = applyCardActivity;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Clickability is set first, so the background swap below only mirrors a state that is
			// already in force.
			activity.applyButton.setClickable(isChecked);
		   if(isChecked){
	           activity.applyButton.setBackgroundResource(R.drawable.btn_apply_checked); //选中
	       }else{
	    	   activity.applyButton.setBackgroundResource(R.drawable.btn_apply_unchecked);//不选中
	       }
	}

}
