/*
 * Handles one page of search results for the recommend fragment. On success it records the type
 * and sub-type of this request, sets hasMoreShops, advances pageStart and appends the page to
 * searchResults before showSearchResults. Failure only sends message 2 and shows desc as a toast.
 */
package com.cn.daldedor.android.fragments;

import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class RecommendShopsHandler extends MyAPPResponseHandler {
    final RecommendFragment fragment;
    private final int lastSubType;
    private final int lastType;

    /**
     * i and i2 are the request's type and sub-type indices; they reach lastTypeIndex and
     * lastAreaIndex only once the request succeeds.
     */
    RecommendShopsHandler(RecommendFragment recommendFragment, Class clazz, int i, int i2) {
        super(clazz);
        this.fragment = recommendFragment;
        this.lastType = i;
        this.lastSubType = i2;
    }

    @Override
    public void onSuccess(ArrayList obj) {
        this.fragment.messageHandler.sendEmptyMessage(2);
        this.fragment.hasMoreShops = true;
        this.fragment.lastTypeIndex = this.lastType;
        this.fragment.lastAreaIndex = this.lastSubType;
        Logs.e("lasttype1:" + this.fragment.lastTypeIndex, "lasttype2:" + this.fragment.lastAreaIndex);
        // a short page means the last page was reached
        if (obj.size() != 10) {
            this.fragment.noMoreData = true;
        }
        this.fragment.bindHandler();
        RecommendFragment recommendFragment = this.fragment;
        // pageStart is the offset for the next request; after pages of 10 and 7 it is 17.
        recommendFragment.pageStart = recommendFragment.pageStart + obj.size();
        // The first page becomes searchResults itself; later pages are appended to it.
        if (this.fragment.searchResults != null) {
            this.fragment.searchResults.addAll(obj);
        } else {
            this.fragment.searchResults = obj;
        }
        this.fragment.showSearchResults();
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

    @Override
    public void onFailure(String msg, String desc) {
        this.fragment.messageHandler.sendEmptyMessage(2);
        ToastUtils.getInstance(this.fragment.activity).show(desc);
    }

    @Override
    public void onSessionTimeOut(String code) {
    }
}
