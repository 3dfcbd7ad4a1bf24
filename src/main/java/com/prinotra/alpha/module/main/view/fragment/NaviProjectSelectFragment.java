/*
 * Dialog fragment for searching projects, with taps reported to a parent NaviTaskTypeListener. A
 * boolean passed to newInstance goes to the view model through initTypeFrom, and the view model's
 * isCanJumpTaskGroup flag decides what a tap does: either hand the project on and ask the parent
 * to switch fragments, or mark the project selected. Listener capture at attach, hand-off at view
 * model creation and clearing at detach follow the same order as in the other selector dialogs.
 * Showing the fragment again reloads the data, and hiding it leaves the list in place.
 */
package com.prinotra.alpha.module.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemNaviProjectSelectBinding;
import com.prinotra.alpha.databinding.FragmentNaviProjectSelectBinding;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectItemVM;
import com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectViewModel;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class NaviProjectSelectFragment extends AlphaBaseBindingDialogFragment<FragmentNaviProjectSelectBinding, NaviProjectSelectViewModel> implements ISenceTitleStatistic {
    /**
     * Argument key for the isCreateFromOther flag, written by newInstance and read in
     * onCreateViewModel.
     */
    private static final String KEY_TYPE_FROM = "key_type_from";
    /**
     * Parent fragment as listener; stays null when the parent does not implement
     * NaviTaskTypeListener, and then taps are ignored.
     */
    private NaviTaskTypeListener taskTypeListener;
    /**
     * Same instance that onCreateViewModel returns; the listeners in initView and onHiddenChanged
     * use it.
     */
    NaviProjectSelectViewModel viewModel;

    public static NaviProjectSelectFragment newInstance(boolean isCreateFromOther) {
        NaviProjectSelectFragment fragment = new NaviProjectSelectFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_TYPE_FROM, isCreateFromOther);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured at attach so onCreateViewModel can pass it to the view model.
        if (getParentFragment() instanceof NaviTaskTypeListener) {
            taskTypeListener = (NaviTaskTypeListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the parent reference from both the view model and this fragment.
        viewModel.taskTypeListener = null;
        taskTypeListener = null;
    }

    @Override
    public NaviProjectSelectViewModel onCreateViewModel() throws Exception {
        // getBoolean yields false when the key is absent; newInstance always stores it.
        boolean typeFrom = getArguments().getBoolean(KEY_TYPE_FROM);
        viewModel = new NaviProjectSelectViewModel(getContext());
        // The listener and the from-other flag are both set before the view model is returned to
        // the base class.
        viewModel.init(taskTypeListener);
        viewModel.initTypeFrom(typeFrom);
        return viewModel;
    }

    @Override
    public void initView(FragmentNaviProjectSelectBinding binding, NaviProjectSelectViewModel model) {
        super.initView(binding, model);
        // Applies pending binding updates before the search views are wired.
        binding.executePendingBindings();
        SearchManageSoftKeyboardLayout keyboardLayout = binding.softKeyboardLayout;
        SearchInputLayout searchInputLayout = binding.searchInputLayout;
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Searches with the full current text on every change, including "" after
                // clearing.
                viewModel.searchKeyWord(searchInputLayout.getText().toString());
            }
        });
        // Links the keyboard layout to the search EditText, so the close call below acts on it.
        keyboardLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search actions are consumed with true; a repeat search runs only if the stored
                // keyword is non-empty.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    keyboardLayout.closeSoftKeyboardLayout();
                    if (!TextUtils.isEmpty(viewModel.keyword)) {
                        viewModel.searchKeyWord(viewModel.keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        viewModel.adapter.setOnItemClickListener(new OnItemClickListener<AdapterItemNaviProjectSelectBinding, ProjectEntity, NaviProjectSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemNaviProjectSelectBinding, ProjectEntity, NaviProjectSelectItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemNaviProjectSelectBinding, ProjectEntity, NaviProjectSelectItemVM> holder, View view, int position) {
                ProjectEntity projectEntity = viewModel.adapter.getItem(position);
                // Both the listener and the tapped project must be non-null; otherwise the tap
                // does nothing.
                if (taskTypeListener != null
                        && projectEntity != null) {
                    // In jump mode, a project with at least one entry in taskGroupDOV2s goes to
                    // selectTargetProject, followed by replaceFragment(4). A null or empty list
                    // only shows the no-task-group toast.
                    if (viewModel.isCanJumpTaskGroup) {
                        if (projectEntity.taskGroupDOV2s != null && projectEntity.taskGroupDOV2s.size() > 0) {
                            taskTypeListener.selectTargetProject(projectEntity);
                            taskTypeListener.replaceFragment(4);
                        } else {
                            showPrinoTraToast(R.string.empty_no_task_group);
                        }
                    } else if (!projectEntity.isItemSelected()) {
                        taskTypeListener.selectProject(projectEntity);
                        viewModel.adapter.setItemSelect(true, position);
                    }
                }


            }
        });
        // Initial load with an empty keyword.
        viewModel.searchKeyWord("");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the member and task group selectors, hiding keeps the list; showing again reloads
        // through getData(true, false, false) rather than through a keyword search.
        if (isFragmentInited()
                && !hidden) {
            viewModel.getData(true, false, false);
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_projects);
    }
}
