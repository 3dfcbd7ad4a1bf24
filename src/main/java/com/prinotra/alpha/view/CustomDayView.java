/*
 * Renders one calendar cell showing the Gregorian day, the lunar text, a selection background and
 * a task marker. One instance serves every cell: drawDay stores the Day, refreshContent fills the
 * child views from it, and the view is then sized to one cell and painted onto the shared canvas
 * at that day's row and column. drawDay must set the day before refreshContent reads it. copy
 * gives a separate renderer with the same layout.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.newcalendar.Const;
import com.prinotra.newcalendar.LunarCalendar;
import com.prinotra.newcalendar.Utils;
import com.prinotra.newcalendar.interf.IDayRenderer;
import com.prinotra.newcalendar.model.CalendarDate;
import com.prinotra.newcalendar.view.Day;

/**
 * 任务日历的日期格子：公历日、农历、选中背景、有任务的标记点
 */
public class CustomDayView extends RelativeLayout implements IDayRenderer {
    /**
     * Kept so copy can inflate the same layout.
     */
    private final int layoutResource;
    private final TextView dateTv;
    private final TextView lunarTv;
    private final View selectedBackground;
    private final View marker;
    /**
     * Last day passed to drawDay; while it is null, refreshContent does nothing.
     */
    private Day day;

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
        dateTv = findViewById(R.id.date);
        lunarTv = findViewById(R.id.lunar);
        selectedBackground = findViewById(R.id.selected_background);
        marker = findViewById(R.id.maker);
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        // 画布裁剪区即日历页的大小
        Rect bounds = canvas.getClipBounds();
        // Integer division leaves the remainder unused: a 703-pixel page split into 7 columns
        // gives 100-pixel cells.
        int cellWidth = bounds.width() / Const.TOTAL_COL;
        int cellHeight = bounds.height() / Const.TOTAL_ROW;
        // Skips drawing when the clip is too small to give each cell at least one pixel, instead
        // of measuring to zero.
        if (cellWidth <= 0 || cellHeight <= 0) return;
        // The view is never attached to a window, so it is measured and laid out by hand before
        // every draw.
        measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        layout(0, 0, cellWidth, cellHeight);
        int saveId = canvas.save();
        // For example, column 2, row 1 with 100×80 cells draws at (200, 80); the restore stops
        // this translation from reaching the next cell.
        canvas.translate(day.getPosCol() * cellWidth, day.getPosRow() * cellHeight);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public void refreshContent() {
        if (day == null) return;
        CalendarDate date = day.getDate();
        dateTv.setText(String.valueOf(date.day));
        lunarTv.setText(LunarCalendar.getLunarText(date));
        boolean selected = day.getState() == Day.State.SELECT;
        boolean otherMonth = day.getState() == Day.State.PAST_MONTH || day.getState() == Day.State.NEXT_MONTH;
        selectedBackground.setVisibility(selected ? VISIBLE : GONE);
        int color;
        // Selected wins over other-month dimming, which wins over today's highlight.
        if (selected) {
            color = Color.WHITE;
        } else if (otherMonth) {
            color = Color.parseColor("#c8c8c8");
        } else if (date.isToday()) {
            color = Color.parseColor("#f5a623");
        } else {
            color = Color.parseColor("#333333");
        }
        dateTv.setTextColor(color);
        lunarTv.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
        // The marker shows when the date's toString form is a key in Utils.loadMarkData, which is
        // called again on every refresh.
        marker.setVisibility(Utils.loadMarkData().containsKey(date.toString()) ? VISIBLE : GONE);
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(getContext(), layoutResource);
    }
}
