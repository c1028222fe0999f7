/*
 * Draws a gauge: a light gray 270-degree track with an orange arc over the same start covering the
 * value's share, and the label centered. setData stores the data and requests a redraw; nothing is
 * drawn while the data is null.
 */
package com.cn.daldedor.android.views.biaopan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 百分比表盘：270度底弧上按数值画出进度弧，中间显示文字
 */
public class BiaoPanview extends View {
	/**
	 * Android measures angles clockwise from 3 o'clock, so the track runs from lower left (135) to
	 * lower right (45), leaving a gap at the bottom.
	 */
	private static final float START_ANGLE = 135;
	private static final float SWEEP_ANGLE = 270;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private BiaoPanData data;

	public BiaoPanview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(BiaoPanData data) {
		this.data = data;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (data == null) {
			return;
		}
		// In a 200x200 view the stroke is 20, the radius 80 and the oval spans 20-180; the stroke
		// extends 10px on each side, so the arc stays inside the view.
		float stroke = Math.min(getWidth(), getHeight()) / 10f;
		float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
		oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
		paint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
		// A value of 75 sweeps 202.5 degrees; -5 draws nothing and 130 fills the whole track.
		canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * Math.max(0, Math.min(data.getValue(), 100)) / 100f, false, paint);
		if (data.getLabel() != null) {
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(radius / 2);
			// The baseline is moved down by a third of the text size to center the text roughly.
			canvas.drawText(data.getLabel(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
		}
	}
}
