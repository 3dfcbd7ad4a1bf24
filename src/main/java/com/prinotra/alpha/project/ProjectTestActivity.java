/*
 * Test screen that shows the injected notice text in a toast and sets the project test layout
 * through data binding. It opens the login selection screen when no user is logged in.
 */
package com.prinotra.alpha.project;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.ToastUtils;

public class ProjectTestActivity extends AppCompatActivity implements ISenceTitleStatistic {
    @Autowired(name = "notice")
    public String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the toast, so that name holds the "notice" extra and not
        // null.
        ARouter.getInstance().inject(this);
        ToastUtils.showToast(this, "res:" + name);
        DataBindingUtil.setContentView(this, R.layout.activity_project_test);

        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(this);
        }
    }

    @Override
    public String getSensorTitle() {
        // Title reported to statistics for this screen.
        return "测试";
    }
}
