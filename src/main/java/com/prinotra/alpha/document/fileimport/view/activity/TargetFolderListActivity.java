/*
 * Shows the folders of a repository as a destination for imported files. onCreateViewModel builds
 * a TargetFolderListVM from the injected folder and file list and forwards its navigation
 * callbacks to the base activity. When the create-folder screen returns a name, a child
 * FolderEntity is derived from the current one and the folder-list route is opened for it. The
 * file list is left in DataHolder under the key that onCreateViewModel reads back when no list was
 * injected.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.databinding.ActivityTargetFolderListBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetFolderListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.DataHolder;

import java.util.List;

public class TargetFolderListActivity extends FileImportBaseActivity<ActivityTargetFolderListBinding, TargetFolderListVM> implements ISenceTitleStatistic {

    /**
     * Package-private so the injector in this package can assign them; they stay null when the
     * Intent carried nothing or no SerializationService exists.
     */
    FolderEntity mFolderEntity;
    List<FileImportEntity> batchOperationEntities;

    @Override
    public TargetFolderListVM onCreateViewModel() throws Exception {
        if (mFolderEntity == null) {
            mFolderEntity = new FolderEntity();
        }
        if (batchOperationEntities == null) {
            // Reads the list that onActivityResult stores under this same key before it opens a
            // child folder.
            batchOperationEntities = (List<FileImportEntity>) DataHolder.getInstance().getData("param_batchOperationEntities");
        }
        return new TargetFolderListVM(getContext(), mFolderEntity, batchOperationEntities) {
            @Override
            public void back2ImportActivity() {
                TargetFolderListActivity.this.back2ImportActivity();
            }

            @Override
            public void finishAllPage() {
                TargetFolderListActivity.this.finishAllActivity();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the create-folder request is handled, and the result code is not checked; a null
        // Intent or an empty name leaves the page unchanged.
        if (requestCode == DocConfig.PARAM_CREATE_FOLDER_REQUEST_CODE && data != null) {
            String createFolderName = data.getStringExtra("param_create_folder_name");
            if (TextUtils.isEmpty(createFolderName)) {
                return;
            }
            FolderEntity folderEntity = new FolderEntity();
            folderEntity.repoId = mFolderEntity.repoId;
            folderEntity.repoType = mFolderEntity.repoType;
            // The child path appends the name and a slash, e.g. parent "/docs/" plus "Plans" gives
            // "/docs/Plans/"; repo, type and permission are inherited from the parent.
            folderEntity.fullPath = mFolderEntity.fullPath + createFolderName + "/";
            folderEntity.type = mFolderEntity.type;
            folderEntity.permission = mFolderEntity.permission;
            folderEntity.folderName = createFolderName;
            String folderId = data.getStringExtra("param_create_folder_id");
            // Both id fields are set only when an id came back; otherwise they keep FolderEntity's
            // defaults.
            if (!TextUtils.isEmpty(folderId)) {
                folderEntity.folder_id = folderId;
                folderEntity.id = folderId;
            }
            // Stored here because the route below carries only the folder entity.
            DataHolder.getInstance().setData("param_batchOperationEntities", batchOperationEntities);
            // withObject turns the entity into a string extra through SerializationService,
            // matching how the injector parses param_folder_entity.
            ARouter.getInstance().build("/docment/folderList")
                    .withObject("param_folder_entity", folderEntity)
                    .navigation(getContext());
        }
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
