package com.brinevik.nfc.bean;

/**
 * 卡对象, 各读卡器把读到的属性放在这里
 */
public class Card extends Application {
}
