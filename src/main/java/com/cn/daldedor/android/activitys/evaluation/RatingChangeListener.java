/*
 * Sends every rating bar change, whether made by the user or by code, through applyRating so the
 * 0.5 minimum and the label update hold.
 */
package com.cn.daldedor.android.activitys.evaluation;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener{

	final EvaluateActivity activity;

	RatingChangeListener(EvaluateActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		activity.applyRating(rating);			
	}

}
