/*
 * Renames one file or folder on the server through the shared edit screen. The entity, repository
 * id, parent path and file id travel in the intent. The overrides pick a folder or file title and
 * icon from the entity and start from its current name, and onSubmit sends a folder or file rename
 * for the entity's current path. Success returns the new name to the caller as RESULT_OK and
 * closes; failure keeps the screen open with the message.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.request.FileRename;
import com.prinotra.alpha.module.document.model.request.FolderRename;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件/文件夹重命名
 */
public class FolderRenameActivity extends SFileEditBaseActivity {
    private static final String KEY_ENTITY = "key_folder_document";
    private static final String KEY_REPO_ID = "seaFileRepoId";
    private static final String KEY_DIR_PATH = "seaFileDirPath";
    private static final String KEY_FILE_ID = "fileId";

    /**
     * Both launchers return silently for a null context or entity; launchForResult takes the file
     * id from the entity itself, while launch takes it from the caller.
     */
    public static void launch(Context context, FolderDocumentEntity entity, String repoId, String dirPath, String fileId) {
        if (context == null || entity == null) return;
        context.startActivity(getIntent(context, entity, repoId, dirPath, fileId));
    }

    public static void launchForResult(Activity activity, FolderDocumentEntity entity, String repoId, String dirPath, int requestCode) {
        if (activity == null || entity == null) return;
        activity.startActivityForResult(getIntent(activity, entity, repoId, dirPath, entity.id), requestCode);
    }

    /**
     * A static overload with different parameters, so the instance calls to getIntent() elsewhere
     * still reach the activity's own intent. The entity is stored as a Serializable extra and read
     * back by getEntity.
     */
    private static Intent getIntent(Context context, FolderDocumentEntity entity, String repoId, String dirPath, String fileId) {
        Intent intent = new Intent(context, FolderRenameActivity.class);
        intent.putExtra(KEY_ENTITY, entity);
        intent.putExtra(KEY_REPO_ID, repoId);
        intent.putExtra(KEY_DIR_PATH, dirPath);
        intent.putExtra(KEY_FILE_ID, fileId);
        return intent;
    }

    /**
     * Returns null when no entity extra is present, which the title, icon, text and submit
     * overrides check before use.
     */
    private FolderDocumentEntity getEntity() {
        return (FolderDocumentEntity) getIntent().getSerializableExtra(KEY_ENTITY);
    }

    /**
     * A missing path means the root, and a trailing slash is ensured, e.g. "/docs" becomes
     * "/docs/".
     */
    private String getDirPath() {
        String dir = getIntent().getStringExtra(KEY_DIR_PATH);
        if (dir == null) dir = "/";
        return dir.endsWith("/") ? dir : dir + "/";
    }

    @Override
    protected String getTitleName() {
        return getString(getEntity() != null && getEntity().isDir() ? R.string.sfile_folder_rename : R.string.sfile_file_rename);
    }

    @Override
    protected int getInputTypeIcon() {
        return getEntity() != null && getEntity().isDir() ? R.mipmap.folder : getSFileTypeIcon();
    }

    /**
     * The icon is chosen by FileUtils from the entity's name; getInputTypeIcon calls this for
     * entries that are not folders.
     */
    private int getSFileTypeIcon() {
        return com.prinotra.alpha.utils.FileUtils.getSFileIcon(getEntity().name);
    }

    @Override
    protected String getInputText() {
        return getEntity() != null ? getEntity().name : null;
    }

    @Override
    protected void onSubmit(final String name) {
        FolderDocumentEntity entity = getEntity();
        if (entity == null) return;
        String repoId = getIntent().getStringExtra(KEY_REPO_ID);
        String fileId = getIntent().getStringExtra(KEY_FILE_ID);
        // The path names the entry's current location using its old name, e.g. "/docs/" and
        // "a.txt" give "/docs/a.txt"; the new name is sent separately in the request.
        String path = getDirPath() + entity.name;
        Observable<String> observable;
        if (entity.isDir()) {
            observable = sendObservable(getSFileApi().folderRename(new FolderRename(repoId, path, "rename", name, fileId)));
        } else {
            observable = sendObservable(getSFileApi().fileRename(new FileRename(repoId, path, "rename", name, fileId)));
        }
        showPrinoTraLoadingDialog(null);
        observable.compose(this.<String>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        Intent data = new Intent();
                        // Only the new name is returned, under "param_rename"; FolderListActivity
                        // reloads the folder on any RESULT_OK from this screen.
                        data.putExtra("param_rename", name);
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
