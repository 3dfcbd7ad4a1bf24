/*
 * Turns a view click into one call on a Listener, tagged with the source id fixed at construction
 * so one listener can serve several bound views.
 */
package com.prinotra.alpha.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    /**
     * The listener runs first, and then the analytics auto-track helper records the click on the
     * same view.
     */
    @Override
    public void onClick(View callbackArg_0) { this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0); }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
