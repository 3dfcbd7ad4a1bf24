/*
 * Import screen shell. It binds the title bar and a non-swipeable pager, runs the shared initView,
 * and closes when cancel is tapped.
 */
package com.prinotra.alpha.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.view.NoScrollViewPager;

/**
 * Description  导入文件的页面(标题栏与分页)；其它应用分享/打开的文件由 FileImportBridgeActivity 接收，交给文件导入页
 */
public class ImportFile2AlphaActivity extends BaseActivity {
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(com.prinotra.ui.R.id.titleAction)
    TextView titleAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_file2_alpha);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind, so the bound title views already exist when the
        // base setup touches them.
        initView();
    }

    @OnClick({R.id.title_cancel})
    @Override
    public void onClick(View v) {
        // The base click handling runs first; only the cancel button is handled here, by finishing
        // the activity.
        super.onClick(v);
        if (v.getId() == R.id.title_cancel) {
            finish();
        }
    }
}
