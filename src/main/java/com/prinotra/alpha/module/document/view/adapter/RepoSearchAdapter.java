/*
 * Binds repository search results through per-row view models and opens the repository the user
 * taps. The adapter registers itself as its own item-click listener, and each tap resolves the
 * item at that position. A result that still needs decrypting launches the decryption screen; any
 * other result opens the repository's folder list at its root path. Each row's view model forwards
 * delete requests back to the adapter through delDocumentByParent.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileAdapterSearchResultBinding;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.document.viewmodel.RepoSearchResultItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  资料库搜索
 */
public class RepoSearchAdapter extends AlphaBaseBindingAdapter<FileAdapterSearchResultBinding, RepoSearchModel, RepoSearchResultItemVM>
        implements OnItemClickListener<FileAdapterSearchResultBinding, RepoSearchModel, RepoSearchResultItemVM> {
    //当前页面标记类型
    private int type;

    /**
     * 文档搜索
     *
     * @param type 资料类型
     */
    public RepoSearchAdapter(int type) {
        // The type is passed into every view model created in onCreateViewModel.
        this.type = type;
        this.setOnItemClickListener(this);
    }

    @Override
    public RepoSearchResultItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // The anonymous subclass connects each row to the adapter: a delete raised in a row's view
        // model ends up in delDocumentByParent.
        return new RepoSearchResultItemVM(parent.getContext(), type) {
            @Override
            public void delDocument(RepoSearchModel entity) {
                RepoSearchAdapter.this.delDocumentByParent(entity);
            }
        };
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<FileAdapterSearchResultBinding, RepoSearchModel, RepoSearchResultItemVM> adapter, PrinoTraBindingViewHolder<FileAdapterSearchResultBinding, RepoSearchModel, RepoSearchResultItemVM> viewHolder, View view, int position) {
        RepoSearchModel repoSearchModel = getItem(position);
        // A position with no item, a missing view holder or item view, or a row with no context
        // ends the click without any navigation.
        if (repoSearchModel == null) return;
        if (viewHolder != null && viewHolder.itemView != null) {
            if (viewHolder.itemView.getContext() != null) {
                // A result that still needs decryption goes to the decode screen and returns
                // before the folder list is reached.
                if (repoSearchModel.isNeedDecrypt()) {
                    launchDecodeDBActivity(viewHolder.itemView.getContext(), repoSearchModel);
                    return;
                }
                // Opens the folder list at the root path "/". The numeric repository type and the
                // raw permission are both converted through SFileConfig before launch.
                FolderListActivity.launch(viewHolder.itemView.getContext(),
                        SFileConfig.convert2RepoType(repoSearchModel._repoTypeInt),
                        SFileConfig.convert2filePermission(repoSearchModel.permission),
                        repoSearchModel.repo_id,
                        repoSearchModel.name,
                        "/",
                        repoSearchModel.encrypted,
                        repoSearchModel.hasUDPermission,
                        repoSearchModel.status,
                        repoSearchModel.folder_id);
            }
        }
    }

    /**
     * 跳转到解密页面
     */
    private void launchDecodeDBActivity(Context context, RepoSearchModel model) {
        // The decode screen takes a RepoEntity, so the needed fields are copied from the search
        // result. The permission goes through the same conversion as for the folder list, so both
        // screens receive it in the same form.
        RepoEntity repoEntity = new RepoEntity();
        repoEntity.permission = SFileConfig.convert2filePermission(model.permission);
        repoEntity.repo_id = model.repo_id;
        repoEntity.repo_name = model.name;
        repoEntity.encrypted = model.encrypted;
        repoEntity.mHasUDPermission = model.hasUDPermission;
        DecodeDBActivity.launchForDir(context, repoEntity, SFileConfig.convert2RepoType(model._repoTypeInt));
    }

    /**
     * 显示不支持加密资料库的提示
     */
    private void showDecryptDialog(RepoSearchModel item, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.repo_encrypted)
                .setMessage(R.string.repo_encrypted_unsupport)
                .setPositiveButton(R.string.str_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * Each row view model calls this from its delete. The body is empty here, so a delete request
     * does nothing unless a subclass overrides this method.
     */
    protected void delDocumentByParent(RepoSearchModel entity) {

    }

}
