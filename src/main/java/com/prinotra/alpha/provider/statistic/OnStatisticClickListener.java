/*
 * An abstract click listener that records each click through AlphaStatisticManager, runs the
 * subclass's onStatisticClick, and finally reports the view to SensorsDataAutoTrackHelper. The
 * constructor chosen fixes either int-id or String event mode. The optional LifecycleOwner decides
 * between trackClickEvent and trackClickEventByContext. onClick is final, so subclasses cannot
 * skip the tracking steps.
 */
package com.prinotra.alpha.provider.statistic;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description 包含点击事件的埋点
 * <p>
 */

public abstract class OnStatisticClickListener implements View.OnClickListener {

    /**
     * Mode tags set by the constructors and read by the switch in onClick.
     */
    private static final int TYPE_EVENT_ID = 1;
    private static final int TYPE_EVENT_STRING = 2;

    /**
     * Stays null when one of the two-argument constructors is used, which sends clicks down the
     * Context-based path.
     */
    private LifecycleOwner lifecycleOwner;
    private int type;
    private int eventNameId, eventDescId;
    private String eventName, eventDesc;


    public OnStatisticClickListener(LifecycleOwner lifecycleOwner, int eventNameId, int eventDescId) {
        this.type = TYPE_EVENT_ID;
        this.lifecycleOwner = lifecycleOwner;
        this.eventNameId = eventNameId;
        this.eventDescId = eventDescId;
    }

    public OnStatisticClickListener(LifecycleOwner lifecycleOwner, String eventName, String eventDesc) {
        this.type = TYPE_EVENT_STRING;
        this.lifecycleOwner = lifecycleOwner;
        this.eventName = eventName;
        this.eventDesc = eventDesc;
    }

    public OnStatisticClickListener(int eventNameId, int eventDescId) {
        this.type = TYPE_EVENT_ID;
        this.eventNameId = eventNameId;
        this.eventDescId = eventDescId;
    }

    public OnStatisticClickListener(String eventName, String eventDesc) {
        this.type = TYPE_EVENT_STRING;
        this.eventName = eventName;
        this.eventDesc = eventDesc;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        // With no Context, the manager and onStatisticClick are both skipped. Only the auto-track
        // helper is called.
        if (context == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Example: new listener(owner, "a", "b") sets type 2, and because owner is non-null the
        // click goes to trackClickEvent(owner, "a", "b"). The same listener built without owner
        // would use trackClickEventByContext(context, "a", "b").
        switch (type) {
            case TYPE_EVENT_ID:
                if (lifecycleOwner != null) {
                    AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, eventNameId, eventDescId);
                } else {
                    AlphaStatisticManager.getInstance().trackClickEventByContext(context, eventNameId, eventDescId);
                }
                break;
            case TYPE_EVENT_STRING:
                if (lifecycleOwner != null) {
                    AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, eventName, eventDesc);
                } else {
                    AlphaStatisticManager.getInstance().trackClickEventByContext(context, eventName, eventDesc);
                }
                break;
            default:
                break;
        }

        // Order: the manager records the click first, then the subclass handler runs, then the
        // auto-track helper is called last.
        onStatisticClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onStatisticClick(View v);
}
