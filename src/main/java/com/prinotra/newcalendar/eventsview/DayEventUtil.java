/*
 * Orders events and turns them into EventRect entries, one for each calendar day an event covers.
 * sortEvents orders the list in place. convertToEventRect drops events that end before they start
 * and pairs each daily piece with the event it came from.
 */
package com.prinotra.newcalendar.eventsview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DayEventUtil {
    public static final String ALL_DAY_EVENTS = "all_day_events";
    public static final String NORMAL_EVENTS = "normal_events";
    public static SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


    public static void sortEvents(List<? extends DayEvent> events) {
        Collections.sort(events, new Comparator<DayEvent>() {
            @Override
            public int compare(DayEvent event1, DayEvent event2) {
                // Start times are compared first, earlier ones first. On a tie, the later end
                // comes first. For example, two events at 9:00 ending at 10:00 and 11:00 sort with
                // the 11:00 one first.
                int compareValue = 0;
                long start1 = event1.getStartTime().getTimeInMillis();
                long start2 = event2.getStartTime().getTimeInMillis();
                if (start1 > start2) {
                    compareValue = 1;
                } else if (start1 < start2) {
                    compareValue = -1;
                }

                if (compareValue == 0) {
                    long end1 = event1.getEndTime().getTimeInMillis();
                    long end2 = event2.getEndTime().getTimeInMillis();
                    if (end1 < end2) {
                        compareValue = 1;
                    } else if (end1 > end2) {
                        compareValue = -1;
                    } else {
                        compareValue = 0;
                    }
                }
                return compareValue;
            }
        });

    }


    public static List<EventRect> convertToEventRect(List<? extends DayEvent> dayEvents) {
        List<EventRect> eventsLists = new ArrayList<>();
        for (DayEvent event : dayEvents) {
            // 跳过开始时间晚于结束时间的事件
            if (event.getStartTime().compareTo(event.getEndTime()) > 0)
                continue;

            for (DayEvent dayEvent : event.splitDayEvents()) {
                // No rectangle is set yet. The second argument is the unsplit event, so a daily
                // piece can be traced back to it.
                EventRect eventRect = new EventRect(dayEvent, event, null);
                eventsLists.add(eventRect);
            }

        }
        return eventsLists;
    }


}
