/*
 * Builds one list row from a front layout and up to two back layouts, all inflated from resource
 * ids into this RelativeLayout. The back views are added first and start hidden; the front view is
 * then wrapped in a FrontViewWrapLayout with a fixed id and added last, so it draws above them.
 * Each side's SlideMode decides whether its back view is pinned to the row's edge (REVEAL) or
 * placed beside the front view (SCROLL). onMeasure and onLayout then re-measure the back views
 * against the row's final size and center them vertically.
 */
package com.brasazo.slidelistview.wrap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brasazo.slidelistview.SlideMode;
import com.brinevik.basic.R$id;
import com.brinevik.logs.Logs;

/**
 * 封装的itemView
 */
public class SlideItemLayout extends RelativeLayout {
    private FrontViewWrapLayout frontView;
    private View leftBackView;
    private View rightBackView;
    /**
     * 滑动的模式
     */
    private SlideMode leftMode;
    /**
     * Same role as leftMode, for the right back view.
     */
    private SlideMode rightMode;


    /**
     * The modes must be stored before inflateViews runs, because the add methods switch on them; a
     * back view id of 0 means that side has no back view.
     */
    public SlideItemLayout(Context context, SlideMode leftMode, SlideMode rightMode, int frontView, int leftBackViewId, int rightBackViewId) {
        super(context);
        this.leftMode = leftMode;
        this.rightMode = rightMode;
        inflateViews(frontView, leftBackViewId, rightBackViewId);
    }

    /**
     * 初始化各个视图
     */
    private void inflateViews(int frontViewId, int leftBackViewId, int rightBackViewId) {
        // Stops child views from taking focus, so focus stays on the row rather than on widgets
        // inside the inflated layouts.
        setDescendantFocusability(RelativeLayout.FOCUS_BLOCK_DESCENDANTS);
        View frontView = null;
        View leftBackView;
        View rightBackView;
        if (frontViewId != 0) {
            // Inflating with this as root but attachToRoot false gives the view
            // RelativeLayout.LayoutParams from its XML root attributes without adding it yet.
            frontView = LayoutInflater.from(getContext()).inflate(frontViewId, this, false);
        }
        // A front id of 0 leaves frontView null and fails here: the front view is required, while
        // both back views are optional.
        if (frontView == null) {
            throw new NullPointerException("frontView can not be null");
        }
        leftBackView = null;
        if (leftBackViewId != 0) {
            leftBackView = LayoutInflater.from(getContext()).inflate(leftBackViewId, this, false);
        }
        rightBackView = null;
        if (rightBackViewId != 0) {
            rightBackView = LayoutInflater.from(getContext()).inflate(rightBackViewId, this, false);
        }
        if (rightBackView != null) {
            Logs.e("right", rightBackView.getHeight() + "");
        }
        Logs.e("frontView", frontView.getHeight() + "");
        // Back views go in before the front view, so the front, added last, draws on top and
        // covers them.
        addLeftBackView(leftBackView);
        addRightBackView(rightBackView);
        addFrontView(frontView);
    }

    /**
     * INVISIBLE rather than GONE keeps a hidden back view in measure and layout, so its position
     * stays set; null views are ignored, and visibility is only changed when it differs.
     */
    private void setViewVisibility(View view, boolean isVisible) {
        if (view != null) {
            if (isVisible) {
                if (view.getVisibility() != View.VISIBLE)
                    view.setVisibility(View.VISIBLE);
            } else {
                if (view.getVisibility() != View.INVISIBLE)
                    view.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void addFrontView(View frontView) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) frontView.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // -1 is RelativeLayout.TRUE, which turns the rule on.
            lp.addRule(CENTER_IN_PARENT, -1);
        }
        FrontViewWrapLayout wrapLayout = new FrontViewWrapLayout(getContext());
        wrapLayout.addView(frontView, lp);
        // The SCROLL rules LEFT_OF and RIGHT_OF point at this id, so the wrapper, not the inflated
        // view, is the anchor for the back views.
        wrapLayout.setId(R$id.slide_id_front_view);
        addView(wrapLayout, lp);
        this.frontView = wrapLayout;
    }

    private void addLeftBackView(View leftBackView) {
        if (leftBackView != null) {
            LayoutParams lp = (LayoutParams) leftBackView
                    .getLayoutParams();
            // Default size when the XML gave none: as wide as its content, full row height.
            if (lp == null)
                lp = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // REVEAL pins the view to the row's left edge beneath the front view; SCROLL places it
            // left of the front view, outside the row while the front fills it; any other mode
            // adds no rule.
            switch (leftMode) {
                case REVEAL:
                    lp.addRule(ALIGN_PARENT_LEFT, -1);
                    break;
                case SCROLL:
                    lp.addRule(LEFT_OF, R$id.slide_id_front_view);
                    break;
                default:
                    break;
            }
            leftBackView.setLayoutParams(lp);
            leftBackView.setId(R$id.slide_id_left_back_view);
            addView(leftBackView);
            Logs.e("left", leftBackView.getHeight() + "");
            this.leftBackView = leftBackView;
            // Starts hidden until setLeftBackVisible(true) is called.
            setLeftBackVisible(false);
        }

    }

