/*
 * Dialog fragment for searching task groups and picking one, forwarding the pick to the parent
 * fragment's NaviTaskTypeListener. The listener is captured in onAttach and handed to the view
 * model when it is created, and the item click reads it back from the view model. onDetach clears
 * it from both. The search field and the keyboard search action drive keyword searches. Hiding the
 * fragment empties the list, and showing it again reloads the data through getData.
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
import com.prinotra.alpha.databinding.AdapterItemNaviTaskgroupSelectBinding;
import com.prinotra.alpha.databinding.FragmentNaviTaskgroupSelectBinding;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectItemVM;
import com.prinotra.alpha.module.main.viewmodel.NaviTaskGroupSelectViewModel;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class NaviTaskGroupSelectFragment extends AlphaBaseBindingDialogFragment<FragmentNaviTaskgroupSelectBinding, NaviTaskGroupSelectViewModel> implements ISenceTitleStatistic {
    /**
     * Stays null when the parent does not implement NaviTaskTypeListener; whatever value it has is
     * passed to the view model in onCreateViewModel.
     */
    private NaviTaskTypeListener taskTypeListener;
    /**
     * Same instance returned from onCreateViewModel; the click handler reads the listener from it.
     */
    NaviTaskGroupSelectViewModel viewModel;

    /**
     * Attaches an empty arguments Bundle; no values are passed in.
     */
    public static NaviTaskGroupSelectFragment newInstance() {
        NaviTaskGroupSelectFragment fragment = new NaviTaskGroupSelectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured at attach so it exists before onCreateViewModel runs.
        if (getParentFragment() instanceof NaviTaskTypeListener) {
            taskTypeListener = (NaviTaskTypeListener) getParentFragment();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener in the view model and here; because the click handler reads the view
        // model's copy, taps after detach do nothing.
        viewModel.taskTypeListener = null;
        taskTypeListener = null;
    }

    @Override
    public NaviTaskGroupSelectViewModel onCreateViewModel() throws Exception {
        viewModel = new NaviTaskGroupSelectViewModel(getContext());
        // Null is passed if the parent is not a listener, and then item taps are ignored.
        viewModel.init(taskTypeListener);
        return viewModel;
    }


    @Override
    public void initView(FragmentNaviTaskgroupSelectBinding binding, NaviTaskGroupSelectViewModel model) {
        super.initView(binding, model);
        // Applies pending binding updates before the search views are wired.
        binding.executePendingBindings();
        SearchManageSoftKeyboardLayout keyboardLayout = binding.softKeyboardLayout;
        SearchInputLayout searchInputLayout = binding.searchInputLayout;
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Searches with the full current text after every change, so clearing the field
                // searches with "".
                viewModel.searchKeyWord(searchInputLayout.getText().toString());
            }
        });
        // Lets the keyboard layout control the search EditText, so the close call below hides its
        // keyboard.
        keyboardLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes search actions by returning true; a repeat search runs only when the
                // stored keyword is non-empty.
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
        viewModel.adapter.setOnItemClickListener(new OnItemClickListener<AdapterItemNaviTaskgroupSelectBinding, TaskGroupEntity, NaviTaskGroupSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemNaviTaskgroupSelectBinding, TaskGroupEntity, NaviTaskGroupSelectItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemNaviTaskgroupSelectBinding, TaskGroupEntity, NaviTaskGroupSelectItemVM> holder, View view, int position) {
                TaskGroupEntity item = viewModel.adapter.getItem(position);
                // Taps on selected rows are ignored, so a group is reported only once; the row is
                // marked selected before the listener is called.
                if (viewModel.taskTypeListener != null && item != null && !item.isItemSelected()) {
                    viewModel.adapter.setItemSelect(true, position);
                    viewModel.taskTypeListener.selectTaskGroup(item);

                }
            }
        });
        // Initial load with an empty keyword.
        viewModel.searchKeyWord("");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only after initialization: hidden empties the adapter, shown reloads through
        // getData(true, false, false) instead of a keyword search.
        if (isFragmentInited()) {
            if (hidden) {
                viewModel.adapter.clearData();
            } else {
                viewModel.getData(true, false, false);
            }
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_taskgroups);
    }
}
