package com.brinevik.nfc.bean;

import android.util.SparseArray;

import com.brinevik.nfc.SPEC$PROP;

/**
 * NFC应用类，按属性标识符保存属性值。
 */
public class Application {

    /**
     * Keyed by the SPEC$PROP ordinal, so each constant owns one slot and setting it again
     * overwrites the earlier value.
     */
    private final SparseArray<Object> properties = new SparseArray<Object>();

    /**
     * 根据属性标识符获取浮点值
     *
     * @param property 属性标识符
     * @return 浮点属性，如果不存在，返回Float.NaN
     */
    public final float getFloatProperty(SPEC$PROP property) {
        Object value = getProperty(property);
        // Non-Float values are parsed from their text, so a value that is not numeric text throws
        // NumberFormatException instead of giving NaN.
        return value == null ? Float.NaN :
                (value instanceof Float ? (Float) value : Float.parseFloat(value.toString()));
    }

    /**
     * 根据属性标识符获取属性值
     * @param property 属性标识符
     * @return 属性，或空，如果未设置
     */
    public final Object getProperty(SPEC$PROP property) {
        return properties.get(property.ordinal());
    }

    /**
     * 根据属性标识符获取字符串
     *
     * @param property 属性标识符
     * @return 字符串属性，如果不存在，返回空串
     */
    public final String getStringProperty(SPEC$PROP property) {
        Object value = getProperty(property);
        return value != null ? value.toString() : "";
    }

    /**
     * 判断属性是否存在。
     * @param property 属性标识符
     * @return 如果属性被设置，返回真
     */
    public final boolean hasProperty(SPEC$PROP property) {
        return getProperty(property) != null;
    }

    /**
     * 设置属性值
     * @param property 属性标识符
     * @param value 属性值
     */
    public final void setProperty(SPEC$PROP property, Object value) {
        // Storing null makes hasProperty report false for that property again.
        properties.put(property.ordinal(), value);
    }
}
