/*
 * Lets the user pick a target location. With no repo id in the arguments it lists repositories the
 * user may write to that need no decryption; otherwise it lists only the subfolders of the given
 * path. The adapter created in onViewCreated acts as the mode flag: getData picks its query, and
 * onItemClick reads the tapped row, by checking which adapter field is set. A tap is reported to
 * the parent fragment through OnDirSelectListener with a repo id, repo name and a path ending in
 * "/". Each load ends in the empty, content or error state of the state layout.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoQueryRequest;
import com.prinotra.alpha.module.document.view.adapter.FolderAdapter;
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
 * 目标选择：repoId 为空时列出资料库，否则列出该路径下的文件夹
 */
public class FileDirListFragment extends SeaFileBaseFragment implements OnItemClickListener {
    /**
     * Argument keys shared by newInstance and the getters. KEY_REPO_NAME is read back only when a
     * folder is tapped, to pass the name along with the new path.
     */
    private static final String KEY_REPO_ID = "seaFileRepoId";
    private static final String KEY_REPO_NAME = "repoName";
    private static final String KEY_DIR_PATH = "seaFileDirPath";

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    AlphaStateLayout alphaStateLayout;
    /**
     * Exactly one of these is assigned in onViewCreated, depending on whether a repo id was
     * passed. getData (repoAdapter != null) and onItemClick (adapter == repoAdapter) test this to
     * pick their branch.
     */
    private RepoAdapter repoAdapter;
    private FolderAdapter folderAdapter;

    /**
     * 选中资料库或文件夹时回调给宿主(父fragment)
     */
    public interface OnDirSelectListener {
        /**
         * For every call made from FileDirListFragment, dirPath ends with "/": "/" for a
         * repository root, or the current normalised path plus the folder name plus "/".
         */
        void onDirSelect(String repoId, String repoName, String dirPath);
    }

    public static FileDirListFragment newInstance(String repoId, String repoName, String dirPath) {
        FileDirListFragment fragment = new FileDirListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_REPO_ID, repoId);
        args.putString(KEY_REPO_NAME, repoName);
        args.putString(KEY_DIR_PATH, dirPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null or empty selects repository-list mode (see onViewCreated).
     */
    private String getRepoId() {
        return getArguments().getString(KEY_REPO_ID);
    }

    /**
     * Normalises the path so a child name can be appended without adding a separator. Null or ""
     * gives "/", "/a" gives "/a/", and "/a/" is kept as it is. The result is used both for the
     * query and for the path passed on a folder tap.
     */
    private String getDirPath() {
        String path = getArguments().getString(KEY_DIR_PATH);
        if (TextUtils.isEmpty(path)) return "/";
        return path.endsWith("/") ? path : path + "/";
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
        // The mode is decided once per view creation and is not re-evaluated afterwards.
        if (TextUtils.isEmpty(getRepoId())) {
            repoAdapter = new RepoAdapter(2);
            repoAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(repoAdapter);
        } else {
            folderAdapter = new FolderAdapter();
            folderAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(folderAdapter);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // First load; pull-to-refresh reruns the same branch because the chosen adapter does not
        // change.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        // isRefresh is not used; each load fetches the whole list again.
        if (repoAdapter != null) {
            sendObservable(getSFileApi().documentRootQueryObservable2(new RepoQueryRequest(1, 100, null, null, null)))
                    .compose(this.<List<RepoEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<RepoEntity>>() {
                        @Override
                        public void accept(List<RepoEntity> list) throws Exception {
                            // Keeps only repositories where hasRWPermission() is true and
                            // isNeedDecrypt() is false, so read-only or encrypted ones are never
                            // offered. The empty state reflects this filtered list, so a user with
                            // only read-only repositories sees the empty view.
                            List<RepoEntity> writable = new ArrayList<>();
                            for (RepoEntity repo : list) {
                                if (repo.hasRWPermission() && !repo.isNeedDecrypt()) writable.add(repo);
                            }
                            repoAdapter.bindData(true, writable);
                            onDataLoaded(writable.isEmpty());
                        }
                    }, errorConsumer());
        } else {
            sendObservable(getSFileApi().folderDocumentQuery(getRepoId(), getDirPath()))
                    .compose(this.<List<FolderDocumentEntity>>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<FolderDocumentEntity>>() {
                        @Override
                        public void accept(List<FolderDocumentEntity> list) throws Exception {
                            List<FolderDocumentEntity> dirs = new ArrayList<>();
                            // wrapData receives the repo id and normalised path together with the
                            // raw list. Only entries whose isDir() is true are kept, so files
                            // never appear in this picker.
                            for (FolderDocumentEntity item : wrapData(getRepoId(), getDirPath(), list)) {
                                if (item.isDir()) dirs.add(item);
                            }
                            folderAdapter.bindData(true, dirs);
                            onDataLoaded(dirs.isEmpty());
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
        // Taps do nothing unless the parent fragment implements OnDirSelectListener. A null
        // parent, as when an activity hosts this fragment directly, also fails the instanceof
        // test.
        if (!(getParentFragment() instanceof OnDirSelectListener)) return;
        OnDirSelectListener listener = (OnDirSelectListener) getParentFragment();
        // The identity comparison tells which mode produced the tap, since only one adapter is
        // ever attached.
        if (adapter == repoAdapter) {
            RepoEntity repo = repoAdapter.getItem(position);
            // A repository tap selects that repository's root, so the path is "/".
            if (repo != null) listener.onDirSelect(repo.repo_id, repo.repo_name, "/");
        } else {
            FolderDocumentEntity item = folderAdapter.getItem(position);
            // Example: with the argument path "/docs" (normalised to "/docs/") and a tapped folder
            // "a", the listener receives "/docs/a/" together with this fragment's own repo id and
            // repo name.
            if (item != null) listener.onDirSelect(getRepoId(), getArguments().getString(KEY_REPO_NAME), getDirPath() + item.name + "/");
        }
    }
}
