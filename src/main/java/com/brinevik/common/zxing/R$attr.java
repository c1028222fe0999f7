/*
 * Holds ids of custom view attributes. The same numbers reappear in R$styleable's arrays: the nine
 * ids from 2130771973 to 2130771981 make up CircleFlowIndicator, 2130771968 to 2130771971 make up
 * SlideListView, and 2130771972 makes up ViewFlow.
 */
package com.brinevik.common.zxing;

public final class R$attr {
        public static final int activeColor = 2130771973;
        public static final int activeRadius = 2130771981;
        public static final int activeType = 2130771979;
        public static final int centered = 2130771976;
        public static final int circleSeparation = 2130771980;
        public static final int fadeOut = 2130771977;
        public static final int inactiveColor = 2130771974;
        public static final int inactiveType = 2130771978;
        public static final int radius = 2130771975;
        public static final int sidebuffer = 2130771972;
        public static final int slideAnimationTime = 2130771968;
        public static final int slideLeftAction = 2130771970;
        public static final int slideMode = 2130771969;
        public static final int slideRightAction = 2130771971;
    }
