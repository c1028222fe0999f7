/*
 * Backs an endlessly scrolling ad banner. It reports Integer.MAX_VALUE pages and maps each
 * position onto the ad list with a modulo, so swiping never reaches an end. Each page shows the
 * ad's image, and tapping it opens BBarActivity with the ad's click URL. Without an ad list, pages
 * cycle through local default drawables. The context field comes from YTBaseAdapter and is set by
 * both constructors.
 */
package com.cn.daldedor.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.BBarActivity;
import com.cn.daldedor.android.entity.ADVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.android.activity.YTFragmentActivity;
import com.brinevik.android.adapter.YTBaseAdapter;

import java.util.ArrayList;

public class AdPagerAdapter extends YTBaseAdapter {

    private AsyncImageLoader2 imageLoader;
    
    private ArrayList<String> imageUrls = new ArrayList<String>();;
    private boolean showDefaultImage = false;

    private boolean useDefaultImages = true;
    /**
     * There are three entries, so ad-less pages repeat every three positions: position 4 shows
     * defaultImages[1].
     */
    private int[] defaultImages = { 
    		R.drawable.default_2, R.drawable.default_2, R.drawable.default_2};
    ArrayList<ADVo> ads;

    /**
     * This constructor leaves ads null, so every page uses the default images.
     */
    public AdPagerAdapter(Activity context) {
        this.context = context;
        imageLoader = AsyncImageLoader2.getInstance();
    }
    /**
     * If the list is given it must be non-empty, because getView and the click listener both take
     * position % ads.size().
     */
    public AdPagerAdapter(YTFragmentActivity context,ArrayList<ADVo> ads) {
        this.context = context;
        this.ads = ads;
        imageLoader = AsyncImageLoader2.getInstance();
    }
    @Override
    public int getCount() {
        // endless paging; positions wrap around the ad list
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_pager_item, null);
            holder = new AdViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.ad_image);
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        if (ads != null) {
            // With three ads, position 7 shows ads.get(1), since 7 % 3 = 1.
            String imgurl = ads.get(position % ads.size()).getImgurl();
            imageLoader.display(imgurl, 720, holder.imageView, R.drawable.default_2);
            // The listener keeps the raw position and applies the same modulo when the page is
            // tapped.
            holder.imageView.setOnClickListener(new AdClickListener(position));
        } else {
            if (showDefaultImage) {
                holder.imageView.setImageResource(R.drawable.logo);
            } else {
                holder.imageView.setImageResource(defaultImages[position % defaultImages.length]);
            }
        }

        return convertView;
    }

    class AdClickListener implements OnClickListener {

        private final int position;

        AdClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(context, BBarActivity.class);
            intent.putExtra("url", ads.get(position % ads.size()).getClickimeurl());
            context.startActivity(intent);

        }
    }

}
