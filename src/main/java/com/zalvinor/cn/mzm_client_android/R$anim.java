/*
 * Maps each animation resource name to its integer resource ID, which code passes to calls such as
 * AnimationUtils.loadAnimation or overridePendingTransition instead of naming the animation by
 * string. Every field is a public static final int, and the class has no state or methods. All IDs
 * share the 0x7f04 prefix. The entry numbers run without a gap from activity_close at 0x7f040000
 * to zoomout at 0x7f040039, which is 58 entries in the same alphabetical order as the fields.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * Each field is a static final int set to a constant, so javac copies the value into every class
 * that reads it. Changing a value here does nothing for callers that are already compiled until
 * they are rebuilt. An inlined ID that no longer matches the packaged resources either loads a
 * different animation or fails with Resources.NotFoundException.
 */
public final class R$anim {
	public static final int activity_close = 0x7f040000;
	public static final int activity_close_right = 0x7f040001;
	public static final int activity_fade = 0x7f040002;
	public static final int activity_fade_in = 0x7f040003;
	public static final int activity_fade_out = 0x7f040004;
	public static final int activity_hold = 0x7f040005;
	public static final int activity_open = 0x7f040006;
	public static final int activity_open_right = 0x7f040007;
	public static final int activity_right_close = 0x7f040008;
	public static final int activity_right_open = 0x7f040009;
	public static final int ad_int = 0x7f04000a;
	public static final int ad_out = 0x7f04000b;
	public static final int anim_press = 0x7f04000c;
	public static final int citymenuhide = 0x7f04000d;
	public static final int citymenushow = 0x7f04000e;
	public static final int cycle_7 = 0x7f04000f;
	public static final int cycle_interpolator = 0x7f040010;
	public static final int dialog_bottom_in = 0x7f040011;
	public static final int dialog_bottom_out = 0x7f040012;
	public static final int dialog_enter = 0x7f040013;
	public static final int dialog_enter_2 = 0x7f040014;
	public static final int dialog_exit = 0x7f040015;
	public static final int dialog_exit_2 = 0x7f040016;
	public static final int dialog_right_in = 0x7f040017;
	public static final int dialog_right_out = 0x7f040018;
	public static final int fade_right_exit = 0x7f040019;
	public static final int fragment_left_enter = 0x7f04001a;
	public static final int fragment_left_exit = 0x7f04001b;
	public static final int fragment_pop_left_enter = 0x7f04001c;
	public static final int fragment_pop_left_exit = 0x7f04001d;
	public static final int fragment_slide_left_enter = 0x7f04001e;
	public static final int fragment_slide_right_exit = 0x7f04001f;
	public static final int in_from_right = 0x7f040020;
	public static final int input_method_enter = 0x7f040021;
	public static final int input_method_exit = 0x7f040022;
	public static final int interpolator_cycle = 0x7f040023;
	public static final int keyboard_in = 0x7f040024;
	public static final int keyboard_out = 0x7f040025;
	public static final int login_move = 0x7f040026;
	public static final int move = 0x7f040027;
	public static final int movetodown = 0x7f040028;
	public static final int movetoup = 0x7f040029;
	public static final int out_from_left = 0x7f04002a;
	public static final int push_bottom_in = 0x7f04002b;
	public static final int push_bottom_out = 0x7f04002c;
	public static final int push_up_in = 0x7f04002d;
	public static final int shake = 0x7f04002e;
	public static final int shake_left_right = 0x7f04002f;
	public static final int shake_x = 0x7f040030;
	public static final int slide_in_left = 0x7f040031;
	public static final int slide_in_right = 0x7f040032;
	public static final int slide_out_left = 0x7f040033;
	public static final int slide_out_right = 0x7f040034;
	public static final int slide_stay = 0x7f040035;
	public static final int view_fade_in = 0x7f040036;
	public static final int waitdialoganimation = 0x7f040037;
	public static final int zoomin = 0x7f040038;
	public static final int zoomout = 0x7f040039;
}
