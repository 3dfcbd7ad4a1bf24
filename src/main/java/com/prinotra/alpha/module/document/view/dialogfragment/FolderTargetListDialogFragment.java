/*
 * Lets the user pick a destination folder, then copies or moves server files there, or queues one
 * local file for upload to it. The action type in the arguments picks the button text in
 * onViewCreated and the branch in submit. The current destination lives in dstRepoId, dstRepoName
 * and dstDirPath. showDir sets them and swaps in a FileDirListFragment, the child reports picks
 * back through onDirSelect, and goParent walks upward. submit reads that state; an empty repo id
 * means the repo list is on screen and nothing is sent.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnDialogFragmentDismissListener;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferState;
import com.prinotra.alpha.module.document.view.fragment.FileDirListFragment;
import com.prinotra.alpha.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 复制/移动/导入 的目标文件夹选择
 * actionType 0：复制,1:移动,4:导入本地文件
 */
public class FolderTargetListDialogFragment extends BaseDialogFragment implements FileDirListFragment.OnDirSelectListener {
    /**
     * Bundle keys under which newInstance stores every input; later methods read them back with
     * getArguments.
     */
    private static final String KEY_ACTION_TYPE = "actionType";
    private static final String KEY_REPO_TYPE = "repoType";
    private static final String KEY_FROM_REPO_ID = "fromRepoId";
    private static final String KEY_FROM_DIR_PATH = "fromDirPath";
    private static final String KEY_DST_REPO_ID = "dstRepoId";
    private static final String KEY_DST_DIR_PATH = "dstDirPath";
    private static final String KEY_SEA_FILES = "seaFiles";
    private static final String KEY_IMPORT_FILE_PATH = "importFilePath";

    CheckedTextView titleBack;
    TextView titleContent;
    TextView foldrGoParentTv;
    TextView foldrParentTv;
    FrameLayout mainFlContent;
    RelativeLayout dirPathTitleLayout;
    private Unbinder unbinder;
    private OnDialogFragmentDismissListener dismissListener;

    /**
     * Destination as shown on screen. An empty repo id means the repo list, and dstDirPath is then
     * null; inside a repo the path is at least "/". dstRepoName keeps the last non-empty name,
     * because goParent passes null for it.
     */
    private String dstRepoId;
    private String dstRepoName;
    private String dstDirPath;

    public static FolderTargetListDialogFragment newInstance(int actionType,
                                                             int repoType,
                                                             String fromRepoId,
                                                             String fromDirPath,
                                                             String dstRepoId,
                                                             String dstDirPath,
                                                             ArrayList<? extends ISeaFile> seaFiles) {
        // Copy/move form; the import path is stored as null.
        return newInstance(actionType, repoType, fromRepoId, fromDirPath, dstRepoId, dstDirPath, seaFiles, null);
    }

