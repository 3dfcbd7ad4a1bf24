package com.prinotra.newcalendar.eventsview;

/**
 * An interface for customizing date and time interpretations.
 */
public interface DateTimeInterpreter {

    /**
     * Interprets the time (hour of day) shown in the time bar of the week view.
     *
     * @param hour The hour to interpret.
     * @return A string representing the hour.
     */
    public String interpretTime(int hour);
}
