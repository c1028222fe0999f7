/*
 * Item click listener that opens ActionActivity with the tapped action's pkactivity as the "point"
 * extra and no title. In test-data mode the adapter position goes into "point" instead. When the
 * ActionVo at that position has no pkactivity, fragment.bindHandler runs in place of opening the
 * screen. The built Intent is written to the shared fragment.intent field.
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
class HomeActionPointClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;
    private final List actions;

    HomeActionPointClickListener(HomeFragment fragment, List actions) {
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
        } else {
            // The element is cast to ActionVo, so actions must hold only ActionVo items and
            // position must be a valid index.
            if (((ActionVo) actions.get(position)).getPkactivity() == null) {
                fragment.bindHandler();
            } else {
                fragment.intent = new Intent(fragment.activity, ActionActivity.class);
                fragment.intent.putExtra("point", ((ActionVo) actions.get(position)).getPkactivity());
                Logs.e("point", ((ActionVo) actions.get(position)).getPkactivity() + "");
                fragment.activity.startActivity(fragment.intent);
            }
        }

    }
}
