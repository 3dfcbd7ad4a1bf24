/*
 * Supplies the guide-overlay card for the workbench step: its layout, its placement values and a
 * confirm button that forwards to an optional callback.
 */
package com.prinotra.alpha.module.main.view.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.blog.www.guideview.Component;
import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WorkbenchComponent implements Component {


    @Override
    public View getView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.guide_work_bench, null);
        // Giving the root a listener makes it clickable, so taps on the card itself are consumed
        // here and only logged.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        v.findViewById(R.id.ll_guide_work_bench_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one the confirm tap is only tracked.
                if (mOnWorkbenchGuideClickListener != null) {
                    mOnWorkbenchGuideClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return v;
    }

    @Override
    public int getAnchor() {
        // Anchor, fit position and offsets are raw values read through the guide library's
        // Component contract.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    /**
     * Public field set by the caller and read at click time, so it may be assigned after getView
     * has run.
     */
    public OnWorkbenchGuideClickListener mOnWorkbenchGuideClickListener;
}
