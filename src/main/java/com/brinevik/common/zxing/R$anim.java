/*
 * Holds int ids for animation resources, for Android calls that take an animation id, such as
 * AnimationUtils.loadAnimation or FragmentTransaction.setCustomAnimations; the class only stores
 * numbers.
 */
package com.brinevik.common.zxing;

public final class R$anim {
        /**
         * The ids have gaps: dialog_right_out is 2130968600 and fragment_left_enter is 2130968602.
         * Look up each animation by its field name, not by stepping from one id to the next.
         */
        public static final int dialog_bottom_in = 2130968593;
        public static final int dialog_bottom_out = 2130968594;
        public static final int dialog_enter = 2130968595;
        public static final int dialog_enter_2 = 2130968596;
        public static final int dialog_exit = 2130968597;
        public static final int dialog_exit_2 = 2130968598;
        public static final int dialog_right_in = 2130968599;
        public static final int dialog_right_out = 2130968600;
        public static final int fragment_left_enter = 2130968602;
        public static final int fragment_left_exit = 2130968603;
        public static final int fragment_pop_left_enter = 2130968604;
        public static final int fragment_pop_left_exit = 2130968605;
        public static final int fragment_slide_left_enter = 2130968606;
        public static final int fragment_slide_right_exit = 2130968607;
        public static final int in_from_right = 2130968608;
        public static final int interpolator_cycle = 2130968611;
        public static final int keyboard_in = 2130968612;
        public static final int keyboard_out = 2130968613;
        public static final int out_from_left = 2130968618;
        public static final int shake_x = 2130968624;
        public static final int slide_in_left = 2130968625;
        public static final int slide_in_right = 2130968626;
        public static final int slide_out_left = 2130968627;
        public static final int slide_out_right = 2130968628;
        public static final int slide_stay = 2130968629;
    }
