package com.prinotra.newcalendar;

public class Const {
    public static final int CURRENT_PAGER_INDEX = 1000;
    /**
     * Six rows of seven columns give a 42-cell grid.
     */
    public static final int TOTAL_ROW = 6; // total number of rows
    public static final int TOTAL_COL = 7; // total number of columns
}
