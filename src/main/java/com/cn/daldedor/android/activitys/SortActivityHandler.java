/*
 * Runs SortActivity's UI work on the handler's thread, chosen by msg.what. Message 0 starts a
 * search from a "keyword;flag" string, and 2 and 3 show and dismiss the wait dialog. Message 4
 * maps a selected position to a search type, 5 closes the category popup, and 1 clears the search
 * history in memory, in AppConfig and in preferences.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

class SortActivityHandler extends Handler {

	final SortActivity activity;

	SortActivityHandler(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (msg.obj != null) {
				String conn = msg.obj.toString();
				// Example: "coffee;1" gives keyword "coffee" and flag "1". "coffee" alone or ";1"
				// fails the check and is only logged.
				String[] resultArray = conn.split(";");
				if (resultArray.length < 2 || "".equals(resultArray[0]) || "".equals(resultArray[1])) {
					Logs.e("分割出错", "---");
				} else {
					activity.searchEdit.setText(resultArray[0]);
					// Paging is reset before searchShops so the search starts from its first page.
					activity.noMoreData = false;
					activity.pageStart = 0;
					activity.keyword = resultArray[0];
					activity.searchFlag = resultArray[1];
					activity.searchShops(resultArray[0], resultArray[1]);
				}
			}

			break;
		case 2:
			// The isShowing checks stop a repeated message from showing or dismissing the dialog
			// twice.
			if (!activity.waitDialog.isShowing()) {
				activity.waitDialog.show();
			}
			break;
		case 3:
			if (activity.waitDialog.isShowing()) {
				activity.waitDialog.dismiss();
			}
			break;
		case 4:
			// msg.obj must hold integer text. Position 0 gives type 1, position 1 gives type 2,
			// and any other value changes nothing.
			int selectedPosition = Integer.parseInt(msg.obj.toString());
			switch (selectedPosition) {
			case 0:
				activity.setSearchType(1);
				break;
			case 1:
				activity.setSearchType(2);
				break;
			}
			break;
		case 5:
			activity.categoryPopup.dismiss();
			break;
		case 1:
			// All three history copies are cleared together so they stay in step, and the empty
			// list is then hidden.
			activity.historyJson = "";
			activity.historyKeys.clear();
			AppConfig.searchHistory.clear();
			activity.preferencesEditor.putString("historykey", "");
			activity.preferencesEditor.commit();
			activity.historyAdapter.notifyDataSetChanged();
			activity.historyListView.setVisibility(View.GONE);
			break;
		}
	}

}
