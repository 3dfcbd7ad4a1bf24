/*
 * Base for a dialog title bar: subclasses supply the title as an observable field, and a shared
 * back-click listener forwards each click to an overridable hook that does nothing by default.
 */
package com.prinotra.alpha.base.dialogfragment;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  抽象title Bar实现类
 */

public abstract class IDialogTitleInterface {

    public abstract ObservableField<String> getDialogTitle();

    /**
     * 是否 显示返回按钮 默认false
     */
    public ObservableBoolean isShowBackIcon = new ObservableBoolean(false);

    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The subclass hook runs first, and the click is then reported to Sensors Data click
            // tracking.
            onBackClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void onBackClick(View view) {
    }
}
