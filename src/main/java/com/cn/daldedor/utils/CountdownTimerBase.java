/*
 * Base for one-second countdowns; subclasses implement the tick and finish callbacks. start
 * schedules a CountdownTask after one second and then every second, and each run queues the tick
 * message id and calls onCountdownTick on the timer's thread. When elapsed reaches total, or
 * cancel is called, the timer stops, onCountdownFinished gets the elapsed seconds and the finish
 * message id is sent.
 */
package com.cn.daldedor.utils;

import android.content.Context;
import android.os.Handler;

import com.brinevik.logs.Logs;

import java.util.Timer;

/**
 * 倒计时功能
 */
public abstract class CountdownTimerBase {
	Handler handler;
	Timer timer;
	int tickMessageWhat = 888;
	private int finishMessageWhat = 999;
	int totalSeconds = 60;
	int elapsedSeconds = 0;
	boolean isTicking= false;
	private Context context;

	public CountdownTimerBase(Context context,Handler handler, int tickMessage, int finishMessage, int totalSeconds) {
		this.handler = handler;
		this.context = context;
		tickMessageWhat = tickMessage;
		this.finishMessageWhat = finishMessage;
		this.totalSeconds = totalSeconds;

	}

	/**
	 * elapsedSeconds is not reset here, so a later start resumes from the count already reached.
	 */
	public void stop() {
		timer.cancel();
		timer = null;
		Logs.e("结束计时",""+elapsedSeconds);
		isTicking = false;
	}

	public abstract void onCountdownTick(int secondsRemaining);

	public abstract void onCountdownFinished(int secondsElapsed);

	/**
	 * Only state 1 starts anything, and only when no timer exists, so repeated calls add no
	 * further tasks.
	 */
	public void start(int state) {
		if (state == 1) {
			CountdownTask timerTask = new CountdownTask(this);
			if (timer == null) {
				timer = new Timer();
				timer.schedule(timerTask, 1000L, 1000L);
			}
		}
	}

	/**
	 * Ignored once the timer is gone, so finishing again sends no second finish message.
	 */
	public void cancel(int state) {
		if (timer != null) {
			stop();
			onCountdownFinished(elapsedSeconds);
			handler.sendEmptyMessage(this.finishMessageWhat);
		}
	}

}
