/*
 * Holds int constants naming this package's animation resources; code passes a field wherever an
 * Android API takes an anim resource id, such as AnimationUtils.loadAnimation, and the framework
 * resolves it to the animation definition.
 */
package com.brinevik.basic;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A changed value only reaches those callers once they are recompiled. Values range from
 * 2130968593 to 2130968629 with gaps (dialog_right_out is 2130968600, fragment_left_enter
 * 2130968602), so no id may be computed from a neighbour's.
 */
public final class R$anim {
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
