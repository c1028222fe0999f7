/*
 * Compares two objects by calling the named no-argument method on each, parsing each result's
 * toString as a Long and comparing the numbers. Order "desc" swaps the operands; any other value,
 * including null, sorts ascending, so getters returning 3 and 7 give a negative result.
 */
package com.cn.daldedor.utils.image;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

class PropertyComparator implements Comparator {
    final ListSorter owner;
    private final String property;
    private final String order;

    PropertyComparator(ListSorter owner, String property, String order) {
        this.owner = owner;
        this.property = property;
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        int cmp = 0;
        try {
            // Passing null as the parameter types means the lookup finds a method with no
            // parameters.
            Method getFirst = first.getClass().getMethod(property, null);
            Method getSecond = second.getClass().getMethod(property, null);
            cmp = order != null && "desc".equals(order)
                    ? Long.valueOf(getSecond.invoke(second, null).toString()).compareTo(Long.valueOf(getFirst.invoke(first, null).toString()))
                    : Long.valueOf(getFirst.invoke(first, null).toString()).compareTo(Long.valueOf(getSecond.invoke(second, null).toString()));
        } catch (NoSuchMethodException ne) {
            System.out.println(ne);
        } catch (IllegalAccessException ie) {
            System.out.println(ie);
        } catch (InvocationTargetException te) {
            System.out.println(te);
        }
        // A missing or inaccessible method, or one that throws, is printed and treated as equal
        // (0); a result that does not parse as a long throws NumberFormatException out of compare.
        return cmp;
    }
}
