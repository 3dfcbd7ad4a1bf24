/*
 * Shows the task groups of one project in a pull-to-refresh list. launch passes the project id and
 * name as intent extras, and initView reads them back, links the adapter to an empty-state
 * observer, sets the refresh listener and starts the first load. getData serves both the first
 * load and every pull-to-refresh. On success it ends the refresh and binds the returned list. On
 * failure it runs the base callback's handling and ends the refresh.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.project.view.adapters.ProjectTaskGroupAdapter;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  项目下的任务分组
 */
public class ProjectTaskGroupActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Extra names shared by launch and initView; if the two sides used different keys, initView
     * would read null for the id and the title.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_PROJECT_NAME = "key_project_name";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    private ProjectTaskGroupAdapter adapter;
    /**
     * Read once in initView and reused by every getData call, including each refresh.
     */
    private String projectId;

    public static void launch(Context context, String projectId, String projectName) {
        // A null context makes launch a no-op instead of throwing when the Intent is built.
        if (context == null) return;
        Intent intent = new Intent(context, ProjectTaskGroupActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_task_group);
        // Binding must come after setContentView so the annotated fields find their views;
        // initView uses those fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        titleContent.setText(getIntent().getStringExtra(KEY_PROJECT_NAME));
        titleAction.setVisibility(View.GONE);
        adapter = new ProjectTaskGroupAdapter();
        // Registered before the first request, so every later data change in the adapter reaches
        // the observer together with the state layout.
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request takes only projectId and has no paging, so the whole list comes back in one
        // call and load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The loading view is shown only for the first load; later refreshes show the refresh
        // header instead.
        alphaStateLayout.showLoadingView();
        getData();
    }

    private void getData() {
        // The state layout and adapter are passed to SimpleCallBack so its default handling can
        // act on them.
        callEnqueue(getProjectApi().projectQueryTaskGroupList(projectId), new SimpleCallBack<List<TaskGroupEntity>>(alphaStateLayout, adapter) {
            @Override
            public void onSuccess(Call<ResEntity<List<TaskGroupEntity>>> call, Response<ResEntity<List<TaskGroupEntity>>> response) {
                // finishRefresh is called on both the success and the failure path, so a pull
                // never leaves the header spinning.
                refreshLayout.finishRefresh();
                adapter.bindData(true, response.body().result);
            }

            @Override
            public void onFailed(Call<ResEntity<List<TaskGroupEntity>>> call, Throwable t) {
                // The base handling runs first, then the refresh is closed.
                super.onFailed(call, t);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Gives the project_task_group string as the title for ISenceTitleStatistic.
        return getString(R.string.project_task_group);
    }
}
