/*
 * Maps layout resource names to the int ids that LayoutInflater.inflate and
 * Activity.setContentView take. The id only selects a layout; the view tree and the view ids it
 * uses are defined in the resource.
 */
package com.brinevik.common.zxing;

public final class R$layout {
        public static final int activity_listviews_list_row = 2130903077;
        public static final int calendar_main = 2130903087;
        public static final int capture;
        public static final int contentpadbutton = 2130903090;
        public static final int control_contentpad = 2130903091;
        public static final int key_board_abcs = 2130903145;
        public static final int key_board_allkeyboard = 2130903146;
        public static final int key_board_number = 2130903147;
        public static final int key_board_signs = 2130903148;
        public static final int top_bar = 2130903179;

        static {
            // capture is the only layout id in this class set here rather than where it is
            // declared. Unlike the others, it is read at run time and cannot serve as a switch
            // case label.
            capture = 2130903088;
        }
    }
