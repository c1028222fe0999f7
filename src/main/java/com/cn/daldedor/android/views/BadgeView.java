/*
 * Shows a small red rounded label with white bold text over another view or tab, or on its own.
 * Every constructor leads into initialize, which sets the default look and fades and then either
 * wraps the target in a FrameLayout with the badge stacked on top, left hidden, or, with no
 * target, shows the badge at once. show and hide then switch visibility: show builds the rounded
 * background on first use and places the badge in a corner through FrameLayout gravity and
 * margins.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

public class BadgeView extends TextView {

    private Context context;
    private View target;
    private int badgeMargin;
    private int badgeColor;
    private int badgePosition;
    private int tabIndex;
    private ShapeDrawable badgeBackground;
    private boolean badgeVisible;
    /**
     * Static, so each new badge's initialize replaces the fades shared by all badges; the public
     * show and hide pass animate as false, so neither starts them.
     */
    private static Animation inAnimation = null;
    private static Animation outAnimation = null;

    public BadgeView(Context context) {
    	
        this(context, null, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs) {

        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
  
        this(context, attrs, defStyle, null, 0);
    }

    public BadgeView(Context context, View target) {
  
        this(context, null, android.R.attr.textViewStyle, target, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle, View target, int tabIndex) {

        super(context, attrs, defStyle);
        initialize(context, target, tabIndex);
    }

    /**
     * Converts dp to pixels and truncates the result; at a display density of 2.0, 5 dp gives 10
     * px.
     */
    private int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }

    private void initialize(Context context, View target, int tabIndex) {
    	
        this.context = context;
        this.target = target;
        this.tabIndex = tabIndex; 	
        this.badgePosition = 2;//右上角
        this.badgeMargin = dipToPx(5);//5dp
        this.badgeColor = Color.RED;//背景色
        this.setTypeface(Typeface.DEFAULT_BOLD);
		int padding = dipToPx(5);//5dp
        this.setPadding(padding, 0, padding, 0);
        this.setTextColor(Color.WHITE);//字体颜色
        this.inAnimation = new AlphaAnimation(0, 1);
        this.inAnimation.setInterpolator(new DecelerateInterpolator());
        this.inAnimation.setDuration(200);//毫秒
        this.outAnimation = new AlphaAnimation(1, 0);
        this.outAnimation.setInterpolator(new AccelerateInterpolator());
        this.outAnimation.setDuration(200);
        this.badgeVisible = false;
        // A badge with a target starts hidden, since bindToView sets it to GONE, and waits for
        // show; a badge without one is shown at once.
        if (this.target != null) {  	
            bindToView(this.target);
        } else {
            show();
        }
    }
      
    private void bindToView(View target) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        ViewParent parent = target.getParent();
        FrameLayout container = new FrameLayout(context);

        if(target instanceof TabWidget){//tab模式
            // For a tab host, the badge goes into the tab view at tabIndex, which must be a
            // ViewGroup, inside a container that fills the tab; the tab's own content stays where
            // it is.
            target = ((TabWidget)target).getChildTabViewAt(tabIndex);
            this.target = target;
            ((ViewGroup)target).addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            setVisibility(View.GONE);
            container.addView(this);
        }else{
            // The parent must be a ViewGroup. The index is read before removal so the container
            // takes the target's exact slot and layout params; the target is added before the
            // badge so the badge is drawn above it.
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            group.removeView(target);
            group.addView(container, index, lp);
            container.addView(target);
            setVisibility(View.GONE);//隐藏badgeview
            container.addView(this);  //把badgeview加入到容器中
            group.invalidate();
        }
    }

    private void show(boolean animate, Animation anim) {
        // The built background is applied only when none is set, so one set by the caller stays;
        // it is built once and reused on later calls.
        if (getBackground() == null) {
            if (badgeBackground == null) {
            	badgeBackground = createBadgeBackground();	
            }
            setBackgroundDrawable(badgeBackground);
        }
        updateLayoutParams();
        if (animate) {
            startAnimation(anim);
        }
        setVisibility(View.VISIBLE);
        badgeVisible = true;
    }
    
	private void hide(boolean animate, Animation anim) {
		setVisibility(View.GONE);
		if (animate) {
			startAnimation(anim);
		}
		badgeVisible = false;
	}
  
    private ShapeDrawable createBadgeBackground() { 	

    	int outerR = dipToPx(8);//四个角 --8dp  	 	 	       
		// The eight values give the x and y radius of each of the four corners, 8 dp each; the
		// null inner rect makes the shape solid.
		float[] outerRadii = new float[] {outerR, outerR, outerR, outerR, outerR, outerR,outerR, outerR };//矩阵四个半径边距
		RoundRectShape shape = new RoundRectShape(outerRadii, null, null);
		ShapeDrawable drawable = new ShapeDrawable(shape);
		drawable.getPaint().setColor(badgeColor);   	
		return drawable; 	
    }

    private void updateLayoutParams() {  	

        FrameLayout.LayoutParams lp =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
		// Values 1 to 4 pick a corner and put the margin on the two edges that touch it; any other
		// value leaves gravity unset and adds no margins.
		switch (badgePosition) {
		case 1://左上角
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.setMargins(badgeMargin, badgeMargin, 0, 0);//参数分别为左上右下边距
			break;
		case 2://右上角
			lp.gravity = Gravity.RIGHT | Gravity.TOP;
			lp.setMargins(0, badgeMargin, badgeMargin, 0);
			break;
		case 3://左下角
			lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
			lp.setMargins(badgeMargin, 0, 0, badgeMargin);
			break;
		case 4://右下角
			lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			lp.setMargins(0, 0, badgeMargin, badgeMargin);
			break;
		default:
			break;
		}
		
		setLayoutParams(lp);
    }

    public void show() {
        show(false, null);
    }
    
    public void hide() {
        hide(false, null);
    }

    /**
     * Reports the badge's own flag instead of View's check of visibility up the parent chain.
     */
    @Override
    public boolean isShown() {
        return badgeVisible;
    }
}
