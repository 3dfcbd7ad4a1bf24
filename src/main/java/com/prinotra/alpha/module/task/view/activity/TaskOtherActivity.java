/*
 * Shows a project's other tasks in two tabs, unfinished and finished, each a TaskStateListFragment
 * built for the project id given to launch. onCreate inflates the layout, binds views with
 * ButterKnife and then calls initView. initView builds a BaseFragmentAdapter holding two titles
 * and two fragments in matching order and gives it to the ViewPager. A CommonNavigator reads its
 * tab count and titles from that same adapter, so tabs and pages stay aligned. When a list reports
 * an item click through onFragmentAdapterClick, the activity opens the task detail screen.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.OnFragmentAdapterClickListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.fragment.TaskStateListFragment;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;

/**
 * Description  项目的其它任务: 进行中/已完成 两个tab
 */
public class TaskOtherActivity extends BaseActivity implements OnFragmentAdapterClickListener {
    /**
     * Intent extra key for the project id; launch writes it and initView reads it, so both sides
     * must use this same constant.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";

    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.alpha.R.id.titleView)
    AppBarLayout titleView;
    @BindView(com.prinotra.alpha.R.id.tabLayout)
    AlphaTabLayout alphaTabLayout;
    @BindView(com.prinotra.alpha.R.id.viewpager)
    ViewPager viewpager;

    /**
     * Starts this screen for one project; a null context makes it return without doing anything. A
     * null project id is passed on unchanged to both list fragments.
     */
    public static void launch(Context context, String projectId) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskOtherActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prinotra.alpha.R.layout.activity_task_other);
        // Binding must come before initView, because initView uses the bound viewpager and tab
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.prinotra.alpha.R.string.task_other_task);
        String projectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        final BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Title order must match the fragment order below: index 0 is unfinished and index 1 is
        // finished.
        fragmentAdapter.bindTitle(true, Arrays.asList(getString(com.prinotra.alpha.R.string.task_unfinished),
                getString(com.prinotra.alpha.R.string.task_finished)));
        fragmentAdapter.bindData(true, Arrays.asList(
                TaskStateListFragment.newInstance(TaskStateListFragment.TASK_UNFINISHED, projectId, null),
                TaskStateListFragment.newInstance(TaskStateListFragment.TASK_FINISHED, projectId, null)));
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        // The navigator reads its count and titles from fragmentAdapter, so a page added to the
        // adapter also gets a tab.
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getCount();
            }

            @Override
            public CharSequence getTitle(int index) {
                return fragmentAdapter.getPageTitle(index);
            }

            @Override
            public void onTabClick(View view, int index) {
                // Passing false switches pages without the scroll animation.
                viewpager.setCurrentItem(index, false);
            }
        });
        alphaTabLayout.setNavigator2(navigator).setupWithViewPager(viewpager);
    }

    @Override
    public void onFragmentAdapterClick(Fragment fragment, BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The item is looked up in whichever adapter sent the click; anything that is not a
        // TaskItemEntity, null included, is ignored.
        Object item = adapter.getItem(position);
        if (item instanceof TaskItemEntity) {
            TaskDetailActivity.launch(this, ((TaskItemEntity) item).id);
        }
    }
}
