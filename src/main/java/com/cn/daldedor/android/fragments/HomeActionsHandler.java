/*
 * Response callback for the action list request. A list result is stored on HomeFragment and the
 * action grids are redrawn. On failure the fragment gets an empty list and is still marked loaded,
 * so the grids redraw empty rather than keep waiting; the failure path also sends messages 0 and 8
 * to uiHandler and logs the error.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.actions.ActionVo;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

/**
 * Handles loading an action list.
 */
class HomeActionsHandler extends MyAPPResponseHandler {
    final HomeFragment fragment;

    HomeActionsHandler(HomeFragment fragment, Class voInstance) {
        super(voInstance);
        this.fragment = fragment;
    }

    public void handleActionVo(ActionVo actionVo) {
    }

    @Override
    public void onSuccess(Object userinfo) {
        ActionVo actionVo = (ActionVo) userinfo;
        handleActionVo(actionVo);
    }

    @Override
    public void onSuccess(String content) {
    }

    @Override
    public void onSuccess(ArrayList responseList) {
        fragment.actionsLoaded = true;
        fragment.actionList = responseList;
        fragment.refreshActionGrids();
    }

    @Override
    public void onSessionTimeOut(String message) {
        // Session time-outs are ignored here
    }

    @Override
    public void onFailure(String error, String message) {
        fragment.actionsLoaded = true;
        // The empty list replaces any earlier one, so a failed reload clears the grids.
        fragment.actionList = new ArrayList<>();
        fragment.refreshActionGrids();
        fragment.uiHandler.sendEmptyMessage(0);
        fragment.uiHandler.sendEmptyMessage(8);
        Logs.e(error, message);
    }
}
