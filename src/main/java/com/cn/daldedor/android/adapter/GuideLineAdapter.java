/*
 * Backs a route-choice list in which each row shows a route's name, total distance, walking
 * distance and estimated time. The constructor reads the route type once from the first element.
 * getView then uses that single type to cast every element to the matching subclass and fill the
 * four TextViews of a GuideViewHolder stored as the row's tag. Rows are recycled through that tag,
 * so a reused view keeps whatever an earlier bind set unless this bind overwrites it.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.locations.BusLineVo;
import com.cn.daldedor.android.entity.locations.DriverLineVo;
import com.cn.daldedor.android.entity.locations.GuideLineVo;
import com.cn.daldedor.android.entity.locations.WalkLineVo;

import java.util.ArrayList;

/**
 * 路线列表的Adapter
 *
 */
public class GuideLineAdapter extends BaseAdapter {
	
	private ArrayList<GuideLineVo> guideLines;

	private Context context;
	
	private Handler handler;
	
	//0 为未知类型 1 为公交类型 2 为驾车类型 3为步行类型
	private int lineType = 0;
	public GuideLineAdapter(Context context, ArrayList<GuideLineVo> guideLines,
			Handler handler) {
		super();
		this.context = context;
		this.guideLines = guideLines;
		this.handler = handler;
		initLineType();
	}


	/**
	 * Only element 0 decides the type. A null or empty list leaves lineType at 0, which falls to
	 * the switch's default case and fills nothing.
	 */
	private void initLineType() {
		if (guideLines!=null&&guideLines.size()!=0) {
			lineType = guideLines.get(0).getType();
		}
	}

	@Override
	public int getCount() {
		return (guideLines!=null&&guideLines.size()!=0)?guideLines.size():0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GuideViewHolder holder = null;
		
		// On a row's first use, inflate the layout once and cache its four TextViews in a holder,
		// so later binds skip findViewById.
		if (convertView==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.guide_line_item, null);
			holder= new GuideViewHolder();
			holder.lineNameView=(TextView)convertView.findViewById(R.id.linenameview);
			holder.distanceView =(TextView)convertView.findViewById(R.id.distanceview);
			holder.walkDistanceView =(TextView)convertView.findViewById(R.id.walkdistanceview);
			holder.durationView =(TextView)convertView.findViewById(R.id.durationview);
			
			convertView.setTag(holder);
		}else {
			holder = (GuideViewHolder) convertView.getTag();
		}
		
		if (guideLines!=null) {
			// Each case casts without checking, so every element must be the subclass that matches
			// lineType; a mismatch throws ClassCastException.
			GuideLineVo guideLineVo = guideLines.get(position);
			
			switch (lineType) {
			case 1:
				String linename = ((BusLineVo)guideLineVo).getLinename();
				// Distance is divided by 1000 for the km label, e.g. 2500 becomes 2.5km, while the
				// walking distance is shown unscaled with a metre label.
				float busdistance = ((BusLineVo)guideLineVo).getBusdistance()/1000f;
				float walkdistance = ((BusLineVo)guideLineVo).getWalkdistance();
				// Integer division truncates to whole minutes, e.g. 150 gives 2分钟.
				long blineduration = ((BusLineVo)guideLineVo).getBusduration()/60;
				
				holder.lineNameView.setText(linename);
				holder.walkDistanceView.setText("步行"+walkdistance+"米");
				holder.distanceView.setText("共 "+busdistance+"km");
				holder.durationView.setText("约"+blineduration+"分钟");
				
				break;
			case 2:
				String dlinename = ((DriverLineVo)guideLineVo).getLinename();
				float dlinedistance = ((DriverLineVo)guideLineVo).getLinedistance()/1000f;
				long dlineduration = ((DriverLineVo)guideLineVo).getLineduration()/60;
				
				holder.lineNameView.setText(dlinename);
				// Driving rows show no walking distance, so that view is hidden.
				holder.walkDistanceView.setVisibility(View.GONE);
				holder.distanceView.setText("共 "+dlinedistance+"km");
				holder.durationView.setText("约"+dlineduration+"分钟");
				
				
				break;
			case 3:
				String wlinename = ((WalkLineVo)guideLineVo).getLinename();
				float wlinedistance = ((WalkLineVo)guideLineVo).getLinedistance()/1000f;
				long wlineduration = ((WalkLineVo)guideLineVo).getWalkduration()/60;
				
				holder.lineNameView.setText(wlinename);
				holder.distanceView.setText("共 "+wlinedistance+"km");
				holder.walkDistanceView.setVisibility(View.GONE);
				holder.durationView.setText("约"+wlineduration+"分钟");
				
				
				break;

			default:
				break;
			}
			
		}
		
		return convertView;
	}

}
