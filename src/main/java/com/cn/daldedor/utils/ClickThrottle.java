/*
 * Reports whether a click follows the last accepted one too closely, using one static timestamp
 * shared by both checks.
 */
package com.cn.daldedor.utils;

public class ClickThrottle {   
    private static long lastClickTime;   
    private static long interval = 800;
    public static boolean isFastClick() {   
        long time = System.currentTimeMillis();     
        // Uses a fixed 1000 ms window: clicks at 0 and 700 ms make the second return true, and the
        // stored timestamp stays at 0.
        if ( time - lastClickTime < 1000) {       
            return true;     
        }     
        lastClickTime = time;     
        return false;   
    }
    public static boolean isFastClickWithinInterval() {   
        long time = System.currentTimeMillis();     
        if ( time - lastClickTime < interval) {       
            return true;     
        }     
        lastClickTime = time;     
        return false;   
    }
}
