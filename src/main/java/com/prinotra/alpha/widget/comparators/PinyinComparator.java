/*
 * Orders index-list items first by their suspension tag, then by their target field when the tags
 * match. A "#" tag sorts after any other tag. Two tags that both begin with digits are compared by
 * that leading number. All remaining tags, and tags with equal leading numbers, fall back to the
 * Chinese-collation comparator in ascending order.
 */
package com.prinotra.alpha.widget.comparators;

import android.text.TextUtils;

import com.prinotra.ui.suspension.ISuspensionInterface;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinComparator<T extends ISuspensionInterface> implements Comparator<T> {
    ChinaComparator chinaComparator = new ChinaComparator();

    @Override
    public int compare(T o1, T o2) {
        if (o1 != null && o2 != null) {
            //如果字母相同
            if (TextUtils.equals(o1.getSuspensionTag(), o2.getSuspensionTag())) {
                return chinaComparator.compare(o1.getTargetField(), o2.getTargetField());
            } else {
                //左 比 右 大
                if (TextUtils.equals(o1.getSuspensionTag(), "#")) {
                    return 1;
                } else if (TextUtils.equals(o2.getSuspensionTag(), "#")) {
                    return -1;
                } else {
                    //"^[0-9]+"以数字开头
                    try {
                        // Leading digit runs are parsed as BigInteger, so tags "10" and "9"
                        // compare as 10 > 9 and "9" comes first; long digit runs cannot overflow.
                        Pattern pattern = Pattern.compile("^[0-9]+");
                        Matcher matcher = pattern.matcher(o1.getSuspensionTag());
                        Matcher matcher1 = pattern.matcher(o2.getSuspensionTag());
                        if (matcher.find() && matcher1.find()) {
                            BigInteger bigInteger = new BigInteger(matcher.group(0));
                            BigInteger bigInteger1 = new BigInteger(matcher1.group(0));
                            if (!bigInteger.equals(bigInteger1)) {
                                // BigInteger::compareTo = sign of [this - val]
                                return bigInteger.compareTo(bigInteger1);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception here, such as one caused by a null tag, is printed, and
                        // the collator comparison below still runs.
                        e.printStackTrace();
                    }
                    return chinaComparator.compare(o1.getSuspensionTag(), o2.getSuspensionTag());
                }
            }
        } else {
            return 0;
        }
    }
}
