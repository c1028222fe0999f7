/*
 * Binds a shop's goods list to rows inflated from item_layout_shopgoods, caching each row's views
 * in a GoodsViewHolder stored as the row's tag. Each bind writes name, description, logo, tip and
 * price from the ShopGoodsVo at that position. A null list gives no rows.
 */
package com.cn.daldedor.android.adapter.shopitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.shops.ShopGoodsVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.util.ArrayList;

/**
 * 展示商店商品列表的适配器
 *
 */
public class ShopGoodsAdapter extends BaseAdapter {
	/** 上下文 */
	private Context context;
	/** 商品列表数据 */
	private ArrayList<ShopGoodsVo> goodsList;

	/**
	 * 构造方法
	 * @param context 上下文
	 * @param goodsList 商品列表
	 */
	public ShopGoodsAdapter(Context context, ArrayList<ShopGoodsVo> goodsList) {
		super();
		this.context = context;
		this.goodsList = goodsList;
	}
	@Override
	public int getCount() {
		// Returns 0 for both a null and an empty list, otherwise the list size.
		return goodsList != null && goodsList.size() != 0 ? goodsList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return placeholders, so callers must read goods from the list they
		// passed in.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	GoodsViewHolder holder = null;
    	// Views are looked up only when a row is first inflated; recycled rows take the holder
    	// from their tag.
    	if(convertView == null) {
    		convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_shopgoods, null);
    		holder = new GoodsViewHolder(this);
    		holder.logoView = (ImageView) convertView.findViewById(R.id.img_shopgoods_goodsimg);
    		holder.nameView = (TextView) convertView.findViewById(R.id.tv_shopgoods_goodsname);
    		holder.infoView = (TextView) convertView.findViewById(R.id.tv_shopgoods_goodscontent);
    		holder.priceView = (TextView) convertView.findViewById(R.id.tv_shopgoods_goodsvalue);
    		holder.tipView = (TextView) convertView.findViewById(R.id.tv_shopgoods_goodsvalue1);
    		convertView.setTag(holder);
    	} else {
    		holder = (GoodsViewHolder) convertView.getTag();
    	}
    	
    	//初始化数据
    	if(goodsList != null) {
    		ShopGoodsVo goodsVo = goodsList.get(position);
    		// Each field is written with its value, or reset when the value is null.
    		if(goodsVo.getProductname() != null) {
    			holder.nameView.setText(goodsVo.getProductname());
    		} else {
    			holder.nameView.setText("");
    		}
    		
    		if(goodsVo.getInfo() != null) {
    			holder.infoView.setText(goodsVo.getInfo());
    		} else {
    			holder.infoView.setText("");
    		}
    		
    		if(goodsVo.getLogo() != null) {
    			// The logo loads asynchronously at size 300 with the default goods image as
    			// placeholder; a null logo sets that image at once so a recycled row loses its old
    			// picture.
    			AsyncImageLoader2.getInstance().display(goodsVo.getLogo(), 300, holder.logoView, R.drawable.default_goods);
    		} else {
    			holder.logoView.setImageResource(R.drawable.default_goods);
    		}
    		
    		if(goodsVo.getTipinfo() != null) {
    			holder.tipView.setText(goodsVo.getTipinfo());
    		} else {
    			holder.tipView.setText("");
    		}
    		if(goodsVo.getPrice() != null) {
    			// Price and unit are joined with no separator, e.g. price 12.5 and unit "kg" show
    			// "12.5kg".
    			holder.priceView.setText(String.valueOf(goodsVo.getPrice()) + goodsVo.getUnit());
    		} else {
    			holder.priceView.setText("");
    		}
    	}
    	
    	
		return convertView;
	}
}
