/*
 * Picks task members and returns them to the caller. The caller passes a project id, a
 * permission-task flag, a show-self flag and the members already chosen; these go to the view
 * model, which calls back into setResult and updateRecyclerIndexBar. The page shows the full
 * member list with a side index bar, a search header that swaps to an input panel, and a
 * collapsible strip of selected members whose count sets the title action text. Opening search
 * copies the adapter's list into the view model's allUserEntities so that emptying or cancelling
 * the search can rebind it.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskSelectMemberBinding;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskSelectMemberActivity extends
        AlphaBaseBindingActivity<ActivityTaskSelectMemberBinding, TaskSelectMemberActivityViewModel>
        implements TaskSelectMemberActivityViewModel.TaskSelectMemberActivityCallback, ISenceTitleStatistic {
    /**
     * Key for the chosen members in both the launch intent and the result intent.
     */
    public static final String KEY_PARTICIPATOR = "participator";
    private static final String KEY_PROJECTID = "projectId";
    /*是否为只看负责人*/
    private static final String KEY_IS_PERMISSION_TASK = "isPermissionTask";
    /*是否显示只看自己*/
    private static final String KEY_SHOW_ONLY_SELF = "isShowOnlySelf";

    //动画时长
    private static final long ANNI_DURATION = 300;

    private ClearEditText headerCommSearchInputEt;
    private View headerCommSearchPanel;
    private LinearLayout headerCommSearchInputPanel;
    private RecyclerView recyclerView;
    /**
     * Taken lazily from the member list, either by the index bar or on entering search.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Saved when search opens and scrolled back to when search is cancelled.
     */
    private int firstVisibleItemPosition;

    /**
     * 启动当前Activity
     *
     * @param fragment
     * @param activity
     * @param requestCode
     * @param isPermissionTask -是否权限任务（只显示负责人）
     * @param isShowOnlySelf   -是否显示只看自己在项目里工作组
     * @param projectId
     * @param attendeeEntities
     */
    public static void launch(
            Fragment fragment,
            Activity activity,
            int requestCode,
            boolean isPermissionTask,
            boolean isShowOnlySelf,
            String projectId,
            List<AttendeeEntity> attendeeEntities) {

        // With neither caller given nothing starts. The context comes from the activity when
        // present, otherwise from the fragment.
        if (activity == null && fragment == null) {
            return;
        }
        Context context = activity == null ? fragment.getContext() : activity;

        Intent intent = new Intent(context, TaskSelectMemberActivity.class);
        intent.putExtra(TaskSelectMemberActivity.KEY_IS_PERMISSION_TASK, isPermissionTask);
        // Extras are left out for a null id or null list, so onCreateViewModel finds no extra and
        // leaves its fields null.
        if (projectId != null) {
            intent.putExtra(TaskSelectMemberActivity.KEY_PROJECTID, projectId);
        }
        intent.putExtra(TaskSelectMemberActivity.KEY_SHOW_ONLY_SELF, isShowOnlySelf);
        if (attendeeEntities != null) {
            // The cast needs a list type that implements Serializable, such as ArrayList, or it
            // throws ClassCastException.
            intent.putExtra(TaskSelectMemberActivity.KEY_PARTICIPATOR, (Serializable) attendeeEntities);
        }

        // A fragment, when given, starts the page, so the result reaches the fragment rather than
        // the activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void launch(
            Activity activity,
            int requestCode,
            String projectId,
            List<AttendeeEntity> attendeeEntities) {
        // Activity-only form: no fragment, not a permission task, no show-self option.
        launch(null, activity, requestCode, false, false, projectId, attendeeEntities);
    }


    private List<AttendeeEntity> attendeeUserEntities;
    private String projectId;

    @Override
    public TaskSelectMemberActivityViewModel onCreateViewModel() throws Exception {
        Intent intent = getIntent();
        if (intent.hasExtra(KEY_PROJECTID)) {
            projectId = intent.getStringExtra(KEY_PROJECTID);
        }
        if (intent.hasExtra(KEY_PARTICIPATOR)) {
            // Unchecked cast of the list passed by launch; it is kept so initView can bind it as
            // the initial selection.
            attendeeUserEntities = (List<AttendeeEntity>) intent.getSerializableExtra(KEY_PARTICIPATOR);
        }
        // The activity is passed as the view model's callback for results and index updates.
        return new TaskSelectMemberActivityViewModel(
                getContext(),
                intent.getBooleanExtra(KEY_IS_PERMISSION_TASK, false),
                projectId,
                this.attendeeUserEntities,
                this);
    }

    /**
     * Collapse state of the selected strip, toggled by its button and applied when preselected
     * members are bound.
     */
    private boolean isCollapsed = false;

    @Override
    public void initView(ActivityTaskSelectMemberBinding binding, TaskSelectMemberActivityViewModel taskSelectMemberActivityViewModel) {
        super.initView(binding, taskSelectMemberActivityViewModel);
        // Applies pending data-binding values right away rather than on the next frame.
        binding.executePendingBindings();
        taskSelectMemberActivityViewModel.setShowSelectSelf(getIntent().getBooleanExtra(KEY_SHOW_ONLY_SELF, false));
        headerCommSearchPanel = binding.getRoot().findViewById(R.id.header_comm_search_ll);
        headerCommSearchInputPanel = (LinearLayout) binding.getRoot().findViewById(R.id.header_comm_search_input_ll);
        headerCommSearchInputEt = (ClearEditText) binding.getRoot().findViewById(R.id.header_comm_search_input_et);
        recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.recyclerView);

        headerCommSearchPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.getRoot().findViewById(R.id.header_comm_search_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Empty input rebinds the full list saved in allUserEntities and shows the content state;
        // any other input is trimmed and passed to fuzzQuery.
        headerCommSearchInputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TaskSelectMemberActivityViewModel taskSelectMemberActivityViewModel = getViewModel();
                // A null view model means the screen is not ready, so text changes are ignored.
                if (taskSelectMemberActivityViewModel == null) {
                    return;
                }
                if (headerCommSearchInputEt.length() == 0) {
                    if (taskSelectMemberActivityViewModel.allUserEntities != null) {
                        taskSelectMemberActivityViewModel.getAlphaRefreshStateRecyclerviewVM().setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
                        taskSelectMemberActivityViewModel.taskSelectMemberAdapter.bindData(true, taskSelectMemberActivityViewModel.allUserEntities);
                    }
                } else {
                    taskSelectMemberActivityViewModel.fuzzQuery(headerCommSearchInputEt.getText().toString().trim());
                }
            }
        });
        binding.searchResultOrPureUsersKbl.setInputView(headerCommSearchInputEt);
        // Runs before the adapter observer is registered and before preselected members are bound,
        // so the column count it resolves is ready for the size check in updateUI.
        measureSelectedRecyclerView();

        binding.btnSelectedCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image level 1 shows the collapsed icon and 0 the expanded one; the strip returns
                // to its first item either way.
                isCollapsed = !isCollapsed;
                binding.btnSelectedCollapse.setImageLevel(isCollapsed ? 1 : 0);
                binding.selectRecycler.setCollapsed(isCollapsed);
                binding.selectRecycler.scrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        taskSelectMemberActivityViewModel.selectedMemberAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Example with 5 columns: 7 selected members give a title of complete_select
                // formatted with 7 and a visible collapse button; 5 keep the button INVISIBLE,
                // which keeps its space. With 0, the title becomes task_finish and the panel is
                // set GONE.
                int size = taskSelectMemberActivityViewModel.selectedMemberAdapter.getDataSize();
                if (size > 0) {
                    if (binding.getVm() != null) {
                        binding.getVm()
                                .getAlphaTitleVM()
                                .setAlphaPageTitleActionName(String.format(getContext().getString(R.string.complete_select), size));
                    }

                    if (size > binding.selectRecycler.getColumnCount()) {
                        binding.btnSelectedCollapse.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnSelectedCollapse.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.getVm() != null) {
                        binding.getVm()
                                .getAlphaTitleVM()
                                .setAlphaPageTitleActionName(getContext().getString(R.string.task_finish));
                    }
                    binding.selectedPanel.setVisibility(View.GONE);
                    binding.btnSelectedCollapse.setVisibility(View.INVISIBLE);
                }
                taskSelectMemberActivityViewModel.isShowSelectedList.set(size > 0);
            }
        });

        // Preselected members from the launch intent are bound, with the current collapse state
        // applied first.
        if (this.attendeeUserEntities != null) {
            binding.btnSelectedCollapse.setImageLevel(isCollapsed ? 1 : 0);
            binding.selectRecycler.setCollapsed(isCollapsed);
            binding.selectRecycler.scrollToPosition(0);
            taskSelectMemberActivityViewModel.selectedMemberAdapter.bindData(true, this.attendeeUserEntities);
        }

        // The top marker jumps to position 0. Any other letter scans the members for the first one
        // whose suspension tag matches and scrolls to it, shifted by the header count. Example:
        // one header and the first "B" at data index 4 scroll to position 5. With no match the
        // list stays put.
        binding.recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                if (layoutManager == null) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                if (TextUtils.equals(index, STRING_TOP)) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }

                for (int i = 0; i < taskSelectMemberActivityViewModel.taskSelectMemberAdapter.getItemCount(); i++) {
                    AttendeeEntity item = taskSelectMemberActivityViewModel.taskSelectMemberAdapter.getItem(i);
                    if (item == null) {
                        continue;
                    }
                    String suspensionTag = item.getSuspensionTag();
                    if (TextUtils.equals(suspensionTag, index)) {
                        layoutManager.scrollToPositionWithOffset(i + taskSelectMemberActivityViewModel.taskSelectMemberAdapter.getHeaderCount(), 0);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Top marker put first in the index bar; selecting it scrolls to the start.
     */
    private static final String STRING_TOP = "\u2191\ufe0e";

    /**
     * Makes the selected panel visible just long enough to measure it at the full screen width,
     * with a height of at most 0, so the strip can resolve its column count. The earlier
     * visibility is then restored.
     */
    private void measureSelectedRecyclerView() {
        ActivityTaskSelectMemberBinding binding = getBinding();
        if (binding != null) {
            int oldVisibility = binding.selectedPanel.getVisibility();
            getBinding().selectedPanel.setVisibility(View.VISIBLE);
            int deviceWidth = getResources().getDisplayMetrics().widthPixels;
            binding.selectedPanel.measure(View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));
            binding.selectRecycler.resolveColumnCount();
            binding.selectedPanel.setVisibility(oldVisibility);
        }
    }

    /**
     * Saves the adapter's list and the scroll position, then fades the search header out and the
     * input panel in over ANNI_DURATION. The header stays unclickable while it fades, which
     * ignores repeat taps; when the fade ends it is GONE and clickable again, and the keyboard
     * opens.
     */
    private void showSearchState() {

        TaskSelectMemberActivityViewModel taskSelectMemberActivityViewModel = getViewModel();
        if (taskSelectMemberActivityViewModel != null) {

            // Copies into the existing list, so allUserEntities must already be non-null here.
            taskSelectMemberActivityViewModel.allUserEntities.clear();
            taskSelectMemberActivityViewModel.allUserEntities.addAll(taskSelectMemberActivityViewModel.taskSelectMemberAdapter.getData());
        }
        if (getBinding() == null) {
            return;
        }
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        headerCommSearchPanel.setClickable(false);
        headerCommSearchPanel.animate()
                .alpha(0)
                .setDuration(ANNI_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        headerCommSearchPanel.setVisibility(View.GONE);
                        headerCommSearchPanel.setClickable(true);
                        SystemUtils.showSoftKeyBoard(getActivity(), headerCommSearchInputEt);
                    }
                })
                .start();

        headerCommSearchInputPanel.setAlpha(0);
        headerCommSearchInputPanel.setVisibility(View.VISIBLE);
        headerCommSearchInputPanel.animate()
                .alpha(1)
                .setDuration(ANNI_DURATION)
                .setListener(null)
                .start();
        // The input gets focus and starts empty for the new search.
        headerCommSearchInputEt.setFocusable(true);
        headerCommSearchInputEt.setFocusableInTouchMode(true);
        headerCommSearchInputEt.requestFocus();
        headerCommSearchInputEt.setText("");
    }

    /**
     * Rebinds the list saved on entering search, scrolls back to the saved position, and reverses
     * the fades. The input panel becomes GONE only when its fade ends, and the header becomes
     * clickable again then.
     */
    private void hideSearchState() {
        if (getBinding() == null) {
            return;
        }
        TaskSelectMemberActivityViewModel taskSelectMemberActivityViewModel = getViewModel();
        if (taskSelectMemberActivityViewModel != null) {
            taskSelectMemberActivityViewModel.taskSelectMemberAdapter.bindData(false, taskSelectMemberActivityViewModel.allUserEntities);
        }
        recyclerView.scrollToPosition(firstVisibleItemPosition);

        headerCommSearchPanel.setClickable(false);
        headerCommSearchPanel.setVisibility(View.VISIBLE);
        headerCommSearchPanel.animate()
                .alpha(1)
                .setDuration(ANNI_DURATION)
                .setListener(null)
                .start();

        headerCommSearchInputPanel.animate()
                .alpha(0)
                .setDuration(ANNI_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        headerCommSearchInputPanel.setVisibility(View.GONE);
                        headerCommSearchPanel.setClickable(true);
                    }
                })
                .start();
        headerCommSearchInputEt.setText("");
        SystemUtils.hideSoftKeyBoard(getActivity(), headerCommSearchInputEt, true);
    }

    /**
     * Called back by the view model. A null list leaves the page open; otherwise the members are
     * returned under KEY_PARTICIPATOR and the page finishes.
     */
    @Override
    public void setResult(ArrayList<AttendeeEntity> entities) {
        if (entities != null) {
            Intent taskData = new Intent();
            taskData.putExtra(KEY_PARTICIPATOR, entities);
            setResult(RESULT_OK, taskData);
            finish();
        }
    }


    @Override
    public void updateRecyclerIndexBar(List<AttendeeEntity> attendeeEntities) {
        ActivityTaskSelectMemberBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // Index letters come from the members' suspension tags, with the top marker added at the
        // front. The list from getSuspensions must accept add(0, ...).
        List<String> indexs = IndexUtils.getSuspensions(attendeeEntities);
        indexs.add(0, STRING_TOP);
        binding.recyclerIndexBar.setIndexItems(indexs.toArray(new String[indexs.size()]));
    }


    @Override
    public void finish() {
        // The keyboard is hidden on every exit, including the one in setResult.
        SystemUtils.hideSoftKeyBoard(getActivity(), headerCommSearchInputEt, true);
        super.finish();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_task_select_member);
    }
}
