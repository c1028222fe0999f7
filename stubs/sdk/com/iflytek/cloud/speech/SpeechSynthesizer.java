// Stand-in for iFlytek MSC speech SDK SpeechSynthesizer (device text-to-speech): nothing is
// voiced; each text is logged under tag "SpeechSynthesizer" and the listener hears it completed.
package com.iflytek.cloud.speech;

import android.content.Context;
import android.util.Log;

public class SpeechSynthesizer {
	public static SpeechSynthesizer createSynthesizer(Context context) {
		return new SpeechSynthesizer();
	}

	public void startSpeaking(String text, SpeechListener listener) {
		Log.i("SpeechSynthesizer", text);
		listener.onCompleted(null);
	}
}
