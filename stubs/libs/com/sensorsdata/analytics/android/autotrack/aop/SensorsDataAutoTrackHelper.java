// Stand-in for Sensors Analytics' auto-track helper (its plugin inserts these calls), which the build does not
// have: it writes the tracked click to the log instead of sending it.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    private static final String TAG = "SensorsAutoTrack";

    public static void trackViewOnClick(View view) {
        if (view != null) {
            Log.d(TAG, "$AppClick " + view.getClass().getSimpleName() + " id=" + view.getId());
        }
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        Log.d(TAG, "$AppClick dialog button=" + whichButton);
    }
}
