/*
 * Receives one page of shops for the recommend fragment's type rows and advances its paging state.
 * Each success sets typeLoaded, clears requestPending and sends message 9. A non-empty page is
 * stored in shopsByType under the current pageIndex, drawn with fillTypeRow, and the index
 * advanced. An empty page advances the index and asks for more.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class RecommendNeiborShopsHandler extends MyAPPResponseHandler {
    final RecommendFragment fragment;

    RecommendNeiborShopsHandler(RecommendFragment recommendFragment, Class clazz) {
        super(clazz);
        this.fragment = recommendFragment;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        this.fragment.typeLoaded = true;
        this.fragment.requestPending = false;
        this.fragment.messageHandler.sendEmptyMessage(9);
        // An empty or null page still increments pageIndex, so that index has no entry in
        // shopsByType. loadNextTypeShops runs when hasMoreShops is false; otherwise loadShops
        // repeats the last type and area indices.
        if (obj == null || obj.size() == 0) {
            RecommendFragment recommendFragment = this.fragment;
            recommendFragment.pageIndex++;
            if (!this.fragment.hasMoreShops) {
                this.fragment.loadNextTypeShops();
            } else {
                this.fragment.loadShops(this.fragment.lastTypeIndex, this.fragment.lastAreaIndex);
            }
        } else {
            this.fragment.messageHandler.sendEmptyMessage(2);
            // Keys are the page index as a string, so page 2 is stored under "2".
            this.fragment.shopsByType.put("" + this.fragment.pageIndex, obj);
            Logs.e("此次已放入集合hashmap", "" + this.fragment.pageIndex);
            this.fragment.fillTypeRow(this.fragment.pageIndex);
            RecommendFragment recommendFragment2 = this.fragment;
            recommendFragment2.pageIndex++;
        }
        // firstLoad chains one extra loadNextTypeShops after the first response and is then
        // cleared, so later pages do not chain.
        if (this.fragment.firstLoad) {
            this.fragment.loadNextTypeShops();
            this.fragment.firstLoad = false;
        }
    }

    @Override
    public void onSuccess(String obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        onShopsLoaded((NeiborShopsVo) obj);
    }

    public void onShopsLoaded(NeiborShopsVo neiborShopsVo) {
    }

    /**
     * Failure resets the same flags as success, so the fragment can request again.
     */
    @Override
    public void onFailure(String msg, String desc) {
        ToastUtils.getInstance(this.fragment.activity).show(desc);
        this.fragment.messageHandler.sendEmptyMessage(2);
        this.fragment.messageHandler.sendEmptyMessage(9);
        this.fragment.requestPending = false;
        this.fragment.typeLoaded = true;
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
