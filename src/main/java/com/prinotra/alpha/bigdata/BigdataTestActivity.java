/*
 * Test screen that inflates its layout through data binding and opens the login selection screen
 * when no user is logged in. It reports a fixed statistics title.
 */
package com.prinotra.alpha.bigdata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

public class BigdataTestActivity extends AppCompatActivity implements ISenceTitleStatistic {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_bigdata_test);
        // The login check runs after the content view is set, so the login screen opens over an
        // already built layout.
        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(this);
        }
    }

    @Override
    public String getSensorTitle() {
        return "测试";
    }
}
