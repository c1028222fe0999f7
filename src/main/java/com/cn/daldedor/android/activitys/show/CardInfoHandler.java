/*
 * Handles the bound-account lookup for ChangeTextActivity. The list callback fills the activity's
 * valueText from the first returned account and saves the accounts into Userinfo, and failure
 * shows the server message. List success and failure both send message 1 to the activity's handler
 * and re-enable valueText, and an empty list sets useCardList, which ConfirmClickListener reads
 * when the dialog is confirmed.
 */
package com.cn.daldedor.android.activitys.show;

import com.cn.daldedor.android.entity.CardInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * 查询绑定账号信息回调
 *
 */
class CardInfoHandler extends MyAPPResponseHandler {

    final ChangeTextActivity activity;

    CardInfoHandler(ChangeTextActivity activity, Class aClass) {
        super(aClass);
        this.activity = activity;
    }

    /**
     * Object回调
     *
     * @param cardInfoVo
     */
    public void handleCardInfo(CardInfoVo cardInfoVo) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccess(ArrayList arrayList) {
        activity.handler.sendEmptyMessage(1);
        activity.valueText.setEnabled(true);
        // With an empty result there is no bound account, so the text becomes a prompt to add one
        // and useCardList marks that state; the other branch leaves useCardList as it was.
        if (arrayList.size() == 0) {
            activity.useCardList = true;
            activity.valueText.setText("点击添加账号");
        } else {
            // The whole list is stored as payno, and the first entry is the default: its
            // pkmberaccount becomes both the Userinfo pay type and memberAccount, and its account
            // is shown, so with two accounts both are stored and the first is displayed.
            Userinfo.getInstence().setPayno(arrayList);
            Userinfo.getInstence().setPayType(((CardInfoVo) arrayList
                    .get(0)).getPkmberaccount());
            activity.memberAccount = ((CardInfoVo) arrayList
                    .get(0)).getPkmberaccount();
            activity.valueText.setText(((CardInfoVo) arrayList
                    .get(0)).getAccount());
        }
    }

    @Override
    public void onFailure(String s, String s2) {
        activity.handler.sendEmptyMessage(1);
        activity.valueText.setEnabled(true);
        ToastUtils.getInstance(activity.activity).show(s2);
    }

    @Override
    public void onSuccess(Object pojo) {
        // The raw object is cast to CardInfoVo and handed to handleCardInfo, whose body is empty,
        // so this path changes no UI.
        handleCardInfo((CardInfoVo) pojo);
    }

    @Override
    public void onSessionTimeOut(String s) {

    }
}
