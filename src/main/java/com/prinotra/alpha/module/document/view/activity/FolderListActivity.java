/*
 * Browses one folder of a repository and lets users with read-write permission upload, create
 * folders, rename, copy, move and delete its entries. Location and permission data (repository id
 * and type, path, permission string, parent folder id, layout type) lives in the launch intent and
 * is read back on demand; the only mutable state is the edit-mode flag and the list of selected
 * entries. getData loads the folder into the adapter and runs again after pull-to-refresh,
 * deletions and any successful child screen. Row taps either toggle selection in edit mode, open a
 * subfolder as a new activity, or preview a file. Copy and move go through a target-folder dialog,
 * and uploads go through the transfer manager.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.view.adapter.FolderDocumentAdapter;
import com.prinotra.alpha.module.document.view.dialogfragment.FileDetailDialogFragment;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderDetailDialogFragment;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderTargetListDialogFragment;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.recyclerviewadapter.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 资料库文件夹列表：浏览、新建文件夹、上传、批量复制/移动/删除
 */
public class FolderListActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener, OnItemLongClickListener {
    /**
     * Request codes for the child screens; onActivityResult singles out only the file picker, and
     * any other RESULT_OK return reloads the folder.
     */
    private static final int CODE_CREATE_FOLDER = 10001;
    private static final int CODE_CHOOSE_FILE = 10002;
    private static final int CODE_RENAME = 10003;

