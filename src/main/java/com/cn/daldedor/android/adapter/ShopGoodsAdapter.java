/*
 * Lists goods category names as text rows and marks one row as selected: the position given to
 * setSelectedPosition, which starts at 0. Selection is shown only through the TextView's selected
 * state, so any colour change has to come from state-based resources on that view. The constructor
 * stores the context, list and handler, then loads a default drawable from resources.
 */
package com.cn.daldedor.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.ShopGoodsIdVo;

import java.util.ArrayList;

public class ShopGoodsAdapter extends BaseAdapter
{

    private int normalColor = R.color.primary_tip_font;
    private int disabledColor = R.color.primary_tip_font;

    private Context context;
    private Handler handler;
    private Drawable defaultDrawable;
    private ArrayList<ShopGoodsIdVo> goods;
    private int selectedPosition = 0;

    public ShopGoodsAdapter(Context context, ArrayList<ShopGoodsIdVo> goods, Handler handler)
    {
        this.context = context;
        this.handler = handler;
        this.goods = goods;
        loadDefaultDrawable();
    }

    /**
     * Called from the constructor after the context is assigned; calling it with a null context
     * throws.
     */
    public void loadDefaultDrawable()
    {
        defaultDrawable = context.getResources().getDrawable(R.drawable.default_pic_2);
    }

    /**
     * Does not notify the list, so the caller must call notifyDataSetChanged before visible rows
     * show the new selection.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount()
    {
        return goods != null ? goods.size() : 0;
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
        ShopGoodsViewHolder holder;
        if (convertView == null)
        {
            holder = new ShopGoodsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_goods_item, null, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.shop_goods_name);
            convertView.setTag(holder);
        } else
        {
            holder = (ShopGoodsViewHolder) convertView.getTag();
        }

        // With a null list, the name text stays as it was inflated or recycled.
        if (goods != null)
        {
            holder.nameView.setText(goods.get(position).getName());
        } else
        {
            if (goods != null)
            {
                holder.nameView.setText(goods.get(position).getName());
            }
        }

        //变换商品分类文字颜色
        if (selectedPosition == position)
        {
        	// The selected state is set both ways on each bind, because a recycled row may still
        	// be marked from another position.
        	holder.nameView.setSelected(true);
        } else
        {
        	holder.nameView.setSelected(false);
        }
        return convertView;
    }
}
