/*
 * Binds a list of NeiborShopsVo to shop cards showing image, name, business zone, distance in
 * kilometres, discount and rating. Taps go to ShopDetailActivity through ShopClickListener. The
 * context passed in is cast to Activity and kept, so the listener can call startActivityForResult.
 * Each bind resets text size and label visibility before applying per-shop values, because a
 * recycled card keeps the state of the last shop it showed.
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
import com.brinevik.logs.Logs;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NeighborShopsAdapter extends BaseAdapter {
	ArrayList<NeiborShopsVo> shops;
	private Context context;
	Activity activity;
	/**
	 * Scratch value reused across binds; it holds only the most recently computed distance in
	 * kilometres.
	 */
	private BigDecimal distance;

	public NeighborShopsAdapter(Context context, ArrayList<NeiborShopsVo> shops) {
		this.context = context;
		this.shops = shops;
		// The cast happens at construction, so a context that is not an Activity fails here rather
		// than on a tap.
		this.activity = (Activity) context;
	}

	@Override
	public int getCount() {
		return shops != null ? shops.size() : 0 ;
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
		ShopViewHolder viewHolder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_floor2_recommedaction, null);
			viewHolder = new ShopViewHolder(this);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.img_item_floor);
			viewHolder.name = (TextView) convertView.findViewById(R.id.tv_item_floor_name);
			viewHolder.discount = (TextView) convertView.findViewById(R.id.tv_item_floor_discount);
			viewHolder.area = (TextView) convertView.findViewById(R.id.tv_item_floor_zonename);
			viewHolder.distanceLabel = (TextView) convertView.findViewById(R.id.tv_item_floor_distance);
			viewHolder.rating = (RatingBar) convertView.findViewById(R.id.rate_item_floor_level);
			viewHolder.discountLabel = (TextView) convertView.findViewById(R.id.tv_item_floor_zhe);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ShopViewHolder) convertView.getTag();
		}
		NeiborShopsVo vo = shops.get(position);
		String url = vo.getBlminattachmenturl();//图片地址
		String name = vo.getStorename();
		String discount = null;
		// These are reset first because a recycled card may come from a no-discount shop that
		// shrank the text and hid the label.
		viewHolder.discount.setTextSize(22);
		viewHolder.discountLabel.setVisibility(View.VISIBLE);
		Logs.e("picurl", url);
		if(url != null && !"".equals(url)){
		AsyncImageLoader2.getInstance().display(url, 400, viewHolder.image,R.drawable.default_shop);}else{
		viewHolder.image.setImageResource(R.drawable.default_shop);}
		if(name != null && !"".equals(name)){
		viewHolder.name.setText(name);}else{
		viewHolder.name.setText("");}
		viewHolder.area.setText(StringUtils.valueOrDefault(vo.getBuszonename(), "无归类商圈"));
		String distanceStr = StringUtils.valueOrDefault(vo.getDistance(), "");
		if(!"".equals(distanceStr)){
			// The raw distance is divided by 1000 and rounded half-up to two places. So 1234 shows
			// 1.23km, while 9996 rounds to 10.0 and shows >10km.
			distance = new BigDecimal(Double.parseDouble(distanceStr)/1000);
			if(distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()<10){
				viewHolder.distanceLabel.setText(distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
			}else{
				viewHolder.distanceLabel.setText(">10km");
			}
		}else{
			viewHolder.distanceLabel.setText("");
		}
		// A missing discount defaults to "10", the value treated as no discount. Any other string
		// is shown as it is.
		discount = StringUtils.valueOrDefault(vo.getDiscount(), "10");
		if(!"10".equals(discount)){
		viewHolder.discount.setText(discount);}else{
		viewHolder.discount.setText("暂无折扣");
		viewHolder.discount.setTextSize(18);
		viewHolder.discountLabel.setVisibility(View.GONE);}
		// Missing levels default to 5; a value that is not a number throws NumberFormatException.
		viewHolder.rating.setRating(Float.parseFloat(StringUtils.valueOrDefault(vo.getLevels(), "5")));
		convertView.setOnClickListener(new ShopClickListener(this, position));
		return convertView;
	}

}
