/*
 * Loads a month of tasks for a calendar view and lays them out day by day. requestMonthData turns
 * a year and a zero-based Calendar month into a first-second to last-second string range and
 * remembers it for refreshCalendarData. requestCalendarData then picks a TaskRepository query by
 * the stored task type. On an io thread the response becomes EventRect lists, which are split by
 * start day and divided into all-day and positioned timed events. The result, or null on error,
 * goes to setRequestResult on the main thread. setTaskRequire or setMatterTaskRequire must run
 * first, otherwise no request is made.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.util.Log;

import com.prinotra.alpha.module.task.model.TaskCalendarEvent;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.newcalendar.eventsview.DayEvent;
import com.prinotra.newcalendar.eventsview.DayEventUtil;
import com.prinotra.newcalendar.eventsview.DayViewUtil;
import com.prinotra.newcalendar.eventsview.EventRect;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TaskCalendarFragmentVM extends AlphaBaseViewModel {
    /**
     * Subscription of the latest calendar request; it is disposed before each new one so a slower
     * answer for an older range cannot replace the newer result.
     */
    private Disposable mDisposable;
    /**
     * Filter lists sent with the responsible, created and favorite queries; they are empty until
     * setTaskRequire stores the caller's lists.
     */
    private ArrayList<String> matterIds = new ArrayList<>();
    private ArrayList<String> userIds = new ArrayList<>();
    private Observable<ResEntity<List<TaskItemEntity>>> observable = null;
    /**
     * Selects the query in getObservable: 1 responsible, 2 created, 3 favorite, 4 tasks of
     * matterId; the default 0 matches none, so nothing is requested until a setter runs.
     */
    private int taskType;

    /**
     * Range of the last requestMonthData call, reused by refreshCalendarData; both stay null until
     * the first month is requested.
     */
    private String fromTime;
    private String toTime;
    private String matterId;

    public TaskCalendarFragmentVM(Context context) {
        super(context);
    }

    private void requestCalendarData(String fromTime, String toTime) {
        // When getObservable returns null the method stops here, before the earlier subscription
        // is disposed.
        if ((observable = getObservable(fromTime, toTime)) == null) return;

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Items for which convertToCalendarEvent returns null are skipped, so the event list can
        // be shorter than the response.
        mDisposable = observable.map(new Function<ResEntity<List<TaskItemEntity>>, List<TaskCalendarEvent>>() {
            @Override
            public List<TaskCalendarEvent> apply(ResEntity<List<TaskItemEntity>> resEntity) throws Exception {
                List<TaskCalendarEvent> taskCalendarEvents = null;
                if (resEntity != null && resEntity.result != null) {
                    taskCalendarEvents = new ArrayList<>();
                    for (TaskItemEntity taskItemEntity : resEntity.result) {
                        TaskCalendarEvent taskCalendarEvent = TaskCalendarEvent.convertToCalendarEvent(taskItemEntity);
                        if (taskCalendarEvent == null) continue;
                        taskCalendarEvents.add(taskCalendarEvent);
                    }
                }
                return taskCalendarEvents;
            }
        }).map(new Function<List<TaskCalendarEvent>, List<EventRect>>() {
            @Override
            public List<EventRect> apply(List<TaskCalendarEvent> taskCalendarEvents) throws Exception {
                if (taskCalendarEvents == null) {
                    return null;
                }
                // Sorting comes first because the day grouping keeps list order inside each day,
                // and expandEventsToMaxWidth places events into columns in the order it receives
                // them.
                DayEventUtil.sortEvents(taskCalendarEvents);
                return DayEventUtil.convertToEventRect(taskCalendarEvents);
            }
        }).map(new Function<List<EventRect>, Map<String, Map<String, List<EventRect>>>>() {
            @Override
            public Map<String, Map<String, List<EventRect>>> apply(List<EventRect> eventRects) throws Exception {
                if (eventRects == null) return null;
                Map<String, Map<String, List<EventRect>>> mapEvent = new HashMap<>();
                // 按开始日期分组
                while (eventRects.size() > 0) {
                    // The outer loop consumes eventRects: each pass removes the first remaining
                    // event and pulls every later event that starts on the same day, until the
                    // list is empty. Example: starts Mon 09:00, Tue 10:00, Mon 14:00 give a first
                    // pass of [Mon 09:00, Mon 14:00] and a second of [Tue 10:00].
                    ArrayList<EventRect> dayEvents = new ArrayList<>(eventRects.size());
                    EventRect eventRect = eventRects.remove(0);
                    dayEvents.add(eventRect);
                    Calendar c = eventRect.event.getStartTime();
                    // The map key is the first event's start formatted with DayEventUtil.daySdf;
                    // the other events in dayEvents share that day by DayViewUtil.isSameDay.
                    String key = DayEventUtil.daySdf.format(c.getTime());
                    int i = 0;
                    // i advances only when nothing is removed, because a removal shifts the next
                    // element into index i.
                    while (i < eventRects.size()) {
                        EventRect eventRect2 = eventRects.get(i);
                        if (DayViewUtil.isSameDay(eventRect.event.getStartTime(), eventRect2.event.getStartTime())) {
                            eventRects.remove(i);
                            dayEvents.add(eventRect2);
                        } else {
                            i++;
                        }
                    }
                    computePositionOfEvents(dayEvents, key, mapEvent);
                }
                return mapEvent;
            }
        }).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Map<String, List<EventRect>>>>() {
                    @Override
                    public void accept(Map<String, Map<String, List<EventRect>>> eventsByDay) throws Exception {
                        setRequestResult(eventsByDay);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request or any mapping stage end here; after reporting
                        // to BugUtils the view receives null in place of a map.
                        BugUtils.bugSync("日历API", throwable);
                        setRequestResult(null);
                    }
                });
    }

    /**
     * Receives the per-day map: the outer key is the day string, and the inner keys are
     * "all_day_events" and "normal_events". The body here does nothing.
     */
    public void setRequestResult(Map<String, Map<String, List<EventRect>>> eventsMap) {

    }

    /**
     * [事件类型,事件集合]
     *
     * @param events
     * @param key
     * @param mapEvent
     */
    private void computePositionOfEvents(List<EventRect> events, String key, Map<String, Map<String, List<EventRect>>> mapEvent) {
        // Create a list of lists of events which might overlap
        List<List<EventRect>> eventPackages = new ArrayList<>();
        // All-day events are collected as they are. A timed event joins the first package that
        // holds an event overlapping it, or else starts a new package. Each package is positioned
        // on its own, so overlapping events share width only inside their package. An event that
        // overlaps two packages joins the earlier one, and the packages are not merged.
        List<EventRect> allDayEvents = new ArrayList<>();

        for (EventRect event : events) {
            // Check if the event collides with the current event package
            if (event.event.isAllDay()) {
                allDayEvents.add(event);
            } else { // all day事件不参与计算
                boolean eventSeparated = false;
                for (List<EventRect> eventPackage : eventPackages) {
                    boolean collides = false;
                    for (EventRect packageEvent : eventPackage) {
                        if (isEventsCollide(packageEvent.event, event.event)) {
                            //如果当前列表里面有all day事件则直接分离新的event
                            if (packageEvent.event.isAllDay() == event.event.isAllDay()) {
                                collides = true;
                                break;
                            }
                        }
                    }
                    if (collides) {
                        // Add the event to the current event package
                        eventPackage.add(event);
                        eventSeparated = true;
                        break;
                    }
                }
                if (!eventSeparated) {
                    // The event overlaps no existing package, so it starts a new one
                    List<EventRect> newPackage = new ArrayList<>();
                    newPackage.add(event);
                    eventPackages.add(newPackage);
                }
            }
        }

        // Keys are added only for non-empty lists, and a day with neither list gets no entry in
        // mapEvent; the normal list holds the positioned events of all packages in package order.
        Map<String, List<EventRect>> mapPackageEvents = new HashMap<>();
        if (allDayEvents.size() > 0) {
            mapPackageEvents.put("all_day_events", allDayEvents);
        }
        List<EventRect> normalEvents = new ArrayList<>();
        for (List<EventRect> pkg : eventPackages) {
            List<EventRect> eventRects = expandEventsToMaxWidth(pkg);
            if (eventRects.size() == 0) {
                continue;
            }
            normalEvents.addAll(eventRects);
        }
        if (normalEvents.size() > 0) {
            mapPackageEvents.put("normal_events", normalEvents);
        }
        if (mapPackageEvents.size() > 0) {
            mapEvent.put(key, mapPackageEvents);
        }
    }

    /**
     * 对事件根据event的开始结束时间进行积压处理(说白了就是叠加)
     * 计算任务位置
     *
     * @param eventPackage
     */
    private List<EventRect> expandEventsToMaxWidth(List<EventRect> eventPackage) {
        // Each event goes into the first column whose last event does not overlap it, or into a
        // new column, and every column gets width 1/columns and left column/columns. Example with
        // A 09:00–10:00, B 09:30–11:00, C 10:00–11:00: A opens column 0, B overlaps A and opens
        // column 1, C only touches A and joins column 0. Two columns give width 0.5, with A and C
        // at left 0 and B at left 0.5.
        List<EventRect> positionEventRects = new ArrayList<>();
        // Calculate the left and right position for all events.
        // Create a list for each event group. Add the groups to a list so we can iterate over
        // the groups when calculating the position. Also calculate the max group count for the
        // event packages
        List<List<EventRect>> groups = new ArrayList<>();
        // The first event fills this empty column; at that point it is the only column.
        groups.add(new ArrayList<EventRect>());
        for (EventRect evt : eventPackage) {
            boolean groupFound = false;
            for (List<EventRect> group : groups) {
                // Check if the event can be added to the current group
                if (group.size() == 0) {
                    group.add(evt);
                    groupFound = true;
                } else if (!isEventsCollide(evt.event, group.get(group.size() - 1).event)) {
                    group.add(evt);
                    groupFound = true;
                    break;
                }
            }
            if (!groupFound) {
                List<EventRect> newGroup = new ArrayList<>();
                newGroup.add(evt);
                groups.add(newGroup);
            }
        }

        // 计算事件的位置
        int maxRowCount = 0;
        for (List<EventRect> group : groups) {
            maxRowCount = Math.max(maxRowCount, group.size());
        }
        // Output goes row by row, taking the first event of each column, then the second of each,
        // and so on; for the example above that is A, B, C.
        for (int i = 0; i < maxRowCount; i++) {
            int columnIndex = 0;
            for (List<EventRect> group : groups) {
                if (group.size() >= i + 1) {
                    EventRect eventRect = group.get(i);
                    eventRect.width = 1f / (groups.size());
                    eventRect.left = (columnIndex / ((float) groups.size()));
                    //转成分
                    eventRect.top = eventRect.event.getStartTime().get(Calendar.HOUR_OF_DAY) * 60 + eventRect.event.getStartTime().get(Calendar.MINUTE);
                    // top, set on the line above, and bottom are minutes from midnight built from
                    // hour and minute only, so 09:30 gives 570 and 11:00 gives 660; seconds are
                    // dropped.
                    eventRect.bottom = eventRect.event.getEndTime().get(Calendar.HOUR_OF_DAY) * 60 + eventRect.event.getEndTime().get(Calendar.MINUTE);
                    positionEventRects.add(eventRect);
                }
                columnIndex += 1;
            }
        }
        return positionEventRects;
    }

    /**
     * Two events overlap when each starts before the other ends; the strict comparisons mean
     * back-to-back events such as 09:00–10:00 and 10:00–11:00 do not collide.
     */
    private boolean isEventsCollide(DayEvent event1, DayEvent event2) {
        long start1 = event1.getStartTime().getTimeInMillis();
        long end1 = event1.getEndTime().getTimeInMillis();
        long start2 = event2.getStartTime().getTimeInMillis();
        long end2 = event2.getEndTime().getTimeInMillis();
        return start1 < end2 && end1 > start2;
    }

    /**
     * 当月第一天---最后一天的数据
     *
     * @param year
     * @param month
     */
    public void requestMonthData(int year, int month) {
        // month goes to Calendar.MONTH unchanged, so it is zero-based (0 is January); storing the
        // range lets refreshCalendarData repeat this exact request.
        String[] fromAndToTime = convertDate(year, month);
        fromTime = fromAndToTime[0];
        toTime = fromAndToTime[1];
        requestCalendarData(fromTime, toTime);
    }

    /**
     * 刷新日历数据
     */
    public void refreshCalendarData() {
        if (fromTime != null && toTime != null) {
            requestCalendarData(fromTime, toTime);
        }
    }


    /**
     * Types 1 to 3 send both id lists and the range type "month"; type 4 sends only matterId. Any
     * other type returns null, and requestCalendarData then skips the request.
     */
    private Observable<ResEntity<List<TaskItemEntity>>> getObservable(String fromTime, String toTime) {
        if (taskType == 1) {
            return TaskRepository.getInstance().getResponsibleTasks(matterIds, userIds, "month", fromTime, toTime);
        } else if (taskType == 3) {
            return observable = TaskRepository.getInstance().getFavoriteTasks(matterIds, userIds, "month", fromTime, toTime);
        } else if (taskType == 2) {
            return TaskRepository.getInstance().getCreatedTasks(matterIds, userIds, "month", fromTime, toTime);
        } else if (taskType == 4) {
            return TaskRepository.getInstance().getMatterTasks(matterId, fromTime, toTime);
        }
        return null;
    }

    /**
     * @param taskType
     * @param matterIds
     * @param userIds
     */
    public void setTaskRequire(int taskType, ArrayList<String> matterIds, ArrayList<String> userIds) {
        // The lists are stored as given, not copied, so later changes by the caller affect the
        // next request.
        this.taskType = taskType;
        this.matterIds = matterIds;
        this.userIds = userIds;
    }

    /**
     * 设置当前fragment中的task类型
     *
     * @param matterId
     */
    public void setMatterTaskRequire(String matterId) {
        // The id lists from setTaskRequire stay stored but are not sent for type 4.
        taskType = 4;
        this.matterId = matterId;
    }

    /**
     * 将年月转化成区间
     *
     * @param year
     * @param month
     * @return
     */
    public String[] convertDate(int year, int month) {
        // Returns {first, last} as "yyyy-MM-dd HH:mm:ss" strings in the default locale and time
        // zone and also logs both.
        String dates[] = new String[2];
        String firstDay = getFirstDayOfMonth(year, month);
        String lastDay = getLastDayOfMonth(year, month);
        Log.i("convert", "----first day: " + firstDay);
        Log.i("convert", "----last day:" + lastDay);
        dates[0] = firstDay;
        dates[1] = lastDay;
        return dates;
    }

    /**
     * 返回month对应月份的第一天
     *
     * @return
     */
    private String getFirstDayOfMonth(int year, int month) {

        // getInstance starts from the current time; the date and time fields are set below so the
        // range runs from 00:00:00 on the first day to 23:59:59 on the last day.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免当前日期超出目标月份天数时月份溢出
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month);
        // 获取某月最小天数
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最小天数
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * 返回month对应月份的最后一天
     *
     * @return
     */
    private String getLastDayOfMonth(int year, int month) {
        // Same steps as getFirstDayOfMonth but with getActualMaximum and 23:59:59, so the last day
        // follows month and year; for example, month 3 (April) ends on day 30.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免当前日期超出目标月份天数时月份溢出
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month);
        // 获取某月最大天数
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }
}
