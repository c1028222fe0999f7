/*
 * Maps drawable resource names to int ids for calls such as setImageResource,
 * setBackgroundResource or Resources.getDrawable. The class holds constants only. An id does not
 * show whether its drawable is a bitmap, a nine-patch or a state selector; the resource it points
 * to decides that.
 */
package com.brinevik.common.zxing;

public final class R$drawable {
        /**
         * bottom_alert_1 to bottom_alert_3 take the consecutive ids 2130837550 to 2130837552, and
         * btn_big_bg follows at 2130837553. So bottom_alert_1 + 3 already lands on an unrelated
         * drawable.
         */
        public static final int bottom_alert_1 = 2130837550;
        public static final int bottom_alert_2 = 2130837551;
        public static final int bottom_alert_3 = 2130837552;
        public static final int btn_big_bg = 2130837553;
        public static final int btn_big_black_bg = 2130837554;
        /**
         * Each calendar_ and canlendar_ entry has a _1 twin with the next id. For example,
         * calendar_bg is 2130837577 and calendar_bg_1 is 2130837578. The twins are separate
         * drawables.
         */
        public static final int calendar_bg = 2130837577;
        public static final int calendar_bg_1 = 2130837578;
        public static final int calendar_left_arrow = 2130837579;
        public static final int calendar_left_arrow_1 = 2130837580;
        public static final int calendar_right_arrow = 2130837581;
        public static final int calendar_right_arrow_1 = 2130837582;
        public static final int camera_light = 2130837583;
        public static final int canlendar_showdate_bg = 2130837584;
        public static final int canlendar_showdate_bg_1 = 2130837585;
        /**
         * The citylife_login_ entries fill 2130837591 to 2130837597 in name order.
         * citylife_login_btn_selector is a single id like the rest; which states it switches
         * between is defined only in its resource.
         */
        public static final int citylife_login_bg = 2130837591;
        public static final int citylife_login_btn = 2130837592;
        public static final int citylife_login_btn_bg1 = 2130837593;
        public static final int citylife_login_btn_bg2 = 2130837594;
        public static final int citylife_login_btn_pressed = 2130837595;
        public static final int citylife_login_btn_selector = 2130837596;
        public static final int citylife_login_logo = 2130837597;
        public static final int daikuanbg = 2130837603;
        public static final int defalutbg_floor_item = 2130837605;
        /**
         * ic_launcher (2130837621) and launcher_icon (2130837789) are distinct drawables. Nothing
         * here decides which one serves as the app icon.
         */
        public static final int ic_launcher = 2130837621;
        public static final int img_nearshopgreat = 2130837737;
        public static final int img_nearshopicon = 2130837738;
        public static final int img_nearshopstar = 2130837739;
        /**
         * key_123_bg through keypad_titlebg_down_xml take the unbroken run 2130837747 to
         * 2130837788, ordered by the characters of their names. Several come as a plain, a 2 and a
         * _select form, such as key_back_bg, key_back_bg2 and key_back_bg_select, and each form is
         * its own drawable.
         */
        public static final int key_123_bg = 2130837747;
        public static final int key_123_bg2 = 2130837748;
        public static final int key_back_bg = 2130837749;
        public static final int key_back_bg2 = 2130837750;
        public static final int key_back_bg_select = 2130837751;
        public static final int key_bg_select = 2130837752;
        public static final int key_changenum_bg_select = 2130837753;
        public static final int key_del_bg = 2130837754;
        public static final int key_del_bg2 = 2130837755;
        public static final int key_delete_bg_select = 2130837756;
        public static final int key_delete_greenbg_select = 2130837757;
        public static final int key_dot_bg = 2130837758;
        public static final int key_dot_bg2 = 2130837759;
        public static final int key_dot_bg_select = 2130837760;
        public static final int key_down_bg_select = 2130837761;
        /**
         * key_down_bga has variants bga1 to bga3, while key_up_bga has only bga2 and bga3. Code
         * that builds a variant name for both directions cannot count on the two sets matching.
         */
        public static final int key_down_bga = 2130837762;
        public static final int key_down_bga1 = 2130837763;
        public static final int key_down_bga2 = 2130837764;
        public static final int key_down_bga3 = 2130837765;
        public static final int key_number_bg = 2130837766;
        public static final int key_number_bg2 = 2130837767;
        public static final int key_shift_bg = 2130837768;
        public static final int key_shift_bg2 = 2130837769;
        public static final int key_shift_bg_select = 2130837770;
        public static final int key_space_bg = 2130837771;
        public static final int key_space_bg2 = 2130837772;
        public static final int key_space_bg_select = 2130837773;
        public static final int key_sure_bg = 2130837774;
        public static final int key_sure_bg2 = 2130837775;
        public static final int key_sure_bg_select = 2130837776;
        public static final int key_up_bg_select = 2130837777;
        public static final int key_up_bga = 2130837778;
        public static final int key_up_bga2 = 2130837779;
        public static final int key_up_bga3 = 2130837780;
        public static final int keyboard_bg = 2130837781;
        public static final int keypad_delete_green_dark = 2130837782;
        public static final int keypad_delete_green_light = 2130837783;
        public static final int keypad_delete_green_light2 = 2130837784;
        public static final int keypad_down_dark = 2130837785;
        public static final int keypad_down_light = 2130837786;
        public static final int keypad_title_bg = 2130837787;
        public static final int keypad_titlebg_down_xml = 2130837788;
        public static final int launcher_icon = 2130837789;
        /**
         * The six login_ entries take the consecutive ids 2130837794 to 2130837799, each a
         * separate drawable.
         */
        public static final int login_forget_img = 2130837794;
        public static final int login_password_bg = 2130837795;
        public static final int login_register_img = 2130837796;
        public static final int login_remember_username_no_img = 2130837797;
        public static final int login_remember_username_yes_img = 2130837798;
        public static final int login_username_bg = 2130837799;
        public static final int main_top = 2130837811;
        public static final int rembername_selector = 2130837866;
    }
