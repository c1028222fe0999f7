/*
 * Speech listener that holds a SpeechOwner reference but ignores every callback: event, data and
 * completion, including any error, are all no-ops.
 */
package com.cn.daldedor.android.activitys.locations;

import android.os.Bundle;

import com.iflytek.cloud.speech.SpeechError;
import com.iflytek.cloud.speech.SpeechListener;

class SpeechCallbackAdapter implements SpeechListener{

	SpeechOwner owner;
	
	SpeechCallbackAdapter(SpeechOwner owner){
		this.owner = owner;
	}
	
	@Override
	public void onEvent(int eventType, Bundle params) {
		
	}

	@Override
	public void onData(byte[] buffer) {
		
	}

	@Override
	public void onCompleted(SpeechError error) {
		
	}

}
