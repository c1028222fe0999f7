/*
 * Binds NeiborShopsVo items to list rows showing image, rating, description, distance, discount,
 * store name and type. The bind steps match the nearby-shop cards, but the no-discount rule and
 * image placeholder differ, and no click listener is attached. Discount size and label visibility
 * are reset before each shop's values are applied.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopListAdapter extends BaseAdapter {
	private ArrayList<NeiborShopsVo> shops;
	private Context context;
	private Activity activity;
	/**
	 * Scratch value holding the most recently computed distance in kilometres.
	 */
	private BigDecimal distance;

	public ShopListAdapter(Activity activity, ArrayList<NeiborShopsVo> shops) {
		this.activity = activity;
		this.context = activity;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopListViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_shoparea, null);
			viewHolder = new ShopListViewHolder(this);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_flooritem_shopname);
			viewHolder.type = (TextView) convertView.findViewById(R.id.tv_shopinfo_type);
			viewHolder.discount = (TextView) convertView.findViewById(R.id.tv_shopinfo_discount);
			viewHolder.distanceLabel = (TextView) convertView.findViewById(R.id.tv_shopinfo_distance);
			viewHolder.content = (TextView) convertView.findViewById(R.id.tv_shopinfo_detail);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.img_item_floor);
			viewHolder.rating = (RatingBar) convertView.findViewById(R.id.rate_shopinfo_level);
			viewHolder.discountLabel = (TextView) convertView.findViewById(R.id.tv_area_zhe);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ShopListViewHolder) convertView.getTag();
		}
		if(shops != null){
		NeiborShopsVo vo = shops.get(position);
		String url = vo.getBlminattachmenturl();// 图片地址
		// Passes 0 as the placeholder, where the nearby-shop cards use a default shop drawable.
		// The url is passed even when it is null or empty.
		AsyncImageLoader2.getInstance().display(url, 300, viewHolder.image, 0);
		// Missing levels default to 5; a value that is not a number throws NumberFormatException.
		viewHolder.rating.setRating(Float.parseFloat(StringUtils.valueOrDefault(vo.getLevels(), "5")));
		viewHolder.content.setText(StringUtils.valueOrDefault(vo.getContent(), ""));
		String distanceStr = StringUtils.valueOrDefault(vo.getDistance(), "");
		if(!"".equals(distanceStr)){
			// The value is divided by 1000 and rounded half-up to two places. So 580 shows 0.58km,
			// and anything that rounds to 10.00 or more shows >10km.
			distance = new BigDecimal(Double.parseDouble(distanceStr)/1000);
			if(distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()<10){
				viewHolder.distanceLabel.setText(distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
			}else{
				viewHolder.distanceLabel.setText(">10km");
			}
		}else{
			viewHolder.distanceLabel.setText("");
		}
		// These are reset before the check because a recycled row may have had its discount shrunk
		// and its label hidden.
		viewHolder.discount.setTextSize(22);
		viewHolder.discountLabel.setVisibility(View.VISIBLE);
		// Null, empty and "10" all count as no discount: the placeholder text shows at size 18
		// with the label hidden. Any other value, such as "8.5", is shown as it is.
		if(vo.getDiscount()!=null&&!"".equals(vo.getDiscount())&&!"10".equals(vo.getDiscount())){
			viewHolder.discount.setText(vo.getDiscount());
		}else{
			viewHolder.discount.setText("暂无折扣");
			viewHolder.discount.setTextSize(18);
			viewHolder.discountLabel.setVisibility(View.GONE);
		}
		viewHolder.name.setText(StringUtils.valueOrDefault(vo.getStorename(), ""));
		viewHolder.type.setText(StringUtils.valueOrDefault(vo.getTypename(), ""));
	}
		return convertView;
	}
}
