/*
 * Orders recent contacts with bit 0 of the tag set first, then by message time with the newest
 * first; a null contact compares equal to anything.
 */
package com.prinotra.alpha.widget.comparators;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

/**
 * Description  网易云信 会话比较器
 */

public class RecentContactComparator implements Comparator<RecentContact> {
    // 联系人置顶tag
    private final static long RECENT_TAG_STICKY = 1;// 联系人置顶tag：0表示非置顶，1表示置顶

    @Override
    public int compare(RecentContact o1, RecentContact o2) {
        if (o1 == null || o2 == null) {
            return 0;
        }

        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY)
                - (o2.getTag() & RECENT_TAG_STICKY);
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            // 再比较消息时间
            long time = o1.getTime() - o2.getTime();
            // Times 200 and 100 give a difference of 100 > 0, so the contact with time 200 comes
            // first.
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    }
}
