/*
 * Handles the side letter index for ShowLocationActivity. sortAdapter maps the first character of
 * the chosen letter to a city list position. The outer scroll view is then smooth-scrolled to that
 * row's pixel offset, and the list is selected there.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.views.sortlist.SortListListener;
import com.brinevik.logs.Logs;

class LetterIndexListener implements SortListListener {
    final ShowLocationActivity activity;

    LetterIndexListener(ShowLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String letter) {
        activity.cityListView.requestFocus();
        int position;
        if (activity.sortAdapter != null) {
            position = activity.sortAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                // scrollOffset, the height measured by measureListHeight, is computed only on the
                // first jump and reused afterwards. firstLoad is cleared below.
                if (activity.firstLoad) {
                    activity.scrollOffset = activity.measureListHeight();
                }
                // For example, with a scrollOffset of 300 and 450 px of rows before the position,
                // the scroll target is y 750.
                int ht = activity.scrollOffset + activity.getHeightBefore(position);
                Logs.e("", "height" + ht);
                activity.scrollView.smoothScrollTo(0, ht);
                activity.firstLoad = false;
                activity.cityListView.setSelection(position);
                activity.searchEdit.setFocusableInTouchMode(true);
                Logs.e("position----" + position, letter.charAt(0) + "");
            }
        }
    }
}
