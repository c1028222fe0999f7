/*
 * Holds int constants that tag views and other elements, so code can find a view in an inflated
 * hierarchy with findViewById or compare a clicked view's id with these fields. The same name in
 * two classes means two different resources: contentpadbutton is 2131296605 here but 2130903090 in
 * R$layout, and menu_settings is 2131297011 here but 2131361868 in R$string.
 */
package com.brinevik.basic;

public final class R$id {
    public static final int Top_Date = 2131296595;
    public static final int both = 2131296260;
    public static final int bottomfirstview = 2131296881;
    public static final int btnAbcBoardAbcChange = 2131296852;
    public static final int btnAbcBoardChangeNum = 2131296861;
    public static final int btnAbcBoardChangeSign = 2131296863;
    public static final int btnAbcBoardDel = 2131296860;
    public static final int btnAbcBoardOk = 2131296864;
    public static final int btnAbcBoardSpace = 2131296862;
    public static final int btnBoardCancle = 2131296867;
    public static final int btnNumBoardChangeAbc = 2131296880;
    public static final int btnNumBoardOk = 2131296885;
    public static final int btnNumBoardPoint = 2131296882;
    public static final int btnNum_X = 2131296883;
    public static final int btnSignBoardBack = 2131296923;
    public static final int btnSignBoardDel = 2131296922;
    public static final int btnSignBoardDown = 2131296921;
    public static final int btnSignBoardUp = 2131296920;
    public static final int btn_next_month = 2131296599;
    public static final int btn_next_year = 2131296598;
    public static final int btn_pre_month = 2131296597;
    public static final int btn_pre_year = 2131296596;
    /**
     * The calendar header ids start with calendarLayout at 2131296593, then relativeLayout1 and
     * Top_Date. btn_pre_year, btn_pre_month, btn_next_year and btn_next_month follow at 2131296596
     * to 2131296599, grouped by direction first and unit second.
     */
    public static final int calendarLayout = 2131296593;
    public static final int contentpadbutton = 2131296605;
    public static final int contentpadrootlayout = 2131296606;
    public static final int contentpdpanel = 2131296607;
    public static final int fill = 2131296267;
    public static final int fragments_contain = 2131296256;
    /**
     * Letter-key ids follow keyboard row order, not the alphabet. key_board_abc_q is 2131296833,
     * the rest of its row follows through key_board_abc_l at 2131296851, and btnAbcBoardAbcChange
     * takes 2131296852 before z to m at 2131296853 to 2131296859. So key_board_abc_a plus 1 is
     * 2131296844, which is key_board_abc_s, and each field must be mapped to its letter
     * explicitly.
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
    public static final int key_board_num_eight = 2131296878;
    public static final int key_board_num_five = 2131296875;
    public static final int key_board_num_four = 2131296874;
    public static final int key_board_num_nine = 2131296879;
    public static final int key_board_num_one = 2131296871;
    public static final int key_board_num_seven = 2131296877;
    public static final int key_board_num_six = 2131296876;
    public static final int key_board_num_three = 2131296873;
    public static final int key_board_num_two = 2131296872;
    /**
     * key_board_num_one to key_board_num_nine take 2131296871 to 2131296879 in digit order, but
     * key_board_num_zero is 2131296884, after btnNumBoardChangeAbc, bottomfirstview,
     * btnNumBoardPoint and btnNum_X. A formula of key_board_num_one plus digit minus 1 works for 1
     * to 9, but for 0 it gives 2131296870, which is key_board_sign.
     */
    public static final int key_board_num_zero = 2131296884;
    public static final int key_board_sign = 2131296870;
    /**
     * key_pad_sign_1 to key_pad_sign_16 take 2131296887 to 2131296902, right after
     * linearLayoutSignBoardOne (2131296886). key_pad_sign_17 to key_pad_sign_32 take 2131296904 to
     * 2131296919, right after linearLayoutSignBoardTwo (2131296903). So key_pad_sign_1 plus 16 is
     * linearLayoutSignBoardTwo, not key_pad_sign_17, and a loop over all 32 must skip that id or
     * list the fields.
     */
    public static final int key_pad_sign_1 = 2131296887;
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
    public static final int keypad_abc = 2131296869;
    public static final int keypad_num = 2131296868;
    public static final int left = 2131296258;
    public static final int linearLayoutKeyBoard = 2131296865;
    public static final int linearLayoutSignBoardOne = 2131296886;
    public static final int linearLayoutSignBoardTwo = 2131296903;
    public static final int menuPadLL = 2131296608;
    public static final int menuRoot = 2131296609;
    public static final int menu_settings = 2131297011;
    public static final int none = 2131296257;
    public static final int relativeLayout1 = 2131296594;
    public static final int reveal = 2131296262;
    public static final int right = 2131296259;
    public static final int scroll = 2131296261;
    public static final int slide_id_front_view = 2131296263;
    public static final int slide_id_left_back_view = 2131296264;
    public static final int slide_id_right_back_view = 2131296265;
    public static final int stroke = 2131296266;
    public static final int txtBoardTitle = 2131296866;
}
