/*
 * Holds one speech synthesizer for navigation prompts behind a lazily created singleton. Calls run
 * in the order init, start, then prompt; text that arrives before both init and start have run is
 * dropped. Only the application context is kept, so the singleton never holds an Activity.
 */
package com.cn.daldedor.android.activitys.locations;

import android.content.Context;

import com.iflytek.cloud.speech.SpeechSynthesizer;

/**
 * 导航语音控制：用讯飞语音合成播报导航提示
 */
public class NaviController implements SpeechOwner {
	private static NaviController instance;
	private final Context context;
	private SpeechSynthesizer synthesizer;
	private boolean started = false;

	private NaviController(Context context) {
		this.context = context.getApplicationContext();
	}

	public static NaviController getInstance(Context context) {
		if (instance == null) {
			instance = new NaviController(context);
		}
		return instance;
	}

	public void init() {
		if (synthesizer == null) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context);
		}
	}

	public void start() {
		started = true;
	}

	/**
	 * 播报提示语，start之前的提示不播报
	 */
	public void prompt(String text) {
		if (started && synthesizer != null) {
			synthesizer.startSpeaking(text, new SpeechCallbackAdapter(this));
		}
	}
}
