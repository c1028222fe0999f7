/*
 * Item click listener for an action grid that opens ActionActivity for the tapped entry. With
 * fragment.useTestData set it passes the raw adapter position as the "point" extra. Otherwise it
 * reads the ActionVo at that position and passes its pkactivity as "point" and its acttitle as
 * "title". An entry whose pkactivity is null calls fragment.bindHandler instead of opening the
 * screen. The built Intent is kept in fragment.intent, a field that other listeners also write.
 */
package com.cn.daldedor.android.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.entity.actions.ActionVo;
import com.brinevik.logs.Logs;

import java.util.List;

/**
 * Opens ActionActivity for the clicked action.
 */
class HomeActionItemClickListener2 implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;
    /**
     * Raw list of ActionVo items indexed by adapter position; each click casts the element, so
     * this list must line up with what the grid shows.
     */
    private final List actions;

    HomeActionItemClickListener2(HomeFragment fragment, List actions) {
        this.fragment = fragment;
        this.actions = actions;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (fragment.useTestData) {
            fragment.intent = new Intent(fragment.activity, ActionActivity.class);
            fragment.intent.putExtra("point", position);
            Logs.e("point", position + "");
            fragment.activity.startActivity(fragment.intent);
        } else {
            // No pkactivity: hand off to bindHandler rather than starting ActionActivity.
            if (((ActionVo) actions.get(position)).getPkactivity() == null) {
                fragment.bindHandler();
            } else {
                fragment.intent = new Intent(fragment.activity, ActionActivity.class);
                fragment.intent.putExtra("point", ((ActionVo) actions.get(position)).getPkactivity());
                fragment.intent.putExtra("title", ((ActionVo) actions.get(position)).getActtitle());
                Logs.e("point" + ((ActionVo) actions.get(position)).getPkactivity(), "name" + ((ActionVo) actions.get(position)).getActtitle());
                fragment.activity.startActivity(fragment.intent);
            }
        }

    }
}
