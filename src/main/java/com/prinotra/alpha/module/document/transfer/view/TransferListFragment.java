/*
 * Shows one page of the transfer list. newInstance stores the transfer-type array in the
 * arguments, and the page's TransferListVM is built from it. doBatchOperation is how the activity
 * pushes batch mode in, and select-mode changes made in the view model are forwarded up to the
 * hosting FileTransferActivity.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.os.Bundle;

import com.prinotra.alpha.databinding.FragmentDocTransferListBinding;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

public class TransferListFragment extends AlphaBaseBindingFragment<FragmentDocTransferListBinding, TransferListVM> implements ISenceTitleStatistic {

    public static final String KEY_TRANSFER_TYPE = "transfer_type";
    private TransferListVM mTransferListVM;

    public static TransferListFragment newInstance(String[] originPlacesType) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(KEY_TRANSFER_TYPE, originPlacesType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TransferListVM onCreateViewModel() throws Exception {
        return mTransferListVM = new TransferListVM(getContext(), getTransferType()) {
            @Override
            public void toggleSelectModel(boolean inSelectModel) {
                // The change is forwarded only when the host is a FileTransferActivity that is not
                // finishing. In any other case it is dropped.
                if (getActivity() instanceof FileTransferActivity &&
                        !getActivity().isFinishing()) {
                    ((FileTransferActivity) getActivity()).toggleSelectModel(inSelectModel);
                }
            }
        };
    }

    private String[] getTransferType() {
        // The arguments are expected to be set by newInstance. A fragment created any other way
        // has no arguments to read.
        return getArguments().getStringArray(KEY_TRANSFER_TYPE);
    }

    //    批量操作
    public void doBatchOperation(boolean inBatchOperation) {
        // This needs onCreateViewModel to have run first, because until then mTransferListVM is
        // null.
        mTransferListVM.setSelectModel(inBatchOperation);
    }

    @Override
    public String getSensorTitle() {
        return "传输内容页面";
    }
}
