package com.prinotra.alpha.module.other;

import android.content.Intent;
import android.net.Uri;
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
 * Description  其它应用分享/打开的文件导入到本应用：显示文件名，点“导入”交给文件导入页选择目标位置
 */
public class ImportFile2AlphaActivity extends BaseActivity {
    private static final String FILE_IMPORT_ACTIVITY = "com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity";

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
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        Uri uri = getIntent().getData();
        if (uri == null && getIntent().getClipData() != null && getIntent().getClipData().getItemCount() > 0) {
            uri = getIntent().getClipData().getItemAt(0).getUri();
        }
        setTitle(uri != null && uri.getLastPathSegment() != null
                ? uri.getLastPathSegment() : getString(R.string.other_import_title));
        titleAction.setText(R.string.other_import_action);
        titleAction.setEnabled(uri != null || getIntent().getExtras() != null);
        titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 原样转交（action、data、type、extras）给文件导入页
                Intent intent = new Intent(getIntent());
                intent.setClassName(getPackageName(), FILE_IMPORT_ACTIVITY);
                startActivity(intent);
                finish();
            }
        });
    }

    @OnClick({R.id.title_cancel})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_cancel) {
            finish();
        }
    }
}
