/*
 * Task filter page that shows the TaskFilterRightViewModel screen. It opens with the caller's
 * current TaskPropertyEntity and a list flag, both taken from the intent. When the view model's
 * sure action runs, the view model's propertyEntity is returned to the calling fragment with
 * RESULT_OK. The search box's search key closes the soft keyboard layout.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.databinding.LayoutTaskFilterRightViewBinding;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskFilterRightViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  任务筛选页面
 */
public class TaskFilterActivity extends AlphaBaseBindingActivity<LayoutTaskFilterRightViewBinding, TaskFilterRightViewModel>
        implements ISenceTitleStatistic {

    /**
     * This key is used both ways: the starting selection goes in under it, and the chosen property
     * comes back under it.
     */
    public static final String KEY_TASK_SELECTED_PROPERTY = "task_selected_property";
    /**
     * Intent extra key for the boolean passed as isList; it defaults to false when absent.
     */
    public static final String KEY_TASK_LISt = "task_list";
    /**
     * Request code the calling fragment should check in onActivityResult to pick up the filter
     * result.
     */
    public static final int TASK_SIFT_CONDITION_REQUEST_CODE = 101;


    /**
     * Started through the fragment, so the result goes to that fragment's onActivityResult rather
     * than only to its activity.
     */
    public static void launchActivity(Fragment fragment, TaskPropertyEntity entity, boolean isList) {
        Intent intent = new Intent(fragment.getActivity(), TaskFilterActivity.class);
        intent.putExtra(KEY_TASK_SELECTED_PROPERTY, entity);
        intent.putExtra(KEY_TASK_LISt, isList);
        fragment.startActivityForResult(intent, TASK_SIFT_CONDITION_REQUEST_CODE);
    }

    @Override
    public TaskFilterRightViewModel onCreateViewModel() throws Exception {
        // When the extra is absent, the cast yields null and the view model receives a null
        // selection.
        TaskPropertyEntity selectedProperty = (TaskPropertyEntity) getIntent().getSerializableExtra(KEY_TASK_SELECTED_PROPERTY);
        boolean isList = getIntent().getBooleanExtra(KEY_TASK_LISt, false);
        // An anonymous subclass adds the page result to the view model's sure action: the base
        // sure runs first, then propertyEntity is returned.
        return new TaskFilterRightViewModel(getContext(), selectedProperty, isList) {
            @Override
            public void sure(View v) {
                super.sure(v);
                Intent intent = new Intent();
                intent.putExtra(KEY_TASK_SELECTED_PROPERTY, propertyEntity);
                TaskFilterActivity.this.setResult(RESULT_OK, intent);
                TaskFilterActivity.this.finish();
            }
        };
    }

    @Override
    public void initView(LayoutTaskFilterRightViewBinding binding, TaskFilterRightViewModel taskFilterRightViewModel) {
        super.initView(binding, taskFilterRightViewModel);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search actions are consumed by closing the keyboard layout and returning true;
                // every other editor action returns false so the default handling still runs.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    binding.searchManageSoftKeyboardLayout.closeSoftKeyboardLayout();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Page title reported through ISenceTitleStatistic, taken from the app's own resources.
        return getString(com.prinotra.alpha.R.string.sence_task_sift_condition);
    }

}
