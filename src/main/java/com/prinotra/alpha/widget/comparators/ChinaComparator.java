/*
 * Orders strings by Chinese-locale collation, ascending or descending. Null strings are placed
 * after non-null ones before the order is applied, and the result is negated for DESC.
 */
package com.prinotra.alpha.widget.comparators;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Description  中文比较器 支持升序降序
 */

public class ChinaComparator implements Comparator<String> {
    Collator cmp = Collator.getInstance(java.util.Locale.CHINA);//创建一个Comparater以比较两个字符串
    public ORDER order;

    public ChinaComparator(ORDER order) {
        this.order = order;
    }

    public ChinaComparator() {
        this.order = ORDER.ASC;
    }

    @Override
    public int compare(String o1, String o2) {
        int compare = 0;
        if (o1 != null && o2 != null) {
            CollationKey c1 = cmp.getCollationKey(o1);
            CollationKey c2 = cmp.getCollationKey(o2);
            compare = cmp.compare(c1.getSourceString(), c2.getSourceString());
        } else if (o1 == null) {
            // Ascending, compare(null, "a") gives 1, so the null goes last; under DESC the
            // negation turns it into -1, so the null goes first.
            compare = o2 == null ? 0 : 1;
        } else if (o2 == null) {
            compare = -1;
        }
        if (order == ORDER.DESC) {
            return -compare;
        } else {
            return compare;
        }
    }
}
