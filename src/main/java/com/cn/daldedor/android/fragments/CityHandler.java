/*
 * Receives the results of a city request for a RecommendFragment and acts on that fragment. A
 * failure or a list result sends message 2 to the fragment's messageHandler to close the wait
 * dialog. A failure is also shown as a toast. A list result is stored in the fragment's cities and
 * opens the filter dropdown anchored on the view given at construction.
 */
package com.cn.daldedor.android.fragments;

import android.util.Log;
import android.view.View;

import com.cn.daldedor.android.entity.locations.CityVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class CityHandler extends MyAPPResponseHandler
{
    final RecommendFragment fragment;
    private final View view;

    CityHandler(RecommendFragment fragment, Class voClass, View view)
    {
        super(voClass);
        this.fragment = fragment;
        this.view = view;
    }

    public void showCity(CityVo vo)
    {
    }

    public void onFailure(String code, String message)
    {
        Log.e(code, message);
        fragment.messageHandler.sendEmptyMessage(2);
        ToastUtils.getInstance(fragment.activity).show(message);
    }

    public void onSessionTimeOut(String message)
    {
    }

    /**
     * The cast throws ClassCastException if the object is not a CityVo.
     */
    public void onSuccess(Object obj)
    {
        showCity((CityVo)obj);
    }

    public void onSuccess(String result)
    {
    }

    public void onSuccess(ArrayList list)
    {
        // cities is assigned before showFilterPopup runs, so that call sees the new list. The dialog
        // closes only after the dropdown is shown.
        fragment.cities = list;
        fragment.showFilterPopup(2, false, view);
        fragment.messageHandler.sendEmptyMessage(2);
    }
}
