/*
 * Loads nested maps of EventRect lists for a period index, and maps a Calendar to such an index.
 */
package com.prinotra.newcalendar.eventsview;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 数据接口
 */
public interface EventsLoader {
    Map<String, Map<String, List<EventRect>>> onLoad(int periodIndex);

    double toWeekViewPeriodIndex(Calendar instance);
}
