/*
 * Shows the app's permission settings screen: for calendar, camera, audio recording and storage, a
 * text view reads granted or go-to-settings, and tapping it opens the system details page for this
 * app, where the user changes the permission. The labels are computed only in onCreate, so they
 * reflect the state when the screen was created. The back arrow finishes the screen, and clicks
 * are reported to SensorsData for analytics.
 */
package com.prinotra.alpha.module.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.permission.XXFPermissions;

public class PrivacySettingActivity extends BaseActivity implements ISenceTitleStatistic {
    private TextView location;
    private TextView calendar;
    private TextView camera;
    private TextView record;
    private TextView storage;
    private XXFPermissions permissions;

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_privacy_seting);
        setTitle("权限管理");
        // Permission checks go through this helper, so it must exist before setFunctionText runs
        // below.
        permissions = new XXFPermissions(this);
        location = (TextView) findViewById(R.id.location);
        calendar = (TextView) findViewById(R.id.calendar);
        camera = (TextView) findViewById(R.id.camera);
        record = (TextView) findViewById(R.id.record);
        storage = (TextView) findViewById(R.id.storage);
        setFunctionText(calendar, Manifest.permission.WRITE_CALENDAR);
        setFunctionText(camera, Manifest.permission.CAMERA);
        setFunctionText(record, Manifest.permission.RECORD_AUDIO);
        setFunctionText(storage, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        findViewById(com.prinotra.ui.R.id.titleBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setFunctionText(final TextView textView, final String permission) {
        // Only reads the current state; it never requests the permission.
        boolean granted = permissions.isGranted(permission);
        textView.setText(granted ? "已开启" : "去设置");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package scheme URI with this app's package name targets its own details page
                // in system settings.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Fixed screen name used by the statistics interface.
        return "PrivacySettingActivity";
    }
}
