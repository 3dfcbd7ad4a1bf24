/*
 * Shows tasks on a calendar, with a paged month/week grid on top and a scrollable day timeline
 * (DayEventsView) below, kept on the same date in both directions. The timeline asks for a month's
 * events through onMonthChange, which starts a view-model request and at once returns the shared
 * events map. The view model's setRequestResult later refills that map, marks dated grid cells and
 * redraws both views. Grid taps and page swipes move the timeline through showEventsForDay, while
 * timeline scrolling moves the grid and header through onFirstVisibleDayChanged. Long-pressing an
 * empty slot opens task creation for that hour when permitted, and tapping an event opens its
 * detail screen.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskCalendarBinding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.viewmodel.TaskCalendarFragmentVM;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.CustomDayView;
import com.prinotra.newcalendar.LunarCalendar;
import com.prinotra.newcalendar.Utils;
import com.prinotra.newcalendar.component.CalendarAttr;
import com.prinotra.newcalendar.component.CalendarViewAdapter;
import com.prinotra.newcalendar.eventsview.DayEvent;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.eventsview.DayViewUtil;
import com.prinotra.newcalendar.eventsview.EventRect;
import com.prinotra.newcalendar.eventsview.MonthLoader;
import com.prinotra.newcalendar.interf.OnSelectDateListener;
import com.prinotra.newcalendar.model.CalendarDate;
import com.prinotra.newcalendar.view.CalendarView;
import com.prinotra.newcalendar.view.MonthPager;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 任务日历
 */