    private void addRightBackView(View rightBackView) {
        if (rightBackView != null) {
            LayoutParams lp = (LayoutParams) rightBackView
                    .getLayoutParams();
            if (lp == null)
                lp = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Mirrors the left side: REVEAL pins to the right edge, SCROLL places the view right
            // of the front view.
            switch (rightMode) {
                case REVEAL:
                    lp.addRule(ALIGN_PARENT_RIGHT, -1);

                    break;
                case SCROLL:
                    lp.addRule(RIGHT_OF, R$id.slide_id_front_view);
                    break;

                default:
                    break;
            }
            rightBackView.setLayoutParams(lp);
            rightBackView.setId(R$id.slide_id_right_back_view);
            addView(rightBackView);
            this.rightBackView = rightBackView;
            setRightBackVisible(false);
        }

    }


    /**
     * Returns the wrapper around the inflated front view, not the inflated view itself.
     */
    public FrontViewWrapLayout getFrontView() {
        return frontView;
    }

    public void setLeftBackVisible(boolean isVisible) {
        setViewVisibility(leftBackView, isVisible);
    }

    public View getLeftBackView() {
        return leftBackView;
    }

    public void setRightBackVisible(boolean isVisible) {
        setViewVisibility(rightBackView, isVisible);
    }

    public View getRightBackView() {
        return rightBackView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // RelativeLayout places every child first; the back views are then re-placed below.
        super.onLayout(changed, l, t, r, b);

        if (leftBackView != null) {
            int left;
            int top;
            left = leftBackView.getLeft();
            // Centers vertically in the row: for b - t = 120 and a measured height of 80, top =
            // (120 - 80) / 2 = 20.
            top = (b - t - leftBackView.getMeasuredHeight()) / 2;
            if (leftMode == SlideMode.SCROLL) {
                // In SCROLL mode the view ends flush at the front view's left edge: front left 0
                // and width 150 give left = -150, just outside the row.
                left = frontView.getLeft() - leftBackView.getMeasuredWidth();
                leftBackView.layout(left, top, left + leftBackView.getMeasuredWidth(), leftBackView.getMeasuredHeight() + top);
            } else {
                // REVEAL keeps the horizontal span RelativeLayout gave it and only changes the
                // vertical position.
                leftBackView.layout(left, top, leftBackView.getRight(), leftBackView.getMeasuredHeight() + top);
            }
        }
        if (rightBackView != null) {
            int left;
            int top;
            left = rightBackView.getLeft();
            top = (b - t - rightBackView.getMeasuredHeight()) / 2;
            if (rightMode == SlideMode.SCROLL) {
                // The right SCROLL view starts at the front view's right edge, e.g. 720 for a
                // front spanning 0 to 720, which puts it past the row's right side.
                left = frontView.getRight();
                rightBackView.layout(left, top, left + rightBackView.getMeasuredWidth(), rightBackView.getMeasuredHeight() + top);
            } else {
                rightBackView.layout(left, top, rightBackView.getRight(), rightBackView.getMeasuredHeight() + top);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal pass the row's own size is fixed; these EXACTLY specs let the back
        // views be measured again against that size.
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                MeasureSpec.EXACTLY);

        if (leftBackView != null) {
            LayoutParams lp = (LayoutParams) leftBackView
                    .getLayoutParams();
            // With an exact parent and WRAP_CONTENT width, getChildMeasureSpec gives AT_MOST of
            // the size minus padding and margins: a 720 wide row with no padding and margins 10
            // and 10 gives AT_MOST 700, while MATCH_PARENT would give EXACTLY 700.
            int lpw = ViewGroup.getChildMeasureSpec(w, getPaddingLeft()
                    + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                    lp.width);
            int lph = ViewGroup.getChildMeasureSpec(h, getPaddingTop()
                    + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                    lp.height);
            // onLayout reads the sizes set by this measure through getMeasuredWidth and
            // getMeasuredHeight.
            leftBackView.measure(lpw, lph);
        }
        if (rightBackView != null) {
            LayoutParams lp = (LayoutParams) rightBackView.getLayoutParams();
            int lpw = ViewGroup.getChildMeasureSpec(w, getPaddingLeft()
                    + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                    lp.width);
            int lph = ViewGroup.getChildMeasureSpec(h, getPaddingTop()
                    + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                    lp.height);
            rightBackView.measure(lpw, lph);
        }
    }

}
