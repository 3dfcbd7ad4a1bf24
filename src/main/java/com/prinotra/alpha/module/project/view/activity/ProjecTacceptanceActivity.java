/*
 * Shows the values of one extra field of a project process as a list titled by the field's name.
 * Callers go through launch, which puts the ExtraBean into the Intent as a Serializable. onCreate
 * then binds the views, and initView reads that extra back, sets the title and feeds its values to
 * a ProjectJudgeAdapter in a vertical list.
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
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectJudgeAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description  程序扩展字段(承办法官、书记员、时间等)的取值列表
 */
public class ProjecTacceptanceActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final String KEY_EXTRA = "key_extra";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void launch(Context context, ProjectProcessesEntity.ExtraBean extraBean) {
        // A null context or bean ends the call without starting anything, so a screen opened
        // through this method has the extra present when initView reads it.
        if (context == null || extraBean == null) return;
        Intent intent = new Intent(context, ProjecTacceptanceActivity.class);
        intent.putExtra(KEY_EXTRA, extraBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_acceptance);
        // Views must be bound before initView runs, since it writes into titleContent and
        // recyclerView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        ProjectProcessesEntity.ExtraBean extraBean = (ProjectProcessesEntity.ExtraBean) getIntent().getSerializableExtra(KEY_EXTRA);
        titleContent.setText(extraBean.name);
        ProjectJudgeAdapter<ProjectProcessesEntity.ExtraBean.ValuesBean> adapter = new ProjectJudgeAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.bindData(true, extraBean.values);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_project_process);
    }
}
