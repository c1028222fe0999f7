/*
 * Groups custom attribute ids into int arrays for three views, with index constants marking where
 * each attribute sits in its array. A view passes an array to obtainStyledAttributes and reads the
 * returned TypedArray at those indexes.
 */
package com.brinevik.common.zxing;

public final class R$styleable {
        /**
         * Index 0 of CircleFlowIndicator holds 2130771973, which is R$attr.activeColor, so
         * CircleFlowIndicator_activeColor = 0 reads that attribute. In the same way, index 8 holds
         * 2130771981, which is R$attr.activeRadius.
         */
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeRadius = 8;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_circleSeparation = 7;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radius = 2;
        /**
         * The entries ascend by id. Reordering the array without renumbering the index constants
         * would make each index read a different attribute.
         */
        public static final int[] CircleFlowIndicator = {2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int SlideListView_slideAnimationTime = 0;
        public static final int SlideListView_slideLeftAction = 2;
        public static final int SlideListView_slideMode = 1;
        public static final int SlideListView_slideRightAction = 3;
        /**
         * SlideListView_slideMode = 1 matches position 1, which holds 2130771969, the value of
         * R$attr.slideMode.
         */
        public static final int[] SlideListView = {2130771968, 2130771969, 2130771970, 2130771971};
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * ViewFlow holds one attribute, so ViewFlow_sidebuffer = 0 is its only valid index.
         */
        public static final int[] ViewFlow = {2130771972};
    }
