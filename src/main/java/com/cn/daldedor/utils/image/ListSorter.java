/*
 * Sorts a list in place by the numeric value each element returns from a named no-argument method,
 * found through reflection.
 */
package com.cn.daldedor.utils.image;

import java.util.Collections;
import java.util.List;

/**
 * 使用反射对列表进行排序
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ListSorter<E> {
    public void sort(List<E> list, String sortField, String sortOrder) {
        Collections.sort(list, new PropertyComparator(this, sortField, sortOrder));
    }

}
