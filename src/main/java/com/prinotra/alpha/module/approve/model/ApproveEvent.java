/*
 * Carries a typed approval event. It is built with newInstance and then setEventType in a chain,
 * and matched later with compareEvent.
 */
package com.prinotra.alpha.module.approve.model;

import androidx.annotation.StringDef;

public class ApproveEvent {
    public static final String APPROVE_EVENT_TYPE_UPDATE_LIST = "approve_event_type_update_list";

    @StringDef(
            {APPROVE_EVENT_TYPE_UPDATE_LIST
            })
    public @interface EventType {

    }

    public String eventType;

    private ApproveEvent() {

    }

    /**
     * Returns false whenever no type was set, so an unset event matches nothing, not even a null
     * argument.
     */
    public boolean compareEvent(@EventType String eventType) {
        return this.eventType != null && this.eventType.equals(eventType);
    }

    public static ApproveEvent newInstance() {
        return new ApproveEvent();
    }

    public ApproveEvent setEventType(@EventType String eventType) {
        this.eventType = eventType;
        return this;
    }

}