    /**
     * Extra keys read by the helpers; a subfolder screen is started from a copy of this intent, so
     * every value stored under these keys is inherited one level down.
     */
    private static final String KEY_REPO_TYPE = "repoType";
    private static final String KEY_PERMISSION = "permission";
    private static final String KEY_REPO_ID = "seaFileRepoId";
    private static final String KEY_REPO_NAME = "repoName";
    private static final String KEY_DIR_PATH = "seaFileDirPath";
    private static final String KEY_ENCRYPTED = "encrypted";
    private static final String KEY_LAYOUT_TYPE = "layoutType";
    private static final String KEY_UD_PERMISSION = "udPermission";
    private static final String KEY_STATUS = "status";
    private static final String KEY_FOLDER_ID = "FOLDER_ID";

    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleAction2)
    ImageView titleAction2;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_bar_select_num_tv)
    TextView bottomBarSelectNumTv;
    @BindView(R.id.title_right_menu_layout)
    LinearLayout titleRightMenuLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.titleEditCancelView)
    CheckedTextView titleEditCancelView;
    @BindView(R.id.titleEditView)
    RelativeLayout titleEditView;
    @BindView(R.id.bottom_bar_copy_tv)
    TextView bottomBarCopyTv;
    @BindView(R.id.bottom_bar_move_tv)
    TextView bottomBarMoveTv;
    @BindView(R.id.bottom_bar_delete_tv)
    TextView bottomBarDeleteTv;
    @BindView(R.id.bottom_bar_layout)
    LinearLayout bottomBarLayout;
    @BindView(R.id.bottom_bar_all_select_cb)
    CheckBox bottomBarAllSelectCb;
    @BindView(R.id.ts_transfer_info)
    TextSwitcher mTextSwitcher;

    /**
     * Entities chosen in edit mode; it is emptied on every mode change and every successful
     * reload, so it never refers to rows from an older load.
     */
    private FolderDocumentAdapter folderDocumentAdapter;
    private final List<FolderDocumentEntity> selectedItems = new ArrayList<>();
    /**
     * True while the selection title bar and bottom bar are shown; it changes what row taps and
     * long presses do.
     */
    private boolean isEditMode;

    /**
     * The shorter overloads fill in layout type 101, no custom title and the repository name as
     * root name, then delegate to the full launch.
     */
    public static void launch(Context context, int repoType, String permission, String repoId, String repoName,
                              String dirPath, boolean encrypted, boolean hasUDPermission, String status, String folderId) {
        launch(context, repoType, permission, repoId, repoName, dirPath, encrypted, 101, hasUDPermission, null, repoName, status, folderId, false, false);
    }

    public static void launch(Context context, int repoType, String permission, String repoId, String repoName,
                              String dirPath, boolean encrypted, boolean hasUDPermission, String status, String folderId, boolean fromSearch) {
        launch(context, repoType, permission, repoId, repoName, dirPath, encrypted, 101, hasUDPermission, null, repoName, status, folderId, fromSearch, false);
    }

    public static void launch(Context context, int repoType, String permission, String repoId, String repoName,
                              String dirPath, boolean encrypted, boolean hasUDPermission, String status, String folderId,
                              boolean fromSearch, boolean isRepoRoot) {
        launch(context, repoType, permission, repoId, repoName, dirPath, encrypted, 101, hasUDPermission, null, repoName, status, folderId, fromSearch, isRepoRoot);
    }

    /**
     * @param title 标题，为空时用文件夹名/资料库名
     */
    public static void launch(Context context, int repoType, String permission, String repoId, String repoName,
                              String dirPath, boolean encrypted, int layoutType, boolean hasUDPermission, String title,
                              String rootName, String status, String folderId, boolean fromSearch, boolean isRepoRoot) {
        // Returns for a null context. A non-empty title is stored in place of the repository name
        // and so becomes the root title; an empty or null path becomes "/".
        if (context == null) return;
        Intent intent = new Intent(context, FolderListActivity.class);
        intent.putExtra(KEY_REPO_TYPE, repoType);
        intent.putExtra(KEY_PERMISSION, permission);
        intent.putExtra(KEY_REPO_ID, repoId);
        intent.putExtra(KEY_REPO_NAME, TextUtils.isEmpty(title) ? repoName : title);
        intent.putExtra(KEY_DIR_PATH, TextUtils.isEmpty(dirPath) ? "/" : dirPath);
        intent.putExtra(KEY_ENCRYPTED, encrypted);
        intent.putExtra(KEY_LAYOUT_TYPE, layoutType);
        intent.putExtra(KEY_UD_PERMISSION, hasUDPermission);
        intent.putExtra(KEY_STATUS, status);
        intent.putExtra(KEY_FOLDER_ID, folderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_list);
        // Views are bound before initView touches them, and initView creates the adapter and
        // refresh listener that getData's callbacks use, so this order is required.
        ButterKnife.bind(this);
        SFileTokenUtils.syncServerSFileToken(); //同步sfiletoken，上传要用
        initView();
        getData(true);
    }

    private String getRepoId() {
        return getIntent().getStringExtra(KEY_REPO_ID);
    }

    /**
     * Appends a trailing slash when missing, e.g. "/docs" becomes "/docs/", so callers can build
     * child paths by plain concatenation.
     */
    private String getDirPath() {
        String dir = getIntent().getStringExtra(KEY_DIR_PATH);
        return dir.endsWith("/") ? dir : dir + "/";
    }

    /**
     * Only the exact permission string "rw" counts; null or any other value means read-only, which
     * hides the add and edit title actions and leaves only details in the item menu.
     */
    private boolean hasRW() {
        return TextUtils.equals(getIntent().getStringExtra(KEY_PERMISSION), "rw");
    }

    @Override
    protected void initView() {
        super.initView();
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String dir = getDirPath();
        // At the root the repository name or launch title is shown; otherwise File.getName ignores
        // the trailing slash and yields the last segment, e.g. "/docs/reports/" gives "reports".
        String title = TextUtils.equals(dir, "/") ? getIntent().getStringExtra(KEY_REPO_NAME) : new File(dir).getName();
        titleContent.setText(title);
        titleAction.setImageResource(R.mipmap.header_icon_add);
        titleAction.setVisibility(hasRW() ? View.VISIBLE : View.GONE);
        titleAction2.setVisibility(hasRW() ? View.VISIBLE : View.GONE);
        // Layout type 101, which is also the default, gives a single-column list; any other value
        // gives a four-column grid.
        int layoutType = getIntent().getIntExtra(KEY_LAYOUT_TYPE, 101);
        folderDocumentAdapter = new FolderDocumentAdapter(layoutType, false, new ArrayList<FolderDocumentEntity>());
        recyclerView.setLayoutManager(layoutType == 101 ? new LinearLayoutManager(this) : new GridLayoutManager(this, 4));
        recyclerView.setAdapter(folderDocumentAdapter);
        folderDocumentAdapter.setOnItemClickListener(this);
        folderDocumentAdapter.setOnItemChildClickListener(this);
        folderDocumentAdapter.setOnItemLongClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        alphaStateLayout.setEmptyText(R.string.sfile_folder_empty);
        // Starting in non-edit mode hides the selection bars and installs the select-all handler.
        setEditMode(false);
    }

    /**
     * Loads the entries of the current path on the IO scheduler, handles them on the main thread,
     * and ties the subscription to the activity lifecycle.
     */
    protected void getData(boolean isRefresh) {
        sendObservable(getSFileApi().folderDocumentQuery(getRepoId(), getDirPath()))
                .compose(this.<List<FolderDocumentEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FolderDocumentEntity>>() {
                    @Override
                    public void accept(List<FolderDocumentEntity> list) throws Exception {
                        refreshLayout.finishRefresh();
                        // Entries lacking a repository id or parent directory get this folder's
                        // values, so later actions on an entry know where it lives.
                        for (FolderDocumentEntity item : list) {
                            if (TextUtils.isEmpty(item.repoId)) item.repoId = getRepoId();
                            if (TextUtils.isEmpty(item.parent_dir)) item.parent_dir = getDirPath();
                        }
                        // The selection is dropped before rebinding because its entities belong to
                        // the previous load; updateSelectState then resets the counter and the
                        // bottom buttons.
                        selectedItems.clear();
                        folderDocumentAdapter.bindData(true, list);
                        alphaStateLayout.setViewState(list.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                        updateSelectState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load ends the refresh gesture as failed and shows the
                        // throwable's message in the error view; the adapter and selection are not
                        // touched.
                        refreshLayout.finishRefresh(false);
                        alphaStateLayout.setErrorText(throwable.getMessage());
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * Clears the selection both on entering and on leaving edit mode, so each edit session starts
     * with nothing chosen.
     */
    private void setEditMode(boolean edit) {
        isEditMode = edit;
        selectedItems.clear();
        titleEditView.setVisibility(edit ? View.VISIBLE : View.GONE);
        bottomBarLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Select-all rebuilds the selection from scratch: when checked it adds every adapter row,
        // when unchecked it leaves the selection empty. The listener is installed again on every
        // mode change.
        bottomBarAllSelectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItems.clear();
                if (bottomBarAllSelectCb.isChecked()) selectedItems.addAll(folderDocumentAdapter.getData());
                updateSelectState();
            }
        });
        updateSelectState();
    }

    /**
     * Derives all selection UI from selectedItems: the count text, the select-all box (checked
     * only when at least one entry is selected and every row is, e.g. 3 of 3 but not 0 of 0), and
     * the copy, move and delete buttons, which are enabled only for a non-empty selection.
     */
    private void updateSelectState() {
        bottomBarSelectNumTv.setText(getString(R.string.sfile_selected_num_format, selectedItems.size()));
        bottomBarAllSelectCb.setChecked(!selectedItems.isEmpty() && selectedItems.size() == folderDocumentAdapter.getDataSize());
        boolean enable = !selectedItems.isEmpty();
        bottomBarCopyTv.setEnabled(enable);
        bottomBarMoveTv.setEnabled(enable);
        bottomBarDeleteTv.setEnabled(enable);
    }

    /**
     * Dispatches by view id; copy passes action type 0 and move passes 1 to the target dialog.
     * Each bulk action gets a copy of the selection, so later clearing of selectedItems by
     * setEditMode or getData cannot empty the list already handed over.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titleAction) {
            showAddMenu();
        } else if (id == R.id.titleAction2) {
            setEditMode(true);
        } else if (id == R.id.titleEditCancelView) {
            setEditMode(false);
        } else if (id == R.id.bottom_bar_copy_tv) {
            showTargetList(0, new ArrayList<>(selectedItems));
        } else if (id == R.id.bottom_bar_move_tv) {
            showTargetList(1, new ArrayList<>(selectedItems));
        } else if (id == R.id.bottom_bar_delete_tv) {
            delete(new ArrayList<>(selectedItems));
        }
    }

    /**
     * Position 0 is upload and opens the system file chooser; the other entry opens folder
     * creation for the current path and folder id. Both return through onActivityResult.
     */
    private void showAddMenu() {
        new BottomActionDialog(this, null,
                Arrays.asList(getString(R.string.sfile_file_upload), getString(R.string.sfile_folder_create)),
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        if (position == 0) {
                            SystemUtils.chooseFile(FolderListActivity.this, CODE_CHOOSE_FILE);
                        } else {
                            FolderCreateActivity.launchForResult(FolderListActivity.this, getRepoId(), getDirPath(),
                                    getIntent().getStringExtra(KEY_FOLDER_ID), CODE_CREATE_FOLDER);
                        }
                    }
                }).show();
    }

    /**
     * The action list depends on permission, so the tapped entry is identified by its text rather
     * than its position; without "rw" the only entry is details, which is also the fallback
     * branch.
     */
    private void showItemMenu(final FolderDocumentEntity item) {
        List<String> actions = new ArrayList<>();
        if (hasRW()) {
            actions.addAll(Arrays.asList(getString(R.string.str_rename), getString(R.string.sfile_file_copy),
                    getString(R.string.sfile_file_move), getString(R.string.str_delete)));
        }
        actions.add(getString(R.string.sfile_file_details));
        new BottomActionDialog(this, null, actions, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                dialog.dismiss();
                String action = adapter.getItem(position);
                // A one-element list lets single-entry copy, move and delete reuse the bulk paths.
                ArrayList<FolderDocumentEntity> list = new ArrayList<>();
                list.add(item);
                if (TextUtils.equals(action, getString(R.string.str_rename))) {
                    FolderRenameActivity.launchForResult(FolderListActivity.this, item, getRepoId(), getDirPath(), CODE_RENAME);
                } else if (TextUtils.equals(action, getString(R.string.sfile_file_copy))) {
                    showTargetList(0, list);
                } else if (TextUtils.equals(action, getString(R.string.sfile_file_move))) {
                    showTargetList(1, list);
                } else if (TextUtils.equals(action, getString(R.string.str_delete))) {
                    delete(list);
                } else {
                    showDetails(item);
                }
            }
        }).show();
    }

    /**
     * Folders and files open different detail dialogs; both get the repository type, the
     * permission, the flag under KEY_UD_PERMISSION and the entry id, read from the intent with
     * defaults 0 and false.
     */
    private void showDetails(FolderDocumentEntity item) {
        int repoType = getIntent().getIntExtra(KEY_REPO_TYPE, 0);
        String permission = getIntent().getStringExtra(KEY_PERMISSION);
        boolean ud = getIntent().getBooleanExtra(KEY_UD_PERMISSION, false);
        if (item.isDir()) {
            FolderDetailDialogFragment.show(repoType, getRepoId(), getDirPath(), item.name, 0, permission, getSupportFragmentManager(), ud, item.id);
        } else {
            FileDetailDialogFragment.show(repoType, item, 0, getSupportFragmentManager(), permission, ud, item.id);
        }
    }

    /**
     * Does nothing for an empty list. Any dialog already shown under this tag is removed in the
     * same transaction, so at most one target picker exists. The source is the current repository
     * and path, and the picker starts at the root "/" of the same repository.
     */
    private void showTargetList(int actionType, ArrayList<FolderDocumentEntity> list) {
        if (list.isEmpty()) return;
        String tag = FolderTargetListDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
        if (old != null) ft.remove(old);
        FolderTargetListDialogFragment.newInstance(actionType, getIntent().getIntExtra(KEY_REPO_TYPE, 0),
                getRepoId(), getDirPath(), getRepoId(), "/", list).show(ft, tag);
    }

    /**
     * Deletes entries one request at a time: concatMap waits for each delete to finish before
     * starting the next, choosing the folder or file endpoint per entry with the path built as
     * current path plus name, e.g. "/docs/" and "a.pdf" give "/docs/a.pdf". toList emits once
     * every request has completed, and an error from any of them ends the chain so later entries
     * are not attempted. The folder is reloaded either way; on success edit mode is also left.
     */
    private void delete(final List<FolderDocumentEntity> list) {
        if (list.isEmpty()) return;
        showPrinoTraLoadingDialog(null);
        io.reactivex.Observable.fromIterable(list)
                .concatMap(new io.reactivex.functions.Function<FolderDocumentEntity, io.reactivex.ObservableSource<String>>() {
                    @Override
                    public io.reactivex.ObservableSource<String> apply(FolderDocumentEntity item) throws Exception {
                        String path = getDirPath() + item.name;
                        return sendObservable(item.isDir()
                                ? getSFileApi().folderDeleteObservable(getRepoId(), path, item.id)
                                : getSFileApi().fileDeleteObservable(getRepoId(), path, item.id));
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
                        dismissPrinoTraLoadingDialog();
                        setEditMode(false);
                        getData(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialogWithFail(throwable.getMessage());
                        getData(true);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        FolderDocumentEntity item = folderDocumentAdapter.getItem(position);
        if (item == null) return;
        if (isEditMode) {
            // In edit mode a tap toggles the entry: remove returns false when it was not selected,
            // and only then is it added.
            if (!selectedItems.remove(item)) selectedItems.add(item);
            updateSelectState();
        } else if (item.isDir()) {
            // A subfolder opens a copy of this intent with the path extended by the folder name
            // and the folder id replaced, so permission, repository type and layout carry down,
            // e.g. "/docs/" and "q1" give "/docs/q1/".
            Intent intent = new Intent(getIntent());
            intent.putExtra(KEY_DIR_PATH, getDirPath() + item.name + "/");
            intent.putExtra(KEY_FOLDER_ID, item.id);
            startActivity(intent);
        } else {
            // Files go to preview together with the repository's encrypted flag from the intent.
            FilePreviewActivity.launch(this, item, getIntent().getBooleanExtra(KEY_ENCRYPTED, false), 2);
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        FolderDocumentEntity item = folderDocumentAdapter.getItem(position);
        // Only the row's expand icon opens the item menu; taps on other child views are ignored.
        if (item != null && view.getId() == R.id.document_expand_iv) {
            showItemMenu(item);
        }
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        FolderDocumentEntity item = folderDocumentAdapter.getItem(position);
        // Returning true consumes the long press even in edit mode, where it opens nothing.
        if (item != null && !isEditMode) showItemMenu(item);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return;
        // A picked file is resolved to a local path and queued as one upload into the current
        // path, with its name, size, state "ready" and the current folder as parent; a Uri that
        // resolves to no path is dropped silently. The folder is not reloaded here; only the text
        // switcher announces the added file.
        if (requestCode == CODE_CHOOSE_FILE && data != null && data.getData() != null) {
            String path = UriUtils.getPath(this, data.getData());
            if (TextUtils.isEmpty(path)) return;
            File file = new File(path);
            TransferInfo info = new TransferInfo("file_upload", getRepoId(), getDirPath(), path, file.getName(), file.length(), "ready");
            info.ParentFileId = getIntent().getStringExtra(KEY_FOLDER_ID);
            List<TransferInfo> infos = new ArrayList<>();
            infos.add(info);
            TransferManager.getInstance().checkNetAndTransfer(infos, this);
            mTextSwitcher.setText(getString(R.string.sfile_upload_added_format, file.getName()));
        } else {
            // Any other successful return, from folder creation or rename, reloads the folder so
            // the change shows.
            getData(true);
        }
    }
}
