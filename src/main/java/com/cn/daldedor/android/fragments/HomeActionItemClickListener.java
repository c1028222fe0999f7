/*
 * Handles taps on the home fragment's action list by writing a new Intent for ActionActivity into
 * the fragment's shared intent field. The fragment's useTestData flag chooses how the "point"
 * extra is filled. In real mode, an action with no key calls the fragment's bindHandler instead.
 */
package com.cn.daldedor.android.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cn.daldedor.android.activitys.action.ActionActivity;
import com.cn.daldedor.android.entity.actions.ActionVo;
import com.brinevik.logs.Logs;

import java.util.List;

class HomeActionItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;
    /**
     * Raw list read by tap position; each element is cast to ActionVo, so it must hold ActionVo
     * items in the same order as the rows.
     */
    private final List actions;

    HomeActionItemClickListener(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.actions = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // In test mode the row position itself is the extra, so tapping row 3 puts the int 3 under
        // "point".
        if (this.fragment.useTestData) {
            this.fragment.intent = new Intent(this.fragment.activity, ActionActivity.class);
            this.fragment.intent.putExtra("point", i);
            Logs.e("point", "" + i);
        } else if (((ActionVo) this.actions.get(i)).getPkactivity() != null) {
            this.fragment.intent = new Intent(this.fragment.activity, ActionActivity.class);
            this.fragment.intent.putExtra("point", ((ActionVo) this.actions.get(i)).getPkactivity());
            Logs.e("point", "" + ((ActionVo) this.actions.get(i)).getPkactivity());
            this.fragment.activity.startActivity(this.fragment.intent);
        } else {
            this.fragment.bindHandler();
        }
    }
}
