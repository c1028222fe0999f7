/*
 * Holds int constants naming layout resources, passed to LayoutInflater or setContentView to build
 * a view tree. Their values differ from same-named R$id entries.
 */
package com.brinevik.basic;

public final class R$layout {
    public static final int activity_listviews_list_row = 2130903077;
    public static final int calendar_main = 2130903087;
    public static final int contentpadbutton = 2130903090;
    public static final int control_contentpad = 2130903091;
    public static final int key_board_abcs = 2130903145;
    public static final int key_board_allkeyboard = 2130903146;
    public static final int key_board_number = 2130903147;
    public static final int key_board_signs = 2130903148;
}
