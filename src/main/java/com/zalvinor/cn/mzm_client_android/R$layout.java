/*
 * Holds int IDs for the app's layout resources, one public static final constant per layout, for
 * passing to calls that inflate or set a view by resource ID. Each value follows the platform's
 * resource ID form 0xPPTTEEEE: the package byte 0x7f, the type byte 0x03 shared by every constant
 * here, and a 16-bit entry index. The indices run without gaps from 0x0000 to 0x008f, in the
 * alphabetical order of the names, which gives 144 layouts. There is no state and no method. A
 * value that no longer matches the packaged resource table would resolve to the wrong layout or to
 * none.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * Only constants live here, so callers read the fields statically and nothing needs an instance.
 * Each field is a compile-time constant, so javac copies its value into every class that uses it.
 * If a value changes, any class compiled against the old value keeps using the old ID until it is
 * recompiled. The constants can also serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * This is entry 0x0000. Its index equals its position in the name order, and actitity_ sorts
     * ahead of every activity_ name because 't' comes before 'v'.
     */
    public static final int actitity_layout_apply=0x7f030000;
    public static final int activity_bottom_select=0x7f030001;
    public static final int activity_custom_dialogs_change=0x7f030002;
    public static final int activity_custom_dialogs_custom=0x7f030003;
    public static final int activity_evaluate_layout=0x7f030004;
    public static final int activity_evaluations_layout=0x7f030005;
    public static final int activity_guide_layout=0x7f030006;
    public static final int activity_guideresult_layout=0x7f030007;
    public static final int activity_layout_actions=0x7f030008;
    public static final int activity_layout_addcount=0x7f030009;
    public static final int activity_layout_address=0x7f03000a;
    public static final int activity_layout_advise=0x7f03000b;
    public static final int activity_layout_changetext=0x7f03000c;
    public static final int activity_layout_citywheel=0x7f03000d;
    public static final int activity_layout_collection=0x7f03000e;
    public static final int activity_layout_getcash=0x7f03000f;
    public static final int activity_layout_indentity=0x7f030010;
    public static final int activity_layout_index=0x7f030011;
    public static final int activity_layout_location=0x7f030012;
    public static final int activity_layout_login=0x7f030013;
    public static final int activity_layout_message=0x7f030014;
    public static final int activity_layout_moreaction=0x7f030015;
    public static final int activity_layout_morearea=0x7f030016;
    public static final int activity_layout_mylocation=0x7f030017;
    public static final int activity_layout_navi=0x7f030018;
    public static final int activity_layout_regist=0x7f030019;
    public static final int activity_layout_selectregistertype=0x7f03001a;
    public static final int activity_layout_shoparea=0x7f03001b;
    public static final int activity_layout_shopdetail=0x7f03001c;
    public static final int activity_layout_showcontent=0x7f03001d;
    public static final int activity_layout_showcount=0x7f03001e;
    public static final int activity_layout_showdetailmes=0x7f03001f;
    public static final int activity_layout_sortlayout=0x7f030020;
    public static final int activity_layout_typeshop=0x7f030021;
    public static final int activity_layout_userinfo=0x7f030022;
    public static final int activity_layout_wallet=0x7f030023;
    public static final int activity_listviews_expandablelistitem_card=0x7f030024;
    public static final int activity_listviews_list_row=0x7f030025;
    /**
     * Worked example of decoding: 0x7f030026 splits into package 0x7f, type 0x03 and entry 0x0026.
     * That entry is 38, the 39th name counting actitity_layout_apply as 0. R$menu also has an
     * activity_main, at 0x7f0e0000, but its type byte differs, so the two IDs are distinct
     * resources and never compare equal.
     */
    public static final int activity_main=0x7f030026;
    public static final int activity_psdmenu_layout=0x7f030027;
    public static final int activity_select_avatar=0x7f030028;
    public static final int activity_tab_shopdetail_lay1=0x7f030029;
    public static final int activity_tab_shopdetail_lay2=0x7f03002a;
    public static final int activity_tab_shopdetail_lay3=0x7f03002b;
    public static final int bottom_select_item=0x7f03002c;
    public static final int build_dialogs_deletecount=0x7f03002d;
    public static final int build_mycount=0x7f03002e;
    public static final int calendar_main=0x7f03002f;
    public static final int capture=0x7f030030;
    public static final int common_datetime=0x7f030031;
    public static final int contentpadbutton=0x7f030032;
    public static final int control_contentpad=0x7f030033;
    public static final int custom_info_contents=0x7f030034;
    public static final int custom_info_window=0x7f030035;
    public static final int dialog_evaluation_menu=0x7f030036;
    public static final int fragment_home_layout=0x7f030037;
    public static final int fragment_mine_layout=0x7f030038;
    public static final int fragment_mine_private_layout=0x7f030039;
    public static final int fragment_recommend_layout=0x7f03003a;
    public static final int fragment_shops_layout=0x7f03003b;
    public static final int image_item=0x7f03003c;
    public static final int item_action_firstlayout=0x7f03003d;
    public static final int item_action_more=0x7f03003e;
    public static final int item_action_second=0x7f03003f;
    public static final int item_action_third=0x7f030040;
    public static final int item_addcount_layout=0x7f030041;
    public static final int item_collection_leftlayout=0x7f030042;
    public static final int item_collection_rightlayout=0x7f030043;
    public static final int item_evaluation_nodone=0x7f030044;
    /**
     * item_evaluations_layout at 0x0045 and item_evaluations_layout1 at 0x0046 are separate
     * layouts with separate IDs, so a similar name does not mean a shared or interchangeable
     * layout.
     */
    public static final int item_evaluations_layout=0x7f030045;
    public static final int item_evaluations_layout1=0x7f030046;
    public static final int item_firstwidow_leftlayout=0x7f030047;
    public static final int item_firstwidow_rightlayout=0x7f030048;
    public static final int item_guide_layout=0x7f030049;
    public static final int item_guidestep_layout=0x7f03004a;
    public static final int item_layout_actions=0x7f03004b;
    public static final int item_layout_cardtype=0x7f03004c;
    public static final int item_layout_citylist=0x7f03004d;
    public static final int item_layout_collection=0x7f03004e;
    public static final int item_layout_index=0x7f03004f;
    public static final int item_layout_message=0x7f030050;
    public static final int item_layout_moreareas=0x7f030051;
    public static final int item_layout_mycount=0x7f030052;
    public static final int item_layout_shoparea=0x7f030053;
    public static final int item_layout_shopgoods=0x7f030054;
    public static final int item_layout_textselect=0x7f030055;
    public static final int item_layout_wallet=0x7f030056;
    public static final int item_layout_wallet_accout=0x7f030057;
    public static final int item_layout_wallet_first=0x7f030058;
    public static final int item_layout_wallet_thrid=0x7f030059;
    public static final int item_menulist_gridview=0x7f03005a;
    public static final int item_message_left=0x7f03005b;
    public static final int item_message_right=0x7f03005c;
    public static final int item_more_layout=0x7f03005d;
    public static final int item_popwindow_first=0x7f03005e;
    public static final int item_popwindow_noaction=0x7f03005f;
    public static final int item_popwindow_second=0x7f030060;
    public static final int item_popwindow_showbdcode=0x7f030061;
    public static final int item_popwindow_third=0x7f030062;
    /**
     * item_shopdetail_eval at 0x0063 and item_shopdetail_eval1 at 0x0064 are likewise two separate
     * layouts.
     */
    public static final int item_shopdetail_eval=0x7f030063;
    public static final int item_shopdetail_eval1=0x7f030064;
    public static final int item_showcontent_contentlist=0x7f030065;
    public static final int item_showmore_content=0x7f030066;
    public static final int item_sort_listview=0x7f030067;
    public static final int item_wallet_currentmonth=0x7f030068;
    /**
     * The four key_board_ layouts take the contiguous run 0x0069 to 0x006c.
     */
    public static final int key_board_abcs=0x7f030069;
    public static final int key_board_allkeyboard=0x7f03006a;
    public static final int key_board_number=0x7f03006b;
    public static final int key_board_signs=0x7f03006c;
    public static final int layout_activity_changecount=0x7f03006d;
    public static final int layout_activity_showmsg=0x7f03006e;
    public static final int layout_floor1_recommedaction=0x7f03006f;
    public static final int layout_floor2_recommedaction=0x7f030070;
    public static final int layout_item_firstdatalist_shopdetail=0x7f030071;
    public static final int layout_item_floorinfo=0x7f030072;
    public static final int layout_item_historydata=0x7f030073;
    public static final int layout_item_hotkeygridview=0x7f030074;
    public static final int layout_item_menugridview=0x7f030075;
    public static final int layout_item_menugridview_second=0x7f030076;
    public static final int layout_item_seconddatalist_shopdetail=0x7f030077;
    public static final int layout_shopsinfo_image=0x7f030078;
    public static final int list_item_handle_right=0x7f030079;
    public static final int number_picker=0x7f03007a;
    public static final int operator_dialog=0x7f03007b;
    public static final int operator_dialog_item=0x7f03007c;
    public static final int pay_external=0x7f03007d;
    public static final int pay_main=0x7f03007e;
    public static final int period_picker=0x7f03007f;
    public static final int poi_result_list=0x7f030080;
    public static final int refresh_footer=0x7f030081;
    public static final int refresh_header=0x7f030082;
    public static final int routesearch_list_poi=0x7f030083;
    public static final int splash_layout=0x7f030084;
    /**
     * The six ssdk_oks_skyblue_ layouts take the contiguous run 0x0085 to 0x008a, placed by name
     * order between splash_layout and top_bar.
     */
    public static final int ssdk_oks_skyblue_editpage=0x7f030085;
    public static final int ssdk_oks_skyblue_editpage_at_layout=0x7f030086;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout=0x7f030087;
    public static final int ssdk_oks_skyblue_share_actionbar=0x7f030088;
    public static final int ssdk_oks_skyblue_share_platform_list=0x7f030089;
    public static final int ssdk_oks_skyblue_share_platform_list_item=0x7f03008a;
    public static final int top_bar=0x7f03008b;
    public static final int waitdialog_layout=0x7f03008c;
    /**
     * web_view at 0x008d and webview at 0x008e differ only by an underscore but are two resources,
     * so passing one where the other is expected inflates a different layout.
     */
    public static final int web_view=0x7f03008d;
    public static final int webview=0x7f03008e;
    /**
     * This is the last entry, at 0x008f. That index is 143, so the count of layouts is 144.
     */
    public static final int window_layout_selectcity=0x7f03008f;
}
