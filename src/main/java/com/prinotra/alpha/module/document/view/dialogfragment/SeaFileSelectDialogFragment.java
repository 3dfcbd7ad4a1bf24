/*
 * Lets the user browse repos and folders and collect files, plus folders when allowed, up to a
 * cap. The picks then go to a consumer chosen by the from argument: a project callback, approval
 * attachments returned to the host activity, or a listener from the Bundle for case or conflict
 * use. The dialog owns the selection, and changes to it arrive through onSeaFileSelect and
 * onSeaFileSelectCancel. Each change runs updateSelected, which refreshes the counter, the OK
 * button, the sliding panel list and the child fragment. deliverResult runs on OK and dismisses
 * the dialog. Approval mode dismisses only after every copy succeeds.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnSeaFileSelectListener;
import com.prinotra.alpha.module.approve.create.source.ApproveRepository;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.conflictold.model.ConflictPreSearchSelectListener;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.ISeaFileSelectParams;
import com.prinotra.alpha.module.document.view.adapter.FolderAdapter;
import com.prinotra.alpha.module.document.view.fragment.FileDirListFragment;
import com.prinotra.alpha.module.document.view.fragment.SeaFileSelectFragment;
import com.prinotra.alpha.module.jssdk.ChooseDocumentListener;
import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry;
import com.prinotra.alpha.provider.service.SelectFileFromDocumentService;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.Serializable;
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
 * 从资料库选择文件：项目文档、审批附件、案件引用、冲突统计表
 */
