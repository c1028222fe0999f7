/*
 * A ProgressDialog that shows a custom layout whose image spins continuously. onCreate inflates
 * the layout, lightens the background dim and starts the rotation. show() starts a new rotation
 * each time the dialog appears. spinner is set only in onCreate, so show() must call super.show()
 * first, which creates the dialog on its first showing.
 */
package com.cn.daldedor.android.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.cn.daldedor.android.R;
import com.brinevik.logs.Logs;

public class WaitDialog extends ProgressDialog
{

	private ImageView spinner;

	private String loadingText = "";

	public WaitDialog(Context context) {
		super(context);

	}

	private void dimBackground()
	{
		// 调整dim背景
		final Window window = getWindow();
		// 设置window属性
		final WindowManager.LayoutParams params = window.getAttributes();
		// 降低背景变暗程度
		params.dimAmount = 0.1F;
		window.setAttributes(params);
	}

	public void setLoadingText(String loadingText)
	{
		this.loadingText = loadingText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Logs.e("wait dialog is oncreating","------");
		super.onCreate(savedInstanceState);
		// The layout must contain loading_image_view, or spinner is null when the animation
		// starts.
		setContentView(R.layout.wait_dialog_layout);
		dimBackground();
		spinner = (ImageView) findViewById(R.id.loading_image_view);
		// Pivot type 1 is Animation.RELATIVE_TO_SELF, so the image turns about its own centre.
		Animation pendulum = new RotateAnimation(0,360,1,0.5f,1,0.5f);
		// -1 is Animation.INFINITE; with 1000 ms per turn and a linear interpolator the speed
		// stays even across loops.
		pendulum.setRepeatCount(-1);
		pendulum.setDuration(1000);
		pendulum.setInterpolator(new LinearInterpolator());
		spinner.startAnimation(pendulum);
	}

	// 屏蔽触屏
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return false;
	}

	@Override
	public void show() {
		// Must come first: super.show() runs onCreate on the first call, which assigns spinner.
		super.show();
		Animation pendulum = new RotateAnimation(0,360,1,0.5f,1,0.5f);
		pendulum.setRepeatCount(-1);
		pendulum.setDuration(1000);
		pendulum.setInterpolator(new LinearInterpolator());
		spinner.startAnimation(pendulum);
	}
}
