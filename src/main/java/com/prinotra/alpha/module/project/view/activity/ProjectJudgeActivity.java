/*
 * Lists a caller-supplied set of items under a given title. launch copies the list into an
 * ArrayList extra next to the title and an int type. initView reads the title and list back and
 * hands the list to a ProjectJudgeAdapter in a vertical RecyclerView, and the title also serves as
 * the statistics name.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.project.view.adapters.ProjectJudgeAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目办案人员/部门/案由 列表
 */
public class ProjectJudgeActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_LIST = "key_list";
    private static final String KEY_TYPE = "key_type";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * @param list 元素需可序列化 (JudgeBean, GroupsBean, CaseCodesBean, ValuesBean...)
     */
    public static void launch(Context context, String title, List<?> list, int type) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectJudgeActivity.class);
        intent.putExtra(KEY_TITLE, title);
        // The list is copied into an ArrayList, which is Serializable, so any List can be passed,
        // and a null list becomes an empty one, so the extra is always present when launched here.
        // Each element must itself be serializable, or the extra cannot be written.
        intent.putExtra(KEY_LIST, list == null ? new ArrayList<>() : new ArrayList<>(list));
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_judge);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(getIntent().getStringExtra(KEY_TITLE));
        ProjectJudgeAdapter<Object> adapter = new ProjectJudgeAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Unchecked cast: the elements come back as whatever types the caller passed, and the
        // adapter receives them as Object.
        adapter.bindData(true, (List<Object>) getIntent().getSerializableExtra(KEY_LIST));
    }

    @Override
    public String getSensorTitle() {
        return getIntent().getStringExtra(KEY_TITLE);
    }
}
