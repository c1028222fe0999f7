/*
 * Holds int IDs for the app's string resources, each a public static final constant passed
 * wherever the platform resolves text by resource ID. Values take the form 0x7f0aEEEE: package
 * byte 0x7f, type byte 0x0a for every constant here, and a 16-bit entry index. Unlike the layout
 * IDs, these indices do not follow the alphabetical order of the names. A constant's position in
 * the list therefore says nothing about its value. The listed indices range from 0x0000 to 0x0100.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * Fields are constant expressions, so javac copies each value into every class that uses it. A
 * changed value only reaches a class once that class is recompiled.
 */
public final class R$string {
    /**
     * This entry is listed first because uppercase sorts before lowercase. Its index, 0x004f, sits
     * mid-range, which shows that list position and value are unrelated here.
     */
    public static final int HijackingTip=0x7f0a004f;
    public static final int action_settings=0x7f0a00d7;
    public static final int app_id=0x7f0a00dc;
    public static final int app_name=0x7f0a004a;
    public static final int button_ok=0x7f0a0050;
    /**
     * The char_ entries fill the contiguous block 0x0000 to 0x001f, which is 32 indices. They are
     * ordered by numeric suffix, not by name: char_123 is listed first because '1' sorts before
     * '3' as text, yet it holds 0x001c, right after char_96 at 0x001b.
     */
    public static final int char_123=0x7f0a001c;
    public static final int char_124=0x7f0a001d;
    public static final int char_125=0x7f0a001e;
    public static final int char_126=0x7f0a001f;
    /**
     * This is the lowest index in the class. Suffixes run 33–47, 58–64, 91–96 and 123–126, and
     * each step along that sequence adds one to the index, so char_47 at 0x000e is followed by
     * char_58 at 0x000f.
     */
    public static final int char_33=0x7f0a0000;
    public static final int char_34=0x7f0a0001;
    public static final int char_35=0x7f0a0002;
    public static final int char_36=0x7f0a0003;
    public static final int char_37=0x7f0a0004;
    public static final int char_38=0x7f0a0005;
    public static final int char_39=0x7f0a0006;
    public static final int char_40=0x7f0a0007;
    public static final int char_41=0x7f0a0008;
    public static final int char_42=0x7f0a0009;
    public static final int char_43=0x7f0a000a;
    public static final int char_44=0x7f0a000b;
    public static final int char_45=0x7f0a000c;
    public static final int char_46=0x7f0a000d;
    public static final int char_47=0x7f0a000e;
    public static final int char_58=0x7f0a000f;
    public static final int char_59=0x7f0a0010;
    public static final int char_60=0x7f0a0011;
    public static final int char_61=0x7f0a0012;
    public static final int char_62=0x7f0a0013;
    public static final int char_63=0x7f0a0014;
    public static final int char_64=0x7f0a0015;
    public static final int char_91=0x7f0a0016;
    public static final int char_92=0x7f0a0017;
    public static final int char_93=0x7f0a0018;
    public static final int char_94=0x7f0a0019;
    public static final int char_95=0x7f0a001a;
    public static final int char_96=0x7f0a001b;
    /**
     * These are string resources even though their names suggest numbers. A lookup returns text,
     * and code that needs a number must parse it. The same holds for current_dpi,
     * current_dpi_size, loginbannerweight, menu_icon_size and textsize_sidebar_sp.
     */
    public static final int cricle_icon_radius=0x7f0a006f;
    public static final int cricle_icon_radius_line=0x7f0a0070;
    public static final int cricle_icon_textsize=0x7f0a0071;
    public static final int current_dpi=0x7f0a0073;
    public static final int current_dpi_size=0x7f0a0075;
    public static final int error_key=0x7f0a00f6;
    public static final int error_network=0x7f0a00f5;
    public static final int error_other=0x7f0a00f7;
    public static final int expandorcollapsecard=0x7f0a00f1;
    public static final int explainexpand=0x7f0a00f0;
    public static final int font_oem1=0x7f0a0023;
    public static final int font_oem2=0x7f0a0024;
    public static final int font_oem3=0x7f0a0025;
    public static final int hello_world=0x7f0a004b;
    public static final int info_main_about=0x7f0a0049;
    public static final int info_main_copied=0x7f0a0048;
    /**
     * The five info_nfc_ strings take 0x0043 to 0x0047, directly after spec_app_qcredit at 0x0042.
     */
    public static final int info_nfc_disabled=0x7f0a0044;
    public static final int info_nfc_error=0x7f0a0046;
    public static final int info_nfc_nocard=0x7f0a0045;
    public static final int info_nfc_notsupport=0x7f0a0043;
    public static final int info_nfc_unknown=0x7f0a0047;
    public static final int intell_bd_title=0x7f0a00e9;
    public static final int loginbannerweight=0x7f0a0074;
    public static final int menu_icon_size=0x7f0a006e;
    public static final int menu_local=0x7f0a004d;
    public static final int menu_message=0x7f0a004e;
    public static final int menu_settings=0x7f0a004c;
    public static final int msg_camera_framework_bug=0x7f0a0051;
    public static final int msg_default_status=0x7f0a0052;
    public static final int msg_loading=0x7f0a00ec;
    public static final int no_result=0x7f0a00f8;
    /**
     * Twelve preference_ tts strings span 0x00dd to 0x00e8. Speed and volume each have default,
     * key, title and dialog-title entries, pitch has default, key and title, and role has only a
     * default. The singular preference_ prefix is a separate group from the plural preferences_
     * one.
     */
    public static final int preference_default_tts_pitch=0x7f0a00e8;
    public static final int preference_default_tts_role=0x7f0a00dd;
    public static final int preference_default_tts_speed=0x7f0a00e0;
    public static final int preference_default_tts_volume=0x7f0a00e4;
    public static final int preference_dialog_title_tts_speed=0x7f0a00e1;
    public static final int preference_dialog_title_tts_volume=0x7f0a00e5;
    public static final int preference_key_tts_pitch=0x7f0a00e6;
    public static final int preference_key_tts_speed=0x7f0a00de;
    public static final int preference_key_tts_volume=0x7f0a00e2;
    public static final int preference_title_tts_pitch=0x7f0a00e7;
    public static final int preference_title_tts_speed=0x7f0a00df;
    public static final int preference_title_tts_volume=0x7f0a00e3;
    /**
     * The 26 preferences_ strings take 0x0053 to 0x006c, and within this run the index does follow
     * name order.
     */
    public static final int preferences_actions_title=0x7f0a0053;
    public static final int preferences_auto_focus_title=0x7f0a0054;
    public static final int preferences_bulk_mode_summary=0x7f0a0055;
    public static final int preferences_bulk_mode_title=0x7f0a0056;
    public static final int preferences_decode_1D_industrial_title=0x7f0a0057;
    public static final int preferences_decode_1D_product_title=0x7f0a0058;
    public static final int preferences_decode_Aztec_title=0x7f0a0059;
    public static final int preferences_decode_Data_Matrix_title=0x7f0a005a;
    public static final int preferences_decode_PDF417_title=0x7f0a005b;
    public static final int preferences_decode_QR_title=0x7f0a005c;
    public static final int preferences_device_bug_workarounds_title=0x7f0a005d;
    public static final int preferences_front_light_auto=0x7f0a005e;
    public static final int preferences_front_light_off=0x7f0a005f;
    public static final int preferences_front_light_on=0x7f0a0060;
    public static final int preferences_front_light_summary=0x7f0a0061;
    public static final int preferences_front_light_title=0x7f0a0062;
    public static final int preferences_general_title=0x7f0a0063;
    public static final int preferences_invert_scan_summary=0x7f0a0064;
    public static final int preferences_invert_scan_title=0x7f0a0065;
    public static final int preferences_name=0x7f0a0066;
    public static final int preferences_play_beep_title=0x7f0a0067;
    public static final int preferences_result_title=0x7f0a0068;
    public static final int preferences_scanning_title=0x7f0a0069;
    public static final int preferences_supplemental_summary=0x7f0a006a;
    public static final int preferences_supplemental_title=0x7f0a006b;
    public static final int preferences_vibrate_title=0x7f0a006c;
    public static final int psd_tab_mail=0x7f0a00ea;
    public static final int psd_tab_phone=0x7f0a00eb;
    /**
     * The seven pull_to_refresh_ strings occupy 0x00ce to 0x00d4, mostly in reverse of their
     * listed order. They are separate from the ssdk_oks_ refresh strings at 0x0082 to 0x0084.
     */
    public static final int pull_to_refresh_footer_pull_label=0x7f0a00d4;
    public static final int pull_to_refresh_footer_refreshing_label=0x7f0a00d3;
    public static final int pull_to_refresh_footer_release_label=0x7f0a00d1;
    public static final int pull_to_refresh_pull_complete_label=0x7f0a00d0;
    public static final int pull_to_refresh_pull_label=0x7f0a00cf;
    public static final int pull_to_refresh_refreshing_label=0x7f0a00d2;
    public static final int pull_to_refresh_release_label=0x7f0a00ce;
    public static final int select_avatar_album=0x7f0a00ee;
    public static final int select_avatar_camera=0x7f0a00ed;
    public static final int shoptype_amusement=0x7f0a00fe;
    public static final int shoptype_life=0x7f0a00fd;
    public static final int shoptype_meal=0x7f0a00f9;
    public static final int shoptype_movie=0x7f0a00fc;
    public static final int shoptype_restaurant=0x7f0a00fb;
    public static final int shoptype_shopping=0x7f0a00fa;
    public static final int shoptype_travel=0x7f0a00ff;
    /**
     * The spec_ strings form one block from 0x0026 to 0x0042: spec_prop_ at 0x0026–0x0033,
     * spec_cur_ at 0x0034–0x0037 and spec_app_ at 0x0038–0x0042. In the cur and app groups, the
     * unknown entry holds the group's lowest index.
     */
    public static final int spec_app_beijing=0x7f0a003e;
    public static final int spec_app_changantong=0x7f0a003c;
    public static final int spec_app_credit=0x7f0a0041;
    public static final int spec_app_debit=0x7f0a0040;
    public static final int spec_app_octopus_hk=0x7f0a003b;
    public static final int spec_app_qcredit=0x7f0a0042;
    public static final int spec_app_quickpass=0x7f0a003a;
    public static final int spec_app_shanghai=0x7f0a003f;
    public static final int spec_app_shenzhentong=0x7f0a0039;
    public static final int spec_app_unknown=0x7f0a0038;
    public static final int spec_app_wuhantong=0x7f0a003d;
    public static final int spec_cur_cny=0x7f0a0036;
    public static final int spec_cur_hkd=0x7f0a0037;
    public static final int spec_cur_unknown=0x7f0a0034;
    public static final int spec_cur_usd=0x7f0a0035;
    public static final int spec_prop_access=0x7f0a0032;
    public static final int spec_prop_balance=0x7f0a002d;
    public static final int spec_prop_count=0x7f0a002c;
    public static final int spec_prop_currency=0x7f0a002b;
    public static final int spec_prop_date=0x7f0a002a;
    public static final int spec_prop_dlimit=0x7f0a0030;
    public static final int spec_prop_ecash=0x7f0a002e;
    public static final int spec_prop_exception=0x7f0a0033;
    public static final int spec_prop_id=0x7f0a0026;
    public static final int spec_prop_param=0x7f0a0028;
    public static final int spec_prop_serial=0x7f0a0027;
    public static final int spec_prop_tlimit=0x7f0a002f;
    public static final int spec_prop_translog=0x7f0a0031;
    public static final int spec_prop_version=0x7f0a0029;
    /**
     * The ssdk_ strings, including ssdk_oks_, lie within 0x0076 to 0x00cd. The thirteen
     * *_client_inavailable entries take the run 0x008a to 0x0096, while the bare platform names
     * start at 0x0097. So a platform's name and its unavailable message are never adjacent IDs.
     */
    public static final int ssdk_alipay=0x7f0a00c6;
    public static final int ssdk_alipay_client_inavailable=0x7f0a0096;
    public static final int ssdk_baidutieba=0x7f0a00c3;
    public static final int ssdk_baidutieba_client_inavailable=0x7f0a0094;
    public static final int ssdk_bluetooth=0x7f0a00b9;
    public static final int ssdk_douban=0x7f0a00a6;
    public static final int ssdk_dropbox=0x7f0a00b0;
    public static final int ssdk_email=0x7f0a00a1;
    public static final int ssdk_evernote=0x7f0a00a8;
    public static final int ssdk_facebook=0x7f0a009d;
    public static final int ssdk_facebookmessenger=0x7f0a00c2;
    public static final int ssdk_flickr=0x7f0a00ae;
    public static final int ssdk_foursquare=0x7f0a00ab;
    public static final int ssdk_google_plus_client_inavailable=0x7f0a008b;
    public static final int ssdk_googleplus=0x7f0a00aa;
    public static final int ssdk_instagram=0x7f0a00b2;
    public static final int ssdk_instagram_client_inavailable=0x7f0a008e;
    public static final int ssdk_instapager_email_or_password_incorrect=0x7f0a00c1;
    public static final int ssdk_instapager_login_html=0x7f0a0076;
    public static final int ssdk_instapaper=0x7f0a00bc;
    public static final int ssdk_instapaper_email=0x7f0a00bd;
    public static final int ssdk_instapaper_login=0x7f0a00bf;
    public static final int ssdk_instapaper_logining=0x7f0a00c0;
    public static final int ssdk_instapaper_pwd=0x7f0a00be;
    public static final int ssdk_kaixin=0x7f0a00a0;
    public static final int ssdk_kakaostory=0x7f0a00b7;
    public static final int ssdk_kakaostory_client_inavailable=0x7f0a0092;
    public static final int ssdk_kakaotalk=0x7f0a00b6;
    public static final int ssdk_kakaotalk_client_inavailable=0x7f0a0091;
    public static final int ssdk_laiwang=0x7f0a00c4;
    public static final int ssdk_laiwang_client_inavailable=0x7f0a0095;
    public static final int ssdk_laiwangmoments=0x7f0a00c5;
    public static final int ssdk_line=0x7f0a00b8;
    public static final int ssdk_line_client_inavailable=0x7f0a0090;
    public static final int ssdk_linkedin=0x7f0a00a9;
    public static final int ssdk_mingdao=0x7f0a00b5;
    public static final int ssdk_mingdao_share_content=0x7f0a00ca;
    public static final int ssdk_neteasemicroblog=0x7f0a00a5;
    /**
     * The sixteen ssdk_oks_ strings take the run 0x0077 to 0x0086.
     */
    public static final int ssdk_oks_cancel=0x7f0a0077;
    public static final int ssdk_oks_finish=0x7f0a0078;
    public static final int ssdk_oks_list_friends=0x7f0a0080;
    public static final int ssdk_oks_multi_share=0x7f0a007c;
    public static final int ssdk_oks_pull_to_refresh=0x7f0a0082;
    public static final int ssdk_oks_refreshing=0x7f0a0084;
    public static final int ssdk_oks_release_to_refresh=0x7f0a0083;
    public static final int ssdk_oks_select_a_friend=0x7f0a0086;
    public static final int ssdk_oks_select_one_plat_at_least=0x7f0a007f;
    public static final int ssdk_oks_shake2share=0x7f0a0085;
    public static final int ssdk_oks_share=0x7f0a007b;
    public static final int ssdk_oks_share_canceled=0x7f0a007e;
    public static final int ssdk_oks_share_completed=0x7f0a007d;
    public static final int ssdk_oks_share_failed=0x7f0a0081;
    public static final int ssdk_oks_share_to=0x7f0a007a;
    public static final int ssdk_oks_sharing=0x7f0a0079;
    public static final int ssdk_pinterest=0x7f0a00ad;
    public static final int ssdk_pinterest_client_inavailable=0x7f0a008d;
    public static final int ssdk_pocket=0x7f0a00bb;
    public static final int ssdk_qq=0x7f0a00ac;
    public static final int ssdk_qq_client_inavailable=0x7f0a008c;
    public static final int ssdk_qzone=0x7f0a0099;
    public static final int ssdk_renren=0x7f0a009f;
    public static final int ssdk_share_to_baidutieba=0x7f0a00c7;
    public static final int ssdk_share_to_mingdao=0x7f0a00cb;
    public static final int ssdk_share_to_qq=0x7f0a00c9;
    public static final int ssdk_share_to_qzone=0x7f0a00c8;
    public static final int ssdk_share_to_qzone_default=0x7f0a00cc;
    public static final int ssdk_shortmessage=0x7f0a00a2;
    public static final int ssdk_sinaweibo=0x7f0a0097;
    public static final int ssdk_sohumicroblog=0x7f0a00a3;
    public static final int ssdk_sohusuishenkan=0x7f0a00a4;
    public static final int ssdk_tencentweibo=0x7f0a0098;
    public static final int ssdk_tumblr=0x7f0a00af;
    public static final int ssdk_twitter=0x7f0a009e;
    public static final int ssdk_use_login_button=0x7f0a00cd;
    public static final int ssdk_vkontakte=0x7f0a00b1;
    public static final int ssdk_website=0x7f0a0088;
    public static final int ssdk_wechat=0x7f0a009a;
    public static final int ssdk_wechat_client_inavailable=0x7f0a008a;
    public static final int ssdk_wechatfavorite=0x7f0a009c;
    public static final int ssdk_wechatmoments=0x7f0a009b;
    public static final int ssdk_weibo_oauth_regiseter=0x7f0a0087;
    public static final int ssdk_weibo_upload_content=0x7f0a0089;
    public static final int ssdk_whatsapp=0x7f0a00ba;
    public static final int ssdk_whatsapp_client_inavailable=0x7f0a0093;
    public static final int ssdk_yixin=0x7f0a00b3;
    public static final int ssdk_yixin_client_inavailable=0x7f0a008f;
    public static final int ssdk_yixinmoments=0x7f0a00b4;
    public static final int ssdk_youdao=0x7f0a00a7;
    public static final int str_advise_title=0x7f0a00d5;
    public static final int string_regist=0x7f0a00d6;
    /**
     * The unsuffixed strsign holds 0x0022, while strsign1 and strsign2 hold 0x0020 and 0x0021. The
     * three sit between the char_ block ending at 0x001f and font_oem1 at 0x0023.
     */
    public static final int strsign=0x7f0a0022;
    public static final int strsign1=0x7f0a0020;
    public static final int strsign2=0x7f0a0021;
    /**
     * The tabmenu_ indices go home 0x00d8, sort 0x00d9, bill 0x00da, mine 0x00db, an order that is
     * not alphabetical.
     */
    public static final int tabmenu_bill=0x7f0a00da;
    public static final int tabmenu_home=0x7f0a00d8;
    public static final int tabmenu_mine=0x7f0a00db;
    public static final int tabmenu_sort=0x7f0a00d9;
    public static final int textsize_sidebar_sp=0x7f0a0072;
    public static final int twocode_tip=0x7f0a006d;
    public static final int txt_no=0x7f0a00ef;
    public static final int typemenu_all=0x7f0a00f2;
    public static final int typemenu_distance=0x7f0a00f3;
    public static final int typemenu_sort=0x7f0a00f4;
    /**
     * This is the highest index, 0x0100, which is 256. It still fits because the entry field holds
     * 16 bits. It is separate from spec_app_unknown, spec_cur_unknown and info_nfc_unknown.
     */
    public static final int unknow=0x7f0a0100;
}
