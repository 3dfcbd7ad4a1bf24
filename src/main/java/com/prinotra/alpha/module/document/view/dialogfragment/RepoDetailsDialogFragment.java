/*
 * Shows a details dialog for a whole repo, with a trash tab and a share-link tab. show stores the
 * repo id, tab, permission flags, a decrypt flag and a folder id in the arguments before calling
 * showDialog. getTabTitles and getTabFragments return two entries in the same order. initHeader
 * sets the static parts at once, and fills the name, size and update time when the repoDetail
 * request answers.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.view.fragment.FileLinkFragment;
import com.prinotra.alpha.module.document.view.fragment.FileTrashListFragment;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 资料库详情：回收站、分享链接
 */
public class RepoDetailsDialogFragment extends FileDetailsBaseDialogFragment {
    private static final String KEY_NEED_DECRYPT = "needDecrypt";
    ImageView fileStarIv;

    public static void show(int repoType, String repoId, int tab, String permission, FragmentManager fragmentManager,
                            boolean hasUDPermission, boolean isNeedDecrypt, String folderId) {
        // A null manager makes show do nothing.
        if (fragmentManager == null) return;
        RepoDetailsDialogFragment fragment = new RepoDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_REPO_TYPE, repoType);
        args.putString(KEY_REPO_ID, repoId);
        args.putInt(KEY_TAB, tab);
        args.putString(KEY_PERMISSION, permission);
        args.putBoolean(KEY_UD_PERMISSION, hasUDPermission);
        args.putBoolean(KEY_NEED_DECRYPT, isNeedDecrypt);
        args.putString(KEY_FILE_ID, folderId);
        fragment.setArguments(args);
        showDialog(fragment, fragmentManager);
    }

    @Override
    protected List<String> getTabTitles() {
        // Same order as getTabFragments: trash first, then share links.
        return Arrays.asList(getString(R.string.sfile_tab_trash), getString(R.string.sfile_tab_share_link));
    }

    @Override
    protected List<Fragment> getTabFragments() {
        String repoId = getArguments().getString(KEY_REPO_ID);
        List<Fragment> fragments = new ArrayList<>();
        // The trash tab gets the hasRW result from the base class. The link tab lists links from
        // the repo root "/".
        fragments.add(FileTrashListFragment.newInstance(repoId, hasRW()));
        fragments.add(FileLinkFragment.newInstance(repoId, "/"));
        return fragments;
    }

    @Override
    protected void initHeader() {
        titleContent.setText(R.string.sfile_repo_details);
        fileTypeIv.setImageResource(R.mipmap.folder);
        // Repos show the folder icon and no star.
        fileStarIv.setVisibility(View.GONE);
        // Name, size and update time arrive asynchronously, and this method does not touch those
        // text views before the response. On error only a snackbar with the message appears, and
        // the header stays partly filled.
        sendObservable(getSFileApi().repoDetail(getArguments().getString(KEY_REPO_ID)))
                .compose(this.<RepoEntity>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RepoEntity>() {
                    @Override
                    public void accept(RepoEntity repo) throws Exception {
                        fileTitleTv.setText(repo.repo_name);
                        // Size text comes from FileUtils.bFormat; version and create info are
                        // cleared because a repo has none here.
                        fileSizeTv.setText(FileUtils.bFormat(repo.size));
                        fileVersionTv.setText("");
                        fileCreateInfoTv.setText("");
                        fileUpdateInfoTv.setText(DateUtils.getCommonDateFormat1(repo.getUpdateTime()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPrinoTraTopSnackBar(throwable.getMessage());
                    }
                });
    }
}
