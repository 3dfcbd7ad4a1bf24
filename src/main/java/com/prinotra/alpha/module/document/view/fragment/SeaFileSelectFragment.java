/*
 * Shows one level of a file picker whose state lives in the parent fragment. The parent must
 * implement ISeaFileSelectParams, and for taps also FileDirListFragment.OnDirSelectListener and
 * OnSeaFileSelectListener. With no getDstRepoId the picker lists the non-encrypted repositories
 * for the matter id; otherwise it lists everything in the parent's current directory. Tapping a
 * repository, or a folder when folders are not selectable, asks the parent to navigate, and
 * tapping another enabled item toggles it in the parent's selection. Check marks are computed at
 * bind time from that selection, so the parent calls notifySelectChanged after changing it.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.OnSeaFileSelectListener;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.ISeaFileSelectParams;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoQueryRequest;
import com.prinotra.alpha.module.document.view.adapter.FolderOnlySelectAdapter;
import com.prinotra.alpha.module.document.view.adapter.RepoAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件选择：资料库列表或文件夹内容；参数和已选文件来自宿主(ISeaFileSelectParams)
 */
public class SeaFileSelectFragment extends SeaFileBaseFragment implements OnItemClickListener {
    /**
     * The matter id is read only by the repository query; the three booleans only when the folder
     * adapter is built.
     */
    private static final String KEY_MATTER_ID = "matterId";
    private static final String KEY_FROM_CASE = "isFromCase";
    private static final String KEY_FROM_CONFLICT = "isFromConflict";
    private static final String KEY_FOLDER_SELECTABLE = "folderSelectable";

    SmartRefreshLayout refreshLayout;
    AlphaStateLayout alphaStateLayout;
    RecyclerView recyclerView;
    /**
     * Exactly one of these is non-null, chosen in onViewCreated. getData and onItemClick branch on
     * which one is set.
     */
    private RepoAdapter repoAdapter;
    private FolderOnlySelectAdapter folderAdapter;

    public static SeaFileSelectFragment newInstance(String matterId, boolean folderSelectable, boolean isFromCase, boolean isFromConflict) {
        SeaFileSelectFragment fragment = new SeaFileSelectFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MATTER_ID, matterId);
        args.putBoolean(KEY_FOLDER_SELECTABLE, folderSelectable);
        args.putBoolean(KEY_FROM_CASE, isFromCase);
        args.putBoolean(KEY_FROM_CONFLICT, isFromConflict);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Precondition: the parent fragment must implement ISeaFileSelectParams, or this cast throws
     * ClassCastException. Every data lookup and selection check goes through it.
     */
    private ISeaFileSelectParams getParams() {
        return (ISeaFileSelectParams) getParentFragment();
    }

