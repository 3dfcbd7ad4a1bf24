/*
 * Orders chat session entries for a recent-contacts list: sessions whose tag has the lowest bit
 * set come first, then newer message times come before older ones.
 */
package com.prinotra.alpha.widget.comparators;

import com.prinotra.alpha.module.chat.model.IMSessionEntity;

import java.util.Comparator;

/**
 * Description  网易云信 会话比较器
 */

public class IMSessionEntityComparator implements Comparator<IMSessionEntity> {
    // 联系人置顶tag
    private final static long RECENT_TAG_STICKY = 1;// 联系人置顶tag：0表示非置顶，1表示置顶

    @Override
    public int compare(IMSessionEntity o1, IMSessionEntity o2) {
        // 先比较置顶tag
        if (o1 != null && o1.recentContact != null
                && o2 != null && o2.recentContact != null) {
            // Only bit 0 counts: tags 3 and 2 give 1 - 0 = 1, so o1 goes first.
            long sticky = (o1.recentContact.getTag() & RECENT_TAG_STICKY)
                    - (o2.recentContact.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                // 再比较消息时间
                long time = o1.recentContact.getTime() - o2.recentContact.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
        // A null entry or a null contact compares equal to anything.
        return 0;
    }
}