    public static FolderTargetListDialogFragment newInstance(int actionType,
                                                             int repoType,
                                                             String fromRepoId,
                                                             String fromDirPath,
                                                             String dstRepoId,
                                                             String dstDirPath,
                                                             ArrayList<? extends ISeaFile> seaFiles,
                                                             String importFilePath) {
        FolderTargetListDialogFragment fragment = new FolderTargetListDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_TYPE, actionType);
        args.putInt(KEY_REPO_TYPE, repoType);
        args.putString(KEY_FROM_REPO_ID, fromRepoId);
        args.putString(KEY_FROM_DIR_PATH, fromDirPath);
        args.putString(KEY_DST_REPO_ID, dstRepoId);
        args.putString(KEY_DST_DIR_PATH, dstDirPath);
        // Stores a fresh ArrayList, empty when null, so the bundle holds a Serializable list and
        // submit can iterate it without a null check.
        args.putSerializable(KEY_SEA_FILES, seaFiles == null ? new ArrayList<ISeaFile>() : new ArrayList<ISeaFile>(seaFiles));
        args.putString(KEY_IMPORT_FILE_PATH, importFilePath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only one listener is kept, and a second call replaces it; onDismiss calls it.
     */
    public void registerDismissListener(OnDialogFragmentDismissListener listener) {
        this.dismissListener = listener;
    }

    private int getActionType() {
        return getArguments().getInt(KEY_ACTION_TYPE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog window uses the platform light theme with no title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates this layout; ButterKnife then binds to it, and the Unbinder is
        // released in onDestroyView.
        View view = super.onCreateView(R.layout.dialog_fragment_folder_target_list, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView okTv = view.findViewById(R.id.ok_tv);
        // 0 shows copy-to and 1 move-to; any other value, import (4) among them, shows save-to.
        switch (getActionType()) {
            case 0:
                okTv.setText(R.string.sfile_target_copy_to);
                break;
            case 1:
                okTv.setText(R.string.sfile_target_move_to);
                break;
            default:
                okTv.setText(R.string.sfile_target_save_to);
                break;
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Opens inside the given repo and folder when a repo id was passed (showDir turns an empty
        // path into "/"), otherwise at the repo list.
        String repoId = getArguments().getString(KEY_DST_REPO_ID);
        if (TextUtils.isEmpty(repoId)) {
            showDir(null, null, null);
        } else {
            showDir(repoId, null, getArguments().getString(KEY_DST_DIR_PATH));
        }
    }

    /**
     * 切换到某资料库的某个文件夹；repoId 为空时显示资料库列表
     */
    private void showDir(String repoId, String repoName, String dirPath) {
        // Fields are set first because the title, path bar and child list are all built from them.
        // showDir("r1", "Lib", "") stores r1, Lib and "/". showDir(null, null, "/a") clears the id
        // and path but leaves the old name in place.
        dstRepoId = repoId;
        if (!TextUtils.isEmpty(repoName)) dstRepoName = repoName;
        // No repo gives a null path; an empty path inside a repo means the root.
        dstDirPath = TextUtils.isEmpty(repoId) ? null : (TextUtils.isEmpty(dirPath) ? "/" : dirPath);
        if (TextUtils.isEmpty(repoId)) {
            titleContent.setText(R.string.sfile_target_title_repo);
            dirPathTitleLayout.setVisibility(View.GONE);
        } else {
            // With null passed as the name, the stored name is reused; if none was ever set the
            // title is empty.
            titleContent.setText(TextUtils.isEmpty(dstRepoName) ? "" : dstRepoName);
            dirPathTitleLayout.setVisibility(View.VISIBLE);
            foldrParentTv.setText(dstDirPath);
        }
        // Each navigation replaces the child list instead of stacking it, so moving up is done by
        // goParent computing the parent path. commitAllowingStateLoss lets the swap run even after
        // state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.main_fl_content, FileDirListFragment.newInstance(repoId, dstRepoName, dstDirPath))
                .commitAllowingStateLoss();
    }

    @Override
    public void onDirSelect(String repoId, String repoName, String dirPath) {
        showDir(repoId, repoName, dirPath);
    }

    /**
     * Back arrow dismisses and the go-up text moves one level up; other ids are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.titleBack) {
            dismiss();
        } else if (v.getId() == R.id.foldr_go_parent_tv) {
            goParent();
        }
    }

    private void goParent() {
        // At the repo list there is nothing above, so nothing happens; at a repo root the next
        // step is the repo list.
        if (TextUtils.isEmpty(dstRepoId)) return;
        if (TextUtils.equals(dstDirPath, "/")) {
            showDir(null, null, null);
            return;
        }
        // A trailing slash is dropped first, so /a/b/ becomes /a/b before FileUtils takes its
        // parent. The repo id stays the same and the name stays as stored, because null is passed.
        String path = dstDirPath.endsWith("/") ? dstDirPath.substring(0, dstDirPath.length() - 1) : dstDirPath;
        showDir(dstRepoId, null, FileUtils.getFileParentDir(path));
    }

    private void submit() {
        // No repo chosen yet: a toast asks for a folder and no request is made.
        if (TextUtils.isEmpty(dstRepoId)) {
            showPrinoTraToast(getString(R.string.sfile_target_choose_dir));
            return;
        }
        // Import (type 4) queues an upload instead of calling the copy/move API.
        if (getActionType() == 4) {
            importFile();
            return;
        }
        // Type 0 sends "copy"; every other type reaching this line sends "move".
        final String operation = getActionType() == 0 ? "copy" : "move";
        @SuppressWarnings("unchecked")
        List<ISeaFile> seaFiles = (List<ISeaFile>) getArguments().getSerializable(KEY_SEA_FILES);
        showPrinoTraLoadingDialog(null);
        // concatMap sends one request at a time in list order, and toList waits for all of them,
        // so success is reported once for the batch. The first error ends the chain and goes to
        // the error consumer; requests already completed are not undone here. An empty list still
        // reaches the success consumer.
        Observable.fromIterable(seaFiles)
                .concatMap(new Function<ISeaFile, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ISeaFile seaFile) throws Exception {
                        String fullPath = seaFile.getSeaFileFullPath();
                        // /a/b/ becomes /a/b before FileUtils.getFileName takes the name; the root
                        // "/" is left alone because its length is 1.
                        if (fullPath.length() > 1 && fullPath.endsWith("/")) {
                            fullPath = fullPath.substring(0, fullPath.length() - 1);
                        }
                        // Source repo and dir come from the arguments. The destination comes from
                        // the current navigation fields, read when each item is processed.
                        return sendObservable(getSFileApi().fileCopyOrMove(operation,
                                getArguments().getString(KEY_FROM_REPO_ID),
                                getArguments().getString(KEY_FROM_DIR_PATH),
                                FileUtils.getFileName(fullPath),
                                dstRepoId,
                                dstDirPath));
                    }
                })
                .toList()
                .toObservable()
                .compose(this.<List<String>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // On success the loading dialog closes with a copy or move message, then
                        // the picker dismisses itself.
                        dismissPrinoTraLoadingDialogWithSuccess(getString(getActionType() == 0 ? R.string.sfile_file_copy : R.string.sfile_file_move));
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading dialog shows the error message and the picker
                        // stays open.
                        dismissPrinoTraLoadingDialogWithFail(throwable.getMessage());
                    }
                });
    }

    /**
     * 把本地文件加入上传队列，上传到选中的文件夹
     */
    private void importFile() {
        // A missing or empty path, or a file that does not exist, shows a toast and leaves the
        // dialog open.
        String path = getArguments().getString(KEY_IMPORT_FILE_PATH);
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) {
            showPrinoTraToast(getString(R.string.import_save_empty_desc));
            return;
        }
        // One ready-state upload entry, aimed at the chosen repo and folder, with the file's name
        // and current length in bytes.
        TransferInfo info = new TransferInfo("file_upload", dstRepoId, dstDirPath, path, file.getName(), file.length(), TransferState.STATE_READY);
        List<TransferInfo> infos = new ArrayList<>();
        infos.add(info);
        // The dialog closes right after handing the list over, without waiting for the transfer.
        TransferManager.getInstance().checkNetAndTransfer(infos, getContext());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, including the ones that follow a successful copy, move or
        // import.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDialogFragmentDismiss(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null) unbinder.unbind();
    }
}
