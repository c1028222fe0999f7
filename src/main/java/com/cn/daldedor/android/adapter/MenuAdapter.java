/*
 * Fills a menu from one of two sources. The default list holds maps with a "Name" string and a
 * "Pic" drawable id; the data list holds maps with "Name" and "Icon" strings, and the icons load
 * from a configured URL. Both constructors select the default list. In default mode, tapping an
 * item sends a message with what = 3 and a shop type code to the handler; in data mode, tapping an
 * icon shows a coming-soon toast.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuAdapter extends BaseAdapter
{

	HashMap<String, String> currentMap;
	private ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
	private ArrayList<HashMap<String, Object>> defaultList = new ArrayList<HashMap<String, Object>>();
	Context context;
	Handler handler;
	private String clickUrl;
	private String menuName;
	private Activity activity;
	private int selectedPosition = -1;
	private int offset = 0;
	private boolean useDefaultList = false;

	private String[] menuUrls = { UrlConfig.buildUrl("CITYLIFE_URL_01"), UrlConfig.buildUrl("CITYLIFE_URL_BLOCK_NEW"), "",
			UrlConfig.buildUrl("CITYLIFE_URL_RECOMMEDACTION"), "", "", UrlConfig.buildUrl("CITYLIFE_URL_REDBAG") };

	/**
	 * The context must be an Activity because of the cast. The list must not be null, since
	 * getCount calls size on it in default mode.
	 */
	public MenuAdapter(Context context, ArrayList<HashMap<String, Object>> defaultList)
	{
		this.context = context;
		this.activity = (Activity) context;
		this.defaultList = defaultList;
		this.useDefaultList = true;
	}

	/**
	 * Only this constructor supplies the handler that MenuClickListener sends to.
	 */
	public MenuAdapter(Context context, ArrayList<HashMap<String, Object>> defaultList, Handler handler)
	{
		this(context, defaultList);
		this.handler = handler;
	}

	@Override
	public int getCount()
	{
		// In default mode only defaultList counts; dataList matters only when useDefaultList is
		// false.
		return useDefaultList ? defaultList.size() : (dataList == null ? 0 : dataList.size());

	}

	@Override
	public Object getItem(int position)
	{
		return useDefaultList ? defaultList.get(position) : (dataList == null ? null : dataList.get(position));
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		MenuViewHolder holder = null;
		if (convertView == null)
		{
			holder = new MenuViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.menu_item, null, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.menuName);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iconView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (MenuViewHolder) convertView.getTag();
		}
		// dataList starts as an empty list and is never reassigned in this class, so this check
		// passes in default mode too.
		if (dataList != null)
		{

			if (useDefaultList && defaultList.size() != 0)
			{
				Logs.e("默认模式", "-----");
				HashMap<String, Object> defaultMap = defaultList.get(position);
				if (holder.nameView != null)
				{
					// Each default map needs a non-null "Name" and an Integer "Pic". A missing key
					// throws NullPointerException, and a value of another type throws
					// ClassCastException.
					holder.nameView.setText(defaultMap.get("Name").toString());
					holder.iconView.setImageResource((Integer) defaultMap.get("Pic"));
					// In default mode the click goes on the whole row, while the data branch
					// attaches its listener to the icon only.
					convertView.setOnClickListener(new MenuClickListener(position));
				}
			}
			else
			{
				currentMap = dataList.get(position);
				if (holder.nameView != null)
				{
					menuName = currentMap.get("Name").toString();
					holder.nameView.setText(menuName);
					// The map's "Icon" value is appended directly to the configured menu image
					// base, with no separator added.
					String iconUrl = UrlConfig.buildUrl("plist_menu_imgurl") + currentMap.get("Icon").toString();
					Logs.e("1menuName:" + menuName, "clickUrl:" + clickUrl);
					holder.iconView.setOnClickListener(new ComingSoonClickListener());
					try
					{
						// If display throws, the icon falls back to the bordered placeholder
						// drawable.
						AsyncImageLoader2.getInstance().display(iconUrl, 200, holder.iconView,
								R.drawable.bore_white_border_icon);
					}
					catch (Exception e)
					{
						e.printStackTrace();
						holder.iconView.setImageResource(R.drawable.bore_white_border_icon);
					}
				}
			}
		}
		return convertView;
	}

	class MenuClickListener implements OnClickListener
	{

		private final int position;

		MenuClickListener(int position)
		{
			this.position = position;
		}

		@Override
		public void onClick(View v)
		{
			// Sends what = 3 to the handler from the three-argument constructor. The two-argument
			// one leaves it unset, and then the tap goes nowhere.
			Message msg = Message.obtain();
			msg.what = 3;
			// position 7 is sent as-is instead of a shop type code
			if (position != 7)
			{
				// Every position other than 7 indexes AppConfig.shopTypeCodes, so that array needs
				// an entry for each such position.
				msg.obj = AppConfig.shopTypeCodes[position];
			}
			else
			{
				msg.obj = 7;
			}
			if (handler != null)
			{
				handler.sendMessage(msg);
			}

		}
	}

	/**
	 * Shows the same toast for every data-mode icon tap, whatever the item.
	 */
	class ComingSoonClickListener implements OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			ToastUtils.getInstance(context).show("敬请期待");
		}
	}

}
