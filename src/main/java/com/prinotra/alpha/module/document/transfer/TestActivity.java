/*
 * Screen that only shows the activity_test layout and reports a fixed title to the statistics
 * interface.
 */
package com.prinotra.alpha.module.document.transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

public class TestActivity extends AppCompatActivity implements ISenceTitleStatistic {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }


    /**
     * Returns a constant title string, and nothing here changes it.
     */
    @Override
    public String getSensorTitle() {
        return "上传测试界面";
    }
}
