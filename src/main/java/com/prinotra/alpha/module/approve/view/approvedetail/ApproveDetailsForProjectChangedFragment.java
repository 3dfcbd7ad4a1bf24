/*
 * Shows the approval detail screen for project change approvals and reports the size of its
 * overview list to the host. onAttach keeps the host context as an OnFragmentDataChangeListener
 * when it implements that interface. initView then tints the recyclerView background and registers
 * an observer on the view model's adapter, which forwards the adapter's data size each time
 * updateUI runs. The other overrides supply the bottom scroll view and the statistics title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectChangedBinding;
import com.prinotra.alpha.interfaces.OnFragmentDataChangeListener;
import com.prinotra.alpha.module.approve.view.adapter.ApproveProjectChangedOverviewAdapter;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectChangedVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;

public class ApproveDetailsForProjectChangedFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsProjectChangedBinding, ApproveDetailsForProjectChangedVM> implements ISenceTitleStatistic {

    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys.
     */
    public static ApproveDetailsForProjectChangedFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForProjectChangedFragment fragment = new ApproveDetailsForProjectChangedFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null when the host context does not implement the interface, and then every
     * data-change report is skipped.
     */
    OnFragmentDataChangeListener onFragmentDataChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast only prints the stack trace, so attaching to any host still succeeds.
        try {
            onFragmentDataChangeListener = (OnFragmentDataChangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApproveDetailsForProjectChangedVM onCreateViewModel() throws Exception {
        return new ApproveDetailsForProjectChangedVM(getContext(), approveType, approveId, this);
    }

    @Override
    public void initView(ApproveFragmentApproveDetailsProjectChangedBinding binding, ApproveDetailsForProjectChangedVM approveDetailsForProjectChangedVM) {
        super.initView(binding, approveDetailsForProjectChangedVM);

        // Looked up by id from the root and null-checked. When no such view exists, the background
        // is left unchanged.
        View recycleView = binding.getRoot().findViewById(R.id.recyclerView);
        if (recycleView != null) {
            recycleView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.alpha_background_window));
        }

        ApproveProjectChangedOverviewAdapter approveProjectChangedAdapter = approveDetailsForProjectChangedVM.approveProjectChangedAdapter;
        // updateUI passes this fragment, 0 and the adapter's current getDataSize() to the
        // listener, so an empty list reports 0 items.
        approveProjectChangedAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                if (onFragmentDataChangeListener != null) {
                    onFragmentDataChangeListener.onFragmentDataChanged(ApproveDetailsForProjectChangedFragment.this, 0, approveProjectChangedAdapter.getDataSize());
                }
            }
        });
    }


    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no view binding exists.
        if (getBinding() != null) {
            return getBinding().bottomNestedScrollView;
        }
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_project_changed_detail);
    }
}
