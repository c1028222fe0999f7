/*
 * Feeds a list of shops to an AdapterView. Each row shows the shop's logo, name, type name and
 * star rating, and tapping the logo opens ShopDetailActivity for that shop. getView reuses row
 * views through an ActionShopViewHolder kept as the view's tag, then binds the shop at that
 * position from the list given to the constructor. The list is held by reference, so the caller's
 * later changes appear once the adapter is notified.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.cn.daldedor.android.entity.actions.ActionShopVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.util.ArrayList;

public class ActionShopAdapter extends BaseAdapter
{
	Context context;
	ArrayList<ActionShopVo> shops;

	public ActionShopAdapter(Context context, ArrayList<ActionShopVo> shops)
	{
		this.context = context;
		this.shops = shops;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty, so the view shows no rows.
		return shops != null ? shops.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		// Row ids are plain positions, so they do not stay with a shop when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ActionShopViewHolder holder = null;
		// Only a freshly inflated row looks up its child views; recycled rows get them back from
		// the tag set below.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.action_shop_item, null);
			holder = new ActionShopViewHolder();
			holder.logoView = (ImageView) convertView.findViewById(R.id.actionShopLogo);
			holder.nameView = (TextView) convertView.findViewById(R.id.actionShopName);
			holder.typeView = (TextView) convertView.findViewById(R.id.actionShopType);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.actionShopRatingBar);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ActionShopViewHolder) convertView.getTag();
		}
		if (shops != null)
		{
			ActionShopVo shop = shops.get(position);
			AsyncImageLoader2.getInstance().display(shop.getStorelogo(), 240, holder.logoView, R.drawable.logo);
			// An empty levels string skips parsing and clears the rating bar. Any other
			// value must be a parsable float.
			if (!"".equals(shop.getLevels()))
			{
				float f = Float.parseFloat(shop.getLevels());
				holder.ratingBar.setRating(f);
			}
			else
			{
				holder.ratingBar.setRating(0);
			}
			holder.nameView.setText(shop.getSname());
			holder.typeView.setText(shop.getTypename());
			// A new listener is made on each bind so that it carries the current position,
			// replacing any listener a recycled view had.
			holder.logoView.setOnClickListener(new ActionShopClickListener(position));
		}
		return convertView;
	}

	/**
	 * Stores the position rather than the shop, so onClick reads the list at tap time; if the list
	 * has shrunk by then, get throws IndexOutOfBoundsException.
	 */
	class ActionShopClickListener implements OnClickListener
	{
		private final int position;

		ActionShopClickListener(int position)
		{
			this.position = position;
		}

		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent(context, ShopDetailActivity.class);
			// The shop's pkstore value travels under the extra key shopid.
			intent.putExtra("shopid", shops.get(position).getPkstore());
			context.startActivity(intent);

		}

	}

}
