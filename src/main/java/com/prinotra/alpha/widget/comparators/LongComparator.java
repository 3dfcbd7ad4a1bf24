/*
 * Comparator for boxed Long values, in ascending or descending order fixed at construction.
 */
package com.prinotra.alpha.widget.comparators;

import java.util.Comparator;

/**
 * long 值比较，DESC 为倒序；null 视为相等
 */
public class LongComparator implements Comparator<Long> {
    private final ORDER order;

    public LongComparator(ORDER order) {
        this.order = order;
    }

    @Override
    public int compare(Long o1, Long o2) {
        if (o1 == null || o2 == null) return 0;
        // DESC swaps the operands: comparing 3 with 7 gives a positive result, so 7 sorts first.
        return order == ORDER.DESC ? o2.compareTo(o1) : o1.compareTo(o2);
    }
}