public class SeaFileSelectDialogFragment extends BaseDialogFragment
        implements ISeaFileSelectParams, OnSeaFileSelectListener, FileDirListFragment.OnDirSelectListener {
    /**
     * Values for KEY_FROM. deliverResult switches on them, and showDir also passes the case and
     * conflict checks to the child fragment.
     */
    private static final int FROM_PROJECT = 0;
    private static final int FROM_APPROVE = 1;
    private static final int FROM_CASE = 2;
    private static final int FROM_CONFLICT = 3;
    //审批附件：与审批页 onActivityResult 约定的请求码
    private static final int REQUEST_CODE_APPROVE_FILE = 20002;

    /**
     * KEY_LISTENER holds a Serializable listener for case and conflict modes, so that callback
     * travels inside the Bundle.
     */
    private static final String KEY_FROM = "from";
    private static final String KEY_MATTER_ID = "matterId";
    private static final String KEY_MATTER_NAME = "matterName";
    private static final String KEY_MAX_COUNT = "maxCount";
    private static final String KEY_FOLDER_SELECTABLE = "folderSelectable";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_LISTENER = "listener";

    CheckedTextView titleBack;
    TextView titleContent;
    TextView foldrGoParentTv;
    TextView foldrParentTv;
    RelativeLayout dirPathTitleLayout;
    FrameLayout mainFlContent;
    RecyclerView recyclerView;
    TextView selectedNumTv;
    TextView okTv;
    LinearLayout dragView;
    SlidingUpPanelLayout slidingLayout;
    ImageView panelIndicator;
    LinearLayout bottomActionView;
    AlphaStateLayout alphaStateLayout;
    private Unbinder unbinder;

    /**
     * Selection in pick order, owned by this dialog. The list object never changes and is shared
     * through getSelectedFolderDocuments; updateSelected gives the adapter a copy.
     */
    private final ArrayList<FolderDocumentEntity> selectedFolderDocuments = new ArrayList<>();
    private FolderAdapter selectedAdapter;
    /**
     * Used only in project mode; it is set after construction and is not kept in the arguments.
     */
    private ChooseDocumentListener<FolderDocumentEntity> chooseResultListener;
    /**
     * Current location. An empty repoId means the repo list and a null dirPath; inside a repo,
     * dirPath is at least "/". repoName keeps the last non-empty name.
     */
    private String repoId;
    private String repoName;
    private String dirPath;

    /**
     * 项目文档选择，结果由 setChooseResultListener 回调
     */
    public static SeaFileSelectDialogFragment newInstance(String projectId, String projectName, int maxCount, boolean onlyFile) {
        // onlyFile is stored inverted as the folder flag. A maxCount of 0 or less means no limit
        // in onSeaFileSelect.
        Bundle args = createArgs(FROM_PROJECT, projectId, projectName, maxCount);
        args.putBoolean(KEY_FOLDER_SELECTABLE, !onlyFile);
        return create(args);
    }

    /**
     * 审批附件：选中文件复制为审批附件后，以 20002 结果返回给宿主 Activity
     */
    public static SeaFileSelectDialogFragment newInstance(boolean onlyFile, int appId, String matterId, String matterName) {
        // Approval mode caps the selection at 9 and keeps appId for copyApproveAttachment.
        Bundle args = createArgs(FROM_APPROVE, matterId, matterName, 9);
        args.putBoolean(KEY_FOLDER_SELECTABLE, !onlyFile);
        args.putInt(KEY_APP_ID, appId);
        return create(args);
    }

    public static SeaFileSelectDialogFragment newInstanceFromCase(SelectFileFromDocumentService.OnSelectFileListener listener) {
        // Case mode caps at 9 and never sets KEY_FOLDER_SELECTABLE, so getBoolean reads false and
        // folders are not selectable.
        Bundle args = createArgs(FROM_CASE, null, null, 9);
        args.putSerializable(KEY_LISTENER, listener);
        return create(args);
    }

    public static SeaFileSelectDialogFragment newInstanceFromConflictPreSearch(int maxCount, ConflictPreSearchSelectListener listener) {
        // Conflict mode also leaves folders off; the caller sets its cap.
        Bundle args = createArgs(FROM_CONFLICT, null, null, maxCount);
        args.putSerializable(KEY_LISTENER, listener);
        return create(args);
    }

    /**
     * Arguments shared by every mode; each factory then adds its own extra keys.
     */
    private static Bundle createArgs(int from, String matterId, String matterName, int maxCount) {
        Bundle args = new Bundle();
        args.putInt(KEY_FROM, from);
        args.putString(KEY_MATTER_ID, matterId);
        args.putString(KEY_MATTER_NAME, matterName);
        args.putInt(KEY_MAX_COUNT, maxCount);
        return args;
    }

    private static SeaFileSelectDialogFragment create(Bundle args) {
        SeaFileSelectDialogFragment fragment = new SeaFileSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setChooseResultListener(ChooseDocumentListener<FolderDocumentEntity> chooseResultListener) {
        this.chooseResultListener = chooseResultListener;
    }

    private int getFrom() {
        return getArguments().getInt(KEY_FROM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_sea_file_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedAdapter = new FolderAdapter();
        // Tapping an entry in the panel list removes it the same way a cancel from the child does.
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
                FolderDocumentEntity item = selectedAdapter.getItem(position);
                if (item != null) onSeaFileSelectCancel(item);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(selectedAdapter);
        // The selected-items panel starts hidden; the counter toggles it in onClick.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // Opens at the repo list, then draws the empty selection state.
        showDir(null, null, null);
        updateSelected();
    }

    @Override
    public void onDirSelect(String repoId, String repoName, String dirPath) {
        showDir(repoId, repoName, dirPath);
    }

    private void showDir(String repoId, String repoName, String dirPath) {
        this.repoId = repoId;
        if (!TextUtils.isEmpty(repoName)) this.repoName = repoName;
        // No repo gives a null path; an empty path inside a repo becomes "/".
        this.dirPath = TextUtils.isEmpty(repoId) ? null : (TextUtils.isEmpty(dirPath) ? "/" : dirPath);
        if (TextUtils.isEmpty(repoId)) {
            String matterName = getArguments().getString(KEY_MATTER_NAME);
            // At the repo list the title is the matter name, or the generic select title when
            // there is none.
            titleContent.setText(TextUtils.isEmpty(matterName) ? getString(R.string.sfile_select_title) : matterName);
            dirPathTitleLayout.setVisibility(View.GONE);
        } else {
            titleContent.setText(this.repoName);
            dirPathTitleLayout.setVisibility(View.VISIBLE);
            foldrParentTv.setText(this.dirPath);
        }
        boolean folderSelectable = getArguments().getBoolean(KEY_FOLDER_SELECTABLE);
        // Each navigation builds a new child with the matter id, the folder flag and the
        // case/conflict flags. replace drops the old child, and commitAllowingStateLoss lets this
        // run after state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.main_fl_content, SeaFileSelectFragment.newInstance(getArguments().getString(KEY_MATTER_ID),
                        folderSelectable, getFrom() == FROM_CASE, getFrom() == FROM_CONFLICT))
                .commitAllowingStateLoss();
    }

    @Override
    public String getDstRepoId() {
        return repoId;
    }

    @Override
    public int getRepoType() {
        // This picker fixes repo type at 0 and reports no folder id.
        return 0;
    }

    @Override
    public String getRepoName() {
        return repoName;
    }

    @Override
    public String getFolderId() {
        return null;
    }

    @Override
    public String getDstRepoDirPath() {
        return dirPath;
    }

    @Override
    public ArrayList<FolderDocumentEntity> getSelectedFolderDocuments() {
        // Returns the live list, not a copy, so callers see later picks, and any change they make
        // changes this dialog's selection.
        return selectedFolderDocuments;
    }

    @Override
    public void onSeaFileSelect(FolderDocumentEntity entity) {
        int maxCount = getArguments().getInt(KEY_MAX_COUNT);
        // A cap of 0 or less disables the limit. With maxCount 9 and 9 already picked, the tenth
        // pick shows a toast and changes nothing. No duplicate check is made, so a repeated entity
        // is added again.
        if (maxCount > 0 && selectedFolderDocuments.size() >= maxCount) {
            showPrinoTraToast(getString(R.string.sfile_select_max_format, maxCount));
            return;
        }
        selectedFolderDocuments.add(entity);
        updateSelected();
    }

    @Override
    public void onSeaFileSelectCancel(FolderDocumentEntity entity) {
        // Walks backwards so removing by index does not skip the next entry. Every entry with the
        // same repo id and full path is removed, not only the first; an entity that is not in the
        // list changes nothing.
        for (int i = selectedFolderDocuments.size() - 1; i >= 0; i--) {
            FolderDocumentEntity item = selectedFolderDocuments.get(i);
            if (TextUtils.equals(item.repoId, entity.repoId)
                    && TextUtils.equals(item.getSeaFileFullPath(), entity.getSeaFileFullPath())) {
                selectedFolderDocuments.remove(i);
            }
        }
        updateSelected();
    }

    private void updateSelected() {
        // Each refresh recounts the picks and enables OK only when at least one is picked. It
        // rebinds the panel adapter with a copy, and switches the state layout between empty and
        // content.
        selectedNumTv.setText(getString(R.string.sfile_selected_num_format, selectedFolderDocuments.size()));
        okTv.setEnabled(!selectedFolderDocuments.isEmpty());
        selectedAdapter.bindData(true, new ArrayList<>(selectedFolderDocuments));
        alphaStateLayout.setViewState(selectedFolderDocuments.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
        // The child is notified when it exists; right after a replace that has not run yet,
        // findFragmentById may not return the new child.
        Fragment child = getChildFragmentManager().findFragmentById(R.id.main_fl_content);
        if (child instanceof SeaFileSelectFragment) {
            ((SeaFileSelectFragment) child).notifySelectChanged();
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titleBack) {
            dismiss();
        } else if (id == R.id.foldr_go_parent_tv) {
            goParent();
        } else if (id == R.id.selected_num_tv) {
            // Any panel state other than expanded expands it; expanded hides it.
            slidingLayout.setPanelState(slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    ? SlidingUpPanelLayout.PanelState.HIDDEN : SlidingUpPanelLayout.PanelState.EXPANDED);
        } else if (id == R.id.ok_tv) {
            // With nothing picked, OK does nothing even if the button were reached.
            if (!selectedFolderDocuments.isEmpty()) deliverResult();
        }
    }

    private void goParent() {
        // At the repo list nothing happens, and at a repo root the next step is the repo list.
        // Otherwise /a/b/ is trimmed to /a/b before FileUtils takes the parent, inside the same
        // repo.
        if (TextUtils.isEmpty(repoId)) return;
        if (TextUtils.equals(dirPath, "/")) {
            showDir(null, null, null);
            return;
        }
        String path = dirPath.endsWith("/") ? dirPath.substring(0, dirPath.length() - 1) : dirPath;
        showDir(repoId, null, FileUtils.getFileParentDir(path));
    }

    private void deliverResult() {
        // Approval returns early because copyToApprove dismisses only on success; every other mode
        // dismisses right after delivery.
        switch (getFrom()) {
            case FROM_APPROVE:
                copyToApprove();
                return;
            case FROM_CASE:
                ((SelectFileFromDocumentService.OnSelectFileListener) getArguments().getSerializable(KEY_LISTENER))
                        .onSelectFileListener(toCaseEntries());
                break;
            case FROM_CONFLICT:
                ((ConflictPreSearchSelectListener) getArguments().getSerializable(KEY_LISTENER))
                        .onSelectFileListener(toCaseEntries());
                break;
            default:
                // Project mode gets a copy of the selection, or nothing when no listener was set,
                // and still dismisses.
                if (chooseResultListener != null) {
                    chooseResultListener.onChooseResult(new ArrayList<>(selectedFolderDocuments));
                }
                break;
        }
        dismiss();
    }

    private List<CaseUploadForDocumentEntry> toCaseEntries() {
        // Maps each pick, in order, to an entry with name, full path, repo id and file id.
        List<CaseUploadForDocumentEntry> entries = new ArrayList<>();
        for (FolderDocumentEntity item : selectedFolderDocuments) {
            CaseUploadForDocumentEntry entry = new CaseUploadForDocumentEntry();
            entry.fileName = item.name;
            entry.pathName = item.getSeaFileFullPath();
            entry.repo = item.repoId;
            entry.fileId = item.id;
            entries.add(entry);
        }
        return entries;
    }

    /**
     * 逐个复制为审批附件，全部成功后把 FileModel 列表交给宿主 Activity 的 onActivityResult
     */
    private void copyToApprove() {
        // Works on a snapshot of the selection. concatMap copies one item at a time in order, and
        // toList gathers the FileModels, so the result is sent only when every copy succeeds. The
        // first failure ends the chain, shows the error and leaves the dialog open.
        final int appId = getArguments().getInt(KEY_APP_ID);
        showPrinoTraLoadingDialog(null);
        Observable.fromIterable(new ArrayList<>(selectedFolderDocuments))
                .concatMap(new Function<FolderDocumentEntity, ObservableSource<FileModel>>() {
                    @Override
                    public ObservableSource<FileModel> apply(FolderDocumentEntity item) throws Exception {
                        return sendObservable(ApproveRepository.Companion.getInstance()
                                .copyApproveAttachment(appId, item.getSeaFileFullPath(), item.repoId, item.id));
                    }
                })
                .toList()
                .toObservable()
                .compose(this.<List<FileModel>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileModel>>() {
                    @Override
                    public void accept(List<FileModel> fileModels) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        // A detached fragment has no activity, so no result is sent, though the
                        // dialog is still dismissed.
                        Activity activity = getActivity();
                        if (activity != null) {
                            Intent data = new Intent();
                            data.putExtra("key_result_file_model", (Serializable) new ArrayList<>(fileModels));
                            // createPendingResult plus send delivers this Intent to the host
                            // activity's onActivityResult with request code 20002 and RESULT_OK.
                            // FLAG_ONE_SHOT allows one send, and FLAG_IMMUTABLE stops the send
                            // from changing the extras.
                            activity.createPendingResult(REQUEST_CODE_APPROVE_FILE, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                                    .send(activity, Activity.RESULT_OK, null);
                        }
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialogWithFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null) unbinder.unbind();
    }
}
