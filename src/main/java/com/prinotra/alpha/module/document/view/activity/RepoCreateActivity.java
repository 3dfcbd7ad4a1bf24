/*
 * Creates a new library from a name typed on the shared edit screen. The base class supplies the
 * title, the folder icon and an empty starting input, and onSubmit posts the name to the API and
 * closes the screen once that succeeds.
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
 * 新建资料库
 */
public class RepoCreateActivity extends SFileEditBaseActivity {

    /**
     * A null context makes this return without doing anything. No extras are needed because the
     * input starts empty.
     */
    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, RepoCreateActivity.class));
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.repo_create);
    }

    @Override
    protected int getInputTypeIcon() {
        return R.mipmap.folder;
    }

    @Override
    protected String getInputText() {
        // Null leaves the input empty, because the base class skips setText when this value is
        // empty.
        return null;
    }

    @Override
    protected void onSubmit(String name) {
        showPrinoTraLoadingDialog(null);
        // The request runs on an io thread and its result is delivered on the main thread.
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        sendObservable(getSFileApi().repoCreate(name))
                .compose(this.<RepoEntity>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RepoEntity>() {
                    @Override
                    public void accept(RepoEntity repoEntity) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen stays open with the typed name still in place, so
                        // the user can submit again.
                        dismissPrinoTraLoadingDialogWithFail(throwable.getMessage());
                    }
                });
    }
}
