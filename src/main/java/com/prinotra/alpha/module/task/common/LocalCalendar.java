/*
 * Keeps the app's own calendar in the Android calendar provider and writes, deletes and lists
 * events in it through ContentResolver calls on the calendars, events and reminders URIs.
 * checkAndAddCalendarAccount finds the calendar whose account name equals CALENDARS_ACCOUNT_NAME
 * or inserts one as a sync adapter. Its id is what addCalendarEvent stores on each event and what
 * deleteAccountAllCalenderEvents filters by. formatAllDayTime and getReminderDistanceTime turn
 * task times into the millisecond values used for all-day events and reminders. Every method is
 * static and the class keeps no state beyond constants.
 */
package com.prinotra.alpha.module.task.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.RomUtils;
import com.prinotra.architecture.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 本地日历
 */

public class LocalCalendar {
    /**
     * Identity of the app calendar; checkCalendarAccount looks calendars up by
     * CALENDARS_ACCOUNT_NAME alone, so that value is what ties later calls to the calendar this
     * class created.
     */
    private static final String CALENDARS_NAME = "AlphaTask";
    private static final String CALENDARS_ACCOUNT_NAME = "task@alpha.com";
    private static final String CALENDARS_ACCOUNT_TYPE = "com.prinotra.alpha.calendar";
    private static final String CALENDARS_DISPLAY_NAME = "Alpha任务";

    /**
     * Provider URIs parsed from string form; events and reminders are inserted at the last two,
     * and all three delete methods query and delete through the events path.
     */
    private static final String CALENDER_URL = "content://com.android.calendar/calendars";
    private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * @return 如果创建成功返回>0的账户id，否则返回小于0
     */
    private static long addCalendarAccount(Context context) {
        // Inserts a new calendar row and returns the row id parsed from the returned URI, or -1
        // when the provider returns null; it does not look for an existing calendar, so callers go
        // through checkAndAddCalendarAccount to avoid creating duplicates.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // These two puts replace the earlier ACCOUNT_NAME and ACCOUNT_TYPE values, since
        // ContentValues keeps one value per key, so the row is stored with the local account type
        // while the URI below still carries CALENDARS_ACCOUNT_TYPE.
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);

        // The provider accepts calendar inserts only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER=true together with the account name and type that mode requires.
        Uri calendarUri = Uri.parse(CALENDER_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }


