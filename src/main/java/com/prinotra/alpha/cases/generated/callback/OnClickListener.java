/*
 * Forwards a view click to a shared Listener with the source id fixed at construction, then
 * reports the same click to the Sensors Data auto-track helper.
 */
package com.prinotra.alpha.cases.generated.callback;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
        // Tracking runs only after the listener returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
