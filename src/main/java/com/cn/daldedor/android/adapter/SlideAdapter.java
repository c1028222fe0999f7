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

	/**
	 * The position is ignored. Every row gets the same layout id from a, b and c.
	 */
	@Override
	public int a(int position) {
		return 2130903118;
	}

	@Override
	public int b(int position) {
		return 2130903106;
	}

	@Override
	public int c(int position) {
		return 2130903107;
	}

	@Override
	public int getCount() {
		return collections != null ? collections.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this throws when collections is null.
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
			holder.title = (TextView) convertView.findViewById(2131296765);
			holder.image = (ImageView) convertView.findViewById(2131296764);
			holder.category = (TextView) convertView.findViewById(2131296769);
			holder.address = (TextView) convertView.findViewById(2131296767);
			holder.distance = (TextView) convertView
					.findViewById(2131296768);
			holder.rating = (RatingBar) convertView
					.findViewById(2131296766);
			holder.actionButton = (Button) convertView
					.findViewById(2131296736);
			holder.container = (LinearLayout) convertView
					.findViewById(2131296763);
			convertView.setTag(holder);
		} else {
			holder = (SlideViewHolder) convertView.getTag();
		}

		// The holder's views are only rebound while collections is set. Otherwise a recycled row
		// keeps its last content.
		if (collections != null) {
			currentVo = collections.get(position);
			holder.category.setText(currentVo.getBuszonename());
			// The distance view shows the discount value with a fixed suffix.
			holder.distance.setText(currentVo.getDiscount() + "\u6298");
			// Missing levels fall back to "5" before parsing. Text that isn't a number makes
			// parseFloat throw NumberFormatException.
			holder.rating.setRating(Float.parseFloat(StringUtils.valueOrDefault(
					currentVo.getLevels(), "5")));
			holder.title.setText(currentVo.getStorename());
			holder.address.setText(currentVo.getTypename());
			// With a null logo the image is reset to the default picture.
			if (currentVo.getLogo() != null) {
				AsyncImageLoader2.getInstance().display(currentVo.getLogo(),
						240, holder.image, 2130837848);
			} else {
				holder.image.setImageResource(2130837848);
			}
		}
		// actionButton may be missing from the row layout, so it is checked. container is assumed
		// present.
		if (holder.actionButton != null) {
			// New listeners are made on every bind so that they capture the row's current position
			// after recycling.
			holder.actionButton.setOnClickListener(new CollectionAddListener(
					this, position));
		}
		holder.container.setOnClickListener(new CollectionRemoveListener(this,
				position));
		return convertView;
	}
}
