/*
 * Adapter for a sliding list of CollectionVo items, built on SlideBaseAdapter. The overrides a, b
 * and c return item_layout_collection, item_collection_leftlayout and item_collection_rightlayout
 * for every position. getView takes new row views from e(position) and fills them through a
 * SlideViewHolder. Each bind shows the zone name, discount, rating, store name, type name and
 * logo. It attaches a CollectionAddListener to the delete button when the button exists and a
 * CollectionRemoveListener to the item container, both built with this adapter and the row
 * position.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.CollectionVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brasazo.slidelistview.SlideBaseAdapter;

import java.util.ArrayList;

public class SlideAdapter extends SlideBaseAdapter {

	Context context = null;

	ArrayList<CollectionVo> collections = null;
	private CollectionVo currentVo;
	Handler handler;

	/**
	 * This constructor leaves collections and handler null, so getCount is 0.
	 */
	public SlideAdapter(Context context) {
		super(context);
	}

	public SlideAdapter(Context context, ArrayList<CollectionVo> collections,
			Handler handler) {
		super(context);
		this.context = context;
		this.collections = collections;
		this.handler = handler;
	}

	@Override
	public int a(int position) {
		return R.layout.item_layout_collection;
	}

	@Override
	public int b(int position) {
		return R.layout.item_collection_leftlayout;
	}

	@Override
	public int c(int position) {
		return R.layout.item_collection_rightlayout;
	}

	@Override
	public int getCount() {
		return collections != null ? collections.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem indexes collections directly, so unlike getCount it throws when the list is
		// null.
		return collections.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SlideViewHolder holder = null;
		if (convertView == null) {
			convertView = e(position);
			holder = new SlideViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.name_item_collect);
			holder.image = (ImageView) convertView.findViewById(R.id.img_item_collect);
			holder.category = (TextView) convertView.findViewById(R.id.tv_collect_addr);
			holder.address = (TextView) convertView.findViewById(R.id.tv_collect_type);
			holder.distance = (TextView) convertView
					.findViewById(R.id.tv_collect_discount);
			holder.rating = (RatingBar) convertView
					.findViewById(R.id.level_item_collect);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.delete);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.layout_item_collectshop);
			convertView.setTag(holder);
		} else {
			holder = (SlideViewHolder) convertView.getTag();
		}

		if (collections != null) {
			currentVo = collections.get(position);
			holder.category.setText(currentVo.getBuszonename());
			holder.distance.setText(currentVo.getDiscount() + "\u6298");
			// StringUtils.valueOrDefault supplies 5 as the default for levels, and the result is
			// parsed as a float. For example, 3.5 gives a rating of 3.5; text that is not a number
			// throws NumberFormatException.
			holder.rating.setRating(Float.parseFloat(StringUtils.valueOrDefault(
					currentVo.getLevels(), "5")));
			holder.title.setText(currentVo.getStorename());
			holder.address.setText(currentVo.getTypename());
			// With a null logo the image is reset to the default picture.
			if (currentVo.getLogo() != null) {
				AsyncImageLoader2.getInstance().display(currentVo.getLogo(),
						240, holder.image, R.drawable.default_shop);
			} else {
				holder.image.setImageResource(R.drawable.default_shop);
			}
		}
		// The delete button may be missing from the row layout, hence the check; the container is
		// used without one and must be present.
		if (holder.actionButton != null) {
			holder.actionButton.setOnClickListener(new CollectionAddListener(
					this, position));
		}
		// Listeners are replaced on every bind, so a recycled row reports its current position.
		holder.container.setOnClickListener(new CollectionRemoveListener(this,
				position));
		return convertView;
	}
}
