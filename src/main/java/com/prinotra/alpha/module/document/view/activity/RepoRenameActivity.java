/*
 * Renames an existing library using the shared edit screen. The RepoEntity travels in the launch
 * intent as a Serializable extra, and its current name pre-fills the input. onSubmit sends the
 * library id with the new name and finishes the screen on success.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.RepoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 资料库重命名
 */
public class RepoRenameActivity extends SFileEditBaseActivity {
    /**
     * Intent extra key written by launch and read back by getRepo.
     */
    private static final String KEY_REPO = "key_repo";

    public static void launch(Context context, RepoEntity repoEntity) {
        // A null context or entity aborts the launch, so a screen started through this method
        // always carries the extra.
        if (context == null || repoEntity == null) return;
        Intent intent = new Intent(context, RepoRenameActivity.class);
        intent.putExtra(KEY_REPO, repoEntity);
        context.startActivity(intent);
    }

    /**
     * Deserialises the extra again on every call. It returns null if the activity was started
     * without the extra.
     */
    private RepoEntity getRepo() {
        return (RepoEntity) getIntent().getSerializableExtra(KEY_REPO);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.repo_rename);
    }

    @Override
    protected int getInputTypeIcon() {
        return R.mipmap.folder;
    }

    @Override
    protected String getInputText() {
        // Pre-fills the input with the current name. Null leaves the input empty.
        return getRepo() != null ? getRepo().repo_name : null;
    }

    @Override
    protected void onSubmit(String name) {
        RepoEntity repo = getRepo();
        // Without the library there is no id to send, so the submission is dropped silently and no
        // loading dialog appears.
        if (repo == null) return;
        showPrinoTraLoadingDialog(null);
        // The String result is ignored. Only success matters here: it dismisses the dialog and
        // closes the screen.
        sendObservable(getSFileApi().repoRename(repo.repo_id, name))
                .compose(this.<String>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissPrinoTraLoadingDialog();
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
