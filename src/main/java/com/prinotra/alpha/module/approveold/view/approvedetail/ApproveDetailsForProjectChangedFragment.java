/*
 * Project-change approval detail screen built on the shared base. It adds a report to its host
 * whenever the overview list changes. onAttach keeps the host as a data-change listener when it
 * implements that interface. initView tints the list background and watches the view model's
 * adapter. On each data change it passes the adapter's current item count to the host.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveDetailsProjectChangedBinding;
import com.prinotra.alpha.interfaces.OnFragmentDataChangeListener;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveProjectChangedOverviewAdapter;
import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;

/**
 * Description   变更审批 明细
 */
public class ApproveDetailsForProjectChangedFragment
        extends ApproveDetailsBaseFragment<OldApproveFragmentApproveDetailsProjectChangedBinding, ApproveDetailsForProjectChangedVM>
        implements ISenceTitleStatistic {

    /**
     * The host, kept only if it implements the interface; otherwise it stays null and no counts
     * are reported.
     */
    OnFragmentDataChangeListener onFragmentDataChangeListener;

    public static ApproveDetailsForProjectChangedFragment newInstance(int approveType, long approveId) {
        ApproveDetailsForProjectChangedFragment listFragment = new ApproveDetailsForProjectChangedFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        args.putInt(KEY_APPROVE_TYPE, approveType);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public void onAttach(Context context) {
        // The base onAttach still runs first, so the host is also captured as a scroll listener
        // when it qualifies.
        super.onAttach(context);
        // A host of another type makes the cast throw; the exception is printed and swallowed,
        // leaving the field null.
        try {
            onFragmentDataChangeListener = (OnFragmentDataChangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApproveDetailsForProjectChangedVM onCreateViewModel() throws Exception {
        return new ApproveDetailsForProjectChangedVM(getContext(), approveType, approveId);
    }

    @CallSuper
    @Override
    public void initView(@NonNull OldApproveFragmentApproveDetailsProjectChangedBinding binding, @NonNull ApproveDetailsForProjectChangedVM viewModel) {
        super.initView(binding, viewModel);
        // The list is looked up by id in the inflated layout, and the tint is applied only if such
        // a view exists.
        View recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.alpha_background_window));
        }
        // The adapter comes from the view model's field, so the view model must have built it
        // before initView runs.
        ApproveProjectChangedOverviewAdapter approveProjectChangedAdapter = viewModel.approveProjectChangedAdapter;
        // Registered on every initView call, and the observer reports after each change the
        // adapter signals.
        approveProjectChangedAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Each report sends this fragment, 0, and the adapter's current data size; with an
                // empty list the size sent is 0.
                if (onFragmentDataChangeListener != null) {
                    onFragmentDataChangeListener.onFragmentDataChanged(ApproveDetailsForProjectChangedFragment.this,
                            0,
                            approveProjectChangedAdapter.getDataSize());
                }
            }
        });
    }

    /**
     * Null without a binding, so no scroll listener is attached.
     */
    @Nullable
    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        if (getBinding() != null) return getBinding().bottomNestedScrollView;
        return null;
    }

    @Override
    public String getSensorTitle() {
        // Statistics title from a string resource.
        return getString(R.string.sence_project_changed_detail);
    }
}
