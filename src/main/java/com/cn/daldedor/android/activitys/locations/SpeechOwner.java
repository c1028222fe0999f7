package com.cn.daldedor.android.activitys.locations;

/**
 * 语音回调(SpeechCallbackAdapter)的所有者
 */
interface SpeechOwner {
}
