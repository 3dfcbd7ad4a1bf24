/*
 * Holds one grid cell's date, row, column and display State, which CalendarView.fillDays assigns
 * and its tap handling reads.
 */
package com.prinotra.newcalendar.view;

import com.prinotra.newcalendar.model.CalendarDate;

/**
 * 日历格子中的一天
 */
public class Day {

    /**
     * A cell has one state, so SELECT replaces whichever month state it would otherwise have.
     */
    public enum State {
        CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
    }

    private State state;
    private CalendarDate date;
    private int posRow;
    private int posCol;

    public Day(State state, CalendarDate date, int posRow, int posCol) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}
