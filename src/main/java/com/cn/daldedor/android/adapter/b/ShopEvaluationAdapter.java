/*
 * Lists store evaluations, with each row showing a store thumbnail, name, amount and time. getView
 * binds one EvaluationVo into a recycled ShopEvaluationViewHolder and attaches two position-bound
 * listeners: the name opens store details and the whole row opens the evaluation screen. Those
 * listeners read the package-private context, activity and evaluations fields, and launch through
 * activity so results return to it.
 */
package com.cn.daldedor.android.adapter.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.evaluation.EvaluationVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;

import java.util.ArrayList;

/**
 * 店铺评价列表的Adapter
 *
 */
public class ShopEvaluationAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows, and by the listeners as the Intent's source context.
	 */
	Context context;
	
	/**
	 * 当前的评价
	 */
	private EvaluationVo currentEvaluation;
	
	/**
	 * Activity来搞定startActivityForResult
	 */
	Activity activity;

	/** 评价列表 **/
	ArrayList<EvaluationVo> evaluations;

	private Handler handler;

	public ShopEvaluationAdapter(Activity activity,Context context, ArrayList<EvaluationVo> evaluations,
			Handler handler) {
		super();
		this.context = context;
		this.evaluations = evaluations;
		this.handler = handler;
		this.activity=activity;
	}

	@Override
	public int getCount() {
		// One row per evaluation with no footer; a null list shows nothing.
		return (evaluations != null) ? evaluations.size() : 0;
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
	
		ShopEvaluationViewHolder holder;
		if (convertView == null) {
			holder = new ShopEvaluationViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.product_evaluation_list_item, null);
			holder.storeImage = (ImageView) convertView
					.findViewById(R.id.store_pic);
			holder.storeNameView = (TextView) convertView
					.findViewById(R.id.store_name_tv);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.time_tv);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.p_e_l_i_rv);
			holder.moneyView= (TextView) convertView.findViewById(R.id.money_tv);

			convertView.setTag(holder);
		} else {
			holder = (ShopEvaluationViewHolder) convertView.getTag();
		}

		if (evaluations != null) {
			
			// currentEvaluation is overwritten on each bind and only holds the most recently drawn
			// row.
			currentEvaluation = evaluations.get(position);
			// Listeners are rebuilt on each bind, so a recycled row's clicks use its current
			// position rather than the one it was first drawn for.
			holder.storeNameView.setText(currentEvaluation.getStorename());
			//店铺名称点击链接
			holder.storeNameView.setOnClickListener(new ShopDetailClickListener(this,position));
			holder.moneyView.setText("金额:"+currentEvaluation.getMoney());
			holder.timeView.setText("时间:"+currentEvaluation.getTime());
			
			//跳到评价页
			holder.itemLayout.setOnClickListener(new EvaluateClickListener(this, position));
			// 加载缩略图
			String blminattachmenturl = currentEvaluation.getBlminattachmenturl();
			// The image is rebound on every call, so the recycled view is handed this row's URL
			// rather than keeping an older picture.
			Logs.e("eval shoppic url",""+blminattachmenturl);
			AsyncImageLoader2.getInstance().display(blminattachmenturl, 240,
					holder.storeImage, R.drawable.default_evaluation_iamagebg);

		}
		return convertView;
	}

}