    /**
     * @return 如果存在责返回>=0的账户id，否则返回小于0
     */
    private static int checkCalendarAccount(Context context) {
        // Queries every calendar with no selection and returns the _ID of the first row whose
        // ACCOUNT_NAME equals CALENDARS_ACCOUNT_NAME, or -1 when the cursor is null, empty or has
        // no match; the finally block closes the cursor on every path, including the early
        // returns.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            }
            int count = cursor.getCount();
            //存在账户，取账户名匹配的账户id返回
            if (count > 0) {
                while (cursor.moveToNext()) {
                    String accountName = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME));
                    if (CALENDARS_ACCOUNT_NAME.equals(accountName)) {
                        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                    }
                }
            } else {
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 如果账号已经存在，返回该账号的id，否则创建该账号，并返回新创建的id
     * 失败则返回小于0
     *
     * @param context
     * @return
     */
    public static int checkAndAddCalendarAccount(Context context) {
        // Reuses an existing calendar when found; otherwise inserts one and runs the same lookup
        // again, so the id returned comes from the query path, giving -1 if the insert fails or
        // the new row still does not match.
        int checkResult = checkCalendarAccount(context);
        if (checkResult >= 0) {
            return checkResult;
        } else {//不存在账户,创建响应的账户
            long addResult = addCalendarAccount(context);
            if (addResult >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 添加日程项
     *
     * @param context
     * @param taskName               日程名称
     * @param description            日程描述
     * @param startTimeInMillis      开始时间 毫秒数
     * @param endTimeInMillis        结束时间 毫秒数
     * @param isAllDay               是否全天
     * @param reminderMinuteDistance 提醒时间，距离日程开始时间的分钟数 ，空则表示不提醒
     */
    public static void addCalendarEvent(Context context,
                                        String taskName,
                                        String description,
                                        long startTimeInMillis,
                                        long endTimeInMillis,
                                        boolean isAllDay,
                                        ArrayList<Integer> reminderMinuteDistance) {
        // Resolves or creates the app calendar first; a negative id means none could be found or
        // made, and the event is skipped without any error.
        int calenderId = checkAndAddCalendarAccount(context);
        if (calenderId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, taskName);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calenderId);
        event.put(CalendarContract.Events.DTSTART, startTimeInMillis);
        event.put(CalendarContract.Events.DTEND, endTimeInMillis);
        event.put(CalendarContract.Events.ALL_DAY, isAllDay ? 1 : 0);
        // HAS_ALARM is set to 1 even when no reminder rows follow, as with a null or empty
        // reminderMinuteDistance.
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.EVENT_END_TIMEZONE, TimeZone.getDefault().getID());
        ContentResolver cr = context.getContentResolver();

        // A null URI means the event insert failed and nothing else is written; the id parsed from
        // this URI is what each reminder row points to.
        Uri newEvent = cr.insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (newEvent == null) {
            return;
        }
        if (reminderMinuteDistance == null) {
            return;
        }
        // One alert reminder row per value, that many minutes before the event start; the loop
        // stops at the first failed insert, so later values in the list are not added.
        for (Integer minutes : reminderMinuteDistance) {
            //添加日程提醒
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            values.put(CalendarContract.Reminders.MINUTES, minutes);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderUri = cr.insert(Uri.parse(CALENDER_REMINDER_URL), values);
            if (reminderUri == null) {
                return;
            }
        }
    }

    /**
     * 根据标题删除日历上的相关事件
     *
     * @param context
     * @param eventTitle
     */
    public static void deleteCalendarEvent(Context context,
                                           String eventTitle) {
        // The query selects only events under CALENDARS_ACCOUNT_NAME, so events in other calendars
        // on the device are not touched.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, CalendarContract.Events.ACCOUNT_NAME + "=?", new String[]{CALENDARS_ACCOUNT_NAME}, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，删除标题相同的事件
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // Every event whose title equals eventTitle is deleted, so duplicates sharing
                    // a title all go; a null or empty eventTitle matches nothing and no rows are
                    // deleted.
                    if (TextUtils.isEmpty(eventTitle) || !eventTitle.equals(title)) {
                        continue;
                    }
                    int eventID = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventID);
                    int rows = context.getContentResolver()
                            .delete(deleteUri, null, null);
                    // A -1 count stops the scan and leaves later matches in place; any other
                    // count, including 0, lets the loop go on.
                    if (rows == -1) {
                        //事件删除失败
                        return;
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 删除一个现有的任务账户下所有的事件
     *
     * @param context
     * @param accountId
     */
    public static void deleteAccountAllCalenderEvents(Context context,
                                                      long accountId) {
        // Reads every event and deletes by row id those whose CALENDAR_ID equals accountId, which
        // in the sync path is the id from checkAndAddCalendarAccount; events of other calendars
        // are skipped row by row rather than filtered in the query.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，删除属于该账户的事件
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    long calId = eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
                    if (calId != accountId) {
                        continue;
                    }
                    int eventID = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventID);
                    int rows = context.getContentResolver()
                            .delete(deleteUri, null, null);
                    // On a -1 count the failure is logged with the account id and the remaining
                    // events are left in place.
                    if (rows == -1) {
                        LogUtils.w("任务同步本地日历--->删除账号的所有事件失败，账号：" + accountId);
                        //事件删除失败
                        return;
                    }
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 删除所有日历事件
     *
     * @param context
     */
    public static void deleteAllCalenderEvents(Context context) {
        // Deletes every event the events query returns, with no account or calendar filter, and
        // ignores each delete's result so one failure does not stop the loop.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }
            return;
        }
        try {
            if (eventCursor.getCount() > 0) {
                //遍历所有事件并删除
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    int eventID = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventID);
                    context.getContentResolver()
                            .delete(deleteUri, null, null);
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }


    /**
     * One hour in milliseconds, 60 * 60 * 1000.
     */
    private static final long ONE_HOUR = 3600000;


    /**
     * 格式化全天显示时间
     *
     * @param timeInMillis
     * @param isEndTime
     * @return
     */
    public static long formatAllDayTime(long timeInMillis, boolean isEndTime) {
        // Turns a time into the UTC midnight of its local calendar day, the form all-day events
        // take in the calendar provider: local midnight plus the raw zone offset, which leaves out
        // daylight saving. In UTC+8, 15:30 local floors to 00:00 local, which is 16:00 UTC the day
        // before; adding 8 hours gives 00:00 UTC of the same day. An end time gets one more day,
        // the following midnight, as the exclusive end.
        long offsetGMTMillis = TimeZone.getDefault().getRawOffset();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        if (isEndTime) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() + offsetGMTMillis + TimeUnit.DAYS.toMillis(1);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() + offsetGMTMillis;
        }
    }


    /**
     * True when the reminder is at or before the due time, or later but on the same day as judged
     * by DateUtils.isSameDay; a reminder on a later day is rejected.
     */
    public static boolean isValidRemindTime(long dueTime, long remindTime) {
        return remindTime <= dueTime || DateUtils.isSameDay(dueTime, remindTime);
    }

    /**
     * @param dueTime
     * @param remindTime
     * @return 注意:系统只保持 分钟
     */
    public static Long getReminderDistanceTime(long dueTime, long remindTime) {
        // Returns anchor minus remindTime in milliseconds, or null when isValidRemindTime rejects
        // the pair. The anchor is 09:00 on the due day when RomUtils.isEmui() is true and 00:00
        // otherwise, both in the default zone. A reminder at 08:00 the day before a 00:00 anchor
        // gives 16 hours, which the caller turns into 960 minutes; a reminder after the anchor on
        // the due day gives a negative value.
        if (isValidRemindTime(dueTime, remindTime)) {
            Calendar calendar = Calendar.getInstance();

            if (RomUtils.isEmui()) {
                calendar.setTimeInMillis(dueTime);
                calendar.set(Calendar.HOUR_OF_DAY, 9);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            } else {
                calendar.setTimeInMillis(dueTime);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            }
            return calendar.getTimeInMillis() - remindTime;
        }
        return null;
    }


    /**
     * 查询账户中的所有事件和事件的提醒信息
     *
     * @param context
     */
    public static void queryAllCalendarEvents(Context context) {
        // Reads the app account's events and, for each, queries its reminders by EVENT_ID and logs
        // title, start, end, all-day flag, reminder minutes and method; only reminder rows produce
        // log lines, so an event with no reminders logs nothing, and nothing is returned.
        Uri event = Uri.parse(CalendarContract.Events.CONTENT_URI.toString());
        Cursor eventCursor = context.getContentResolver().query(event, null, CalendarContract.Events.ACCOUNT_NAME + "=?", new String[]{CALENDARS_ACCOUNT_NAME}, null, null);
        if (eventCursor == null) {
            return;
        }
        while (eventCursor.moveToNext()) {
            //事件id
            String calendar_id = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events._ID));
            //事件的标题
            String title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
            //事件开始时间
            String dtstart = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART));
            //事件结束时间
            String dtend = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DTEND));
            //事件描述
            String description = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));

            //重复类型
            String rrule = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.RRULE));
            //重复类型
            String rdate = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.RDATE));
            //是否是全天事件  0:否  1:是
            String allDay = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.ALL_DAY));

            //地点
            String eventLocation = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));
            //Duration
            String duration = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DURATION));
            //过期时间
            String lastDate = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.LAST_DATE));

            String original_id = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.ORIGINAL_ID));

            String maxReminders = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.MAX_REMINDERS));
            String allowedReminders = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.ALLOWED_REMINDERS));


            Uri remindersUri = Uri.parse(CalendarContract.Reminders.CONTENT_URI.toString());
            // Each event gets its own reminder cursor, closed before the next event is read.
            Cursor reminderCursor = context.getContentResolver().query(remindersUri, null, CalendarContract.Reminders.EVENT_ID + "=?", new String[]{calendar_id}, null);
            if (reminderCursor != null) {
                while (reminderCursor.moveToNext()) {
                    //提醒所属的事件id
                    String reminder_id = reminderCursor.getString(reminderCursor.getColumnIndex(CalendarContract.Reminders.EVENT_ID));
                    //提醒分钟数
                    String minutes = reminderCursor.getString(reminderCursor.getColumnIndex(CalendarContract.Reminders.MINUTES));
                    //提醒方法
                    String method = reminderCursor.getString(reminderCursor.getColumnIndex(CalendarContract.Reminders.METHOD));

                    //打印
                    Log.i("haha", "title:" + title + ",dtstart:" + dtstart + ",dtend:" + dtend + ",allDay:" + allDay
                            + ",remindMinutes:" + minutes + ",remindMethod:" + method);
                }
                reminderCursor.close();
            }
        }
        eventCursor.close();
    }
}
