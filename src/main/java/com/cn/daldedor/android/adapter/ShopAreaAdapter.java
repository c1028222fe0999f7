/*
 * Lists ShopsArea records, one row per area, showing its name, store name, image, distance and
 * store count. getView reuses row views through ShopAreaViewHolder, copies the current record into
 * the adapter's fields and formats those values into the row. Each row also gets a
 * ShopAreaClickListener built with this adapter and the row's position. Images load through
 * AsyncImageLoader2 at size 300 with default_shop as the placeholder; when there is no URL,
 * default_shop is set directly.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.ShopsArea;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商圈列表
 */
public class ShopAreaAdapter extends BaseAdapter {
	/**
	 * The fields below are shared across all rows. Each one is reassigned whenever a row is
	 * bound.
	 */
	Context context = null;
	/** 商圈信息 **/
	ArrayList<ShopsArea> shops = null;
	/** 当前商圈 **/
	private ShopsArea currentShop;
	/** 意图 **/
	Intent intent = null;
	/** 商圈名 **/
	private String areaName = "";
	/** 商家名字 **/
	private String storeName = "";
	/** 得到距离 **/
	private String distance = "";
	/** 商圈ID **/
	private String pkBuszone = "";
	/** 商圈下还有几个商户 **/
	private String storeCount = "";
	/** 图片地址 **/
	private String imageUrl = "";
	/** 距离（千米） **/
	private BigDecimal distanceKm;

	/**
	 * The list is kept as passed; a null list gives a count of 0.
	 */
	public ShopAreaAdapter(Context context, ArrayList<ShopsArea> shops) {
		this.context = context;
		this.shops = shops;
	}

	@Override
	public int getCount() {
		return shops != null ? shops.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShopAreaViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_layout_moreareas, null);
			holder = new ShopAreaViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_item_floorarea);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_flooritem_areaname);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.tv_areainfo_detail);
			holder.count = (TextView) convertView
					.findViewById(R.id.tv_moreareacount);
			holder.distance = (TextView) convertView
					.findViewById(R.id.tv_shopinfo_distance);
			convertView.setTag(holder);
		} else {
			holder = (ShopAreaViewHolder) convertView.getTag();
		}
		if (shops != null) {
			currentShop = shops.get(position);
			areaName = currentShop.getBuszonename();
			storeName = currentShop.getStorename();
			// A null storenum clears the count.
			if (currentShop.getStorenum() != null) {
				storeCount = "" + currentShop.getStorenum();
			} else {
				storeCount = "";
			}
			// Prefixing an empty string turns the key into text, so a null key becomes the text
			// null.
			pkBuszone = "" + currentShop.getPkbuszone();
			imageUrl = currentShop.getBlminattachmenturl();
			distance = currentShop.getDistance();
			if (areaName != "") {
				holder.title.setText(areaName);
			}
			// Rows without an image URL get the default picture set directly, so a recycled row
			// does not keep another area's image.
			if (imageUrl != "" && imageUrl != null) {
				Logs.e("name=" + areaName, "imgurl==" + imageUrl);
				AsyncImageLoader2.getInstance().display(imageUrl, 300,
						holder.image, R.drawable.default_shop);
			} else {
				holder.image.setImageResource(R.drawable.default_shop);
			}
			// A null or empty distance clears the text, so a recycled row shows no stale distance.
			if (!"".equals(distance) && distance != null) {
				// The value is parsed as metres, divided by 1000 and rounded half-up to two
				// decimals. For example, 1234.5 gives 1.23km, and 2000 becomes 2.00, then 2.0 as a
				// double, shown as 2.0km. Text that is not a number throws NumberFormatException.
				distanceKm = new BigDecimal(Double.parseDouble(distance)
						/ (1000));
				holder.distance.setText(distanceKm.setScale(2,
						BigDecimal.ROUND_HALF_UP).doubleValue()
						+ "km");
			} else {
				holder.distance.setText("");
			}
			// The else branch clears text left over from a recycled row.
			if (storeName != null && storeName != "") {
				holder.subtitle.setText(storeName);
			} else {
				holder.subtitle.setText("");
			}
			// An empty storeCount, meaning a null storenum, clears the count line; otherwise the
			// number is wrapped in fixed text.
			if (!"".equals(storeCount)) {
				holder.count.setText("\u6709" + storeCount + "\u597d\u5546\u5bb6");
			} else {
				holder.count.setText("");
			}
			// A new listener is attached on every bind, so a recycled row carries its current
			// position.
			convertView.setOnClickListener(new ShopAreaClickListener(this,
					position));
		}
		return convertView;
	}
}
