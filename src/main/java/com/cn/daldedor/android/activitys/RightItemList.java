/*
 * String list holding the right category names, with the left listener that built it kept as
 * owner.
 */
package com.cn.daldedor.android.activitys;

import java.util.ArrayList;

class RightItemList extends ArrayList<String> {

	final LeftItemClickListener owner;

	RightItemList(LeftItemClickListener self) {
		this.owner = self;
	}

}
