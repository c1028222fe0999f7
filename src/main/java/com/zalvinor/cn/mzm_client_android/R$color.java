/*
 * Assigns an integer resource ID to each color name, all under the 0x7f07 prefix, with entry
 * numbers ranging from 0x00 up to 0xf0. The fields are identifiers only: to draw with a color,
 * code resolves the ID through Resources or ContextCompat.getColor, which returns the ARGB int.
 * Passing a field such as red straight to a setter that expects an ARGB value would paint the bits
 * of the ID, not the color. Nothing here holds state or has methods.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * Fields are sorted by character code, so capitalised names like the Calendar_ group come before
 * all lower-case ones. The numbering follows a different order, so neighbours in this list are
 * often far apart in value.
 */
public final class R$color {
	/**
	 * Calendar_DayBgColor is listed first yet holds 0x7f070002, after Calendar_WeekBgColor at
	 * 0x7f070000 and Calendar_WeekFontColor at 0x7f070001.
	 */
	public static final int Calendar_DayBgColor = 0x7f070002;
	public static final int Calendar_WeekBgColor = 0x7f070000;
	public static final int Calendar_WeekFontColor = 0x7f070001;
	public static final int addview_left_textcolor = 0x7f0700eb;
	public static final int aliceblue = 0x7f07003b;
	public static final int antiquewhite = 0x7f070031;
	public static final int aqua = 0x7f070091;
	public static final int aquamarine = 0x7f070072;
	public static final int azure = 0x7f070039;
	/**
	 * The bank_ entries fill 0x7f0700bb to 0x7f0700cc without a gap, but not in name order.
	 * bank_jianshe holds the lowest and bank_zhifubao the highest, while bank_anhuinongcun, listed
	 * first, is 0x7f0700c7.
	 */
	public static final int bank_anhuinongcun = 0x7f0700c7;
	public static final int bank_beijing = 0x7f0700c5;
	public static final int bank_gansu = 0x7f0700c9;
	public static final int bank_gongshang = 0x7f0700bf;
	public static final int bank_guangda = 0x7f0700bd;
	public static final int bank_henannongcun = 0x7f0700cb;
	public static final int bank_huishang = 0x7f0700c6;
	public static final int bank_jianshe = 0x7f0700bb;
	public static final int bank_jiaotong = 0x7f0700bc;
	public static final int bank_jining = 0x7f0700c8;
	public static final int bank_maanshannongcun = 0x7f0700ca;
	public static final int bank_minsheng = 0x7f0700be;
	public static final int bank_nongye = 0x7f0700c2;
	public static final int bank_renmin = 0x7f0700c4;
	public static final int bank_youzheng = 0x7f0700c3;
	public static final int bank_zhaoshang = 0x7f0700c0;
	public static final int bank_zhifubao = 0x7f0700cc;
	public static final int bank_zhongguo = 0x7f0700c1;
	public static final int beige = 0x7f070036;
	public static final int bg_evals_text_color = 0x7f0700ec;
	public static final int bisque = 0x7f07001c;
	public static final int bitmapbackgroundcolor = 0x7f0700aa;
	/**
	 * black is 0x7f0700a0 and black1 is 0x7f0700df. A numeric suffix makes a separate resource
	 * with its own ID, and nothing in the IDs shows whether the two colors differ.
	 */
	public static final int black = 0x7f0700a0;
	public static final int black1 = 0x7f0700df;
	public static final int blanchedalmond = 0x7f07001a;
	public static final int blue = 0x7f07009c;
	public static final int blueviolet = 0x7f07006a;
	public static final int border_color = 0x7f0700d8;
	public static final int brown = 0x7f07005f;
	public static final int btn_cover = 0x7f0700a6;
	public static final int burlywood = 0x7f070043;
	public static final int cadetblue = 0x7f070080;
	public static final int chartreuse = 0x7f070073;
	public static final int chocolate = 0x7f07004e;
	public static final int color_light = 0x7f0700d9;
	public static final int color_normal = 0x7f0700da;
	public static final int commonReminder = 0x7f070008;
	public static final int contents_text = 0x7f0700b4;
	public static final int coral = 0x7f070026;
	public static final int cornflowerblue = 0x7f07007f;
	public static final int cornsilk = 0x7f070016;
	public static final int crimson = 0x7f070046;
	public static final int currentmonth_biankuang = 0x7f07000c;
	public static final int currentmonth_textcolor = 0x7f070004;
	public static final int cyan = 0x7f070092;
	public static final int dark_gray = 0x7f0700b3;
	public static final int darkblue = 0x7f07009e;
	public static final int darkcyan = 0x7f070098;
	public static final int darkcyanll = 0x7f0700e1;
	public static final int darkgoldenrod = 0x7f070056;
	/**
	 * darkgray (0x7f07005d) and darkgrey (0x7f07005e) are two resources with adjacent IDs. The
	 * same pairing recurs for dimgray/dimgrey, gray/grey, lightgray/lightgrey, slategray/slategrey
	 * and darkslategray/darkslategrey. Swapping one spelling for the other in code changes which
	 * resource is read.
	 */
	public static final int darkgray = 0x7f07005d;
	public static final int darkgreen = 0x7f07009b;
	public static final int darkgrey = 0x7f07005e;
	public static final int darkkhaki = 0x7f070053;
	public static final int darkmagenta = 0x7f070068;
	public static final int darkolivegreen = 0x7f070081;
	public static final int darkorange = 0x7f070025;
	public static final int darkorchid = 0x7f070061;
	public static final int darkred = 0x7f070069;
	public static final int darksalmon = 0x7f070040;
	public static final int darkseagreen = 0x7f070066;
	public static final int darkslateblue = 0x7f070084;
	public static final int darkslategray = 0x7f07008a;
	public static final int darkslategrey = 0x7f07008b;
	public static final int darkturquoise = 0x7f070096;
	public static final int darkviolet = 0x7f070063;
	public static final int deepblue = 0x7f0700a3;
	public static final int deeppink = 0x7f07002a;
	public static final int deepskyblue = 0x7f070097;
	public static final int dimgray = 0x7f07007c;
	public static final int dimgrey = 0x7f07007d;
	public static final int dodgerblue = 0x7f07008f;
	public static final int encode_view = 0x7f0700b5;
	public static final int firebrick = 0x7f070057;
	public static final int floralwhite = 0x7f070014;
	public static final int forestgreen = 0x7f07008d;
	public static final int fuchsia = 0x7f07002b;
	public static final int gainsboro = 0x7f070045;
	public static final int ghostwhite = 0x7f070033;
	public static final int gold = 0x7f070020;
	public static final int goldenrod = 0x7f070048;
	public static final int gray = 0x7f07006d;
	public static final int green = 0x7f07009a;
	public static final int greenyellow = 0x7f07005b;
	public static final int grey = 0x7f07006e;
	public static final int half_transparent = 0x7f0700a5;
	public static final int heightgray = 0x7f0700e0;
	public static final int honeydew = 0x7f07003a;
	public static final int hotpink = 0x7f070027;
	public static final int huibai = 0x7f0700a1;
	public static final int indianred = 0x7f070050;
	public static final int indigo = 0x7f070082;
	public static final int inner_view_page_color = 0x7f0700b0;
	public static final int isHoliday_BgColor = 0x7f070003;
	public static final int isToday_BgColor = 0x7f070006;
	public static final int ivory = 0x7f070010;
	public static final int khaki = 0x7f07003c;
	public static final int lavender = 0x7f070041;
	public static final int lavenderblush = 0x7f070018;
	public static final int lawngreen = 0x7f070074;
	public static final int lemonchiffon = 0x7f070015;
	public static final int light_blue = 0x7f0700e3;
	public static final int light_gray = 0x7f0700e2;
	public static final int light_yellow = 0x7f07000e;
	public static final int lightblue = 0x7f07005c;
	public static final int lightcoral = 0x7f07003d;
	public static final int lightcyan = 0x7f070042;
	public static final int lightgoldenrodyellow = 0x7f07002f;
	public static final int lightgray = 0x7f07004b;
	public static final int lightgreen = 0x7f070065;
	public static final int lightgrey = 0x7f07004c;
	public static final int lightpink = 0x7f070022;
	public static final int lightsalmon = 0x7f070024;
	public static final int lightseagreen = 0x7f07008e;
	public static final int lightskyblue = 0x7f07006b;
	public static final int lightslategray = 0x7f070076;
	public static final int lightslategrey = 0x7f070077;
	public static final int lightsteelblue = 0x7f070059;
	public static final int lightyellow = 0x7f070011;
	public static final int lime = 0x7f070094;
	public static final int limegreen = 0x7f070089;
	public static final int linen = 0x7f070030;
	public static final int listview_item_color = 0x7f0700b1;
	public static final int magenta = 0x7f07002c;
	public static final int main_right_bg = 0x7f0700a9;
	public static final int maroon = 0x7f070071;
	public static final int mediumaquamarine = 0x7f07007e;
	public static final int mediumblue = 0x7f07009d;
	public static final int mediumorchid = 0x7f070055;
	public static final int mediumpurple = 0x7f070064;
	public static final int mediumseagreen = 0x7f070088;
	public static final int mediumslateblue = 0x7f070075;
	public static final int mediumspringgreen = 0x7f070095;
	public static final int mediumturquoise = 0x7f070083;
	public static final int mediumvioletred = 0x7f070051;
	/**
	 * Most menu_ colors sit together at 0x7f0700cd to 0x7f0700d7, yet menu_text_pressed_color
	 * (0x7f0700a7) and menu_text_normal_color (0x7f0700a8) lie outside that range. A shared prefix
	 * does not imply neighbouring IDs.
	 */
	public static final int menu_backroudgrey = 0x7f0700cd;
	public static final int menu_blue = 0x7f0700ce;
	public static final int menu_content_pure = 0x7f0700cf;
	public static final int menu_gray = 0x7f0700d6;
	public static final int menu_gray_pure = 0x7f0700d5;
	public static final int menu_grayf2 = 0x7f0700d7;
	public static final int menu_orange = 0x7f0700d1;
	public static final int menu_orange1 = 0x7f0700d0;
	public static final int menu_red = 0x7f0700d2;
	public static final int menu_text_deep = 0x7f0700d4;
	public static final int menu_text_normal_color = 0x7f0700a8;
	public static final int menu_text_pressed_color = 0x7f0700a7;
	public static final int menu_text_pure = 0x7f0700d3;
	public static final int midnightblue = 0x7f070090;
	public static final int mintcream = 0x7f070034;
	public static final int mistyrose = 0x7f07001b;
	public static final int moccasin = 0x7f07001d;
	/**
	 * moneyin comes first by name but has the highest of the three numbers, 0x7f07000b, after
	 * moneyout at 0x7f070009 and moneyout2 at 0x7f07000a.
	 */
	public static final int moneyin = 0x7f07000b;
	public static final int moneyout = 0x7f070009;
	public static final int moneyout2 = 0x7f07000a;
	public static final int navajowhite = 0x7f07001e;
	public static final int navy = 0x7f07009f;
	public static final int nine_point_line_color = 0x7f0700b2;
	public static final int oldlace = 0x7f07002e;
	public static final int olive = 0x7f07006f;
	public static final int olivedrab = 0x7f07007a;
	public static final int orange = 0x7f070023;
	public static final int orangered = 0x7f070029;
	public static final int orchid = 0x7f070049;
	public static final int othermonth_biankuang = 0x7f07000d;
	public static final int othermonth_textcolor = 0x7f070005;
	public static final int palegoldenrod = 0x7f07003e;
	public static final int palegreen = 0x7f070062;
	public static final int paleturquoise = 0x7f07005a;
	public static final int palevioletred = 0x7f070047;
	public static final int papayawhip = 0x7f070019;
	public static final int peachpuff = 0x7f07001f;
	public static final int peru = 0x7f07004f;
	public static final int pink = 0x7f070021;
	public static final int plum = 0x7f070044;
	public static final int possible_result_points = 0x7f0700af;
	public static final int powderblue = 0x7f070058;
	public static final int purple = 0x7f070070;
	/**
	 * rdomainselect (0x7f0700dd) is numbered just below rdomain (0x7f0700de). This is one of
	 * several pairs, like menu_orange1 and menu_orange, where the longer name carries the smaller
	 * ID.
	 */
	public static final int rdomain = 0x7f0700de;
	public static final int rdomainselect = 0x7f0700dd;
	public static final int red = 0x7f07002d;
	public static final int result_minor_text = 0x7f0700b6;
	public static final int result_points = 0x7f0700b7;
	public static final int result_text = 0x7f0700b8;
	public static final int result_view = 0x7f0700ac;
	public static final int rosybrown = 0x7f070054;
	public static final int royalblue = 0x7f070086;
	public static final int saddlebrown = 0x7f070067;
	public static final int salmon = 0x7f070032;
	public static final int sandybrown = 0x7f070038;
	public static final int seagreen = 0x7f07008c;
	public static final int seashell = 0x7f070017;
	/**
	 * The sh_kb_ entries fill 0x7f0700e4 to 0x7f0700ea. sh_kb_button_high_color is 0x7f0700e5 and
	 * sh_kb_button_back_color is 0x7f0700e6, the reverse of how those two names sort.
	 */
	public static final int sh_kb_back_color = 0x7f0700e4;
	public static final int sh_kb_base_line_color = 0x7f0700e8;
	public static final int sh_kb_btn_shadow_color = 0x7f0700e7;
	public static final int sh_kb_button_back_color = 0x7f0700e6;
	public static final int sh_kb_button_high_color = 0x7f0700e5;
	public static final int sh_kb_key_text_color = 0x7f0700ea;
	public static final int sh_kb_vertical_line_color = 0x7f0700e9;
	public static final int sienna = 0x7f070060;
	public static final int silver = 0x7f070052;
	public static final int skyblue = 0x7f07006c;
	public static final int slateblue = 0x7f07007b;
	public static final int slategray = 0x7f070078;
	public static final int slategrey = 0x7f070079;
	public static final int snow = 0x7f070013;
	public static final int specialReminder = 0x7f070007;
	public static final int springgreen = 0x7f070093;
	public static final int status_text = 0x7f0700b9;
	public static final int steelblue = 0x7f070085;
	public static final int tab_bg_color = 0x7f0700ed;
	public static final int tab_text_color = 0x7f0700ee;
	public static final int tan = 0x7f07004d;
	public static final int teal = 0x7f070099;
	public static final int textcolor_black2red = 0x7f0700ef;
	/**
	 * textcolor_whitetoresd holds 0x7f0700f0, the largest entry number in the class. A resource
	 * name is matched exactly as spelled, so any lookup by string, for example through
	 * Resources.getIdentifier, must use this spelling character for character.
	 */
	public static final int textcolor_whitetoresd = 0x7f0700f0;
	public static final int thistle = 0x7f07004a;
	public static final int titlecolor = 0x7f0700a2;
	public static final int tomato = 0x7f070028;
	public static final int transparent = 0x7f0700a4;
	public static final int turquoise = 0x7f070087;
	public static final int txt_color_checked = 0x7f0700db;
	public static final int txt_color_normal = 0x7f0700dc;
	/**
	 * The viewfinder_ colors are scattered. viewfinder_mask is 0x7f0700ab, viewfinder_frame
	 * 0x7f0700ad, viewfinder_laser 0x7f0700ae and viewfinder_corner 0x7f0700ba, with result_view
	 * at 0x7f0700ac between them.
	 */
	public static final int viewfinder_corner = 0x7f0700ba;
	public static final int viewfinder_frame = 0x7f0700ad;
	public static final int viewfinder_laser = 0x7f0700ae;
	public static final int viewfinder_mask = 0x7f0700ab;
	public static final int violet = 0x7f07003f;
	public static final int wheat = 0x7f070037;
	public static final int white = 0x7f07000f;
	public static final int whitesmoke = 0x7f070035;
	/**
	 * yellow (0x7f070012) is numbered next to lightyellow (0x7f070011) though the two are far
	 * apart in the list, and ivory at 0x7f070010 and snow at 0x7f070013 fill the slots on either
	 * side.
	 */
	public static final int yellow = 0x7f070012;
}
