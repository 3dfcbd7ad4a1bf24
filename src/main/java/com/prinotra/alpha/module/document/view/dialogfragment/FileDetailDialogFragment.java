/*
 * File details dialog built on the base dialog. show packs the file and its permissions into
 * arguments. The header shows the name, icon, size and parent path, and the two tabs hold version
 * history and share links. Clicking the title, icon, size or download label opens the download
 * screen. Other clicks go to the base class, which closes the dialog on the title action.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.module.document.view.fragment.FileChangeHistoryFragment;
import com.prinotra.alpha.module.document.view.fragment.FileLinkFragment;
import com.prinotra.alpha.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件详情：历史版本、分享链接
 */
public class FileDetailDialogFragment extends FileDetailsBaseDialogFragment {
    /**
     * Argument key for the serialised file, read back by getSeaFile.
     */
    private static final String KEY_SEA_FILE = "seaFile";

    public static void show(int repoType, ISeaFile seaFile, int tab, FragmentManager fragmentManager,
                            String permission, boolean hasUDPermission, String fileId) {
        // A null file or manager aborts, so a dialog shown through this method always has the file
        // argument.
        if (seaFile == null || fragmentManager == null) return;
        FileDetailDialogFragment fragment = new FileDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_REPO_TYPE, repoType);
        args.putSerializable(KEY_SEA_FILE, seaFile);
        args.putString(KEY_REPO_ID, seaFile.getSeaFileRepoId());
        // The base class uses this to pick the starting page. 0 or an out-of-range value leaves
        // the first page selected.
        args.putInt(KEY_TAB, tab);
        // Only the value "rw" makes hasRW true, and that value is passed to the history tab.
        args.putString(KEY_PERMISSION, permission);
        args.putBoolean(KEY_UD_PERMISSION, hasUDPermission);
        args.putString(KEY_FILE_ID, fileId);
        fragment.setArguments(args);
        showDialog(fragment, fragmentManager);
    }

    private ISeaFile getSeaFile() {
        return (ISeaFile) getArguments().getSerializable(KEY_SEA_FILE);
    }

    @Override
    protected List<String> getTabTitles() {
        // Titles must match getTabFragments in order and count: versions first, then share link.
        return Arrays.asList(getString(R.string.sfile_tab_versions), getString(R.string.sfile_tab_share_link));
    }

    @Override
    protected List<Fragment> getTabFragments() {
        ISeaFile seaFile = getSeaFile();
        List<Fragment> fragments = new ArrayList<>();
        // hasRW is false for anything but "rw", e.g. "r" gives false.
        fragments.add(FileChangeHistoryFragment.newInstance(seaFile.getSeaFileRepoId(), seaFile.getSeaFileFullPath(), hasRW()));
        fragments.add(FileLinkFragment.newInstance(seaFile.getSeaFileRepoId(), seaFile.getSeaFileFullPath()));
        return fragments;
    }

    @Override
    protected void initHeader() {
        ISeaFile seaFile = getSeaFile();
        String name = FileUtils.getFileName(seaFile.getSeaFileFullPath());
        titleContent.setText(R.string.sfile_file_details);
        fileTitleTv.setText(name);
        fileTypeIv.setImageResource(FileUtils.getSFileIcon(name));
        fileSizeTv.setText(FileUtils.bFormat(seaFile.getSeaFileSize()));
        fileVersionTv.setText(R.string.sfile_file_download);
        fileCreateInfoTv.setText(seaFile.getParentPath());
        fileUpdateInfoTv.setText("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.file_title_tv || id == R.id.file_version_tv || id == R.id.file_type_iv || id == R.id.file_size_tv) {
            // These header views all open the download screen for this same file.
            FileDownloadActivity.launch(getContext(), getSeaFile(), false, 2);
        } else {
            super.onClick(v);
        }
    }
}
