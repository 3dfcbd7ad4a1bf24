/*
 * Displays a titled block of read-only text passed in by launch. The title, content and an int
 * type travel as Intent extras. initView reads the title and content, hides the editing row and
 * edit button, and shows either the text or an empty-input hint. The same title string also serves
 * as the statistics title.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description  项目基本信息 文本详情 (名称, 编号, 备注, 服务内容等)
 */
public class ProjectBasicTextInfoActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CONTENT = "key_content";
    private static final String KEY_TYPE = "key_type";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.desc_text)
    TextView descText;
    @BindView(R.id.desc_et)
    TextView desc_et;
    @BindView(R.id.rl_et)
    View rl_et;
    @BindView(R.id.content_length_tv)
    TextView contentLengthTv;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ll_no_input)
    LinearLayout ll_no_input;
    @BindView(R.id.iv_del)
    View iv_del;

    public static void launch(Context context, String title, String content, int type) {
        // Only a null context stops the launch. A null title or content is passed on, and a null
        // or empty content later shows the empty hint.
        if (context == null) return;
        Intent intent = new Intent(context, ProjectBasicTextInfoActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_basic_text_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(getIntent().getStringExtra(KEY_TITLE));
        String content = getIntent().getStringExtra(KEY_CONTENT);
        // 只读展示; 无内容时显示空提示
        rl_et.setVisibility(View.GONE);
        tv_edit.setVisibility(View.GONE);
        descText.setText(content);
        // The text view and the empty hint are toggled on the same isEmpty test, so exactly one is
        // visible: for null or "" the hint shows, and for "abc" the text shows.
        descText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        ll_no_input.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getSensorTitle() {
        // Reads the same title extra as the header, so the reported name follows whatever title
        // the caller passed, including null.
        return getIntent().getStringExtra(KEY_TITLE);
    }
}
