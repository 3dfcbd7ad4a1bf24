/*
 * Dialog fragment for searching members and picking them, reporting each choice to its parent
 * fragment through NaviTaskTypeListener. The listener is captured in onAttach, handed to the view
 * model in onCreateViewModel, and cleared from both in onDetach. Each text change searches by the
 * full keyword, and the keyboard search action closes the keyboard and repeats a non-empty search.
 * Tapping an unselected row marks it selected and forwards it. Hiding the fragment clears the
 * list, and showing it again reloads the list with an empty keyword.
 */
package com.prinotra.alpha.module.main.view.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemNaviMemberSelectBinding;
import com.prinotra.alpha.databinding.FragmentNaviMemberSelectBinding;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM;
import com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectViewModel;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class NaviMemberSelectFragment extends AlphaBaseBindingDialogFragment<FragmentNaviMemberSelectBinding, NaviMemberSelectViewModel> implements ISenceTitleStatistic {
    /**
     * Stays null if the parent does not implement NaviTaskTypeListener, and then item taps do
     * nothing.
     */
    private NaviTaskTypeListener taskTypeListener;
    /**
     * Holds the same instance that onCreateViewModel returns, so initView listeners and lifecycle
     * callbacks work on that one view model.
     */
    NaviMemberSelectViewModel viewModel;


    public static NaviMemberSelectFragment newInstance() {
        return new NaviMemberSelectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured at attach so it is ready when onCreateViewModel hands it to the view model.
        if (getParentFragment() instanceof NaviTaskTypeListener) {
            taskTypeListener = (NaviTaskTypeListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener both in the view model and here, so neither keeps the parent
        // fragment after detach.
        viewModel.taskTypeListener = null;
        taskTypeListener = null;
    }

    @Override
    public NaviMemberSelectViewModel onCreateViewModel() throws Exception {
        viewModel = new NaviMemberSelectViewModel(getContext());
        // Depends on onAttach having run first; if the parent is not a listener, null is passed.
        viewModel.init(taskTypeListener);
        return viewModel;
    }

    @Override
    public void initView(FragmentNaviMemberSelectBinding binding, NaviMemberSelectViewModel model) {
        super.initView(binding, model);
        SearchManageSoftKeyboardLayout keyboardLayout = binding.softKeyboardLayout;
        SearchInputLayout searchInputLayout = binding.searchInputLayout;
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Searches with the full current text on every change, so an emptied field
                // searches with "".
                viewModel.searchKeyWord(searchInputLayout.getText().toString());
            }
        });
        // Tells the keyboard layout which EditText it controls, so closeSoftKeyboardLayout below
        // acts on the search field.
        keyboardLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes search actions by returning true and lets other actions fall through
                // with false; the repeat search runs only for a non-empty stored keyword.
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
        viewModel.adapter.setOnItemClickListener(new OnItemClickListener<AdapterItemNaviMemberSelectBinding, TaskMemberEntity, NaviMemberSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemNaviMemberSelectBinding, TaskMemberEntity, NaviMemberSelectItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemNaviMemberSelectBinding, TaskMemberEntity, NaviMemberSelectItemVM> holder, View view, int position) {
                TaskMemberEntity item = viewModel.adapter.getItem(position);
                // A tap on an already selected row is ignored, so the same member is not reported
                // twice. The row is marked selected before the listener is notified.
                if (item != null
                        && taskTypeListener != null
                        && !item.isItemSelected()) {
                    viewModel.adapter.setItemSelect(true, position);
                    taskTypeListener.selectOthers(item);
                }
            }
        });
        // Initial load of the list with an empty keyword.
        viewModel.searchKeyWord("");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Skipped until the fragment reports itself initialized, so the adapter and view model are
        // in place before they are used.
        if (isFragmentInited()) {
            if (hidden) {
                // When hidden, the list is emptied; when shown again, it is reloaded with ""
                // rather than the last typed keyword.
                viewModel.adapter.clearData();
            } else {
                viewModel.searchKeyWord("");
            }
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_others);
    }
}
