/*
 * Shows a dialog pinned to the bottom of the screen for choosing a new project type from a list
 * handed in at creation. The list goes through the fragment arguments into NewProjectTypeVM, which
 * is built in onCreateViewModel. onViewCreated then asks the view model to load its data. The
 * keyboard's search action passes the trimmed query text to the view model's searchData.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.DialogFragmentNewProjectTypeBinding;
import com.prinotra.alpha.module.project.model.ProjectTypeNewModel;
import com.prinotra.alpha.module.project.viewmodel.NewProjectTypeVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.io.Serializable;
import java.util.List;

public class NewProjectTypeDialogFragment extends AlphaBaseBindingDialogFragment<DialogFragmentNewProjectTypeBinding, NewProjectTypeVM> implements ISenceTitleStatistic {
    private static final String KEY_ALL_TYPES = "key_all_types";

    /**
     * Consumes only the search action, by returning true; every other editor action returns false
     * so the input field handles it as usual.
     */
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (SystemUtils.isSearchClick(actionId, event)) {
                DialogFragmentNewProjectTypeBinding binding = getBinding();
                // The binding is read when the event fires, not captured earlier, so an event
                // arriving after the view is gone is passed on instead of touching stale views.
                if (binding == null) return false;
                binding.softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                CharSequence text = binding.searchInputLayout.getText();
                // Blank text still consumes the key but starts no search. Other text is trimmed
                // first, so "  road " searches for "road".
                if (!TextUtils.isEmpty(text) && getViewModel() != null) {
                    getViewModel().searchData(text.toString().trim());
                }
                return true;
            }
            return false;
        }
    };

    public static NewProjectTypeDialogFragment newInstance(List<ProjectTypeNewModel> list) {
        NewProjectTypeDialogFragment fragment = new NewProjectTypeDialogFragment();
        Bundle args = new Bundle();
        // The cast means callers must pass a List that is also Serializable, such as ArrayList;
        // any other List type throws ClassCastException here.
        args.putSerializable(KEY_ALL_TYPES, (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@NonNull DialogFragmentNewProjectTypeBinding binding, @NonNull NewProjectTypeVM viewModel) {
        super.initView(binding, viewModel);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
        // Ties the keyboard watcher to the inner edit text, so the search handler's
        // closeSoftKeyboardLayout call acts on the field the user typed in.
        binding.softKeyboardSizeWatchLayout.setInputView(binding.searchInputLayout.getSearchInputEt());
        binding.searchInputLayout.setOnEditorActionListener(mActionListener);
    }

    @Override
    public NewProjectTypeVM onCreateViewModel() throws Exception {
        // Reads back the list that newInstance stored under KEY_ALL_TYPES and hands it to the view
        // model.
        List<ProjectTypeNewModel> arrayList = (List<ProjectTypeNewModel>) getArguments().getSerializable(KEY_ALL_TYPES);
        return new NewProjectTypeVM(this, arrayList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NewProjectTypeVM viewModel = getViewModel();
        if (viewModel != null) {
            // The first load starts only after the view exists and only when a view model was
            // created.
            viewModel.getData(true, false, true);
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_new_project_type_select_dialog);
    }
}
