/*
 * Assigns an integer resource ID to each dimension name under the 0x7f08 prefix, with entry
 * numbers from 0x00 to 0x86. A field only identifies a dimension. The size itself comes from
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which convert it to
 * pixels using the current display metrics. The class has no state or methods.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * In names that end in a number, such as height_60 or text_size_14, the digits are just part of
 * the name. Neither the ID nor this class reveals the size stored under it.
 */
public final class R$dimen {
	public static final int Item_IndexPage_buttonHeight = 0x7f080074;
	public static final int Item_listView_height = 0x7f080072;
	public static final int Item_listView_width = 0x7f080073;
	public static final int Item_menulist_height = 0x7f080071;
	/**
	 * Item_menulist_marginheight, at 0x7f080086, carries the highest entry number in the class,
	 * while the other Item_ fields sit at 0x7f080071 to 0x7f080074.
	 */
	public static final int Item_menulist_marginheight = 0x7f080086;
	public static final int LinearLayoutKeyBoardWidth = 0x7f080019;
	public static final int action_detail_height = 0x7f08007e;
	public static final int activity_horizontal_margin = 0x7f080057;
	public static final int activity_vertical_margin = 0x7f080058;
	public static final int autotextsize = 0x7f08006e;
	public static final int end_size = 0x7f080062;
	public static final int floor_actionheight = 0x7f080065;
	public static final int floor_hotaction = 0x7f08007d;
	public static final int floor_icon_margin = 0x7f08007f;
	public static final int floor_layout_margin = 0x7f080080;
	public static final int floor_textsize = 0x7f08007c;
	public static final int gerendaikuan_edittext_height = 0x7f080011;
	public static final int gerendaikuan_img_btn_height = 0x7f08000f;
	public static final int gerendaikuan_img_btn_width = 0x7f08000e;
	public static final int gerendaikuan_marginleft = 0x7f080010;
	public static final int gerendaikuan_view = 0x7f08000d;
	/**
	 * Because fields sort by character, height_10 is followed by height_100 through height_130
	 * before height_15 appears. The IDs instead rise one step at a time with the number in the
	 * name, from height_5 at 0x7f08003a to height_130 at 0x7f080053. For example, height_10 is
	 * 0x7f08003b and height_100 is 0x7f08004d.
	 */
	public static final int height_10 = 0x7f08003b;
	public static final int height_100 = 0x7f08004d;
	public static final int height_105 = 0x7f08004e;
	public static final int height_110 = 0x7f08004f;
	public static final int height_115 = 0x7f080050;
	public static final int height_120 = 0x7f080051;
	public static final int height_125 = 0x7f080052;
	public static final int height_130 = 0x7f080053;
	public static final int height_15 = 0x7f08003c;
	/**
	 * height_150 to height_250 sit apart at 0x7f08002b to 0x7f08002f, and height_300 is lower
	 * still at 0x7f08001c, so the height_ series is not one contiguous range.
	 */
	public static final int height_150 = 0x7f08002b;
	public static final int height_180 = 0x7f08002c;
	public static final int height_20 = 0x7f08003d;
	public static final int height_200 = 0x7f08002d;
	public static final int height_220 = 0x7f08002e;
	public static final int height_25 = 0x7f08003e;
	public static final int height_250 = 0x7f08002f;
	public static final int height_30 = 0x7f08003f;
	public static final int height_300 = 0x7f08001c;
	public static final int height_35 = 0x7f080040;
	public static final int height_40 = 0x7f080041;
	public static final int height_45 = 0x7f080042;
	public static final int height_5 = 0x7f08003a;
	public static final int height_50 = 0x7f080043;
	public static final int height_55 = 0x7f080044;
	public static final int height_60 = 0x7f080045;
	public static final int height_65 = 0x7f080046;
	public static final int height_70 = 0x7f080047;
	public static final int height_75 = 0x7f080048;
	public static final int height_80 = 0x7f080049;
	public static final int height_85 = 0x7f08004a;
	public static final int height_90 = 0x7f08004b;
	public static final int height_95 = 0x7f08004c;
	public static final int height_ActionAreaHeight = 0x7f080056;
	public static final int height_homead = 0x7f080079;
	public static final int height_selecttype = 0x7f080077;
	public static final int height_selecttype_cancel = 0x7f080078;
	public static final int height_wallet_vp = 0x7f080066;
	public static final int homeshop_floor_height = 0x7f08007a;
	public static final int horizontalGap = 0x7f080018;
	public static final int item_height = 0x7f080067;
	/**
	 * The key_ entries fill 0x7f080014 to 0x7f080017: key_height, key_deletewidth, key_width, then
	 * key_completewidth. horizontalGap (0x7f080018) and LinearLayoutKeyBoardWidth (0x7f080019)
	 * follow directly after them.
	 */
	public static final int key_completewidth = 0x7f080017;
	public static final int key_deletewidth = 0x7f080015;
	public static final int key_height = 0x7f080014;
	public static final int key_width = 0x7f080016;
	public static final int list_padding = 0x7f08005e;
	public static final int loginlayout_edinput_height = 0x7f080075;
	public static final int loginlayout_edinput_width = 0x7f080076;
	public static final int main_a_product_height = 0x7f080013;
	public static final int main_a_product_width = 0x7f080012;
	public static final int main_img_btn_height = 0x7f08006a;
	public static final int main_img_btn_txt_margin_top = 0x7f08006b;
	public static final int main_img_btn_txt_size = 0x7f08006c;
	public static final int main_img_btn_width = 0x7f080069;
	public static final int main_rdngroup_weight = 0x7f080064;
	public static final int main_rdo_btn_txt_size = 0x7f08006d;
	public static final int menu_header_line = 0x7f08005b;
	public static final int menu_header_padding_top = 0x7f08005a;
	public static final int menu_icon_side = 0x7f08005c;
	public static final int menu_item_padding = 0x7f080059;
	public static final int nearshop_area_height = 0x7f08006f;
	public static final int padding_iconheight = 0x7f080070;
	public static final int page_title_height = 0x7f080063;
	public static final int reshop_floor_height = 0x7f08007b;
	public static final int section_div_height = 0x7f080068;
	public static final int shadow_width = 0x7f08005f;
	/**
	 * The trailing underscore belongs to the resource name, so code and XML must refer to it as
	 * shop_icon_width_.
	 */
	public static final int shop_icon_width_ = 0x7f080081;
	public static final int shoptype_height = 0x7f080082;
	public static final int slidingmenu_offset = 0x7f08005d;
	public static final int start_size = 0x7f080061;
	/**
	 * Numbered text sizes fall in ID as the number in the name rises. text_size_10 is 0x7f08001b
	 * and text_size_11 is 0x7f08001a. text_size_12 to text_size_21 fill 0x7f080039 down to
	 * 0x7f080030, and text_size_22 to text_size_35 fill 0x7f08002a down to 0x7f08001d.
	 */
	public static final int text_size_10 = 0x7f08001b;
	public static final int text_size_11 = 0x7f08001a;
	public static final int text_size_12 = 0x7f080039;
	public static final int text_size_13 = 0x7f080038;
	public static final int text_size_14 = 0x7f080037;
	public static final int text_size_15 = 0x7f080036;
	public static final int text_size_16 = 0x7f080035;
	/**
	 * text_size_16sp (0x7f080060) is a separate resource from text_size_16 (0x7f080035). The two
	 * can hold different values, so which one a caller names matters.
	 */
	public static final int text_size_16sp = 0x7f080060;
	public static final int text_size_17 = 0x7f080034;
	public static final int text_size_18 = 0x7f080033;
	public static final int text_size_19 = 0x7f080032;
	public static final int text_size_20 = 0x7f080031;
	public static final int text_size_21 = 0x7f080030;
	public static final int text_size_22 = 0x7f08002a;
	public static final int text_size_23 = 0x7f080029;
	public static final int text_size_24 = 0x7f080028;
	public static final int text_size_25 = 0x7f080027;
	public static final int text_size_26 = 0x7f080026;
	public static final int text_size_27 = 0x7f080025;
	public static final int text_size_28 = 0x7f080024;
	public static final int text_size_29 = 0x7f080023;
	public static final int text_size_30 = 0x7f080022;
	public static final int text_size_31 = 0x7f080021;
	public static final int text_size_32 = 0x7f080020;
	public static final int text_size_33 = 0x7f08001f;
	public static final int text_size_34 = 0x7f08001e;
	public static final int text_size_35 = 0x7f08001d;
	/**
	 * The word-named sizes are numbered in counting order. text_size_zero is 0x7f080000 and
	 * text_size_zero1 is 0x7f080001, then text_size_one at 0x7f080002 on to text_size_elev at
	 * 0x7f08000c. Sorting by name lists them from text_size_eight instead.
	 */
	public static final int text_size_eight = 0x7f080009;
	public static final int text_size_elev = 0x7f08000c;
	public static final int text_size_five = 0x7f080006;
	public static final int text_size_four = 0x7f080005;
	public static final int text_size_nine = 0x7f08000a;
	public static final int text_size_one = 0x7f080002;
	public static final int text_size_seven = 0x7f080008;
	public static final int text_size_six = 0x7f080007;
	public static final int text_size_ten = 0x7f08000b;
	public static final int text_size_three = 0x7f080004;
	public static final int text_size_two = 0x7f080003;
	public static final int text_size_zero = 0x7f080000;
	public static final int text_size_zero1 = 0x7f080001;
	public static final int textsize_area_item = 0x7f080085;
	public static final int textsize_home_title = 0x7f080083;
	public static final int textsize_type_item = 0x7f080084;
	public static final int top_bar_height = 0x7f080054;
	public static final int top_bar_margin_left_right = 0x7f080055;
}
