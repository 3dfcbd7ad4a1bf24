/*
 * Gets the chosen CalendarDate, or an offset when another month is chosen.
 */
package com.prinotra.newcalendar.interf;

import com.prinotra.newcalendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
