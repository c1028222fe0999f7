/*
 * Caches the ad page's image view, looked up once per inflated page.
 */
package com.cn.daldedor.android.adapter;

import android.widget.ImageView;

public class AdViewHolder
{
    public ImageView imageView;
}
