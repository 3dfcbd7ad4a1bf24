/*
 * Removes entries from lists of group contacts in place: null entries, contacts whose bean reports
 * itself as a robot, and the logged-in user. The user's id is lower-cased before any comparison.
 * The caller's own list is changed, so it must support removal.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;

import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.filter.ListFilter;

import java.util.Iterator;
import java.util.List;

/**
 * Description  用户信息帮助类
 * 1 过滤机器人
 * 2 过滤我自己
 */
public class UserUtils {
    /**
     * 过滤机器人,同时去掉null对象
     *
     * @param contactBeans
     */
    public static void filterRobots(List<GroupContactBean> contactBeans) {
        // Passing true means null entries are removed along with robots.
        filterRobots(contactBeans, true);
    }

    /**
     * 过滤机器人
     *
     * @param contactBeans
     * @param needRemoveNull 是否去掉null对象
     */
    public static void filterRobots(List<GroupContactBean> contactBeans, boolean needRemoveNull) {
        // A null or empty list is left unchanged. Removal goes through the iterator, so a
        // fixed-size list such as one from Arrays.asList throws UnsupportedOperationException.
        if (contactBeans != null
                && contactBeans.size() > 0) {
            Iterator<GroupContactBean> iterator = contactBeans.iterator();
            while (iterator.hasNext()) {
                GroupContactBean contactBean = iterator.next();
                if (contactBean == null) {//需要时去掉null的数据
                    // When the flag is false, nulls stay in the list and only robot beans are
                    // removed.
                    if (needRemoveNull) {
                        iterator.remove();
                    }
                } else {
                    if (contactBean.isRobot()) {
                        iterator.remove();
                    }
                }
            }
        }
    }


    /**
     * 是否是机器人
     *
     * @param userId
     * @return
     */
    public static boolean isRobot(int userId) {
        // The range is inclusive: ids 100 and 200 count as robots, while 99 and 201 do not. The
        // filters in this class call the bean's isRobot instead of using this range.
        return userId >= 100 && userId <= 200;
    }

    /**
     * 过滤我自己
     *
     * @param contactBeans
     */
    public static void filterMySelf(List<GroupContactBean> contactBeans) {
        ListFilter<GroupContactBean> filter = new ListFilter<>();
        // This probe bean has only accid set, to the lower-cased login id. ListFilter decides what
        // counts as a match.
        GroupContactBean mysef = new GroupContactBean();
        mysef.accid = StringUtils.toLowerCase(LoginInfoUtils.getLoginUserId());
        filter.filter(contactBeans, mysef);
    }

    /**
     * 过滤我自己+过滤机器人
     *
     * @param contactBeans
     */
    public static void filterMySelfAndRobots(List<GroupContactBean> contactBeans) {
        // Read once before the loop, so every contact is compared with the same lower-cased id.
        String cacheLoginUid = StringUtils.toLowerCase(LoginInfoUtils.getLoginUserId());
        if (contactBeans != null
                && contactBeans.size() > 0) {
            Iterator<GroupContactBean> iterator = contactBeans.iterator();
            while (iterator.hasNext()) {
                GroupContactBean contactBean = iterator.next();
                // Nulls are dropped first, so the robot and accid checks below never see null.
                // Each branch continues after removing, so an entry is removed at most once.
                if (contactBean == null) {//去掉所有null的数据 就不用再判断null了
                    iterator.remove();
                    continue;
                }
                if (contactBean.isRobot()) {
                    iterator.remove();
                    continue;
                }
                // TextUtils.equals accepts null on either side and compares case-sensitively, so
                // an accid with upper-case letters is kept.
                if (TextUtils.equals(contactBean.accid, cacheLoginUid)) {
                    iterator.remove();
                    continue;
                }
            }
        }
    }

}
