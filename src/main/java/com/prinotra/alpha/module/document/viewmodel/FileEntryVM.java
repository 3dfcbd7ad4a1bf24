/*
 * Drives the documents entry page. It sets the page title and decides whether the transfer button
 * shows. It lights a transfer badge while any upload or download is counted. It routes clicks to
 * the search, repository and transfer list screens. The progress listener registered in the
 * constructor is kept in a field, so the same instance can be removed on destroy.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.view.FileTransferActivity;
import com.prinotra.alpha.module.document.view.activity.FileSearchEntryActivity;
import com.prinotra.alpha.module.document.view.activity.WarehouseActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

public class FileEntryVM extends DocumentRepository implements AlphaTitleVMProvider {

    public ObservableBoolean transferNotify = new ObservableBoolean();
    public ObservableBoolean transferBtnIsShow = new ObservableBoolean(true);
    public boolean isPlatform;

    private IAlphaTitleVM titleVM = new AlphaTitleVM();
    private TransferManager.ProgressListener progressListener;

    public FileEntryVM(Context context) {
        super(context);
        titleVM.setAlphaPageTitle(getString(R.string.project_tab_document)).setAlphaShowPageTitleAction(true);

        isPlatform = LoginInfoUtils.isPlatformType();
        // The is_new_version cache flag defaults to true, so the transfer button shows unless the
        // flag was stored as false.
        boolean isNewVersion = CacheUtils.getCache(context).getBooleanData("is_new_version", true);
        transferBtnIsShow.set(isNewVersion);

        TransferManager.getInstance().registProgressListener(progressListener = new TransferManager.ProgressListener() {
            @Override
            public void onProgress(TransferInfo transferInfo) {

            }

            @Override
            public void currentTaskCount(int uploadCount, int downloadCount) {
                // Example: 0 uploads and 2 downloads sum to 2, which turns the badge on. It goes
                // off only when both counts are 0.
                transferNotify.set(uploadCount + downloadCount > 0);
            }
        });
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        // Removes the exact instance registered in the constructor, so task counts stop reaching
        // this view model after destroy.
        TransferManager.getInstance().removeProgressListener(progressListener);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return titleVM;
    }

    public void onTransferClick(View view) {
        // Uses the same transfer list launch as onClickTransferList.
        onClickTransferList(view);
    }


    public void onSearchClick(View view) {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_search, R.string.sence_doc_desc_all_place);
        // The click is tracked before the search screen opens. -1 and an empty string are passed
        // as they stand, along with the documents tab title.
        FileSearchEntryActivity.launchRepo(getContext(), view, -1, "", getString(R.string.project_tab_document));
    }

    public void onClickRepoMine(View view) {
        // Each repository handler passes a fixed index from 0 to 3 to WarehouseActivity.
        WarehouseActivity.launch(getContext(), 0);
    }

    public void onClickRepoShare(View view) {
        WarehouseActivity.launch(getContext(), 1);
    }

    public void onClickRepoLawfirm(View view) {
        WarehouseActivity.launch(getContext(), 2);
    }

    public void onClickRepoProjects(View view) {
        WarehouseActivity.launch(getContext(), 3);
    }

    public void onClickTransferList(View view) {
        FileTransferActivity.launch(getContext());
    }
}
