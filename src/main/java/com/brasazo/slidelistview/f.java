package com.brasazo.slidelistview;

/**
 * 可滑出背面视图的一侧
 */
public enum f {
	LEFT, RIGHT, BOTH, NONE
}
