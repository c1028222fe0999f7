/*
 * Binds a shop's review list to list rows in two layouts: reviews with pictures get
 * item_shopdetail_eval, the rest get item_shopdetail_eval1. getItemViewType picks the layout for a
 * position, and getView inflates it once, keeps its views in an AssessViewHolder tag and rebinds
 * name, time, stars, content, avatar and up to five pictures. Content, name and picture views each
 * get a fresh listener from this package on every bind.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.evaluation.ShopInAssessVo;
import com.cn.daldedor.android.widget.CircleImageView;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.util.ArrayList;

/**
 * 展示商店评论列表的适配器
 *
 */
public class ShopAssessAdapter extends BaseAdapter {
	/** 上下文 */
	private Context context;
	/** 评论列表数据 */
	private ArrayList<ShopInAssessVo> assessList;
	/** 临时数据 */
	private ShopInAssessVo assess = new ShopInAssessVo();
	private Handler handler;
	/** 有图列表的ViewType */
	private final int viewTypeImages = 1;
	/** 无图列表的ViewType */
	private final int viewTypeText = 0;
	private final int viewTypeReserved = 2;
	/**
	 * 构造方法
	 * @param context 上下文
	 * @param assessList 评论列表
	 * @param handler activity调用接口
	 */
	public ShopAssessAdapter(Context context, ArrayList<ShopInAssessVo> assessList, Handler handler) {
		super();
		this.context = context;
		this.assessList = assessList;
		this.handler = handler;
	}
	@Override
	public int getCount() {
		return assessList != null ? assessList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
    /**
     * Two types, text (0) and images (1); every value getItemViewType returns must stay below this
     * count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
	public int getItemViewType(int position) {
    	int type = viewTypeText;
    	if(assessList != null){
    		// Writes the row into the shared assess field as a side effect; getView reassigns it
    		// before binding.
    		assess = assessList.get(position);
    		// A row is an image row only when its picture list is non-null and non-empty, e.g. an
    		// empty list still gives type 0.
    		if(assess.getPicurls() != null && assess.getPicurls().size() != 0) {
    			type = viewTypeImages;
    		}
    	}
    	
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
        AssessViewHolder holder = null;
        // ListView recycles rows per view type, so a recycled row's tag holds a holder built for
        // the same layout.
        if(convertView == null){
            holder = new AssessViewHolder(this);
            switch (type) {
			case viewTypeImages:
				convertView = LayoutInflater.from(context).inflate(R.layout.item_shopdetail_eval, null);
				holder.imagesLayout = (LinearLayout) convertView.findViewById(R.id.item_evaluation_imglayout);
				holder.nameView = (TextView) convertView.findViewById(R.id.item_evaluation_name);	//名字
				holder.timeView = (TextView) convertView.findViewById(R.id.item_evaluate_time);	//时间
				holder.ratingBar = (RatingBar) convertView.findViewById(R.id.item_evaluation_ratingbar);	//评分
				holder.contentView = (TextView) convertView.findViewById(R.id.item_evaluation_content);	//评论
				holder.avatarView = (CircleImageView) convertView.findViewById(R.id.icon_assess_ava);	//用户头像
				break;
			case viewTypeText:
				convertView = LayoutInflater.from(context).inflate(R.layout.item_shopdetail_eval1, null);
				holder.nameView = (TextView) convertView.findViewById(R.id.item_evaluation_name);	//名字
				holder.timeView = (TextView) convertView.findViewById(R.id.item_evaluate_time);	//时间
				holder.ratingBar = (RatingBar) convertView.findViewById(R.id.item_evaluation_ratingbar);	//评分
				holder.contentView = (TextView) convertView.findViewById(R.id.item_evaluation_content);	//评论
				holder.avatarView = (CircleImageView) convertView.findViewById(R.id.icon_assess_ava);	//用户头像
				holder.flagView = (TextView) convertView.findViewById(R.id.item_evaluation_dr);	//标记
				break;	
			}
            // Storing the holder on the row lets later calls skip findViewById for this view.
            convertView.setTag(holder);
        }else{
            holder = (AssessViewHolder)convertView.getTag();
        }
		
		if(assessList != null) {
			assess = assessList.get(position);
			holder.contentView.setText(" " + assess.getContent());
			// The star count goes through valueOrDefault with "0" as fallback and is parsed as a
			// float, e.g. "4" gives a rating of 4.0; text that is not a number makes parseFloat
			// throw NumberFormatException.
			holder.ratingBar.setRating(Float.parseFloat(StringUtils.valueOrDefault(assess.getStartnum(), "0")));
			holder.nameView.setText(assess.getMembername());
			holder.timeView.setText(assess.getTime());
			holder.contentView.setOnClickListener(new AssessContentClickListener(this));
			// Only the text layout has a flag view; in image rows it stays null and is skipped.
			if(holder.flagView != null) {
				// Shown only when dr equals "1"; INVISIBLE keeps its space, so the row layout does
				// not shift.
				if("1".equals(assess.getDr())) {
					holder.flagView.setVisibility(View.VISIBLE);
				} else {
					holder.flagView.setVisibility(View.INVISIBLE);
				}
			}
			
			holder.nameView.setOnClickListener(new AssessNameClickListener(this));
			// Without an avatar URL the default avatar is set directly, which also clears a
			// picture left on a recycled row.
			if(assess.getMemheadimg() != null) {
				AsyncImageLoader2.getInstance().display(assess.getMemheadimg(), 200, holder.avatarView, R.drawable.default_avatar);
			} else {
				holder.avatarView.setImageResource(R.drawable.default_avatar);
			}
			
			//有图片的评论需要处理图片，最多显示5张
			if(assess.getPicurls() != null && assess.getPicurls().size() != 0) {
				ArrayList<String> images = assess.getPicurls();
				
				// Stops at the smaller of list size and five, so imagesLayout needs at least that
				// many ImageView children; a child that is not an ImageView fails the cast.
				for(int i = 0; i<images.size() && i<5; i++) {
					String image = images.get(i);
					ImageView imageView = (ImageView) holder.imagesLayout.getChildAt(i);
					imageView.setVisibility(View.VISIBLE);
					imageView.setOnClickListener(new AssessImageClickListener(this));
					AsyncImageLoader2.getInstance().display(image, 300, imageView, R.drawable.default_shop);
				}
				// Hides slots left over from a recycled row, e.g. two pictures hide children 2 to
				// 4; with five or more pictures the loop does not run.
				for(int i = images.size(); i<5 && i<holder.imagesLayout.getChildCount(); i++) {
					holder.imagesLayout.getChildAt(i).setVisibility(View.GONE);
				}
			}
		}
		
		return convertView;
	}
}
