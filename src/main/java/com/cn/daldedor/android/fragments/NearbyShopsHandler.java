/*
 * Handles the nearby-shops request for a RecommendFragment. Failure and list results both close
 * the wait dialog through message 2, and a failure also shows its message as a toast. A non-empty
 * list is saved in the fragment's nearShops, and a delayed message 11 then makes RecommendHandler
 * open the nearby map.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class NearbyShopsHandler extends MyAPPResponseHandler
{
    final RecommendFragment fragment;

    NearbyShopsHandler(RecommendFragment fragment, Class voClass)
    {
        super(voClass);
        this.fragment = fragment;
    }

    public void showNearbyShops(NeiborShopsVo vo)
    {
    }

    public void onFailure(String code, String message)
    {
        fragment.messageHandler.sendEmptyMessage(2);
        ToastUtils.getInstance(fragment.activity).show(message);
    }

    public void onSessionTimeOut(String message)
    {
    }

    public void onSuccess(Object obj)
    {
        showNearbyShops((NeiborShopsVo)obj);
    }

    public void onSuccess(String result)
    {
    }

    public void onSuccess(ArrayList list)
    {
        // The dialog is closed before either branch, so an empty result still clears it; a null
        // list would throw at size().
        fragment.messageHandler.sendEmptyMessage(2);
        if(list.size() == 0)
        {
            ToastUtils.getInstance(fragment.activity).show("\u5BF9\u4E0D\u8D77\uFF01\u672A\u67E5\u8BE2\u5230\u9644\u8FD1\u5546\u5BB6\uFF01");
            return;
        } else
        {
            Logs.e("\u5DF2\u7ECF\u83B7\u53D6\u5230\u9644\u8FD110\u4E2A\u4FE1\u606F", "----");
            // nearShops is set before message 11 is queued, so openNearbyMap sees this list 500 ms
            // later; an empty result leaves the previous nearShops in place.
            fragment.nearShops = list;
            fragment.messageHandler.sendEmptyMessageDelayed(11, 500L);
            return;

        }
    }
}
