/*
 * Shows a ListView with no dividers, filled by a MyListAdapter over an Integer list that starts as
 * 0 through 9. The content view is set in onCreate instead of from a layout id, so the base class
 * skips its own setContentView, and the base class's init hooks are left empty.
 */
package com.brinevik.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.haarman.listviewanimations.ArrayAdapter;
import com.brinevik.android.adapter.MyListAdapter;

import java.util.ArrayList;

public class MyListActivity extends YTBaseActivity {

    private ListView mListView;
    private MyListAdapter listadapter;
    private ArrayList<Integer> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(this);
        mListView.setDivider(null);
        setContentView(mListView);
        mListView.setAdapter(createListAdapter());
    }

    /**
     * Works only after onCreate, because listadapter stays null until createListAdapter runs.
     */
    public void add(int item) {
        listadapter.add(item);
    }

    /**
     * Creates the adapter once over getItems(), so every call returns the same instance.
     */
    protected ArrayAdapter<Integer> createListAdapter() {
        if (listadapter == null) {
            listadapter = new MyListAdapter(this, getItems());
        }
        return listadapter;
    }

    @Override
    protected int getContentLayout() {
        // Returning 0 makes YTBaseActivity skip setContentView; onCreate sets the ListView
        // instead.
        return 0;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {

    }

    public ArrayList<Integer> getItems() {
        if (items == null) {
            items = new ArrayList<Integer>();
            for (int i = 0; i < 10; i++) {
                items.add(i);
            }
        }
        return items;
    }

    @Override
    protected void initData() {

    }

    public ListView getListView() {
        return mListView;
    }
}
