/*
 * Feeds a MonthPager from only three CalendarView instances, reusing the one at position % 3 for
 * each page. Each page's date is derived from seedDate and the page's distance to currentPosition,
 * in months or in week-sized day steps depending on calendarType. setCurrentPosition,
 * notifyDataChanged(date) and the week/month switches change the seed or mode, then redraw the
 * three pages around currentPosition. The selection is kept through CalendarView's static
 * save/load methods, so all three views share one.
 */
package com.prinotra.newcalendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prinotra.newcalendar.Const;
import com.prinotra.newcalendar.interf.IDayRenderer;
import com.prinotra.newcalendar.interf.OnAdapterSelectListener;
import com.prinotra.newcalendar.interf.OnSelectDateListener;
import com.prinotra.newcalendar.model.CalendarDate;
import com.prinotra.newcalendar.view.CalendarView;
import com.prinotra.newcalendar.view.MonthPager;

import java.util.ArrayList;

/**
 * MonthPager 的适配器：三个 CalendarView 轮流使用，第 position 页的日期相对当前页按月（或周）偏移
 */
public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<CalendarView> calendars = new ArrayList<>();
    /**
     * Records which page position each of the three views last showed, so destroyItem can tell a
     * stale page from a reused one.
     */
    private final int[] pagePositions = new int[3];
    private CalendarAttr.CalendarType calendarType = CalendarAttr.CalendarType.MONTH;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate seedDate = new CalendarDate();
    private OnCalendarTypeChanged onCalendarTypeChangedListener;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayView) {
        CalendarView.saveSelectedDate(seedDate);
        OnAdapterSelectListener adapterSelectListener = new OnAdapterSelectListener() {
            @Override
            public void updateSelectState() {
                for (CalendarView calendarView : calendars) {
                    calendarView.update();
                }
            }

            @Override
            public void cancelSelectState() {
                seedDate = CalendarView.loadSelectedDate();
            }
        };
        for (int i = 0; i < 3; i++) {
            CalendarAttr attr = new CalendarAttr();
            attr.setWeekArrayType(weekArrayType);
            attr.setCalendarType(calendarType);
            CalendarView calendarView = new CalendarView(context, onSelectDateListener, attr);
            // Each view gets its own renderer copy and its own CalendarAttr, so their state does
            // not leak across pages.
            calendarView.setDayRenderer(dayView.copy());
            calendarView.setOnAdapterSelectListener(adapterSelectListener);
            calendars.add(calendarView);
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Positions p, p+3, p+6 share one view; the date for the new position is shown before the
        // view is attached.
        CalendarView calendarView = calendars.get(position % calendars.size());
        calendarView.showDate(dateOf(position));
        // A reused view may still be attached for an older position; it must be detached before
        // addView.
        if (calendarView.getParent() != null) {
            ((ViewGroup) calendarView.getParent()).removeView(calendarView);
        }
        container.addView(calendarView, 0);
        pagePositions[position % calendars.size()] = position;
        return calendarView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Skips removal when the slot has since been reused for another position, otherwise
        // destroying the old page would detach the new one.
        if (pagePositions[position % calendars.size()] == position) {
            container.removeView((View) object);
        }
    }

    /**
     * 第 position 页的种子日期
     */
    private CalendarDate dateOf(int position) {
        int offset = position - currentPosition;
        if (calendarType == CalendarAttr.CalendarType.MONTH) {
            // Month mode: offset 2 from a seed on day 15 yields day 1 of the month two ahead;
            // offset 0 keeps the seed itself.
            return offset == 0 ? seedDate : seedDate.modifyMonth(offset);
        }
        // Week mode steps whole rows of Const.TOTAL_COL days per page.
        return seedDate.modifyDay(offset * Const.TOTAL_COL);
    }

    public ArrayList<CalendarView> getPagers() {
        return calendars;
    }

    public void setCurrentPosition(int position) {
        // Takes the seed from the view already showing that page before moving currentPosition, so
        // neighbours are recomputed from it.
        seedDate = calendars.get(position % calendars.size()).getSeedDate();
        currentPosition = position;
        refreshPages();
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    public void saveSelectedDate(CalendarDate date) {
        CalendarView.saveSelectedDate(date);
    }

    /**
     * 刷新标记
     */
    public void notifyDataChanged() {
        for (CalendarView calendarView : calendars) {
            calendarView.update();
        }
    }

    /**
     * 选中 date 并以它为当前页
     */
    public void notifyDataChanged(CalendarDate date) {
        seedDate = date;
        CalendarView.saveSelectedDate(date);
        refreshPages();
    }

    private void refreshPages() {
        // Redraws only the current page and its two neighbours, the three positions the views can
        // hold.
        for (int i = currentPosition - 1; i <= currentPosition + 1; i++) {
            calendars.get(i % calendars.size()).showDate(dateOf(i));
        }
    }

    public void switchToMonth() {
        switchTo(CalendarAttr.CalendarType.MONTH);
    }

    public void switchToWeek() {
        switchTo(CalendarAttr.CalendarType.WEEK);
    }

    private void switchTo(CalendarAttr.CalendarType type) {
        // Utils calls switchToWeek or switchToMonth on every step that lands on a bound, so
        // repeats must be no-ops rather than re-seeding.
        if (calendarType == type) return;
        calendarType = type;
        // Re-seeds from the selected date so the new mode's pages are computed around the
        // selection rather than the old page's seed.
        seedDate = CalendarView.loadSelectedDate();
        for (CalendarView calendarView : calendars) {
            calendarView.getAttr().setCalendarType(type);
        }
        refreshPages();
        if (onCalendarTypeChangedListener != null) {
            onCalendarTypeChangedListener.onCalendarTypeChanged(type);
        }
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        this.onCalendarTypeChangedListener = listener;
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }
}
