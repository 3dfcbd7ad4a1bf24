/*
 * Collects a folder name through the shared edit screen and creates that folder on the server
 * inside the directory given at launch. launchForResult stores the repository id, parent path and
 * parent folder id in the intent; the overrides supply the title, icon and starting text, and
 * onSubmit receives the entered name. On success the name and the server-assigned id go back to
 * the caller as a RESULT_OK result and the screen closes. On failure the screen stays open with
 * the error shown.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.request.CreateFolderReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 新建文件夹，结果(param_create_folder_name/param_create_folder_id)返回给调用页
 */
// ARouter 路径 /alpha/folerCreate
public class FolderCreateActivity extends SFileEditBaseActivity {
    public static final String KEY_SEA_FILE_REPO_ID = "seaFileRepoId";
    public static final String KEY_SEA_FILE_DIR_PATH = "seaFileDirPath";
    public static final String KEY_FOLDER_ID = "FOLDER_ID";
    public static final String KEY_UD_PERMISSION = "udPermission";
    public static final String KEY_IS_FROM_IMPORT = "isFromImport";

    public static void launchForResult(Activity activity, String repoId, String dirPath, String folderId, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, FolderCreateActivity.class);
        intent.putExtra(KEY_SEA_FILE_REPO_ID, repoId);
        intent.putExtra(KEY_SEA_FILE_DIR_PATH, dirPath);
        intent.putExtra(KEY_FOLDER_ID, folderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.sfile_folder_create);
    }

    @Override
    protected int getInputTypeIcon() {
        return R.mipmap.folder;
    }

    @Override
    protected String getInputText() {
        // No starting text, since a new folder has no existing name.
        return null;
    }

    @Override
    protected void onSubmit(final String name) {
        String repoId = getIntent().getStringExtra(KEY_SEA_FILE_REPO_ID);
        String dir = getIntent().getStringExtra(KEY_SEA_FILE_DIR_PATH);
        // A missing path means the root, and a trailing slash is ensured so the full path joins
        // cleanly, e.g. "/docs" and "q1" give "/docs/q1".
        if (dir == null) dir = "/";
        if (!dir.endsWith("/")) dir = dir + "/";
        // The request carries the full new path, the "mkdir" operation, the parent folder id from
        // the launch and the bare name.
        CreateFolderReq req = new CreateFolderReq(repoId, dir + name, "mkdir", getIntent().getStringExtra(KEY_FOLDER_ID), name);
        showPrinoTraLoadingDialog(null);
        sendObservable(getSFileApi().folderCreate(req))
                .compose(this.<FolderDocumentEntity>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FolderDocumentEntity>() {
                    @Override
                    public void accept(FolderDocumentEntity entity) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        Intent data = new Intent();
                        data.putExtra("param_create_folder_name", name);
                        // The caller receives the name exactly as typed and the id taken from the
                        // created entity.
                        data.putExtra("param_create_folder_id", entity.id);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialogWithFail(throwable.getMessage());
                    }
                });
    }
}
