/*
 * Passes popup dismissal to FilterPopup.onDismissed so the subclass can respond.
 */
package com.cn.daldedor.android.views.popup;

import android.widget.PopupWindow;

class CategoryDismissListener implements PopupWindow.OnDismissListener {
		final FilterPopup owner;

		CategoryDismissListener(FilterPopup filterPopup) {
			this.owner = filterPopup;
		}

		@Override
		public void onDismiss() {
			owner.onDismissed();
		}
	}
