// Stand-in for ListViewAnimations 2.x com.haarman.listviewanimations.ArrayAdapter: a BaseAdapter
// over a List.
package com.haarman.listviewanimations;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the given list directly; null becomes an empty list.
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
	protected final List<T> mItems;

	public ArrayAdapter(List<T> items) {
		mItems = items != null ? items : new ArrayList<T>();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public T getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void add(T item) {
		mItems.add(item);
		notifyDataSetChanged();
	}
}
