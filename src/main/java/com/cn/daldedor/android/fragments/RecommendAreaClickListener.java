/*
 * Opens ShopAreaActivity for one recommended area. It passes the title, distance, count, id and
 * url captured at construction as extras, through the fragment's shared intent field.
 */
package com.cn.daldedor.android.fragments;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.activitys.ShopAreaActivity;

class RecommendAreaClickListener implements View.OnClickListener {
    final RecommendFragment fragment;
    private final String count;
    private final String distance;
    private final String id;
    private final String title;
    private final String url;

    /**
     * Arguments map in order to title, distance, count, id and url, so swapping two strings
     * silently swaps the extras.
     */
    RecommendAreaClickListener(RecommendFragment recommendFragment, String str, String str2, String str3, String str4, String str5) {
        this.fragment = recommendFragment;
        this.title = str;
        this.distance = str2;
        this.count = str3;
        this.id = str4;
        this.url = str5;
    }

    @Override
    public void onClick(View view) {
        this.fragment.intent = new Intent(this.fragment.activity, ShopAreaActivity.class);
        this.fragment.intent.putExtra("title", this.title);
        this.fragment.intent.putExtra("distance", this.distance);
        // The "" prefix turns a null count into the text "null" rather than a null extra.
        this.fragment.intent.putExtra("count", "" + this.count);
        this.fragment.intent.putExtra("id", this.id);
        this.fragment.intent.putExtra("url", this.url);
        this.fragment.activity.startActivity(this.fragment.intent);
    }
}
