package com.brinevik.common.zxing;

/**
 * Maps view ids and other id names to ints, the values that setId, findViewById and view-click
 * checks compare against. findViewById returns a view carrying the id within the searched
 * hierarchy, so the same id may appear in several layouts. Most fields are constants; the fifteen
 * blank finals get their values in the static block at the end.
 */
public final class R$id {
        /**
         * Top_Date (2131296595) sits in the run 2131296593 to 2131296599 with calendarLayout,
         * relativeLayout1 and the four year and month buttons. preview_view, viewfinder_view,
         * status_view and btnCameraLight continue that run at 2131296600 to 2131296603.
         */
        public static final int Top_Date = 2131296595;
        public static final int bottomfirstview = 2131296881;
        public static final int btnAbcBoardAbcChange = 2131296852;
        public static final int btnAbcBoardChangeNum = 2131296861;
        public static final int btnAbcBoardChangeSign = 2131296863;
        public static final int btnAbcBoardDel = 2131296860;
        public static final int btnAbcBoardOk = 2131296864;
        public static final int btnAbcBoardSpace = 2131296862;
        public static final int btnBoardCancle = 2131296867;
        /**
         * This is a blank final, assigned in the static block rather than here. It is not a
         * compile-time constant, so it cannot be a switch case label, for example in an onClick
         * that switches on getId(); code must test it with if comparisons.
         */
        public static final int btnCameraLight;
        public static final int btnNumBoardChangeAbc = 2131296880;
        public static final int btnNumBoardOk = 2131296885;
        public static final int btnNumBoardPoint = 2131296882;
        public static final int btnNum_X = 2131296883;
        public static final int btnSignBoardBack = 2131296923;
        public static final int btnSignBoardDel = 2131296922;
        public static final int btnSignBoardDown = 2131296921;
        public static final int btnSignBoardUp = 2131296920;
        public static final int btnTopLeft;
        public static final int btnTopRight;
        public static final int btn_next_month = 2131296599;
        public static final int btn_next_year = 2131296598;
        public static final int btn_pre_month = 2131296597;
        public static final int btn_pre_year = 2131296596;
        /**
         * none, left, right and both fill 2131296257 to 2131296260, right after fragments_contain
         * at 2131296256. They are plain ints like the view ids, so the type system does not stop
         * one being passed where a view id is expected.
         */
        public static final int both = 2131296260;
        public static final int calendarLayout = 2131296593;
        /**
         * This has the same name as R$layout.contentpadbutton (2130903090) but a different value.
         * This one identifies a view; the layout one is what inflate takes. Swapping the two looks
         * up the wrong resource.
         */
        public static final int contentpadbutton = 2131296605;
        public static final int contentpadrootlayout = 2131296606;
        public static final int contentpdpanel = 2131296607;
        /**
         * decode, decode_failed, decode_succeeded, launch_product_query, quit, restart_preview and
         * return_scan_result take the consecutive ids 2131296268 to 2131296274. All are blank
         * finals, so code that branches on them must use if comparisons rather than case labels.
         */
        public static final int decode;
        public static final int decode_failed;
        public static final int decode_succeeded;
        public static final int fill = 2131296267;
        public static final int fragments_contain = 2131296256;
        /**
         * The letter keys are numbered in keyboard-row order, not alphabetical order: q is
         * 2131296833, w is 2131296834, then e, r, t and so on up to l at 2131296851.
         * btnAbcBoardAbcChange takes 2131296852 before z starts the last row.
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
         * Digits one to nine take 2131296871 to 2131296879 in order, so for those keys digit = id
         * - key_board_num_one + 1. For five that gives 2131296875 - 2131296871 + 1 = 5.
         * key_board_num_zero is 2131296884, after btnNumBoardChangeAbc, bottomfirstview,
         * btnNumBoardPoint and btnNum_X, so the formula does not hold for zero.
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
         * key_pad_sign_1 to key_pad_sign_16 take 2131296887 to 2131296902.
         * linearLayoutSignBoardTwo then takes 2131296903, so signs 17 to 32 run from 2131296904 to
         * 2131296919. Deriving an id from a sign number n needs linearLayoutSignBoardOne + n, plus
         * one when n is 17 or more. Sign 20 gives 2131296886 + 20 + 1 = 2131296907.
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
        public static final int launch_product_query;
        public static final int left = 2131296258;
        public static final int linearLayoutKeyBoard = 2131296865;
        public static final int linearLayoutSignBoardOne = 2131296886;
        public static final int linearLayoutSignBoardTwo = 2131296903;
        public static final int menuPadLL = 2131296608;
        public static final int menuRoot = 2131296609;
        /**
         * This has the same name as R$string.menu_settings (2131361868) but a different number.
         * Only this one matches MenuItem.getItemId; the string one is for getString.
         */
        public static final int menu_settings = 2131297011;
        public static final int none = 2131296257;
        public static final int preview_view;
        public static final int quit;
        public static final int relativeLayout1 = 2131296594;
        public static final int restart_preview;
        public static final int return_scan_result;
        public static final int reveal = 2131296262;
        public static final int right = 2131296259;
        public static final int scroll = 2131296261;
        public static final int slide_id_front_view = 2131296263;
        public static final int slide_id_left_back_view = 2131296264;
        public static final int slide_id_right_back_view = 2131296265;
        public static final int status_view;
        public static final int stroke = 2131296266;
        /**
         * topBar and tvTopTitle sit at 2131296996 and 2131296997, far from btnTopLeft (2131296284)
         * and btnTopRight (2131296287), even though all four are set in the static block.
         */
        public static final int topBar;
        public static final int tvTopTitle;
        public static final int txtBoardTitle = 2131296866;
        public static final int viewfinder_view;

        static {
            // Runs once, when R$id is first initialized. Reading any one of these fields from
            // another class, even btnCameraLight alone, triggers that initialization, while
            // reading a constant field such as fill does not.
            btnCameraLight = 2131296603;
            btnTopLeft = 2131296284;
            btnTopRight = 2131296287;
            decode = 2131296268;
            decode_failed = 2131296269;
            decode_succeeded = 2131296270;
            launch_product_query = 2131296271;
            preview_view = 2131296600;
            quit = 2131296272;
            restart_preview = 2131296273;
            return_scan_result = 2131296274;
            status_view = 2131296602;
            topBar = 2131296996;
            tvTopTitle = 2131296997;
            viewfinder_view = 2131296601;
        }
    }
