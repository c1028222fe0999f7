/*
 * Lists evaluations followed by one footer row, choosing among three row layouts: plain, with
 * pictures, and footer. getItemViewType classifies a position, and getView inflates and binds the
 * matching layout. The listeners it attaches either report clicks to the shared Handler (message 6
 * with the position, 5 with a picture URL, 10 for the footer) or open a store's detail screen.
 * They read the package-private context, evaluations and handler fields directly, and both methods
 * overwrite currentEvaluation as they go.
 */
package com.cn.daldedor.android.adapter.b;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.entity.evaluation.EvaluateVo;
import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.util.ArrayList;

/**
 * 评价列表的Adapter
 *
 */
public class EvaluationAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows, and by StoreDetailClickListener to build its Intent and start the
	 * activity.
	 */
	Context context;

	/** 评价列表 **/
	ArrayList<EvaluateVo> evaluations;

	/**
	 * Target of the click listeners' messages; only the footer listeners check it for null before
	 * sending.
	 */
	Handler handler;

	/**
	 * 当前的评价
	 */
	private EvaluateVo currentEvaluation=new EvaluateVo();

	/**
	 * 不带有图片的评价
	 */
	private final int TYPE_COMMENT=0;

	/**
	 * 带有图片的评价
	 */
	private final int TYPE_COMMENT_WITH_PICTURES=1;

	/**
	 * 底部的视图
	 */
	private final int TYPE_FOOTER=2;

	/*未使用*/
	private final int TYPE_UNUSED=3;

	public EvaluationAdapter(Context context,
			ArrayList<EvaluateVo> evaluations, Handler handler) {
		super();
		this.context = context;
		this.evaluations = evaluations;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		// Adds one row beyond the data for the footer, e.g. 4 evaluations give 5 rows; a null list
		// gives no rows, not even the footer.
		return (evaluations != null) ? evaluations.size()+1 : 0;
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
	public int getViewTypeCount() {
		// Must exceed every value getItemViewType returns, and that method only returns 0, 1 or 2.
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Starts as TYPE_COMMENT. That is also the result for a null list and for an evaluation
		// whose picture list is non-null but empty, since neither branch below matches that case.
		int type=0;
		if (evaluations!=null) {
			
			//最后一个是底部的视图
			if (position==evaluations.size()) {
				type=TYPE_FOOTER;
			}else {
				currentEvaluation = evaluations.get(position);
				//图片列表不为空时即为带图片的评价
				if ((currentEvaluation.getPicurls()!=null)&&(currentEvaluation.getPicurls().size()!=0)) {
					type = TYPE_COMMENT_WITH_PICTURES;
				}else if (currentEvaluation.getPicurls()==null) {
					type=TYPE_COMMENT;
				}
			}
			
		}
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		EvaluationViewHolder holder;
		
		// The type decides which layout is inflated. ListView only hands back a convertView
		// inflated for the same type, so the tag's holder has the fields this position needs.
		int type = getItemViewType(position);
		
		if (convertView == null) {
			holder = new EvaluationViewHolder();
			switch (type) {
			case TYPE_COMMENT:
				convertView = LayoutInflater.from(context).inflate(R.layout.evaluation_item,null);
				holder.storeNameView=(TextView)convertView.findViewById(R.id.shopname);
				holder.timeView=(TextView)convertView.findViewById(R.id.evaltime);
				holder.ratingBar=(RatingBar)convertView.findViewById(R.id.thisratingbar);
				holder.contentView=(TextView)convertView.findViewById(R.id.contentview);
				holder.storeLayout=(LinearLayout)convertView.findViewById(R.id.shopinfolayout);
				break;

			case TYPE_COMMENT_WITH_PICTURES:
				convertView = LayoutInflater.from(context).inflate(R.layout.evaluation_item_with_pictures,null);
				holder.pictureLayout=(LinearLayout) convertView.findViewById(R.id.picturelayout);
				holder.storeNameView=(TextView)convertView.findViewById(R.id.shopname);
				holder.timeView=(TextView)convertView.findViewById(R.id.evaltime);
				holder.ratingBar=(RatingBar)convertView.findViewById(R.id.thisratingbar);
				holder.contentView=(TextView)convertView.findViewById(R.id.contentview);
				holder.storeLayout=(LinearLayout)convertView.findViewById(R.id.shopinfolayout);
				break;

			case TYPE_FOOTER:
				convertView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
				holder.footerButton = (Button)convertView.findViewById(R.id.footerbutton);
				holder.footerImage = (ImageView)convertView.findViewById(R.id.footerimage);
				break;

			default:
				break;
				
			}

			
			// Fields the chosen layout does not use stay null, e.g. a footer holder has no
			// contentView and a plain holder has no pictureLayout; the binding below only touches
			// the fields of its own type.
			convertView.setTag(holder);
			
		} else {
			holder = (EvaluationViewHolder) convertView.getTag();
		}

		if (evaluations != null) {
			
			if (position==evaluations.size()) {
				// Listeners are recreated on every bind and replace the previous ones, so a
				// recycled footer never keeps an old reference.
				holder.footerButton.setOnClickListener(new FooterTextClickListener(this));
				holder.footerImage.setOnClickListener(new FooterImageClickListener(this));
			}else {
				// Each bind assigns listeners bound to this position, replacing those from the
				// row's earlier use, so a recycled row reports its current position.
				currentEvaluation = evaluations.get(position);
				holder.contentView.setText(" "+currentEvaluation.getContent());
				// The star count arrives as a string and is parsed here, e.g. "4.5" rates 4.5; a
				// non-numeric value throws NumberFormatException.
				holder.ratingBar.setRating(Float.parseFloat(currentEvaluation.getStartnum()));
				holder.storeNameView.setText(currentEvaluation.getStorename());
				holder.timeView.setText(currentEvaluation.getTime());
				//点击评价，把位置发给handler
				holder.storeLayout.setOnClickListener(new EvaluationPositionClickListener(this, position));
				//点击店铺名称，跳转到店铺详情
				holder.storeNameView.setOnClickListener(new StoreDetailClickListener(this, position));
				
				//判断是否为含有图片的评价列表
				if ((currentEvaluation.getPicurls()!=null)&&(currentEvaluation.getPicurls().size()!=0)) {
					
					ArrayList<String> picurls = currentEvaluation.getPicurls();
					// Shows at most five thumbnails, one per child of pictureLayout. Children
					// beyond the URL count are hidden and lose their listener. E.g. 3 URLs show
					// children 0 to 2 and hide 3 and 4, while 7 URLs fill all five and the hiding
					// loop does not run.
					for (int i = 0; (i < picurls.size())&&(i<5); i++) {
						String pictureUrl = picurls.get(i);
						ImageView imageView = (ImageView) holder.pictureLayout.getChildAt(i);
						imageView.setVisibility(View.VISIBLE);
						imageView.setOnClickListener(new PictureUrlClickListener(this, pictureUrl));
						
						AsyncImageLoader2.getInstance().display(pictureUrl, 240, imageView, R.drawable.default_evaluation_iamagebg);
						
					}
					for (int i = picurls.size(); i < 5; i++) {
						ImageView imageView = (ImageView) holder.pictureLayout.getChildAt(i);
						imageView.setVisibility(View.GONE);
						imageView.setOnClickListener(null);
					}
					
				}
				
			}
			
		}
		return convertView;
	}

}
