/*
 * String list that keeps a reference to its FilterPopup and adds nothing else.
 */
package com.cn.daldedor.android.views.popup;

import java.util.ArrayList;

class SortList extends ArrayList<String> {
		final FilterPopup owner;

		SortList(FilterPopup filterPopup) {
			this.owner = filterPopup;
		}
	};
