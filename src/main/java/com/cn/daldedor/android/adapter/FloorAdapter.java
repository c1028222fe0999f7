/*
 * Lists shops with picture, name, type, rating, introduction, discount and distance. Tapping a row
 * opens ShopDetailActivity for a result, and ClickThrottle filters repeat taps. asyncLoad picks
 * whether pictures load through AsyncImageLoader2 or through the BitmapUtils passed in; in the
 * latter case relative paths are first prefixed with the local or public base URL chosen by
 * AppConfig.useLocalServer. Row views are reused through FloorViewHolder, so any field a bind
 * leaves untouched keeps what the previous shop put there.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.ShopDetailActivity;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.utils.ClickThrottle;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.lidroid.xutils.BitmapUtils;
import com.brinevik.logs.Logs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class FloorAdapter extends BaseAdapter
{
    private FloorInfo currentFloor;
    private HashMap<String, FloorInfo> floorMap = new HashMap<String, FloorInfo>();
    ArrayList<FloorInfo> floors = new ArrayList<FloorInfo>();
    BitmapUtils bitmapUtils;

    private BigDecimal distance;
    Context context;
    Activity activity;
    private ArrayList<String> picUrls;

    private LayoutInflater inflater;
    private ColorDrawable transparentDrawable = new ColorDrawable(android.R.color.transparent);
    private boolean showDefaultPic = true;
    /**
     * Public and static, so a single value is shared by every instance and by any class that
     * changes it.
     */
    public static String defaultPicUrl = "http://img.example/logo/default_logo.jpg";

    public FloorAdapter(Context context, ArrayList<FloorInfo> floors, BitmapUtils bitmapUtils)
    {
        this.context = context;
        this.floors = floors;
        // The cast throws ClassCastException if the context is not an Activity; the click listener
        // needs the Activity for startActivityForResult.
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
        picUrls = new ArrayList<String>();
        addPicUrls(this.floors);
        this.bitmapUtils = bitmapUtils;
    }

    /**
     * Copies each floor's picture URL in list order. With a null or empty list it instead adds the
     * single default URL, provided showDefaultPic is true.
     */
    private void addPicUrls(ArrayList<FloorInfo> floors2)
    {
        if (floors2 != null && floors2.size() != 0)
        {
            for (int i = 0; i < floors2.size(); i++)
            {
                picUrls.add(floors2.get(i).getShoppicurl());
            }
        } else
        {
            if (showDefaultPic)
            {
                picUrls.add(defaultPicUrl);
            }
        }
    }

    @Override
    public int getCount()
    {
        return floors != null ? floors.size() : 0;
    }

    /**
     * Selects the picture loader in getView: true hands the raw URL to AsyncImageLoader2, while
     * false (the value set here) makes the URL absolute and uses bitmapUtils.
     */
    private boolean asyncLoad = false;

    @Override
    public Object getItem(int position)
    {
        return floors.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FloorViewHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.floor_item, null);
            convertView.setFocusable(false);
            holder = new FloorViewHolder();
            holder.picView = (ImageView) convertView.findViewById(R.id.floorPic);
            holder.nameView = (TextView) convertView.findViewById(R.id.floorName);
            holder.typeView = (TextView) convertView.findViewById(R.id.floorType);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.floorRatingBar);
            holder.introduceView = (TextView) convertView.findViewById(R.id.floorMsg);
            holder.discountView = (TextView) convertView.findViewById(R.id.floor_discount);
            holder.distanceView = (TextView) convertView.findViewById(R.id.floor_distanceTV);
            holder.discountLabel = (TextView) convertView.findViewById(R.id.disciount_tv);
            convertView.setTag(holder);
        } else
        {
            holder = (FloorViewHolder) convertView.getTag();
        }
        if (floors != null && floors.size() > 0)
        {
            currentFloor = floors.get(position);

            if (currentFloor.getShopintroduce() != null)
            {
                holder.introduceView.setText(currentFloor.getShopintroduce());
            }

            // Text size and label visibility are reset on every bind, because the no-discount
            // branch changes both and the view may be recycled.
            holder.discountView.setTextSize(22);
            holder.discountLabel.setVisibility(View.VISIBLE);
            // A null, empty or exactly "10" discount counts as none: the placeholder text is shown
            // at size 18 and the label is hidden. A value such as "8.5" is shown as is, at size
            // 22, with the label.
            if (currentFloor.getShopdiscount() != null && !"".equals(currentFloor.getShopdiscount())
                    && !"10".equals(currentFloor.getShopdiscount()))
            {
                holder.discountView.setText(currentFloor.getShopdiscount());
            } else
            {
                holder.discountView.setText("暂无折扣");
                holder.discountView.setTextSize(18);
                holder.discountLabel.setVisibility(View.GONE);
            }

            if (currentFloor.getShopdistance() != null)
            {
                String shopdistance = currentFloor.getShopdistance();
                try
                {
                    // The value is divided by 1000 and rounded half-up to two decimals before the
                    // comparison. "1234" gives 1.23km; "15000" gives >10km; "9996" rounds to 10.00
                    // and so also gives >10km.
                    distance = new BigDecimal(Double.parseDouble(shopdistance) / 1000);
                    if (distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() < 10.00)
                    {
                        holder.distanceView.setText(distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                                + "km");
                    } else
                    {
                        holder.distanceView.setText(">10km");
                    }

                } catch (Exception e)
                {
                    // An unparsable distance is only logged. For the empty string the check below
                    // then clears the text, but any other bad value leaves whatever the recycled
                    // view showed.
                    e.printStackTrace();
                }
                if ("".equals(shopdistance))
                {
                    holder.distanceView.setText("");
                }

            } else
            {
                holder.distanceView.setText("");
            }

            // Only null is skipped, and it leaves the previous row's rating in place; any non-null
            // level must parse as a float.
            if (currentFloor.getShoplevel() != null)
            {
                float f = Float.parseFloat(currentFloor.getShoplevel());
                holder.ratingBar.setRating(f);
            }

            if (currentFloor.getShopname() != null)
            {
                holder.nameView.setText(currentFloor.getShopname());
            }

            if (currentFloor.getShoptype() != null)
            {
                holder.typeView.setText(currentFloor.getShoptype());
            }

            if (asyncLoad)
            {
                Logs.e("Async 下载图片", "--" + currentFloor.getShoppicurl());
                AsyncImageLoader2.getInstance().display(currentFloor.getShoppicurl(), 480, holder.picView,
                        R.drawable.logo);
            } else
            {
                String shoppicurl = currentFloor.getShoppicurl();
                // A path without an http prefix counts as relative, so "a/b.jpg" becomes the
                // chosen base URL plus "/a/b.jpg". The picture URL must be non-null here.
                if (!shoppicurl.startsWith("http"))
                {
                    if (AppConfig.useLocalServer)
                    {
                        shoppicurl = UrlConfig.localBaseUrl + "/" + shoppicurl;
                    } else
                    {
                        shoppicurl = UrlConfig.publicBaseUrl + "/" + shoppicurl;
                    }
                }
                Logs.e("utils 下载图片", "--" + shoppicurl);
                bitmapUtils.display(holder.picView, shoppicurl);
            }
        }
        // A new listener per bind carries the current position.
        convertView.setOnClickListener(new FloorClickListener(position));
        return convertView;
    }

    class FloorClickListener implements OnClickListener
    {
        private final int position;

        FloorClickListener(int position)
        {
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            // Taps for which ClickThrottle.isFastClick returns true are dropped.
            if (!ClickThrottle.isFastClick())
            {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("shopid", floors.get(position).getShopid());
                // Started through the activity with request code 11, so the result reaches that
                // activity's onActivityResult.
                activity.startActivityForResult(intent, 11);
            }
        }

    }

}
