/*
 * Timer task that moves its owner's countdown on by one second per run, reports the seconds
 * remaining, and ends the countdown once elapsed reaches total.
 */
package com.cn.daldedor.utils;

import com.brinevik.logs.Logs;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final CountdownTimerBase owner;

	CountdownTask(CountdownTimerBase countdowntimerbase) {
		owner = countdowntimerbase;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessageDelayed(owner.tickMessageWhat, 1000L);
		owner.elapsedSeconds = 1 + owner.elapsedSeconds;
		// With totalSeconds 60, the first run reports 59 and the sixtieth reports 0, then cancel
		// finishes the countdown.
		owner.onCountdownTick(owner.totalSeconds - owner.elapsedSeconds);
		owner.isTicking = true;
		Logs.e("这次计时为", "" + owner.elapsedSeconds);
		if (owner.elapsedSeconds >= owner.totalSeconds)
			owner.cancel(1);
	}
}
