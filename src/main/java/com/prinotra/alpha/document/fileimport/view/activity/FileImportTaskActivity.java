/*
 * Screen for choosing a task to receive the imported files, with two tabs over a ViewPager. An
 * injected entity or pack that is missing gets a default, so the view model always gets a pack.
 * Switching tabs toggles a title action, and an upload result from a child screen closes the flow
 * back to FileImportActivity.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.databinding.ActivityFileImportTaskBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.view.fragment.ProjectListFragment;
import com.prinotra.alpha.document.fileimport.view.fragment.TaskListFragment1;
import com.prinotra.alpha.document.fileimport.vm.task.FileImportTaskVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.view.tab.AlphaSimpleTitleNavigatorAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FileImportTaskActivity extends FileImportBaseActivity<ActivityFileImportTaskBinding, FileImportTaskVM> implements ISenceTitleStatistic {

    /**
     * Request code for launching task creation; onActivityResult here checks only the result code.
     */
    public final static int CREATE_TASK_REQUEST_CODE = 10002;

    FileImportEntity mFileImportEntity;

    FileImportEntityPack mFileImportEntityPack;

    @Override
    public FileImportTaskVM onCreateViewModel() throws Exception {
        // A missing entity becomes an empty one, and a missing pack becomes a new list holding
        // that entity, so getFileImportEntityPack is non-null once this has run.
        if (mFileImportEntity == null) {
            mFileImportEntity = new FileImportEntity();
        }
        if (mFileImportEntityPack == null) {
            mFileImportEntityPack = new FileImportEntityPack();
            mFileImportEntityPack.fileImportEntityList = new ArrayList<>();
            mFileImportEntityPack.fileImportEntityList.add(mFileImportEntity);
        }
        return new FileImportTaskVM(getContext(), mFileImportEntityPack);
    }

    @Override
    public void initView(ActivityFileImportTaskBinding binding, FileImportTaskVM viewModel) {
        super.initView(binding, viewModel);
        initTabLayout(binding, viewModel);
    }

    private void initTabLayout(ActivityFileImportTaskBinding binding, FileImportTaskVM viewModel) {
        AlphaTabLayout alphaTabLayout = binding.tabLayout;
        ViewPager viewpager = binding.viewpager;

        // Titles and fragments are matched by index: 0 is TaskListFragment1 ("我的任务") and 1 is
        // ProjectListFragment ("项目任务").
        List<String> titles = Arrays.asList("我的任务", "项目任务");
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(baseFragmentAdapter);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskListFragment1());
        fragments.add(new ProjectListFragment());
        baseFragmentAdapter.bindData(true, fragments);
        baseFragmentAdapter.bindTitle(true, titles);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        AlphaSimpleTitleNavigatorAdapter navigatorAdapter = new AlphaSimpleTitleNavigatorAdapter(viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the two titles across the full width.
        commonNavigator.setAdjustMode(true);
        alphaTabLayout.setNavigator2(commonNavigator).setupWithViewPager(viewpager);

        AppBarLayout appBarLayout = findViewById(R.id.titleView);
        // Removes the divider under the title bar above the tabs.
        appBarLayout.setDividerDrawable(null);

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IAlphaTitleVM alphaTitleVM = viewModel.getAlphaTitleVM();
                if (alphaTitleVM != null) {
                    // The page-title action shows only on the first tab: position 0 shows it and
                    // position 1 hides it.
                    alphaTitleVM.setAlphaShowPageTitleAction2(position == 0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. An upload result from any launched screen finishes
        // every import screen except FileImportActivity, this one included.
        if (resultCode == DocConfig.CREATE_TASK_UPLOAD_RESULT_CODE) {
            back2ImportActivity();
        }
    }

    /**
     * Returns the pack built or injected in onCreateViewModel; it is null before that runs.
     */
    public FileImportEntityPack getFileImportEntityPack() {
        return mFileImportEntityPack;
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
