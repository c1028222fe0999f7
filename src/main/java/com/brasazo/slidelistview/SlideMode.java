package com.brasazo.slidelistview;

/**
 * 背面视图的出现方式: SCROLL 随正面视图移入, REVEAL 固定在行边由正面视图移开后露出
 */
public enum SlideMode {
	SCROLL, REVEAL
}
