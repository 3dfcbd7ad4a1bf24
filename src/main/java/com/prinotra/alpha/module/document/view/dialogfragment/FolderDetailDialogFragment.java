/*
 * Shows a details dialog for one folder, with a single tab listing its share links. show packs the
 * repo, parent path, name, tab, permission and folder id into the arguments and passes the
 * fragment to showDialog. getFolderPath rebuilds the full path from those arguments, and both the
 * link tab and the header use it.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.view.fragment.FileLinkFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件夹详情：分享链接
 */
public class FolderDetailDialogFragment extends FileDetailsBaseDialogFragment {

    public static void show(int repoType, String repoId, String parentDir, String name, int tab, String permission,
                            FragmentManager fragmentManager, boolean hasUDPermission, String folderId) {
        // A null manager makes show do nothing: no fragment or arguments are built.
        if (fragmentManager == null) return;
        FolderDetailDialogFragment fragment = new FolderDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_REPO_TYPE, repoType);
        args.putString(KEY_REPO_ID, repoId);
        args.putString(KEY_DIR_PATH, parentDir);
        args.putString(KEY_NAME, name);
        args.putInt(KEY_TAB, tab);
        args.putString(KEY_PERMISSION, permission);
        args.putBoolean(KEY_UD_PERMISSION, hasUDPermission);
        args.putString(KEY_FILE_ID, folderId);
        fragment.setArguments(args);
        showDialog(fragment, fragmentManager);
    }

    private String getFolderPath() {
        // Joins parent and name with exactly one slash, and a missing parent counts as the root.
        // Parent null with name docs gives /docs, and parent /a or /a/ both give /a/docs.
        String dir = getArguments().getString(KEY_DIR_PATH);
        if (dir == null) dir = "/";
        return (dir.endsWith("/") ? dir : dir + "/") + getArguments().getString(KEY_NAME);
    }

    @Override
    protected List<String> getTabTitles() {
        // One title, matching the one fragment returned by getTabFragments.
        return Collections.singletonList(getString(R.string.sfile_tab_share_link));
    }

    @Override
    protected List<Fragment> getTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FileLinkFragment.newInstance(getArguments().getString(KEY_REPO_ID), getFolderPath()));
        return fragments;
    }

    @Override
    protected void initHeader() {
        titleContent.setText(R.string.sfile_folder_details);
        fileTitleTv.setText(getArguments().getString(KEY_NAME));
        fileTypeIv.setImageResource(R.mipmap.folder);
        fileCreateInfoTv.setText(getFolderPath());
        // Version, size and update fields get empty text; the create-info field shows the folder
        // path instead.
        fileVersionTv.setText("");
        fileSizeTv.setText("");
        fileUpdateInfoTv.setText("");
    }
}
