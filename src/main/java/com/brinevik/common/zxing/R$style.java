/*
 * Maps style and theme resource names to int ids for calls such as setTheme or a Dialog
 * constructor that takes a theme. The attributes each style sets live in the resource.
 */
package com.brinevik.common.zxing;

public final class R$style {
        public static final int AppBaseTheme = 2131427332;
        public static final int AppTheme = 2131427333;
        public static final int TranslucentNoFrameDialogStyle = 2131427334;
        public static final int TransparentNoFrameDialogStyle = 2131427335;
        public static final int bottom_show_dialog_anim_style = 2131427336;
        /**
         * The four key_board_ button styles hold the lowest ids, 2131427328 to 2131427331, and the
         * themes follow from 2131427332.
         */
        public static final int key_board_abc_btn_bg = 2131427330;
        public static final int key_board_num_btn_bg = 2131427328;
        public static final int key_board_num_center_btn_bg = 2131427329;
        public static final int key_board_sign_btn_bg = 2131427331;
    }
