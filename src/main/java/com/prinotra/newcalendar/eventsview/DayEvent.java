/*
 * Holds one calendar event's id, name, location, start and end Calendars, color and flags, and can
 * split an event that spans several days into one piece per day. Equality looks only at the id, so
 * every piece made by splitDayEvents equals its source event. DayEventUtil.convertToEventRect
 * calls splitDayEvents and wraps each piece together with the unsplit event.
 */
package com.prinotra.newcalendar.eventsview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayEvent {
    protected String mId;
    protected Calendar mStartTime;
    protected Calendar mEndTime;
    protected String mName;
    protected String mLocation;
    protected int mColor;
    protected boolean mAllDay;
    protected boolean isCompleted;
    protected boolean isDueTask;

    /**
     * Last hour and minute of a day; seconds and milliseconds are never set, so pieces keep
     * whatever the cloned Calendar held.
     */
    public static final int ELEVEN_PM = 23;
    public static final int FIFTY_NINE = 59;

    public DayEvent() {

    }


    /**
     * The shorter constructors all delegate to the six-argument one, which defaults location to
     * null and allDay to false; color stays 0 and the flags stay false until set.
     */
    public DayEvent(String id, String name, Calendar startTime, Calendar endTime, boolean allDay) {
        this(id, name, null, startTime, endTime, allDay);
    }

    public DayEvent(String id, String name, String location,
                    Calendar startTime, Calendar endTime) {
        this(id, name, location, startTime, endTime, false);
    }

    public DayEvent(String id, String name, Calendar startTime, Calendar endTime) {
        this(id, name, null, startTime, endTime, false);
    }


    public DayEvent(String id, String name, String location, Calendar startTime,
                    Calendar endTime, boolean allDay) {
        this.mId = id;
        this.mName = name;
        this.mLocation = location;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mAllDay = allDay;
    }

    public Calendar getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Calendar startTime) {
        this.mStartTime = startTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    public void setEndTime(Calendar endTime) {
        this.mEndTime = endTime;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }


    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public boolean isAllDay() {
        return mAllDay;
    }

    public void setAllDay(boolean allDay) {
        this.mAllDay = allDay;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isDueTask() {
        return isDueTask;
    }

    public void setDueTask(boolean dueTask) {
        isDueTask = dueTask;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayEvent dayEvent = (DayEvent) o;

        // Two events with null ids count as equal.
        return mId != null ? mId.equals(dayEvent.mId) : dayEvent.mId == null;
    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        return result ^ (result >>> 32);
    }

    /**
     * Returns the same-day event itself, or one piece per calendar day. For example, Mon 22:00 to
     * Wed 01:00 gives Mon 22:00–23:59, Tue 00:00–23:59 and Wed 00:00–01:00. The loop relies on the
     * end being on or after the start's day, which convertToEventRect checks first.
     */
    public List<DayEvent> splitDayEvents() {//多天事件拆分当天事件
        List<DayEvent> dayEventList = new ArrayList<>();
        Calendar rBound = (Calendar) getEndTime().clone();
        if (!DayViewUtil.isSameDay(getStartTime(), rBound)) {
            Calendar startTime = (Calendar) getStartTime().clone();//第一天的结束时间
            startTime.set(Calendar.HOUR_OF_DAY, ELEVEN_PM);
            startTime.set(Calendar.MINUTE, FIFTY_NINE);
            // The first piece shares this event's start Calendar object rather than a copy, so
            // changing one changes the other.
            DayEvent startEvent = new DayEvent(getId(), getName(), getLocation(), getStartTime(), startTime, isAllDay());
            startEvent.setCompleted(isCompleted);
            startEvent.setColor(getColor());
            dayEventList.add(startEvent);

            Calendar nextDay = (Calendar) getStartTime().clone();
            nextDay.add(Calendar.DATE, 1);
            // nextDay keeps the start's time of day; only its date matters here, and the loop
            // stops once it reaches the end's date.
            while (!DayViewUtil.isSameDay(nextDay, getEndTime())) {//下一天到当天之前
                Calendar sTime = (Calendar) nextDay.clone();//开始时间
                sTime.set(Calendar.HOUR_OF_DAY, 0);
                sTime.set(Calendar.MINUTE, 0);

                Calendar eTime = (Calendar) sTime.clone();//结束时间
                eTime.set(Calendar.HOUR_OF_DAY, ELEVEN_PM);
                eTime.set(Calendar.MINUTE, FIFTY_NINE);
                // Middle pieces get a null location; only the completed flag and color are copied
                // over.
                DayEvent tmpEvent = new DayEvent(getId(), getName(), null, sTime, eTime, isAllDay());
                tmpEvent.setCompleted(isCompleted);
                tmpEvent.setColor(getColor());
                dayEventList.add(tmpEvent);

                // 下一天
                nextDay.add(Calendar.DATE, 1);
            }

            // 最后一天
            Calendar endTime = (Calendar) getEndTime().clone();//开始时间
            endTime.set(Calendar.HOUR_OF_DAY, 0);
            endTime.set(Calendar.MINUTE, 0);
            // The last piece runs from midnight of the end day and shares this event's end
            // Calendar object.
            DayEvent endEvent = new DayEvent(getId(), getName(), getLocation(), endTime, getEndTime(), isAllDay());
            endEvent.setCompleted(isCompleted);
            endEvent.setColor(getColor());
            dayEventList.add(endEvent);
        } else {
            // No copy is made, so the caller gets this very instance.
            dayEventList.add(this);
        }
        return dayEventList;
    }

}
