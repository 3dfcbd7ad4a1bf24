/*
 * Shows the finished tasks of a single project. launch puts the project id into the intent, and
 * onCreate inflates the layout and binds the views before initView places a TaskStateListFragment
 * into the container. Item clicks from that fragment's list come back through
 * onFragmentAdapterClick and open the task's detail page.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.OnFragmentAdapterClickListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.fragment.TaskStateListFragment;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.R;

/**
 * Description  项目下已完成的任务
 */
public class ProjectEndTaskActivity extends BaseActivity implements OnFragmentAdapterClickListener {
    /**
     * launch and initView both use this key, so changing it on one side only would pass a null
     * project id to the fragment.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";

    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.alpha.R.id.titleView)
    AppBarLayout titleView;
    @BindView(com.prinotra.alpha.R.id.container)
    FrameLayout flContainer;

    public static void launch(Context context, String projectId) {
        // A null context makes the call a no-op, so nothing is started.
        if (context == null) return;
        Intent intent = new Intent(context, ProjectEndTaskActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prinotra.alpha.R.layout.activity_project_end_task);
        // Binding has to follow setContentView, because the bound views are found in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.prinotra.alpha.R.string.task_finished);
        // If the activity was started without the extra, getStringExtra returns null and the
        // fragment receives a null project id.
        addOrShowFragment(TaskStateListFragment.newInstance(TaskStateListFragment.TASK_FINISHED,
                getIntent().getStringExtra(KEY_PROJECT_ID), null), null, com.prinotra.alpha.R.id.container);
    }

    @Override
    public void onFragmentAdapterClick(Fragment fragment, BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only TaskItemEntity rows open a detail page; clicks on any other item type are ignored.
        Object item = adapter.getItem(position);
        if (item instanceof TaskItemEntity) {
            TaskDetailActivity.launch(this, ((TaskItemEntity) item).id);
        }
    }
}
