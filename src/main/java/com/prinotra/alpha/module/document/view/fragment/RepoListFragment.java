/*
 * Shows one tab of the repository list by giving the screen to a WarehouseVM. That view model is
 * created with the tab's repo type and the child fragment manager. The fragment keeps it in a
 * field so that dialog-dismiss callbacks it receives are passed on to it.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.os.Bundle;

import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.databinding.FileActivityWarehouseBinding;
import com.prinotra.alpha.interfaces.OnDialogFragmentDismissListener;
import com.prinotra.alpha.module.document.viewmodel.WarehouseVM;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * 资料库列表(资料库首页的一个tab)，repoType: 0 我的 1 共享 2 律所 3 项目
 */
public class RepoListFragment extends AlphaBaseBindingFragment<FileActivityWarehouseBinding, WarehouseVM> implements OnDialogFragmentDismissListener {
    private static final String KEY_REPO_TYPE = "repo_type";

    public static RepoListFragment newInstance(int repoType) {
        RepoListFragment fragment = new RepoListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_REPO_TYPE, repoType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned inside onCreateViewModel and null before then, which is why the dismiss callback
     * checks it.
     */
    private WarehouseVM warehouseVM;

    @Override
    public void onDialogFragmentDismiss(BaseDialogFragment dialogFragment) {
        if (warehouseVM != null) warehouseVM.onDialogDismiss();
    }

    @Override
    public WarehouseVM onCreateViewModel() throws Exception {
        // Missing arguments fall back to repo type 0. Assigning and returning in one expression
        // makes the field and the returned view model the same object.
        return warehouseVM = new WarehouseVM(getContext(), getArguments() != null ? getArguments().getInt(KEY_REPO_TYPE) : 0, getChildFragmentManager());
    }
}
