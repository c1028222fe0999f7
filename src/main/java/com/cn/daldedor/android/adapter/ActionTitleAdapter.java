/*
 * Shows one image row per action, the action's title logo. The first four positions also get a
 * fixed local drawable when their row view is first inflated. After that, the action's title logo
 * URL, when it is not null, is handed to the shared image loader for the same ImageView.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.actions.ActionVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.util.List;

public class ActionTitleAdapter extends BaseAdapter
{

	private Context context;
	private List<ActionVo> actions;

	public ActionTitleAdapter(Context context, List<ActionVo> actions)
	{
		this.context = context;
		this.actions = actions;
	}

	@Override
	public int getCount()
	{
		return actions != null ? actions.size() : 0;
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

	/**
	 * Holds the last action bound by getView; each call overwrites it, and it is only read inside
	 * that call.
	 */
	private ActionVo currentAction;

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ActionTitleViewHolder holder = null;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.actionlist_topitem, null);
			holder = new ActionTitleViewHolder();
			holder.logoView = (ImageView) convertView.findViewById(R.id.actionTitle);
			// The local drawable depends only on the position at inflation. A view first inflated
			// at 0 and reused at 2 keeps the position-0 drawable until a title logo loads.
			if (position == 0)
			{
				holder.logoView.setImageResource(R.drawable.hot_balzac);
			}
			else if (position == 1)
			{
				holder.logoView.setImageResource(R.drawable.recommend_balzac);
			}
			else if (position == 2)
			{
				holder.logoView.setImageResource(R.drawable.irregular_balzac);
			}
			else if (position == 3)
			{
				holder.logoView.setImageResource(R.drawable.new_balzac);
			}

			convertView.setTag(holder);
		}
		else
		{
			holder = (ActionTitleViewHolder) convertView.getTag();
		}

		if (actions != null)
		{
			currentAction = actions.get(position);
			String titlelogo = currentAction.getTitlelogo();
			// Rows whose title logo is null keep whatever image the view already holds.
			if (currentAction.getTitlelogo() != null)
			{
				AsyncImageLoader2.getInstance().display(titlelogo, 500, holder.logoView, 0);
			}
		}

		return convertView;
	}

}
