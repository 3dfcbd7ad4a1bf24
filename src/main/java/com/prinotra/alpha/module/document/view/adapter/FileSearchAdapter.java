/*
 * Lists search results as data-bound rows, each with its own view model, and opens the tapped
 * result: folders in a folder list, pictures in an image viewer, other files in a preview. The
 * adapter registers itself as its own item-click listener in the constructor. The repo type held
 * by the adapter is copied into each row's view model on creation and again on every bind. Delete
 * requests from a row are routed back to deleteFileDocuments.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileAdapterSearchResultBinding;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.document.viewmodel.FileSearchResultItemVM;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;

/**
 * Description  搜索结果
 */

public class FileSearchAdapter
        extends AlphaBaseBindingAdapter<FileAdapterSearchResultBinding, SFileSearchEntity, FileSearchResultItemVM>
        implements OnItemClickListener<FileAdapterSearchResultBinding, SFileSearchEntity, FileSearchResultItemVM> {
    private int repoType;//资料库类型

    /**
     * Holds only the view model created most recently; earlier rows' view models are not kept
     * here.
     */
    private FileSearchResultItemVM mFileSearchResultItemVM;

    /**
     * 设置repo 类型
     *
     * @param repoType
     */
    public void setRepoType(int repoType) {
        this.repoType = repoType;
        // Only the latest view model is updated at once; other rows pick up the new type on their
        // next bind through onBindHolder.
        if (mFileSearchResultItemVM != null) {
            mFileSearchResultItemVM.setRepoType(repoType);
        }
    }

    /**
     * Forwards to a static setter on FileSearchResultItemVM, so it acts on that class rather than
     * on this adapter's rows.
     */
    public static void setmOfficeAdminAccount(String mOfficeAdminAccount) {
        FileSearchResultItemVM.setmOfficeAdminAccount(mOfficeAdminAccount);
    }

    /**
     * 设置repo 类型
     *
     * @param repoType
     */
    public FileSearchAdapter(int repoType) {
        this.repoType = repoType;
        if (mFileSearchResultItemVM != null) {
            mFileSearchResultItemVM.setRepoType(repoType);
        }
        setOnItemClickListener(this);
    }

    @Override
    public FileSearchResultItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // Each row gets an anonymous subclass whose delete callback calls back into this adapter.
        mFileSearchResultItemVM = new FileSearchResultItemVM(parent.getContext(), repoType) {
            @Override
            public void deleteFileDocument(SFileSearchEntity entity) {
                FileSearchAdapter.this.deleteFileDocuments(entity);
            }
        };
        return mFileSearchResultItemVM;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<FileAdapterSearchResultBinding, SFileSearchEntity, FileSearchResultItemVM> holder, SFileSearchEntity entity, int position) {
        // Each row's view model keeps its own type, so a row made before setRepoType takes the
        // adapter's current type here.
        holder.getViewModel().setRepoType(repoType);
        super.onBindHolder(holder, entity, position);
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<FileAdapterSearchResultBinding, SFileSearchEntity, FileSearchResultItemVM> adapter, PrinoTraBindingViewHolder<FileAdapterSearchResultBinding, SFileSearchEntity, FileSearchResultItemVM> holder, View v, int position) {
        SFileSearchEntity item = getItem(position);
        // Returns quietly when the position has no item or when the holder, its view or the
        // context is missing.
        if (item == null) return;
        if (holder == null) return;
        if (holder.itemView == null) return;
        if (holder.itemView.getContext() == null) return;
        Context context = holder.itemView.getContext();
        // Folders open in FolderListActivity using the item's own _repoTypeInt; files are first
        // offered to jumpImagePage with a copy of the adapter's data, and only when it returns
        // false go to FilePreviewActivity using the adapter's repoType, passing 12 when that type
        // is 5 and 2 otherwise.
        if (item.is_dir) {
            FolderListActivity.launch(
                    context,
                    SFileConfig.convert2RepoType(item._repoTypeInt),
                    SFileConfig.convert2filePermission(item.permission),
                    item.repo_id,
                    item.name,
                    item.fullpath,
                    false, item.hasUDPermission, item.status, item.file_id, true);
        } else {
            //图片可以进行图片查看,进行页面跳转
            if (!SFileManager.jumpImagePage(context, new ArrayList<>(adapter.getData()), item)) {
                //文档 查看文档详情|| 预览
                FilePreviewActivity.launchPreviewFallDownload(
                        context,
                        item, repoType != 5 ? 2 : 12,
                        false);
            }
        }
    }

    //启动db
    private void launchDecodeDBActivityForDir(Context context, SFileSearchEntity entity) {
        // Builds a RepoEntity from the search entry, using the entry's name as the repo name, and
        // opens DecodeDBActivity with the repo type converted from _repoTypeInt.
        RepoEntity repoEntity = new RepoEntity();
        repoEntity.permission = SFileConfig.convert2filePermission(entity.permission);
        repoEntity.repo_id = entity.repo_id;
        repoEntity.repo_name = entity.name;
        repoEntity.encrypted = entity.repo_encrypted;
        repoEntity.mHasUDPermission = entity.hasUDPermission;

        DecodeDBActivity.launchForDir(
                context,
                repoEntity,
                SFileConfig.convert2RepoType(entity._repoTypeInt));
    }


    /**
     * 删除文件夹 或者 文档
     */
    public void deleteFileDocuments(SFileSearchEntity entity) {

    }

}
