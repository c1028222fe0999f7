package com.cn.daldedor.android.views.popup;

import java.util.ArrayList;

/**
 * String list that keeps a reference to the CategoryClickListener that built it.
 */
class TestList extends ArrayList<String> {
		final CategoryClickListener owner;

		TestList(CategoryClickListener categoryClickListener) {
			this.owner = categoryClickListener;
		}
	}
