/*
 * Shows the attachments of one approval inside the approval detail screen, building its view model
 * from the approval type and id in the arguments. onAttach casts the hosting context to
 * OnFragmentDataChangeListener; if the cast fails, the exception is only printed and the item
 * counts are never reported. Once the view is set up, an observer on the view model's recycler
 * adapter sends the current item count to that listener each time it updates. getNestedScrollView
 * hands the binding's scroll view to the base class.
 */
package com.prinotra.alpha.module.approveold.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentAttachmentsBinding;
import com.prinotra.alpha.interfaces.OnFragmentDataChangeListener;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsBaseFragment;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveAttachmentsVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;

/**
 * Description 审批附件
 */
public class ApproveAttachmentsFragment extends ApproveDetailsBaseFragment<OldApproveFragmentAttachmentsBinding, ApproveAttachmentsVM> implements ISenceTitleStatistic {
    int approveType;
    long approveId;

    public static ApproveAttachmentsFragment newInstance(int approveType, long approveId) {
        ApproveAttachmentsFragment fragment = new ApproveAttachmentsFragment();
        Bundle args = new Bundle();
        // These literal keys must match the ones read in onCreateViewModel.
        args.putInt("approveType", approveType);
        args.putLong("approveId", approveId);
        fragment.setArguments(args);
        return fragment;
    }

    OnFragmentDataChangeListener onFragmentDataChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves the field null, which initView's
            // observer checks for.
            onFragmentDataChangeListener = (OnFragmentDataChangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApproveAttachmentsVM onCreateViewModel() throws Exception {
        approveType = getArguments().getInt("approveType");
        approveId = getArguments().getLong("approveId");
        return new ApproveAttachmentsVM(getContext(), approveType, approveId);
    }

    @Override
    public void initView(OldApproveFragmentAttachmentsBinding binding, ApproveAttachmentsVM viewModel) {
        super.initView(binding, viewModel);
        // The observer reports this fragment, 0 and the adapter's current count; for example, 3
        // attachments produce (this, 0, 3).
        RecyclerView.Adapter recyclerAdapter = viewModel.getAlphaStateRecyclerviewVM().getRecyclerAdapter();
        recyclerAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                if (onFragmentDataChangeListener != null) {
                    onFragmentDataChangeListener.onFragmentDataChanged(ApproveAttachmentsFragment.this, 0, recyclerAdapter.getItemCount());
                }
            }
        });
    }


    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // This returns null before the binding exists, so callers in the base class must accept
        // null.
        if (getBinding() != null) {
            return getBinding().bottomNestedScrollView;
        }
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_attachments);
    }
}