    /**
     * Linear scan of the parent's selected list, matching repoId and getSeaFileFullPath()
     * together. The same path in two repositories therefore counts as two different items. This
     * runs once per bound row.
     */
    private boolean isSelected(FolderDocumentEntity item) {
        for (FolderDocumentEntity selected : getParams().getSelectedFolderDocuments()) {
            if (TextUtils.equals(selected.repoId, item.repoId)
                    && TextUtils.equals(selected.getSeaFileFullPath(), item.getSeaFileFullPath())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_sfile_refresh_list, inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The mode is decided once, from the parent's getDstRepoId at view creation, and is not
        // re-evaluated later.
        if (TextUtils.isEmpty(getParams().getDstRepoId())) {
            repoAdapter = new RepoAdapter(2);
            repoAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(repoAdapter);
        } else {
            // Anonymous subclass so each row's check mark is recomputed from the parent's
            // selection whenever the row is bound.
            folderAdapter = new FolderOnlySelectAdapter(new ArrayList<FolderDocumentEntity>(), true,
                    getArguments().getBoolean(KEY_FOLDER_SELECTABLE),
                    getArguments().getBoolean(KEY_FROM_CASE),
                    getArguments().getBoolean(KEY_FROM_CONFLICT)) {
                @Override
                public void onBindHolder(BaseViewHolder holder, FolderDocumentEntity itemData, int itemPosition) {
                    super.onBindHolder(holder, itemData, itemPosition);
                    CheckedTextView checkedView = holder.obtainView(R.id.folder_document_ctv);
                    // Rows whose layout has no such CheckedTextView are left untouched.
                    if (checkedView != null) checkedView.setChecked(isSelected(itemData));
                }
            };
            folderAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(folderAdapter);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        getData(true);
    }

    /**
     * 宿主的已选列表变化后刷新勾选状态
     */
    public void notifySelectChanged() {
        // Rebinding every row reruns isSelected for each one. In repository mode there are no
        // check marks, so this does nothing.
        if (folderAdapter != null) folderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getData(boolean isRefresh) {
        if (repoAdapter != null) {
            // The repository query is narrowed by the matter id argument.
            sendObservable(getSFileApi().documentRootQueryObservable2(new RepoQueryRequest(1, 100, null, getArguments().getString(KEY_MATTER_ID), null)))
                    .compose(this.<List<RepoEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<RepoEntity>>() {
                        @Override
                        public void accept(List<RepoEntity> list) throws Exception {
                            // Unlike FileDirListFragment, only encrypted repositories
                            // (isNeedDecrypt) are removed; write permission is not required.
                            List<RepoEntity> repos = new ArrayList<>();
                            for (RepoEntity repo : list) {
                                if (!repo.isNeedDecrypt()) repos.add(repo);
                            }
                            repoAdapter.bindData(true, repos);
                            onDataLoaded(repos.isEmpty());
                        }
                    }, errorConsumer());
        } else {
            // Read once into finals, so wrapData gets the same repo id and path the query used
            // even if the parent's values change before the response arrives.
            final String repoId = getParams().getDstRepoId();
            final String dirPath = getParams().getDstRepoDirPath();
            sendObservable(getSFileApi().folderDocumentQuery(repoId, dirPath))
                    .compose(this.<List<FolderDocumentEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<FolderDocumentEntity>>() {
                        @Override
                        public void accept(List<FolderDocumentEntity> list) throws Exception {
                            // Nothing is filtered after wrapData, so files and folders are both
                            // listed.
                            List<FolderDocumentEntity> items = wrapData(repoId, dirPath, list);
                            folderAdapter.bindData(true, items);
                            onDataLoaded(items.isEmpty());
                        }
                    }, errorConsumer());
        }
    }

    /**
     * Success tail shared by both branches: stop the refresh animation, then show the empty or the
     * content state.
     */
    private void onDataLoaded(boolean empty) {
        refreshLayout.finishRefresh();
        alphaStateLayout.setViewState(empty ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
    }

    /**
     * Both branches report failure the same way: the refresh is marked failed, the throwable's
     * message becomes the error text, and the error state is shown.
     */
    private Consumer<Throwable> errorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                refreshLayout.finishRefresh(false);
                alphaStateLayout.setErrorText(throwable.getMessage());
                alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
            }
        };
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A repository tap navigates to that repository's root "/" through the parent's
        // OnDirSelectListener. It is dropped if the parent does not implement that interface.
        if (adapter == repoAdapter) {
            RepoEntity repo = repoAdapter.getItem(position);
            if (repo != null && getParentFragment() instanceof FileDirListFragment.OnDirSelectListener) {
                ((FileDirListFragment.OnDirSelectListener) getParentFragment()).onDirSelect(repo.repo_id, repo.repo_name, "/");
            }
            return;
        }
        FolderDocumentEntity item = folderAdapter.getItem(position);
        if (item == null) return;
        // When folders are not selectable, a folder tap navigates into it instead of selecting it.
        // The repo id comes from the item and the name from the parent. Example: current directory
        // "/docs" and folder "a" give "/docs/a/".
        if (item.isDir() && !folderAdapter.isFolderSelectable()) {
            String dir = getParams().getDstRepoDirPath();
            ((FileDirListFragment.OnDirSelectListener) getParentFragment()).onDirSelect(item.repoId, getParams().getRepoName(),
                    (dir.endsWith("/") ? dir : dir + "/") + item.name + "/");
            return;
        }
        // Disabled rows cannot be selected. This check comes after the navigation branch, so a
        // disabled folder can still be entered when folders are not selectable.
        if (!holder.itemView.isEnabled()) return;
        OnSeaFileSelectListener listener = (OnSeaFileSelectListener) getParentFragment();
        // Toggle: an item already in the parent's list goes to onSeaFileSelectCancel, any other to
        // onSeaFileSelect. The parent owns the list.
        if (isSelected(item)) {
            listener.onSeaFileSelectCancel(item);
        } else {
            listener.onSeaFileSelect(item);
        }
        // Only this row is rebound, so its check mark shows the parent's list as it stands after
        // the listener call. Other rows update only through notifySelectChanged.
        folderAdapter.notifyItemChanged(position);
    }
}
