/*
 * Sorts entities by their Long field, ascending or descending as the order field says; an entity
 * or field that is null compares equal to anything.
 */
package com.prinotra.alpha.widget.comparators;

import java.util.Comparator;

public class LongFieldEntityComparator<T extends ILongFieldEntity> implements Comparator<T>{
    public ORDER order;

    @Override
    public int compare(T o1, T o2) {
        if (o1 == null || o1.getCompareLongField() == null) return 0;
        if (o2 == null || o2.getCompareLongField() == null) return 0;
        // DESC swaps the operands rather than negating the result.
        if (order == ORDER.DESC) {
            return o2.getCompareLongField().compareTo(o1.getCompareLongField());
        } else {
            return o1.getCompareLongField().compareTo(o2.getCompareLongField());
        }
    }

    public LongFieldEntityComparator(ORDER order) {
        this.order = order;
    }
}
