/*
 * Cuts the flat allTypes list into groups at header entries, collecting each group's ids into
 * nameGroups and its entries into the matching allGroups list, then sends message 4 to the
 * activity's handler.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.floors.ShopTypesVo;

import java.util.ArrayList;

class ShopTypeGroupRunnable
        implements Runnable {
    final ShowMoreContentActivity activity;

    ShopTypeGroupRunnable(ShowMoreContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<String> tempList = new ArrayList<String>();
        int groupId = 0;
        int typeId = 1;
        for (int i = 0; i < activity.allTypes.size(); i++) {
            String pkstoretypeid = activity.allTypes.get(i).getPkstoretypeid();
            // Headers must come in sequence "10001", "10002", and so on; one out of order counts
            // as an ordinary entry. For ids 10001,a,b,10002,c: 10001 at index 0 only advances the
            // counter, 10002 adds "10002" and [a,b], and the last entry adds [c] and "c".
            if (pkstoretypeid.equals((new StringBuilder(String.valueOf("1000"))).append(typeId).toString())) {
                if (i != 0) {
                    activity.typeNameList.add(pkstoretypeid);
                    activity.nameGroups.add(tempList);
                    groupId++;
                    typeId++;
                } else {
                    typeId++;
                }
                tempList = new ArrayList<String>();
            } else {
                tempList.add(pkstoretypeid);
                if (groupId < activity.allGroups.size()) {
                    ((ArrayList) activity.allGroups.get(groupId)).add(activity.allTypes.get(i));
                    if (i == -1 + activity.allTypes.size()) {
                        activity.nameGroups.add(tempList);
                        activity.typeNameList.add(pkstoretypeid);
                    }
                }
            }
        }
        activity.handler.sendEmptyMessage(4);
    }
}
