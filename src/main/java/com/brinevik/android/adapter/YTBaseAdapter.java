package com.brinevik.android.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class YTBaseAdapter extends BaseAdapter {

	protected Context context;
}
