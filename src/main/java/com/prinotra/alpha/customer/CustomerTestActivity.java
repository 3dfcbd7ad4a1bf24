/*
 * Shows the activity_customer_test layout through data binding and opens the login selection
 * screen when no user is logged in.
 */
package com.prinotra.alpha.customer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

public class CustomerTestActivity extends AppCompatActivity implements ISenceTitleStatistic {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_customer_test);
        // The login screen opens on top of this activity, which is not finished and stays
        // underneath.
        if(!LoginInfoUtils.isUserLogin()){
            LoginSelectActivity.launch(this);
        }
    }

    @Override
    public String getSensorTitle() {
        return "测试";
    }
}
