// Stand-in for iFlytek MSC speech SDK SpeechError.
package com.iflytek.cloud.speech;

public class SpeechError extends Exception {
}
