/*
 * Receives the card-list reply for ShowMyCountActivity. A list reply and a failure both send
 * message 1 to the activity's handler and re-enable the add-card button, and a failure also toasts
 * its second argument. A non-empty list is stored on the activity and in Userinfo, the first
 * card's account becomes the pay type, and the cards are rendered. The single-object reply reaches
 * an empty method, and the string reply and session timeout do nothing.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CardInfoResponseHandler extends MyAPPResponseHandler {
    final ShowMyCountActivity activity;

    CardInfoResponseHandler(ShowMyCountActivity activity, Class cls) {
        super(cls);
        this.activity = activity;
    }

    public void handleCardInfo(CardInfoVo cardInfoVo) {
    }

    @Override
    public void onFailure(String s, String s1) {
        activity.handler.sendEmptyMessage(1);
        activity.addCardButton.setEnabled(true);
        ToastUtils.getInstance(activity.activity).show(s1);
    }

    @Override
    public void onSessionTimeOut(String s) {
    }

    @Override
    public void onSuccess(Object obj) {
        handleCardInfo((CardInfoVo) obj);
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(ArrayList arraylist) {
        activity.handler.sendEmptyMessage(1);
        activity.addCardButton.setEnabled(true);
        // An empty list leaves the cards already held and the Userinfo pay settings as they were.
        if (arraylist.size() != 0) {
            activity.cards = arraylist;
            Userinfo.getInstence().setPayno(arraylist);
            Userinfo.getInstence().setPayType(((CardInfoVo) arraylist.get(0)).getPkmberaccount());
            activity.renderCards();
        }
    }
}
