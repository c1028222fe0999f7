/*
 * Gives each custom XML attribute name its integer resource ID under the 0x7f01 prefix, and every
 * entry number from 0x00 through 0x21 is used. An attribute ID only names the attribute; the value
 * comes from whatever layout or style sets it and is read by ID at inflation time. The class holds
 * only constants.
 */
package com.zalvinor.cn.mzm_client_android;

public final class R$attr {
	public static final int activeColor = 0x7f010005;
	public static final int activeRadius = 0x7f01000d;
	public static final int activeType = 0x7f01000b;
	public static final int border_color = 0x7f01000f;
	public static final int border_width = 0x7f01000e;
	public static final int centered = 0x7f010008;
	public static final int circleSeparation = 0x7f01000c;
	public static final int click_remove_id = 0x7f010020;
	public static final int collapsed_height = 0x7f010010;
	public static final int drag_enabled = 0x7f01001a;
	public static final int drag_handle_id = 0x7f01001e;
	public static final int drag_scroll_start = 0x7f010011;
	public static final int drag_start_mode = 0x7f01001d;
	public static final int drop_animation_duration = 0x7f010019;
	public static final int fadeOut = 0x7f010009;
	public static final int fling_handle_id = 0x7f01001f;
	public static final int float_alpha = 0x7f010016;
	public static final int float_background_color = 0x7f010013;
	public static final int inactiveColor = 0x7f010006;
	public static final int inactiveType = 0x7f01000a;
	public static final int max_drag_scroll_speed = 0x7f010012;
	public static final int radius = 0x7f010007;
	public static final int remove_animation_duration = 0x7f010018;
	public static final int remove_enabled = 0x7f01001c;
	public static final int remove_mode = 0x7f010014;
	public static final int sidebuffer = 0x7f010004;
	/**
	 * Entry numbers here do not follow name order. slideAnimationTime takes 0x7f010000, while
	 * activeColor, first alphabetically, has 0x7f010005, so no ID can be predicted from where its
	 * field sits.
	 */
	public static final int slideAnimationTime = 0x7f010000;
	public static final int slideLeftAction = 0x7f010002;
	public static final int slideMode = 0x7f010001;
	public static final int slideRightAction = 0x7f010003;
	public static final int slide_shuffle_speed = 0x7f010017;
	public static final int sort_enabled = 0x7f01001b;
	public static final int track_drag_sort = 0x7f010015;
	public static final int use_default_controller = 0x7f010021;
}
