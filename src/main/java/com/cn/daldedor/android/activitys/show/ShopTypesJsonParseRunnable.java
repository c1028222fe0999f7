/*
 * Parses the cached JSON array text in cachedTypesJson with Gson into ShopTypesVo objects,
 * publishes the new list as both the activity's allTypes and AppConfig.shopTypeList, and sends
 * message 3 to the activity's handler. Text that is not a JSON array throws before allTypes is
 * replaced.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.floors.ShopTypesVo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

class ShopTypesJsonParseRunnable
        implements Runnable {
    final ShowMoreContentActivity activity;

    ShopTypesJsonParseRunnable(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(activity.cachedTypesJson).getAsJsonArray();
        activity.allTypes = new ArrayList();
        // On an array this returns the same array.
        JsonArray jsonArray2 = jsonArray.getAsJsonArray();
        for (int i = 0; i < jsonArray2.size(); i++) {
            ShopTypesVo typesVo = gson.fromJson(jsonArray2.get(i), ShopTypesVo.class);
            activity.allTypes.add(typesVo);
        }
        AppConfig.shopTypeList = activity.allTypes;
        activity.handler.sendEmptyMessage(3);
    }
}
