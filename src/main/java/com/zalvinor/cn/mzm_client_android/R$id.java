/*
 * Gives each of 757 names a fixed int, held as public static final fields of one final class with
 * no methods, so callers read a value as R$id.name and need no instance, setup or call order. Each
 * field is a constant variable in the Java sense, so the compiler copies its value into every
 * class that names it. A changed value reaches only the code that is recompiled against this
 * class. The order of the fields in the source is not the order of their values. Every value lies
 * between 2131296256 and 2131297012.
 */
package com.zalvinor.cn.mzm_client_android;

/**
 * Declared final, so it cannot be extended. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every field is static. Since each
 * field is a compile-time constant, its name can also serve as a case label in a switch over an
 * int, which a field without a constant initializer could not.
 */
public final class R$id {
    /**
     * Java gives source order no meaning, and here it is not value order. This first field holds
     * 2131296969, while the lowest value, 2131296256, belongs to fragments_contain far below. A
     * new field can go anywhere in the list without changing any lookup, because lookups go by
     * name.
     */
    public static final int ListView_nav_search_list_poi = 2131296969;
    public static final int RelativeLayout_roadsearch_top = 2131296337;
    /**
     * Top_Date (2131296595) falls in an unbroken run of values: calendarLayout 2131296593,
     * relativeLayout1 2131296594, btn_pre_year 2131296596, btn_pre_month 2131296597, btn_next_year
     * 2131296598 and btn_next_month 2131296599. The source spreads these names across the file
     * even though their values are adjacent.
     */
    public static final int Top_Date = 2131296595;
    /**
     * action_settings holds 2131297012, the largest value in the class. menu_settings sits just
     * below it at 2131297011.
     */
    public static final int action_settings = 2131297012;
    public static final int actionbarLayout = 2131296975;
    public static final int activity_expandablelistitem_card_content = 2131296542;
    public static final int activity_expandablelistitem_card_title = 2131296541;
    public static final int ae = 2131297009;
    public static final int af = 2131297010;
    public static final int alllayout = 2131296394;
    /**
     * area_bdmap, area_gdmap and area_local take three adjacent values, 2131296304 to 2131296306,
     * in the order they are declared.
     */
    public static final int area_bdmap = 2131296304;
    public static final int area_gdmap = 2131296305;
    public static final int area_local = 2131296306;
    public static final int atDescTextView = 2131296987;
    public static final int atLayout = 2131296982;
    public static final int atTextView = 2131296986;
    /**
     * goals is declared before start but holds the larger value: autotextview_roadsearch_start is
     * 2131296338 and goals is 2131296339. The neighbours below are RelativeLayout_roadsearch_top
     * at 2131296337, the search button at 2131296336, and the transit, driving and walk tabs at
     * 2131296333, 2131296334 and 2131296335.
     */
    public static final int autotextview_roadsearch_goals = 2131296339;
    public static final int autotextview_roadsearch_start = 2131296338;
    public static final int av = 2131297008;
    public static final int backImageView = 2131296990;
    public static final int badge = 2131296610;
    public static final int both = 2131296260;
    public static final int bottomfirstview = 2131296881;
    /**
     * btnAbcBoardAbcChange (2131296852) falls inside the values of the letter keys, 2131296833 to
     * 2131296859. It sits between key_board_abc_l at 2131296851 and key_board_abc_z at 2131296853,
     * so that span holds 26 letter fields plus this one.
     */
    public static final int btnAbcBoardAbcChange = 2131296852;
    public static final int btnAbcBoardChangeNum = 2131296861;
    public static final int btnAbcBoardChangeSign = 2131296863;
    /**
     * The remaining letter-board buttons come straight after the last letter key, m at 2131296859:
     * Del 2131296860, ChangeNum 2131296861, Space 2131296862, ChangeSign 2131296863 and Ok
     * 2131296864. linearLayoutKeyBoard 2131296865, txtBoardTitle 2131296866 and btnBoardCancle
     * 2131296867 follow.
     */
    public static final int btnAbcBoardDel = 2131296860;
    public static final int btnAbcBoardOk = 2131296864;
    public static final int btnAbcBoardSpace = 2131296862;
    public static final int btnBoardCancle = 2131296867;
    public static final int btnCameraLight = 2131296603;
    /**
     * On the number board, ChangeAbc 2131296880, bottomfirstview 2131296881, Point 2131296882,
     * btnNum_X 2131296883, key_board_num_zero 2131296884 and btnNumBoardOk 2131296885 come after
     * key nine (2131296879). As a result, zero is not next to one.
     */
    public static final int btnNumBoardChangeAbc = 2131296880;
    public static final int btnNumBoardOk = 2131296885;
    public static final int btnNumBoardPoint = 2131296882;
    public static final int btnNum_X = 2131296883;
    /**
     * The four sign-board controls take the four values just past key_pad_sign_32 (2131296919): Up
     * 2131296920, Down 2131296921, Del 2131296922 and Back 2131296923. Their declaration order in
     * the source runs the other way.
     */
    public static final int btnSignBoardBack = 2131296923;
    public static final int btnSignBoardDel = 2131296922;
    public static final int btnSignBoardDown = 2131296921;
    public static final int btnSignBoardUp = 2131296920;
    /**
     * btnTopLeft 2131296284, txtTopTitleName 2131296285, rightbtn_layout 2131296286 and
     * btnTopRight 2131296287 take the four values right after top_relative (2131296283).
     */
    public static final int btnTopLeft = 2131296284;
    public static final int btnTopRight = 2131296287;
    public static final int btn_addcount_commit = 2131296360;
    public static final int btn_address_commit = 2131296362;
    public static final int btn_adviselayout_commit = 2131296367;
    public static final int btn_apply_commit = 2131296295;
    public static final int btn_apply_commitpay = 2131296297;
    public static final int btn_cancel = 2131296562;
    public static final int btn_changepsdlayout_commit = 2131296558;
    public static final int btn_collection_selecttype = 2131296378;
    public static final int btn_countmenu_cancel = 2131296590;
    public static final int btn_countmenu_change = 2131296591;
    public static final int btn_countmenu_delete = 2131296592;
    public static final int btn_deletecount_cancel = 2131296587;
    public static final int btn_deletecount_sure = 2131296588;
    public static final int btn_evaluation_cancel = 2131296615;
    public static final int btn_evaluation_delete = 2131296614;
    public static final int btn_evaluation_gotoeval = 2131296741;
    /**
     * The up button (2131296309) and the down button (2131296311) sit either side of
     * tv_evaluate_ratingbar at 2131296310. item_evaluate_ratingbar 2131296308,
     * item_evaluate_content 2131296312 and tv_evalute_restnumber 2131296313 close the run.
     */
    public static final int btn_evalute_down = 2131296311;
    public static final int btn_evalute_up = 2131296309;
    public static final int btn_findbypsdlayout_commit = 2131296552;
    public static final int btn_findpsd_searchpsd = 2131296551;
    public static final int btn_firstlayout_commit = 2131296449;
    public static final int btn_getcash_commit = 2131296385;
    public static final int btn_item_count_delete = 2131296925;
    public static final int btn_item_hisdata_clearall = 2131296940;
    public static final int btn_layout = 2131296331;
    /**
     * The three cur buttons hold 2131296428, 2131296429 and 2131296430, so cur n equals 2131296427
     * + n. citylists_menulist holds 2131296427 and lv_mylocation_allcity holds 2131296431, on
     * either side of them.
     */
    public static final int btn_location_cur1 = 2131296428;
    public static final int btn_location_cur2 = 2131296429;
    public static final int btn_location_cur3 = 2131296430;
    public static final int btn_location_guide = 2131296340;
    public static final int btn_location_shopaddress = 2131296393;
    public static final int btn_locationactivity_show = 2131296344;
    public static final int btn_locationguide = 2131296341;
    public static final int btn_loginlayout_forgot = 2131296402;
    public static final int btn_loginlayout_login = 2131296400;
    public static final int btn_loginlayout_regist = 2131296401;
    public static final int btn_minefragment_cleancache = 2131296676;
    public static final int btn_minefragment_loginout = 2131296689;
    public static final int btn_moreclick = 2131296327;
    public static final int btn_mylocation_delete = 2131296424;
    public static final int btn_mylocation_now = 2131296426;
    public static final int btn_nearshop_loadmore = 2131296709;
    public static final int btn_next_month = 2131296599;
    public static final int btn_next_year = 2131296598;
    public static final int btn_phonetab_veriftcode = 2131296557;
    public static final int btn_pick_photo = 2131296561;
    public static final int btn_pre_month = 2131296597;
    public static final int btn_pre_year = 2131296596;
    public static final int btn_privatelayout_checkversion = 2131296685;
    public static final int btn_privatelayout_clearcache = 2131296674;
    public static final int btn_privatelayout_connection = 2131296681;
    public static final int btn_privatelayout_join = 2131296688;
    public static final int btn_privatelayout_pushset = 2131296677;
    public static final int btn_realidentity_commit = 2131296389;
    public static final int btn_register_fourthtab_commit = 2131296454;
    public static final int btn_register_secondtab_getvcode = 2131296448;
    public static final int btn_registertype_cancel = 2131296460;
    public static final int btn_registertype_fromfree = 2131296459;
    public static final int btn_registertype_fromstore = 2131296458;
    public static final int btn_selecttype_cancel = 2131296457;
    /**
     * The shop-detail evaluation fields form a seven-value run from layout_shopdetail_evals
     * 2131296579 to lv_shopdetail_eval 2131296585. Within it sit all 2131296580, good 2131296581,
     * medium 2131296582, bad 2131296583 and sv_shopinfo_evals 2131296584. The bad button's value
     * is below medium's, even though bad is declared first.
     */
    public static final int btn_shopdetail_alleval = 2131296580;
    public static final int btn_shopdetail_badeval = 2131296583;
    public static final int btn_shopdetail_goodeval = 2131296581;
    public static final int btn_shopdetail_location = 2131296570;
    public static final int btn_shopdetail_location1 = 2131296572;
    public static final int btn_shopdetail_mediumeval = 2131296582;
    public static final int btn_shopdetail_phone = 2131296568;
    public static final int btn_sortlayout_goback = 2131296502;
    public static final int btn_sortlayout_search = 2131296503;
    public static final int btn_take_photo = 2131296560;
    public static final int btn_wallet_currentgetcash = 2131296529;
    /**
     * goright holds 2131296531 and goleft holds 2131296532, so the right button's value is the
     * lower of the two. A maintainer must not assume left precedes right by value.
     */
    public static final int btn_wallet_goleft = 2131296532;
    public static final int btn_wallet_goright = 2131296531;
    public static final int button_cancle_three = 2131296949;
    public static final int calendarLayout = 2131296593;
    public static final int catalog = 2131296823;
    public static final int cb_addcount_statu = 2131296734;
    public static final int cb_change_type = 2131296761;
    public static final int change_layoutbtnTopRight = 2131296353;
    public static final int check = 2131296954;
    public static final int checkbox_config_push = 2131296680;
    public static final int checkbox_guidestep = 2131296346;
    public static final int checkedImageView = 2131296995;
    public static final int citylists_menulist = 2131296427;
    /**
     * clickRemove (2131296275) and click_remove (2131296282) are two separate constants with
     * different values, so one cannot be swapped for the other. Between them lie flingRemove
     * 2131296276, onDown 2131296277, onMove 2131296278, onLongPress 2131296279, selected_view
     * 2131296280 and drag_handle 2131296281.
     */
    public static final int clickRemove = 2131296275;
    public static final int click_remove = 2131296282;
    public static final int closeImageView = 2131296979;
    public static final int contentpadbutton = 2131296605;
    public static final int contentpadrootlayout = 2131296606;
    public static final int contentpdpanel = 2131296607;
    public static final int currentcitytx_window_selectcity = 2131297005;
    public static final int cursor = 2131296481;
    public static final int datepicker = 2131296604;
    /**
     * decode 2131296268, decode_failed 2131296269, decode_succeeded 2131296270,
     * launch_product_query 2131296271, quit 2131296272, restart_preview 2131296273 and
     * return_scan_result 2131296274 form one unbroken run of seven values.
     */
    public static final int decode = 2131296268;
    public static final int decode_failed = 2131296269;
    public static final int decode_succeeded = 2131296270;
    public static final int decrement = 2131296947;
    public static final int delete = 2131296736;
    public static final int detail = 2131296735;
    public static final int dialog = 2131296432;
    public static final int dialog_layout = 2131296559;
    public static final int divider = 2131296980;
    public static final int drag_handle = 2131296281;
    public static final int ed_addcount_bankname = 2131296357;
    public static final int ed_addcount_bankuser = 2131296358;
    public static final int ed_addcount_count = 2131296359;
    public static final int ed_advise_contact = 2131296364;
    public static final int ed_advise_title = 2131296363;
    public static final int ed_adviselayout_advisearea = 2131296365;
    public static final int ed_apply_address = 2131296292;
    public static final int ed_apply_name = 2131296290;
    public static final int ed_apply_phone = 2131296291;
    public static final int ed_getcash_cashnumber = 2131296383;
    public static final int ed_idcardno = 2131296388;
    public static final int ed_lastpsd = 2131296548;
    public static final int ed_loginlayout_psd = 2131296399;
    public static final int ed_loginlayout_username = 2131296397;
    public static final int ed_mylocation_input = 2131296423;
    public static final int ed_newpsd = 2131296549;
    public static final int ed_phonetab_newpsd = 2131296555;
    public static final int ed_phonetab_phonenumber = 2131296554;
    public static final int ed_phonetab_veriftcode = 2131296556;
    public static final int ed_realname = 2131296387;
    public static final int ed_register_secondtab_newpsd = 2131296445;
    public static final int ed_register_secondtab_phone = 2131296444;
    public static final int ed_register_secondtab_repsd = 2131296446;
    public static final int ed_register_secondtab_vcode = 2131296447;
    public static final int ed_registerlayout_firsttab_phonenumber = 2131296440;
    public static final int ed_registerlayout_thridtab_cardno = 2131296443;
    public static final int ed_repsd = 2131296550;
    public static final int ed_showcontent_content = 2131296302;
    public static final int ed_sortlayout_searchcontent = 2131296506;
    public static final int edittext_sortgoods = 2131296504;
    public static final int fill = 2131296267;
    public static final int flAd = 2131296616;
    public static final int flingRemove = 2131296276;
    public static final int fragment = 2131296955;
    /**
     * fragments_contain holds 2131296256, the lowest value in the class. The next values up belong
     * to none 2131296257, left 2131296258, right 2131296259, both 2131296260, scroll 2131296261
     * and reveal 2131296262.
     */
    public static final int fragments_contain = 2131296256;
    public static final int frame_mylocation = 2131296420;
    public static final int gridView = 2131296992;
    public static final int gv_actions_shops = 2131296352;
    public static final int gv_minefragment_allarea = 2131296636;
    public static final int gv_sortlayout_hotkeys = 2131296508;
    public static final int gv_userinfo_allarea = 2131296513;
    public static final int hScrollView = 2131296984;
    public static final int homelayout_adsarea = 2131296619;
    public static final int homelayout_btn_local = 2131296633;
    public static final int homelayout_btn_message = 2131296635;
    public static final int homelayout_dymenuarea = 2131296621;
    public static final int homelayout_recommend = 2131296630;
    /**
     * homelayout_titlebar (2131296501) and homepagelayout_titlebar, two lines below (2131296632),
     * are distinct constants. Their values are 131 apart.
     */
    public static final int homelayout_titlebar = 2131296501;
    public static final int homepagelayout_titlebar = 2131296632;
    public static final int icon_assess_ava = 2131296812;
    public static final int icon_changebtn_window_selectcity = 2131297007;
    public static final int icon_citywindow_changecity = 2131297004;
    public static final int icon_have_action = 2131296410;
    public static final int icon_have_mem = 2131296407;
    /**
     * The message fields come in groups of three adjacent values: layout, icon, then first text.
     * The system group is 2131296403, 2131296404 and 2131296405, the member group is 2131296406 to
     * 2131296408, and the action group is 2131296409 to 2131296411.
     */
    public static final int icon_have_sys = 2131296404;
    public static final int icon_indicator_left = 2131296634;
    public static final int icon_register_layoutbtnTopRight = 2131296316;
    public static final int icon_registerlayout_firsttab_bcode = 2131296441;
    public static final int icon_shoparea_area = 2131296469;
    public static final int icon_shopareabg = 2131296705;
    public static final int imageRemoveBtn = 2131296989;
    public static final int imageView = 2131296988;
    public static final int imagebtn_roadsearch_search = 2131296336;
    public static final int imagebtn_roadsearch_tab_driving = 2131296334;
    public static final int imagebtn_roadsearch_tab_transit = 2131296333;
    public static final int imagebtn_roadsearch_tab_walk = 2131296335;
    public static final int imagesLinearLayout = 2131296985;
    public static final int imgViewAd = 2131296719;
    public static final int img_account_icon = 2131296732;
    public static final int img_aciton_morego = 2131296625;
    /**
     * Ordinal names do not follow value order. first holds 2131296731, above eighth at 2131296730.
     * second is 2131296720, third 2131296722, forth 2131296723, more 2131296724, fifth 2131296726,
     * sixth 2131296727 and seventh 2131296729. layout_item_action1 (2131296725) and
     * layout_item_action2 (2131296728) sit in the gaps.
     */
    public static final int img_action_eighth = 2131296730;
    public static final int img_action_fifth = 2131296726;
    public static final int img_action_first = 2131296731;
    public static final int img_action_forth = 2131296723;
    public static final int img_action_logo = 2131296349;
    public static final int img_action_more = 2131296724;
    public static final int img_action_second = 2131296720;
    public static final int img_action_seventh = 2131296729;
    public static final int img_action_sixth = 2131296727;
    public static final int img_action_third = 2131296722;
    public static final int img_activead = 2131296972;
    public static final int img_areaitem_url = 2131296928;
    public static final int img_card = 2131296442;
    public static final int img_collect_noitem = 2131296379;
    public static final int img_eval_select1 = 2131296320;
    public static final int img_eval_select2 = 2131296321;
    public static final int img_evalnodone_shop = 2131296738;
    public static final int img_evaluation_icon = 2131296742;
    public static final int img_goback = 2131296332;
    public static final int img_item_collect = 2131296764;
    public static final int img_item_count_icon = 2131296780;
    public static final int img_item_floor = 2131296786;
    public static final int img_item_floorarea = 2131296774;
    public static final int img_item_menulist = 2131296942;
    public static final int img_itemdata_gonexticon = 2131296749;
    public static final int img_mes_noresult = 2131296927;
    /**
     * Several minefragment entries form layout, img, tx triples of adjacent values. For example,
     * setting is 2131296665, 2131296666 and 2131296667, and share is 2131296671, 2131296672 and
     * 2131296673. The triple at 2131296662 to 2131296664 pairs layout_minefragment_certification
     * and tx_minefragment_certification with img_minefragment_getcash.
     */
    public static final int img_minefragment_account = 2131296654;
    public static final int img_minefragment_bdcode = 2131296641;
    public static final int img_minefragment_cachee = 2131296675;
    public static final int img_minefragment_consumerecode = 2131296657;
    public static final int img_minefragment_getcash = 2131296663;
    public static final int img_minefragment_go = 2131296684;
    /**
     * go2 (2131296518), go3 (2131296522) and go4 (2131296526) lie inside the userinfo values,
     * 2131296514 to 2131296527. Plain img_minefragment_go sits far away at 2131296684, so the
     * numeric suffix does not place these fields near it.
     */
    public static final int img_minefragment_go2 = 2131296518;
    public static final int img_minefragment_go3 = 2131296522;
    public static final int img_minefragment_go4 = 2131296526;
    public static final int img_minefragment_gocard = 2131296647;
    public static final int img_minefragment_goes = 2131296652;
    public static final int img_minefragment_message = 2131296669;
    public static final int img_minefragment_pushset = 2131296678;
    public static final int img_minefragment_question = 2131296682;
    public static final int img_minefragment_recommed = 2131296660;
    public static final int img_minefragment_setting = 2131296666;
    public static final int img_minefragment_share = 2131296672;
    public static final int img_minefragment_update = 2131296686;
    public static final int img_minefragment_wallet = 2131296650;
    public static final int img_mzmicon = 2131296395;
    public static final int img_nativead = 2131296974;
    public static final int img_nearshopicon = 2131296624;
    public static final int img_nearshops_icon = 2131296707;
    public static final int img_noaction = 2131296807;
    public static final int img_pullist = 2131296288;
    public static final int img_recommend_refresh = 2131296699;
    public static final int img_registerok = 2131296451;
    public static final int img_shoparea_bg = 2131296468;
    /**
     * The five shopeval images are consecutive, so img n equals 2131296812 + n: img3 = 2131296812
     * + 3 = 2131296815. The value 2131296812 itself belongs to icon_assess_ava, and
     * item_evaluation_dr follows at 2131296818.
     */
    public static final int img_shopeval_img1 = 2131296813;
    public static final int img_shopeval_img2 = 2131296814;
    public static final int img_shopeval_img3 = 2131296815;
    public static final int img_shopeval_img4 = 2131296816;
    public static final int img_shopeval_img5 = 2131296817;
    public static final int img_shopgoods_goodsimg = 2131296792;
    public static final int img_shoplike = 2131296476;
    public static final int img_shops_refresh = 2131296717;
    public static final int img_showbdcode = 2131296810;
    public static final int img_sortbg = 2131296505;
    /**
     * increment (2131296945) and decrement (2131296947) are not adjacent: timepicker_input holds
     * 2131296946 between them.
     */
    public static final int increment = 2131296945;
    public static final int index_item_btn = 2131296771;
    public static final int index_item_img = 2131296770;
    public static final int indexvp = 2131296390;
    public static final int introduce_text_shopdetaillayout = 2131296574;
    public static final int item_action_shoplevel = 2131296760;
    public static final int item_action_shopname = 2131296758;
    public static final int item_action_shoppic = 2131296757;
    public static final int item_action_shoptype = 2131296759;
    public static final int item_cityareaname = 2131296762;
    public static final int item_end_step = 2131296755;
    public static final int item_evaluate_content = 2131296312;
    public static final int item_evaluate_ratingbar = 2131296308;
    public static final int item_evaluate_time = 2131296739;
    public static final int item_evaluation_content = 2131296746;
    public static final int item_evaluation_dr = 2131296818;
    public static final int item_evaluation_imglayout = 2131296747;
    public static final int item_evaluation_name = 2131296737;
    public static final int item_evaluation_ratingbar = 2131296745;
    public static final int item_messageareaname = 2131296772;
    public static final int item_shop_location = 2131296569;
    public static final int item_start_step = 2131296754;
    public static final int item_tv_step = 2131296756;
    public static final int item_wallet_biaopan = 2131296825;
    /**
     * Read by value, the letter keys run q 2131296833, w, e, r, t, y, u, i, o, p, then a
     * 2131296843 through l 2131296851, then z 2131296853, x, c, v, b, n, m 2131296859.
     * Alphabetical neighbours are therefore not value neighbours: a is 2131296843 but b is
     * 2131296857.
     */
    public static final int key_board_abc_a = 2131296843;
    public static final int key_board_abc_b = 2131296857;
    public static final int key_board_abc_c = 2131296855;
    public static final int key_board_abc_d = 2131296845;
    public static final int key_board_abc_e = 2131296835;
    public static final int key_board_abc_f = 2131296846;
    public static final int key_board_abc_g = 2131296847;
    public static final int key_board_abc_h = 2131296848;
    public static final int key_board_abc_i = 2131296840;
    public static final int key_board_abc_j = 2131296849;
    public static final int key_board_abc_k = 2131296850;
    public static final int key_board_abc_l = 2131296851;
    public static final int key_board_abc_m = 2131296859;
    public static final int key_board_abc_n = 2131296858;
    public static final int key_board_abc_o = 2131296841;
    public static final int key_board_abc_p = 2131296842;
    public static final int key_board_abc_q = 2131296833;
    public static final int key_board_abc_r = 2131296836;
    public static final int key_board_abc_s = 2131296844;
    public static final int key_board_abc_t = 2131296837;
    public static final int key_board_abc_u = 2131296839;
    public static final int key_board_abc_v = 2131296856;
    public static final int key_board_abc_w = 2131296834;
    public static final int key_board_abc_x = 2131296854;
    public static final int key_board_abc_y = 2131296838;
    public static final int key_board_abc_z = 2131296853;
    /**
     * Keys one to nine hold 2131296871 to 2131296879, so key n is 2131296870 + n; for example,
     * seven is 2131296870 + 7 = 2131296877. Zero breaks the pattern: it holds 2131296884, and
     * 2131296870 belongs to key_board_sign.
     */
    public static final int key_board_num_eight = 2131296878;
    public static final int key_board_num_five = 2131296875;
    public static final int key_board_num_four = 2131296874;
    public static final int key_board_num_nine = 2131296879;
    public static final int key_board_num_one = 2131296871;
    public static final int key_board_num_seven = 2131296877;
    public static final int key_board_num_six = 2131296876;
    public static final int key_board_num_three = 2131296873;
    public static final int key_board_num_two = 2131296872;
    public static final int key_board_num_zero = 2131296884;
    public static final int key_board_sign = 2131296870;
    /**
     * Sign keys 1 to 16 hold 2131296886 + n, so key 1 is 2131296887. linearLayoutSignBoardTwo then
     * takes 2131296903, so keys 17 to 32 hold 2131296887 + n; for example, key 17 is 2131296904
     * and key 32 is 2131296919. Adding n to key 1's value picks the right field only up to 16.
     */
    public static final int key_pad_sign_1 = 2131296887;
    /**
     * The sign-key names are declared in text order of their suffix (1, 10 to 19, 2, 20 to 29, 3,
     * 30 to 32, 4 and so on), not numeric order. The value, not the line position, tells which key
     * is which.
     */
    public static final int key_pad_sign_10 = 2131296896;
    public static final int key_pad_sign_11 = 2131296897;
    public static final int key_pad_sign_12 = 2131296898;
    public static final int key_pad_sign_13 = 2131296899;
    public static final int key_pad_sign_14 = 2131296900;
    public static final int key_pad_sign_15 = 2131296901;
    public static final int key_pad_sign_16 = 2131296902;
    public static final int key_pad_sign_17 = 2131296904;
    public static final int key_pad_sign_18 = 2131296905;
    public static final int key_pad_sign_19 = 2131296906;
    public static final int key_pad_sign_2 = 2131296888;
    public static final int key_pad_sign_20 = 2131296907;
    public static final int key_pad_sign_21 = 2131296908;
    public static final int key_pad_sign_22 = 2131296909;
    public static final int key_pad_sign_23 = 2131296910;
    public static final int key_pad_sign_24 = 2131296911;
    public static final int key_pad_sign_25 = 2131296912;
    public static final int key_pad_sign_26 = 2131296913;
    public static final int key_pad_sign_27 = 2131296914;
    public static final int key_pad_sign_28 = 2131296915;
    public static final int key_pad_sign_29 = 2131296916;
    public static final int key_pad_sign_3 = 2131296889;
    public static final int key_pad_sign_30 = 2131296917;
    public static final int key_pad_sign_31 = 2131296918;
    public static final int key_pad_sign_32 = 2131296919;
    public static final int key_pad_sign_4 = 2131296890;
    public static final int key_pad_sign_5 = 2131296891;
    public static final int key_pad_sign_6 = 2131296892;
    public static final int key_pad_sign_7 = 2131296893;
    public static final int key_pad_sign_8 = 2131296894;
    public static final int key_pad_sign_9 = 2131296895;
    /**
     * keyboardRelativeLayout holds 2131297001, far above the keypad run that starts at 2131296833.
     * Its neighbours are webview_animation at 2131297000 and layout_citywindow_changecity at
     * 2131297003.
     */
    public static final int keyboardRelativeLayout = 2131297001;
    /**
     * keypad_abc holds 2131296869 and keypad_num holds 2131296868, so the number pad's value is
     * the lower one. Both sit just below key_board_sign at 2131296870.
     */
    public static final int keypad_abc = 2131296869;
    public static final int keypad_num = 2131296868;
    public static final int launch_product_query = 2131296271;
    public static final int layou_shoplike = 2131296475;
    /**
     * layout_ is a complete name as it stands, underscore included, and holds 2131296743. It lies
     * among the evaluation-named values from item_evaluation_name 2131296737 to
     * item_evaluation_imglayout 2131296747.
     */
    public static final int layout_ = 2131296743;
    public static final int layout_actions = 2131296721;
    public static final int layout_activead = 2131296971;
    public static final int layout_addcount_bankinfo = 2131296356;
    public static final int layout_addmore = 2131296413;
    public static final int layout_apply_infocommit = 2131296289;
    public static final int layout_apply_pay = 2131296296;
    public static final int layout_blackarea = 2131296419;
    public static final int layout_change_type0 = 2131296300;
    public static final int layout_changetext_change = 2131296368;
    public static final int layout_citywindow_changecity = 2131297003;
    public static final int layout_collect_type = 2131296377;
    public static final int layout_countmenu_rest = 2131296589;
    public static final int layout_eval_content = 2131296744;
    public static final int layout_evaluation_nodone = 2131296324;
    public static final int layout_item_action1 = 2131296725;
    public static final int layout_item_action2 = 2131296728;
    public static final int layout_item_collectshop = 2131296763;
    public static final int layout_item_floor = 2131296773;
    public static final int layout_location_guide = 2131296330;
    public static final int layout_location_shopinfo = 2131296613;
    public static final int layout_map = 2131296343;
    public static final int layout_messagelayout_actionmsg = 2131296409;
    public static final int layout_messagelayout_membermsg = 2131296406;
    public static final int layout_messagelayout_systemmsg = 2131296403;
    public static final int layout_minefragment_account = 2131296653;
    public static final int layout_minefragment_cardno = 2131296646;
    public static final int layout_minefragment_certification = 2131296662;
    public static final int layout_minefragment_collection = 2131296656;
    public static final int layout_minefragment_message = 2131296668;
    public static final int layout_minefragment_recommend = 2131296659;
    public static final int layout_minefragment_setting = 2131296665;
    public static final int layout_minefragment_share = 2131296671;
    public static final int layout_minefragment_userinfo = 2131296640;
    public static final int layout_minefragment_wallet = 2131296649;
    /**
     * Each lv_showcontent_datacontent field holds its matching layout_more value plus one. For
     * example, layout_more_meal is 2131296483 and its list is 2131296484, up to layout_more_more
     * 2131296497 and its list 2131296498. The pairs follow one another in the order meal,
     * shopping, restaurant, movie, life, amusement, travel, more.
     */
    public static final int layout_more_amusement = 2131296493;
    public static final int layout_more_life = 2131296491;
    public static final int layout_more_meal = 2131296483;
    public static final int layout_more_more = 2131296497;
    public static final int layout_more_movie = 2131296489;
    public static final int layout_more_restaurant = 2131296487;
    public static final int layout_more_shopping = 2131296485;
    public static final int layout_more_travel = 2131296495;
    public static final int layout_moreaction = 2131296627;
    public static final int layout_moreaction1 = 2131296629;
    public static final int layout_moreclick = 2131296326;
    public static final int layout_mycount_content = 2131296779;
    public static final int layout_myinfo_minelayout = 2131296637;
    public static final int layout_mylocation_first = 2131296425;
    public static final int layout_mylocation_thrid = 2131296422;
    public static final int layout_password_loginlayout = 2131296398;
    public static final int layout_psdlayout_changepsd = 2131296386;
    public static final int layout_psdlayout_findpsw = 2131296553;
    public static final int layout_recommd_result = 2131296711;
    public static final int layout_recommedfragment_activityfloor = 2131296697;
    public static final int layout_recommend_shopareas = 2131296701;
    public static final int layout_register_contentarea = 2131296436;
    public static final int layout_register_first = 2131296437;
    public static final int layout_register_fourth = 2131296450;
    public static final int layout_register_second = 2131296438;
    public static final int layout_registertype_otherarea = 2131296455;
    public static final int layout_registertype_workarea = 2131296456;
    public static final int layout_search = 2131296329;
    public static final int layout_shopdetail_evals = 2131296579;
    public static final int layout_showaccount_showcontent = 2131296499;
    public static final int layout_showarea = 2131296618;
    public static final int layout_showwheel = 2131296373;
    public static final int layout_sortlayout_normalarea = 2131296507;
    public static final int layout_sortlayout_showarea = 2131296510;
    public static final int layout_userinfo_address = 2131296527;
    public static final int layout_userinfo_avartar = 2131296514;
    public static final int layout_userinfo_bdcode = 2131296521;
    public static final int layout_userinfo_brithday = 2131296523;
    public static final int layout_userinfo_password = 2131296525;
    public static final int layout_userinfo_phone = 2131296519;
    public static final int layout_userinfo_username = 2131296516;
    public static final int layout_username_loginlayout = 2131296396;
    public static final int layout_wallet_apply = 2131296538;
    public static final int layout_wallet_biaopan = 2131296824;
    public static final int layout_wallet_consume = 2131296537;
    public static final int layout_wallet_get = 2131296539;
    /**
     * left (2131296258) and right (2131296259) are adjacent, with none at 2131296257 below and
     * both at 2131296260 above. All four share the low range that starts at 2131296256.
     */
    public static final int left = 2131296258;
    public static final int level_item_collect = 2131296766;
    public static final int linearLayout1 = 2131296477;
    public static final int linearLayoutKeyBoard = 2131296865;
    public static final int linearLayoutSignBoardOne = 2131296886;
    public static final int linearLayoutSignBoardTwo = 2131296903;
    public static final int listView = 2131296948;
    public static final int list_view = 2131296380;
    public static final int llAd = 2131296391;
    public static final int logoImageView = 2131296993;
    public static final int lv_addcount_banktype = 2131296355;
    public static final int lv_addcount_counttype = 2131296354;
    public static final int lv_changetype_cardtype = 2131296301;
    public static final int lv_evaluation_done = 2131296323;
    public static final int lv_evaluation_nodone = 2131296325;
    public static final int lv_firstdatalist_tab_shopdetaillayout = 2131296577;
    public static final int lv_firstwindow_leftlistdata = 2131296805;
    public static final int lv_firstwindow_rightlistdata = 2131296806;
    public static final int lv_getcash_counttype = 2131296381;
    public static final int lv_guide_routeresult = 2131296342;
    public static final int lv_guide_step = 2131296347;
    public static final int lv_homefragment_morefloor = 2131296631;
    public static final int lv_item_showcontent_datacontent = 2131296821;
    public static final int lv_moredata = 2131296415;
    public static final int lv_mylocation_allcity = 2131296431;
    public static final int lv_rec_sortresult = 2131296712;
    public static final int lv_recommendfragment_morefloor = 2131296710;
    public static final int lv_seconddatalist_tab_shopdetaillayout = 2131296578;
    public static final int lv_secondwindow_leftlistdata = 2131296808;
    public static final int lv_secondwindow_rightlistdata = 2131296809;
    public static final int lv_shoparea_result = 2131296474;
    public static final int lv_shopdetail_eval = 2131296585;
    public static final int lv_shopsfragment_shopcontent = 2131296718;
    public static final int lv_showcontent_datacontent_amusement = 2131296494;
    public static final int lv_showcontent_datacontent_life = 2131296492;
    public static final int lv_showcontent_datacontent_meal = 2131296484;
    public static final int lv_showcontent_datacontent_more = 2131296498;
    public static final int lv_showcontent_datacontent_movie = 2131296490;
    public static final int lv_showcontent_datacontent_restaurant = 2131296488;
    public static final int lv_showcontent_datacontent_shopping = 2131296486;
    public static final int lv_showcontent_datacontent_travel = 2131296496;
    public static final int lv_showmsg_datalist = 2131296926;
    public static final int lv_sort_showresult = 2131296512;
    public static final int lv_sortlayout_historystring = 2131296509;
    public static final int lv_thridwindow_listdata = 2131296811;
    public static final int lv_wallet_datalist = 2131296540;
    /**
     * main1, main2 and main3 take the consecutive values 2131296702, 2131296703 and 2131296704.
     * icon_shopareabg follows at 2131296705.
     */
    public static final int main1 = 2131296702;
    public static final int main2 = 2131296703;
    public static final int main3 = 2131296704;
    public static final int mainRelLayout = 2131296976;
    public static final int main_pull_refresh_view = 2131296617;
    public static final int mainfragment_menulist = 2131296804;
    public static final int map = 2131296345;
    public static final int map_container = 2131296434;
    public static final int menuPadLL = 2131296608;
    public static final int menuRoot = 2131296609;
    public static final int menu_settings = 2131297011;
    public static final int nameTextView = 2131296994;
    public static final int name_item_collect = 2131296765;
    public static final int none = 2131296257;
    public static final int oa_bottom_main = 2131296298;
    public static final int oa_select_listview = 2131296299;
    public static final int okImageView = 2131296991;
    public static final int onDown = 2131296277;
    public static final int onLongPress = 2131296279;
    public static final int onMove = 2131296278;
    public static final int parent = 2131296956;
    public static final int pay = 2131296953;
    public static final int period = 2131296957;
    public static final int period_type = 2131296958;
    public static final int place_sheng = 2131296374;
    public static final int place_shi = 2131296375;
    public static final int poiAddress = 2131296960;
    public static final int poiName = 2131296959;
    public static final int preview_view = 2131296600;
    public static final int product_price = 2131296952;
    public static final int product_subject = 2131296951;
    /**
     * The pull-to-load fields run progress 2131296961, image 2131296962, text 2131296963. The
     * pull-to-refresh fields continue with progress 2131296964, text 2131296965, animation
     * 2131296966, updated_at 2131296967 and image 2131296968. The image field is first among the
     * load values' visual fields but last among the refresh values.
     */
    public static final int pull_to_load_image = 2131296962;
    public static final int pull_to_load_progress = 2131296961;
    public static final int pull_to_load_text = 2131296963;
    public static final int pull_to_refresh_animation = 2131296966;
    public static final int pull_to_refresh_image = 2131296968;
    public static final int pull_to_refresh_progress = 2131296964;
    public static final int pull_to_refresh_text = 2131296965;
    public static final int pull_to_refresh_updated_at = 2131296967;
    public static final int quit = 2131296272;
    public static final int rate_item_floor_level = 2131296934;
    public static final int rate_shopinfo_level = 2131296789;
    /**
     * Under rgTab (2131296543) the tab values run Favor 2131296544, Mbank 2131296545, Finance
     * 2131296546, More 2131296547. Finance is declared before Mbank but holds the larger value.
     */
    public static final int rbTabFavor = 2131296544;
    public static final int rbTabFinance = 2131296546;
    public static final int rbTabMbank = 2131296545;
    public static final int rbTabMore = 2131296547;
    /**
     * rgTab_shoparea holds 2131296461, and tabs one to five follow at 2131296462 to 2131296466.
     * five is 2131296466, one line above four (2131296465) in the source.
     */
    public static final int rbTabfive_shoparea = 2131296466;
    public static final int rbTabfour_shoparea = 2131296465;
    public static final int rbTabone = 2131296534;
    public static final int rbTabone_shoparea = 2131296462;
    public static final int rbTabthree = 2131296536;
    public static final int rbTabthree_shoparea = 2131296464;
    public static final int rbTabtwo = 2131296535;
    public static final int rbTabtwo_shoparea = 2131296463;
    public static final int rb_morearea_first = 2131296417;
    public static final int rb_morearea_group = 2131296416;
    public static final int rb_morearea_second = 2131296418;
    public static final int rb_recommendfragment_group = 2131296691;
    /**
     * first, second and third hold 2131296692 to 2131296694, directly above
     * rb_recommendfragment_group at 2131296691. rb_shopfragment_group is not next to them; it sits
     * at 2131296714.
     */
    public static final int rb_shopfragment_first = 2131296692;
    public static final int rb_shopfragment_group = 2131296714;
    public static final int rb_shopfragment_second = 2131296693;
    public static final int rb_shopfragment_third = 2131296694;
    /**
     * rdo_evaluation_done 2131296318 and rdo_evaluation_nodone 2131296319 are adjacent.
     * lv_evaluation_done 2131296323, layout_evaluation_nodone 2131296324 and lv_evaluation_nodone
     * 2131296325 follow after sv_evaluations_datalist at 2131296322.
     */
    public static final int rdo_evaluation_done = 2131296318;
    public static final int rdo_evaluation_nodone = 2131296319;
    public static final int recom_recommed_pull_refresh_view = 2131296695;
    public static final int recommendlayout_recommendarea = 2131296706;
    public static final int register_layoutbtnTopRight = 2131296315;
    public static final int relativeLayout1 = 2131296594;
    public static final int rememberUser_ckBox = 2131296293;
    public static final int restart_preview = 2131296273;
    public static final int return_scan_result = 2131296274;
    public static final int reveal = 2131296262;
    public static final int rgTab = 2131296543;
    public static final int rgTab_shoparea = 2131296461;
    public static final int rgTab_wallet = 2131296533;
    public static final int rgroup_evaluation_type = 2131296317;
    public static final int right = 2131296259;
    public static final int rightbtn_btn = 2131296307;
    public static final int rightbtn_layout = 2131296286;
    public static final int scroll = 2131296261;
    public static final int select_btn = 2131296586;
    public static final int selected_view = 2131296280;
    public static final int shopaddress_text_shopdetaillayout = 2131296571;
    public static final int shopdiscount_text_shopdetaillayout = 2131296566;
    public static final int shopdiscount_text_zhe = 2131296567;
    public static final int shopname_text_shopdetaillayout = 2131296573;
    public static final int showarea = 2131296303;
    public static final int sidrbar = 2131296433;
    public static final int simplenavimap = 2131296435;
    /**
     * slide_id_front_view, slide_id_left_back_view and slide_id_right_back_view take 2131296263,
     * 2131296264 and 2131296265. This places them between reveal (2131296262) and stroke
     * (2131296266).
     */
    public static final int slide_id_front_view = 2131296263;
    public static final int slide_id_left_back_view = 2131296264;
    public static final int slide_id_right_back_view = 2131296265;
    public static final int snippet = 2131296612;
    public static final int splashLoad = 2131296973;
    public static final int splashRoot = 2131296970;
    public static final int status_view = 2131296602;
    public static final int stroke = 2131296266;
    public static final int sv_actionlayout = 2131296348;
    public static final int sv_allactions = 2131296412;
    public static final int sv_evaluations_datalist = 2131296322;
    public static final int sv_homefragment = 2131296421;
    public static final int sv_morearer = 2131296414;
    public static final int sv_recommendfragment = 2131296696;
    public static final int sv_shoparea = 2131296467;
    public static final int sv_shopinfo_evals = 2131296584;
    public static final int sv_shopsfragment = 2131296715;
    public static final int text = 2131296944;
    public static final int textCounterTextView = 2131296983;
    public static final int textEditText = 2131296981;
    public static final int text_item_hklist = 2131296941;
    public static final int text_item_menulist = 2131296943;
    public static final int text_itemdata_shopname = 2131296748;
    public static final int timepicker_input = 2131296946;
    public static final int title = 2131296611;
    public static final int titleEditText = 2131296978;
    public static final int titleLayout = 2131296977;
    public static final int topBar = 2131296996;
    /**
     * The numeric suffixes do not give order or nearness. top_relative is 2131296283,
     * top_relative12 is 2131296690 and top_relative3 is 2131296713.
     */
    public static final int top_relative = 2131296283;
    public static final int top_relative12 = 2131296690;
    public static final int top_relative3 = 2131296713;
    public static final int tvOperatorName = 2131296950;
    public static final int tvTopTitle = 2131296997;
    public static final int tv_action_morego = 2131296626;
    public static final int tv_actions_content = 2131296351;
    public static final int tv_actions_times = 2131296350;
    public static final int tv_addcount_name = 2131296733;
    public static final int tv_address_selectcity = 2131296361;
    public static final int tv_adviselayout_restflag = 2131296314;
    public static final int tv_adviselayout_restnumber = 2131296366;
    public static final int tv_apply_protocol = 2131296294;
    public static final int tv_area_zhe = 2131296791;
    public static final int tv_areainfo_detail = 2131296778;
    public static final int tv_areaitem_count = 2131296931;
    public static final int tv_areaitem_distance = 2131296930;
    public static final int tv_areaitem_name = 2131296929;
    public static final int tv_change_layoutbtnTopRight = 2131296924;
    public static final int tv_changetext_content = 2131296370;
    public static final int tv_changetext_name = 2131296369;
    public static final int tv_changetext_tips = 2131296371;
    public static final int tv_collect_addr = 2131296769;
    public static final int tv_collect_discount = 2131296768;
    public static final int tv_collect_type = 2131296767;
    public static final int tv_currentcitytx_window = 2131297006;
    public static final int tv_evaluate_ratingbar = 2131296310;
    public static final int tv_evaluation_money = 2131296740;
    public static final int tv_evalute_restnumber = 2131296313;
    public static final int tv_flooritem_areaname = 2131296775;
    public static final int tv_flooritem_shopname = 2131296784;
    public static final int tv_flooritem_shopstar = 2131296788;
    public static final int tv_getcash_maxaccount = 2131296384;
    public static final int tv_getcash_selectcount = 2131296382;
    /**
     * By value the guide-line fields run linename 2131296750, linedistance 2131296751,
     * walkdistance 2131296752, linetime 2131296753. The start-step, end-step and step-text fields
     * continue at 2131296754, 2131296755 and 2131296756.
     */
    public static final int tv_guide_linedistance = 2131296751;
    public static final int tv_guide_linename = 2131296750;
    public static final int tv_guide_linetime = 2131296753;
    public static final int tv_guide_walkdistance = 2131296752;
    public static final int tv_item_count_content = 2131296783;
    public static final int tv_item_count_name = 2131296781;
    public static final int tv_item_count_type = 2131296782;
    public static final int tv_item_floor_discount = 2131296936;
    public static final int tv_item_floor_distance = 2131296933;
    public static final int tv_item_floor_name = 2131296932;
    public static final int tv_item_floor_zhe = 2131296937;
    public static final int tv_item_floor_zonename = 2131296935;
    public static final int tv_item_hisdata_token = 2131296939;
    public static final int tv_message_actionfirst = 2131296411;
    public static final int tv_message_content = 2131296500;
    public static final int tv_message_memfirst = 2131296408;
    public static final int tv_message_sysfirst = 2131296405;
    public static final int tv_mine_username = 2131296638;
    public static final int tv_minefragment_cardno = 2131296648;
    public static final int tv_moreareacount = 2131296777;
    public static final int tv_moreclick = 2131296328;
    public static final int tv_moretypes_name = 2131296822;
    public static final int tv_name1_shopdetaillayout = 2131296478;
    public static final int tv_name2_shopdetaillayout = 2131296479;
    public static final int tv_name3_shopdetaillayout = 2131296480;
    public static final int tv_nearshops_name = 2131296708;
    public static final int tv_recommend_gomore = 2131296700;
    public static final int tv_recommend_locationaddress = 2131296698;
    public static final int tv_recommendaction = 2131296623;
    public static final int tv_registerlayout_fourthtab_usercardno = 2131296453;
    public static final int tv_registerlayout_fourthtab_usercount = 2131296452;
    public static final int tv_shop_moreinfo = 2131296576;
    public static final int tv_shop_time = 2131296575;
    public static final int tv_shoparea_count = 2131296471;
    public static final int tv_shoparea_distance = 2131296472;
    public static final int tv_shoparea_name = 2131296473;
    public static final int tv_shoparea_number = 2131296470;
    public static final int tv_shopdetailname = 2131296564;
    public static final int tv_shopgoods_goodscontent = 2131296794;
    public static final int tv_shopgoods_goodsname = 2131296793;
    public static final int tv_shopgoods_goodsvalue = 2131296796;
    public static final int tv_shopgoods_goodsvalue1 = 2131296795;
    public static final int tv_shopinfo_detail = 2131296787;
    public static final int tv_shopinfo_discount = 2131296790;
    public static final int tv_shopinfo_distance = 2131296776;
    public static final int tv_shopinfo_type = 2131296785;
    public static final int tv_shopinfo_zhe = 2131296938;
    public static final int tv_shops_locationaddress = 2131296716;
    public static final int tv_showcontent_channelname = 2131296819;
    public static final int tv_showcontent_morelink = 2131296820;
    public static final int tv_sort_showresult = 2131296511;
    public static final int tv_user_phone = 2131296639;
    public static final int tv_usercollect_minelayout = 2131296645;
    public static final int tv_userfh_minelayout = 2131296643;
    public static final int tv_userinfo_brithday = 2131296524;
    public static final int tv_userinfo_name = 2131296517;
    public static final int tv_userinfo_phone = 2131296520;
    public static final int tv_userscore_minelayout = 2131296644;
    public static final int tv_usertype_minelayout = 2131296642;
    /**
     * The wallet totals run currentfh 2131296826, currenttq 2131296827, currentjf 2131296828,
     * sumfh 2131296829, sumtq 2131296830, sumnotq 2131296831, sumjf 2131296832. They sit right
     * after item_wallet_biaopan (2131296825) and layout_wallet_biaopan (2131296824).
     */
    public static final int tv_wallet_currentfh = 2131296826;
    public static final int tv_wallet_currentjf = 2131296828;
    public static final int tv_wallet_currentmonth = 2131296528;
    public static final int tv_wallet_currenttq = 2131296827;
    public static final int tv_wallet_sumfh = 2131296829;
    public static final int tv_wallet_sumjf = 2131296832;
    public static final int tv_wallet_sumnotq = 2131296831;
    public static final int tv_wallet_sumtq = 2131296830;
    /**
     * By value the walletaccout fields run date 2131296797, accout 2131296798, shopname
     * 2131296799, applydate 2131296800, account 2131296801, statue 2131296802, gettime 2131296803.
     * accout and account are different fields, four values apart.
     */
    public static final int tv_walletaccout_account = 2131296801;
    public static final int tv_walletaccout_accout = 2131296798;
    public static final int tv_walletaccout_applydate = 2131296800;
    public static final int tv_walletaccout_date = 2131296797;
    public static final int tv_walletaccout_gettime = 2131296803;
    public static final int tv_walletaccout_shopname = 2131296799;
    public static final int tv_walletaccout_statue = 2131296802;
    /**
     * Each tx_minefragment field holds one more than the img_minefragment field before it in
     * value. For example, img_minefragment_account is 2131296654 and tx_minefragment_account is
     * 2131296655, and img_minefragment_update is 2131296686 and tx_minefragment_update is
     * 2131296687.
     */
    public static final int tx_minefragment_account = 2131296655;
    public static final int tx_minefragment_certification = 2131296664;
    public static final int tx_minefragment_consumerecode = 2131296658;
    public static final int tx_minefragment_message = 2131296670;
    public static final int tx_minefragment_pushset = 2131296679;
    public static final int tx_minefragment_question = 2131296683;
    public static final int tx_minefragment_recommed = 2131296661;
    public static final int tx_minefragment_setting = 2131296667;
    public static final int tx_minefragment_share = 2131296673;
    public static final int tx_minefragment_update = 2131296687;
    public static final int tx_minefragment_wallet = 2131296651;
    public static final int txtBoardTitle = 2131296866;
    public static final int txtTopTitleName = 2131296285;
    public static final int useravatarimg_minelayout = 2131296515;
    public static final int usericon_registerlayout_firsttab = 2131296439;
    public static final int vPager = 2131296482;
    public static final int viewFlow = 2131296620;
    public static final int viewFlowIndic = 2131296392;
    public static final int viewGroup_vpindex = 2131296565;
    public static final int viewfinder_view = 2131296601;
    public static final int view_actionrest = 2131296628;
    public static final int view_rest1 = 2131296372;
    public static final int view_rest2 = 2131296376;
    public static final int vp_homefragment_menulist = 2131296622;
    public static final int vp_img_shopdetail = 2131296563;
    public static final int vp_wallet_datavp = 2131296530;
    public static final int waitdioag_loading_img = 2131296998;
    /**
     * webView (2131296999) and webview_animation (2131297000) differ in letter case as well as
     * suffix and are separate constants. Java names are case-sensitive, so each must be written
     * exactly as declared.
     */
    public static final int webView = 2131296999;
    public static final int webview_animation = 2131297000;
    public static final int wv = 2131297002;
}
