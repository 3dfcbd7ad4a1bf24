/*
 * Gives each list item an index letter taken from the upper-cased first character of its target
 * field's pinyin, then gathers the distinct tags in first-seen order for an index bar.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prinotra.ui.suspension.ISuspensionAction;
import com.prinotra.ui.suspension.ISuspensionInterface;
import com.pinyin4android.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexUtils {

    /**
     * 设置索引信息
     */
    public static List<? extends ISuspensionAction> setSuspensions(Context context, List<? extends ISuspensionAction> list) {
        // If the context or the list is null, no item is touched and the list is returned as
        // passed.
        if (context != null
                && list != null) {
            for (ISuspensionAction iSuspensionAction : list) {
                if (iSuspensionAction != null) {
                    String targetField = iSuspensionAction.getTargetField();
                    if (!TextUtils.isEmpty(targetField)) {
                        String pinyin = PinyinUtil.toPinyin(context, targetField);
                        if (!TextUtils.isEmpty(pinyin)) {
                            // For example, a pinyin of "zhang" gives the tag "Z", since only the
                            // first character is kept.
                            String tagName = Character.toString(pinyin.toUpperCase().charAt(0));
                            iSuspensionAction.setSuspensionTag(tagName);
                        } else {
                            // An item whose field or pinyin is empty gets a null tag instead of
                            // keeping its old one.
                            iSuspensionAction.setSuspensionTag(null);
                        }
                    } else {
                        iSuspensionAction.setSuspensionTag(null);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获得索引列表
     */
    public static ArrayList<String> getSuspensions(List<? extends ISuspensionInterface> list) {
        ArrayList<String> indexTags = new ArrayList<String>();
        if (list != null) {
            for (ISuspensionInterface suspension : list) {
                if (suspension == null) continue;
                String suspensionTag = suspension.getSuspensionTag();
                // Duplicates are dropped by a linear contains check, so the order follows the list
                // and a null tag is collected once.
                if (!indexTags.contains(suspensionTag)) {
                    indexTags.add(suspensionTag);
                }
            }
        }
        return indexTags;
    }
}
