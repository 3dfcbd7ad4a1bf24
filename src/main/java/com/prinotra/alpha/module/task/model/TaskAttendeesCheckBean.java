/*
 * Splits a set of attendees into two lists, valid and invalid.
 */
package com.prinotra.alpha.module.task.model;

import java.util.List;

public class TaskAttendeesCheckBean {
    public List<AttendeeEntity> validAttendees;
    public List<AttendeeEntity> invalidAttendees;
}
