/*
 * Lists card types as radio buttons, with at most one of them checked. The checked one is the
 * position stored by setCheckedPosition, which starts at -1 so that none is checked. Each bind
 * sets both the button's text and its checked state.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.CardTypeVo;

import java.util.ArrayList;

public class CardTypeAdapter extends BaseAdapter
{

	private Context context;
	private ArrayList<CardTypeVo> types;
	private int checkedPosition = -1;

	public CardTypeAdapter(Context context, ArrayList<CardTypeVo> types)
	{
		this.types = types;
		this.context = context;
	}

	/**
	 * Redraws every row, so the previously checked row is cleared without being tracked
	 * separately.
	 */
	public void setCheckedPosition(int checkedPosition)
	{
		this.checkedPosition = checkedPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return types != null ? types.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CardTypeViewHolder holder = null;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.cardtype_item, null);
			holder = new CardTypeViewHolder();
			holder.radioButton = (RadioButton) convertView.findViewById(R.id.card_radio);
			convertView.setTag(holder);
		}
		else
		{
			holder = (CardTypeViewHolder) convertView.getTag();
		}
		if (types != null)
		{
			holder.radioButton.setText(types.get(position).getTypename());
		}
		// The checked state is set both ways on each bind, because a recycled row may still carry
		// another position's state.
		if(position==checkedPosition)
		{
			holder.radioButton.setChecked(true);
		}else
		{
			holder.radioButton.setChecked(false);
		}
		return convertView;
	}
}
