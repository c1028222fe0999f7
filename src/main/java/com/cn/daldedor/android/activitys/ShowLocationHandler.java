/*
 * Main-thread message switch for ShowLocationActivity. Codes 0, 1, 3, 9 and 10 call the matching
 * city loading or list-filling method. Code 2 filters area names by the text in obj, 7 and 8 show
 * and hide the wait dialog, and 11 completes a city choice.
 */
package com.cn.daldedor.android.activitys;

import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.android.userinfo.Userinfo;
import com.brinevik.logs.Logs;

class ShowLocationHandler extends Handler {
    final ShowLocationActivity activity;

    ShowLocationHandler(ShowLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.loadHotCities();
                break;
            case 1:
                activity.loadAllCities();
                break;
            case 2:
                if (msg.obj != null) {
                    activity.filterAreaNames(msg.obj.toString());
                }
                break;
            case 3:
                activity.loadHistory();
                break;
            case 7:
                if (!activity.waitDialog.isShowing()) {
                    activity.waitDialog.show();
                }
                break;
            case 8:
                if (activity.waitDialog.isShowing()) {
                    activity.waitDialog.dismiss();
                }
                break;
            case 9:
                activity.fillCityList();
                break;
            case 10:
                activity.loadCitiesFromAssets();
                break;
            case 11:
                // obj must be text of the form name;id. A null obj fails here, in the log call.
                Logs.e("city", msg.obj.toString());
                // For example, "CityA;101" gives the name CityA and the id 101. Text without a
                // semicolon makes parts[1] throw ArrayIndexOutOfBoundsException.
                String[] parts = msg.obj.toString().split(";");
                String cityName = parts[0];
                String cityId = parts[1];
                activity.preferencesEditor.putString("selectcity", cityName);
                // commit writes the preference synchronously before the choice is saved elsewhere
                // and returned.
                activity.preferencesEditor.commit();
                Userinfo.getInstence().setSelectcity(cityName);
                Userinfo.getInstence().setSelectcityid(cityId);
                // The launching intent is reused as the result, so its existing extras go back
                // with the city and id.
                activity.resultIntent = activity.getIntent();
                activity.resultIntent.putExtra("city", cityName);
                activity.resultIntent.putExtra("id", cityId);
                activity.saveHistory(cityName, cityId);
                // The caller receives result code 1 with the chosen name and id, and the activity
                // then closes.
                activity.setResult(1, activity.resultIntent);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