public class TaskCalendarFragment extends AlphaBaseBindingFragment<FragmentTaskCalendarBinding, TaskCalendarFragmentVM>
        implements MonthLoader.MonthChangeListener, DayEventsView.ScrollListener, DayEventsView.EventClickListener,
        DayEventsView.EmptyViewLongPressListener, ISenceTitleStatistic {
    /**
     * Both factory overloads use MATTER_ID_KEY, one storing a string list and the other a single
     * string; initView tells them apart by TASK_TYPE_KEY, which Bundle.getInt reads as 0 when
     * absent.
     */
    private static final String TASK_TYPE_KEY = "task_type_key";
    private static final String MATTER_ID_KEY = "matter_id_key";
    private static final String MATTER_NAME_KEY = "matter_name_key";
    private static final String USER_IDS_KEY = "user_ids_key";
    /**
     * Built in initListener before the adapter is constructed, because the adapter receives this
     * reference when it is created.
     */
    OnSelectDateListener onSelectDateListener;

    MonthPager monthPager;
    ImageView nextMonthBtn;
    ImageView lastMonthBtn;
    ImageView backToday;
    TextView yearMonthText;
    CoordinatorLayout container;
    DayEventsView dayEventView;
    TextView weekPromptText;

    /**
     * Created in initCalendarView; setRequestResult and the timeline callbacks call it, so they
     * depend on initView having run.
     */
    CalendarViewAdapter calendarAdapter;

    //当前日期
    private CalendarDate currentDate;
    /**
     * Day at the leading edge of the timeline; it starts at now in initCurrentDate and is replaced
     * on each onFirstVisibleDayChanged.
     */
    private Calendar mSelectedDate;
    /**
     * Stays true until a result arrives while the fragment is shown, so the first visible load
     * still scrolls to the current hour and onHiddenChanged still scrolls the layout.
     */
    boolean isFirstIn = true;

    /**
     * Refilled from the adapter's pagers on every page selection, where pages are looked up by
     * position modulo its size.
     */
    private ArrayList<CalendarView> currentCalendarViews = new ArrayList<>();
    /**
     * In dp; initMonthViewHeight converts it to pixels.
     */
    private static final int MONTH_VIEW_HEIGHT = 300;

    /**
     * Limits onMonthChange to one request until the timeline reports a month change or
     * updateCalendarView forces a reload.
     */
    private boolean calledNetwork = false;
    private boolean isFragmentShow;    //当前fragment是否可见

    private static final String SENCE_ACTION_NAME = "TaskActionsSupplement";
    private static final String PROPERTY_NAME = "action_type";
    private static final String PROPERTY_VALUE = "create_task_by_press";
    /**
     * Defaults to true, so personal calendars, which skip the permission query, get the long-press
     * listener.
     */
    private boolean hasCreateTaskPermission = true;
    /**
     * Makes setEmptyLongPressListener take effect only once per fragment instance.
     */
    private boolean isEmptyLongPressListenerSet = false;
    /**
     * Filled only by setRequestResult and handed as is to the timeline by onMonthChange; its outer
     * keys also serve as the day keys for grid marks.
     */
    private Map<String, Map<String, List<EventRect>>> events = new HashMap<>();

    private String matterId = null;
    private String matterName = null;
    private TaskCalendarFragmentVM viewModel;

    //----------------------init-----------------------
    public static Fragment newInstance(int taskType, ArrayList<String> matterIds, ArrayList<String> userIds) {
        // initView reads both id lists back only when taskType is nonzero.
        TaskCalendarFragment fragment = new TaskCalendarFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(TASK_TYPE_KEY, taskType);
        arguments.putStringArrayList(MATTER_ID_KEY, matterIds);
        arguments.putStringArrayList(USER_IDS_KEY, userIds);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * @param matterId   项目id
     */
    public static Fragment newInstance(String matterId, String matterName) {
        // Omits TASK_TYPE_KEY, so initView reads a task type of 0 and takes the single-matter
        // branch, which also turns on the permission check.
        TaskCalendarFragment fragment = new TaskCalendarFragment();
        Bundle args = new Bundle();
        args.putString(MATTER_ID_KEY, matterId);
        args.putString(MATTER_NAME_KEY, matterName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TaskCalendarFragmentVM onCreateViewModel() throws Exception {
        // Overrides the result hook so every month load rebuilds the shared map and the grid marks
        // before redrawing.
        viewModel = new TaskCalendarFragmentVM(getContext()) {
            @Override
            public void setRequestResult(Map<String, Map<String, List<EventRect>>> result) {
                super.setRequestResult(result);

                // Clearing first means a month with no events keeps no entries or marks from the
                // previous load.
                events.clear();
                Utils.cleanMarkData();
                if (result != null && result.size() > 0) {
                    HashMap<String, String> markData = new HashMap<>();
                    for (String key : result.keySet()) {
                        // Every day key in the result gets the mark value "0"; days absent from
                        // the result stay unmarked after cleanMarkData.
                        markData.put(key, "0");
                    }
                    events.putAll(result);
                    Utils.setMarkData(markData);
                }
                //刷新日历
                calendarAdapter.notifyDataChanged();
                //第一次刷新且当前是今天，跳转到滚动到现在时刻
                if (isFirstIn && currentDate != null && currentDate.isToday()) {
                    // On the first load while viewing today, the timeline scrolls to the current
                    // hour after a 50 ms delay; in every other case it is only redrawn.
                    dayEventView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dayEventView.goToDateWithHour(Calendar.getInstance());
                        }
                    }, 50);
                } else {
                    dayEventView.notifyDataSetChanged();
                }
                // isFirstIn is cleared only while visible, so a load that arrives while hidden
                // keeps the scroll-to-now pending.
                if (isFragmentShow) {
                    isFirstIn = false;
                }
            }
        };
        return viewModel;
    }

    @Override
    public void initView(FragmentTaskCalendarBinding viewDataBinding, TaskCalendarFragmentVM viewModel) {
        super.initView(viewDataBinding, viewModel);
        viewDataBinding.executePendingBindings();
        // A missing arguments bundle skips both branches and sets no filter on the view model.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int taskType = arguments.getInt(TASK_TYPE_KEY);
            // Type 0 means a single matter; its id and name are kept for the permission check and
            // to prefill task creation.
            if (taskType == 0) {
                matterId = arguments.getString(MATTER_ID_KEY);
                matterName = arguments.getString(MATTER_NAME_KEY);
                this.viewModel.setMatterTaskRequire(matterId);
            } else {
                ArrayList<String> matterIds = arguments.getStringArrayList(MATTER_ID_KEY);
                ArrayList<String> userIds = arguments.getStringArrayList(USER_IDS_KEY);
                this.viewModel.setTaskRequire(taskType, matterIds, userIds);
            }
        }
        // Views are bound first because every later step uses these fields, and the current date
        // is set before the grid is built because the grid callbacks read it.
        initViewComponents(viewDataBinding);
        initMonthViewHeight();
        initDayEventViewListener();
        LunarCalendar.init(getContext());
        initCurrentDate();
        initCalendarView(getContext());
        initToolbarClickListener();
        // Runs last because setEmptyLongPressListener needs dayEventView to be bound.
        checkAddTaskPms();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so tasks created or edited in the launched activities show up
        // on return.
        viewModel.refreshCalendarData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Records visibility for the isFirstIn handling in setRequestResult.
        isFragmentShow = !hidden;
        // Until the first visible load, showing the fragment scrolls the container toward the
        // timeline after 10 ms, passing the grid cell height and 1000 to Utils.scrollTo.
        if (isFragmentInited() && isFragmentShow && isFirstIn) {
            monthPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.scrollTo(container, dayEventView, monthPager.getCellHeight(), 1000);
                }
            }, 10);
        }
    }


    //每次退出清空日期标记缓存
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mark data sits in the static Utils store, so it is cleared here to keep it from carrying
        // into the next calendar view.
        Utils.cleanMarkData();
    }


    //-----------------------add method------------------------
    /**
     * 检查添加任务权限
     */
    private void checkAddTaskPms() {
        // An empty matter id means personal tasks, which need no permission query.
        if (StringUtils.isEmpty(matterId)) {//个人任务
            setEmptyLongPressListener();
            return;
        }
        callEnqueue(
                RetrofitServiceFactory.getAlphaApiService().permissionQuery(LoginInfoUtils.getLoginUserId(), "MAT", matterId),
                new SimpleCallBack<List<String>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                        // A null result list leaves the listener unset, so long-press creation
                        // stays off; with a list, creation is allowed only if it contains the
                        // matter task-add code.
                        List<String> result = response.body().result;
                        if (result != null) {
                            hasCreateTaskPermission = result.contains("MAT:matter.task:add");
                            setEmptyLongPressListener();
                        }
                    }
                });
    }


    //初始化月布局高度
    private void initMonthViewHeight() {
        monthPager.setViewHeight(Utils.dpi2px(getContext(), MONTH_VIEW_HEIGHT));
    }

    private void initViewComponents(FragmentTaskCalendarBinding viewDataBinding) {
        container = viewDataBinding.content;
        monthPager = viewDataBinding.monthPagerView;
        nextMonthBtn = viewDataBinding.nextMonth;
        lastMonthBtn = viewDataBinding.lastMonth;
        backToday = viewDataBinding.backTodayButton;
        yearMonthText = viewDataBinding.yearMonthText;
        dayEventView = viewDataBinding.dayEventView;
        weekPromptText = viewDataBinding.weekPromptTxt;
    }


    private void initDayEventViewListener() {
        // The empty-slot long-press listener is not set here; it is set separately once the
        // permission is known.
        dayEventView.setMonthChangeListener(this);
        dayEventView.setScrollListener(this);
        dayEventView.setOnEventClickListener(this);
    }


    @Override
    public void onFirstVisibleDayChanged(Calendar sel, Calendar topSel) {
        this.mSelectedDate = sel;
        // This local CalendarDate shadows the field, so timeline scrolling updates the grid and
        // header without changing currentDate.
        CalendarDate currentDate = new CalendarDate();
        currentDate.setYear(sel.get(Calendar.YEAR));
        // Calendar months are 0-based and CalendarDate months are 1-based, hence the +1.
        currentDate.setMonth(sel.get(Calendar.MONTH) + 1);
        currentDate.setDay(sel.get(Calendar.DAY_OF_MONTH));
        updateWeekNumber(currentDate);
        calendarAdapter.notifyDataChanged(currentDate);
        yearMonthText.setText(getYearMonthText(currentDate.year, currentDate.month));
        Calendar today = DayViewUtil.today();
        // The back-to-today button is shown only when the leading day is not today.
        if (DayViewUtil.isSameDay(mSelectedDate, today)) {
            backToday.setVisibility(View.GONE);
        } else {
            backToday.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventClick(DayEvent bean, RectF eventRect) {
        if (bean == null) {
            return;
        }
        // Only a non-null bean opens the detail screen, keyed by the event id.
        TaskDetailActivity.launch(getContext(), bean.getId());
    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {
        if (time == null) {
            return;
        }
        // Truncates the pressed time to the hour and adds one hour, so a press at 14:37:12
        // proposes 14:00:00.000 to 15:00:00.000; the passed Calendar itself is changed.
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        long startTime = time.getTimeInMillis();
        time.add(Calendar.HOUR_OF_DAY, 1);
        long endTime = time.getTimeInMillis();

        // Matter fields are forwarded only when both are present; otherwise creation opens with no
        // matter.
        if (matterId != null && matterName != null) {
            TaskCreateActivity.launch(getContext(),
                    matterId, matterName,
                    startTime, endTime);
        } else {
            TaskCreateActivity.launch(getContext(),
                    null, null,
                    startTime, endTime);
        }

        // After launching, reports the TaskActionsSupplement event with action_type set to
        // create_task_by_press.
        JSONObject actionProperty = getActionProperty();
        if (actionProperty != null) {
            AlphaStatisticManager.getInstance().track(SENCE_ACTION_NAME, actionProperty);
        }
    }

    private JSONObject getActionProperty() {
        JSONObject properties = null;
        try {
            // A failed put is only logged, and the object created before it is still returned.
            properties = new JSONObject();
            properties.put(PROPERTY_NAME, PROPERTY_VALUE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    @Override
    public Map<String, Map<String, List<EventRect>>> onMonthChange(int newYear, int newMonth) {
        // Returns the shared map at once; a request is made only on the first call or after the
        // timeline flags a month change, and its result arrives later through setRequestResult,
        // which redraws the timeline.
        if (!calledNetwork || dayEventView.isMonthChanged()) {
            viewModel.requestMonthData(newYear, newMonth);
            calledNetwork = true;
            // Clearing the flag keeps further calls for the same month from refetching.
            dayEventView.setMonthChanged(false);
        }
        return events;
    }

    /**
     * 更新日程
     */
    public void updateCalendarView(int taskType, ArrayList<String> matterIds, ArrayList<String> userIds, boolean forceToUpdate) {
        // Calls made before the view model exists are dropped.
        if (viewModel != null) {
            viewModel.setTaskRequire(taskType, matterIds, userIds);
            if (forceToUpdate) {
                // Resetting calledNetwork makes the next onMonthChange call request data under the
                // new filter.
                calledNetwork = false;
                dayEventView.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置空白处长按监听
     */
    private void setEmptyLongPressListener() {
        // Only the first call with a bound timeline takes effect; later calls keep the listener
        // chosen then.
        if (dayEventView != null && !isEmptyLongPressListenerSet) {
            // Without permission the listener is explicitly cleared, so this fragment receives no
            // empty-slot long presses.
            if (hasCreateTaskPermission) {
                dayEventView.setEmptyViewLongPressListener(this);
            } else {
                dayEventView.setEmptyViewLongPressListener(null);
            }
            isEmptyLongPressListenerSet = true;
        }
    }

    private void initCalendarView(Context context) {
        // Must run before the adapter is created, since the adapter receives onSelectDateListener.
        initListener();
        //自定义的日历
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        // Grid weeks start on Monday, and each day cell is drawn by CustomDayView from the
        // custom_day layout.
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                // Week mode shows the week label and recomputes it from currentDate; month mode
                // hides the label but keeps its space.
                if (type.equals(CalendarAttr.CalendarType.WEEK)) {
                    weekPromptText.setVisibility(View.VISIBLE);
                    updateWeekNumber(currentDate);
                } else {
                    weekPromptText.setVisibility(View.INVISIBLE);
                }
            }
        });
        initMonthPager();
    }

    //更新当前周数
    private void updateWeekNumber(CalendarDate date) {
        // Starts from the current instant and overwrites year, month and day, so WEEK_OF_YEAR
        // follows the default locale's week rules.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, date.getYear());
        calendar.set(Calendar.MONTH, date.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, date.getDay() - 1);
        int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
        weekPromptText.setText("第" + weekNumber + "周");
    }

    /**
     * 初始化日历响应监听
     */
    private void initListener() {
        // Grid taps move the timeline to the tapped day; taps on a neighbouring month's days page
        // the grid by the given offset.
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上一个月 ， 1表示下一个月
                monthPager.selectOtherMonth(offset);
            }
        };
    }


    /**
     * 绑定时间轴相关事件
     */
    private void initToolbarClickListener() {
        // 切换到今天
        backToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back2Today();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        nextMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paging is skipped when RAUtils.isLegal(500) returns false, but the click is
                // tracked either way.
                if (RAUtils.isLegal(500)) {
                    // Pages one month forward; onPageSelected then syncs the date, header and
                    // timeline.
                    monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        lastMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RAUtils.isLegal(500)) {
                    monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    //刷新点击的日期
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        yearMonthText.setText(getYearMonthText(date.year, date.month));
        showEventsForDay(date);
    }

    //返回回到今天
    public void back2Today() {
        // A fresh CalendarDate is treated as today here, as in initCurrentDate; the grid, header
        // and timeline all reset to it.
        currentDate = new CalendarDate();
        calendarAdapter.notifyDataChanged(currentDate);
        yearMonthText.setText(getYearMonthText(currentDate.year, currentDate.month));
        dayEventView.goToToday();
    }


    private void initCurrentDate() {
        // Both dates start at today; the timeline scroll changes mSelectedDate and the grid
        // callbacks change currentDate.
        mSelectedDate = Calendar.getInstance();
        currentDate = new CalendarDate();
        yearMonthText.setText(getYearMonthText(currentDate.year, currentDate.month));
    }


    private String getYearMonthText(int year, int month) {
        // The month is not zero-padded, so month 3 renders as "3月" after the year.
        return String.format("%d年%d月", year, month);
    }


    private void showEventsForDay(CalendarDate selectedDate) {
        // Year, month and day are overwritten while the time of day stays at now; the month is
        // converted to Calendar's 0-based form.
        Calendar clickDateTime = Calendar.getInstance();
        clickDateTime.set(Calendar.YEAR, selectedDate.getYear());
        clickDateTime.set(Calendar.MONTH, selectedDate.getMonth() - 1);
        clickDateTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDay());
        dayEventView.goToDate(clickDateTime);
    }


    /**
     * 初始化MonthPager，MonthPager继承自ViewPager.
     */
    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // Opens on the page that holds today.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades neighbouring pages as sqrt(1 - |position|): alpha is 1 at position 0, 0.5
                // at 0.75 and 0 at ±1.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新翻页的坐标
                calendarAdapter.setCurrentPosition(position);
                currentCalendarViews = calendarAdapter.getPagers();
                // Position modulo the pager count maps the absolute page index onto the adapter's
                // reused views; a null view skips all syncing.
                if (currentCalendarViews.get(position % currentCalendarViews.size()) != null) {
                    CalendarView currentView = currentCalendarViews.get(position % currentCalendarViews.size());
                    //更新的日期
                    CalendarDate date = currentView.getSeedDate();
                    CalendarDate currentSelectDate = new CalendarDate();
                    if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.MONTH) {
                        // In month mode, landing on today's month selects today; any other month
                        // selects the page's seed date.
                        if (date.year == currentSelectDate.getYear() && date.month == currentSelectDate.getMonth()) {
                            //滑动到当前月的时候选中当前天
                            date = currentSelectDate;
                        }
                        calendarAdapter.saveSelectedDate(date);
                        currentView.showDate(date);
                    } else {
                        //获取currentDate相同星期几的日期
                        date = getSameDayOfWeek(date);
                        //更新周数
                        updateWeekNumber(date);
                        //更新周视图
                        calendarAdapter.notifyDataChanged(date);
                    }
                    // Both modes end by storing the chosen date and moving the timeline and header
                    // to it.
                    currentDate = date;
                    showEventsForDay(date);
                    yearMonthText.setText(getYearMonthText(date.year, date.month));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取相对于currentDate星期相同的日期
     * currentDate的年月日随着翻页改变了，
     * 所以要计算differ相关值，加上新选中日期的值，得到同星期的currentDate的年月日
     *
     * @param targetDate 翻页后的日历
     */
    private CalendarDate getSameDayOfWeek(CalendarDate targetDate) {
        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.set(Calendar.YEAR, currentDate.year);
        calendarCurrent.set(Calendar.MONTH, currentDate.month - 1);
        calendarCurrent.set(Calendar.DAY_OF_MONTH, currentDate.day);
        // Weekday of currentDate, from 1 for Sunday to 7 for Saturday.
        int currentDateDayOfWeek = calendarCurrent.get(Calendar.DAY_OF_WEEK);

        Calendar calendarClick = Calendar.getInstance();
        calendarClick.set(Calendar.YEAR, targetDate.getYear());
        calendarClick.set(Calendar.MONTH, targetDate.getMonth() - 1);
        // Calendar.DAY_OF_WEEK is the field constant 7, so differ is 8 minus the weekday:
        // Wednesday (4) gives 4, and Sunday (1) gives 7, which equals Calendar.SATURDAY and keeps
        // the target day unchanged.
        int differ = Calendar.DAY_OF_WEEK - currentDateDayOfWeek + 1;

        if (differ == Calendar.SATURDAY) {
            //currentDate 是星期日
            calendarClick.set(Calendar.DAY_OF_MONTH, targetDate.getDay());
        } else {
            // Calendar's lenient mode rolls a zero or negative day into the previous month: with a
            // 30-day previous month, day 2 minus 4 gives day -2, which becomes the 28th.
            calendarClick.set(Calendar.DAY_OF_MONTH, targetDate.getDay() - differ);
        }
        // A local CalendarDate that shadows the field; onPageSelected assigns the result back to
        // currentDate.
        CalendarDate currentDate = new CalendarDate();
        currentDate.setYear(calendarClick.get(Calendar.YEAR));
        currentDate.setMonth(calendarClick.get(Calendar.MONTH) + 1);
        currentDate.setDay(calendarClick.get(Calendar.DAY_OF_MONTH));

        return currentDate;
    }

    public Calendar getSelectedDate() {
        // Returns the same Calendar object held in the field, so changes made by a caller change
        // the fragment's stored date.
        return mSelectedDate;
    }

    @Override
    public String getSensorTitle() {
        // Scene title for statistics, read from the sence_task_calendar string resource.
        return getString(R.string.sence_task_calendar);
    }
}
