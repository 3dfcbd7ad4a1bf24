/*
 * Lists the deleted items of one repository and lets the user restore them. onViewCreated creates
 * the adapter with the canRevert flag, wires pull-to-refresh and the adapter's child-click
 * callback, then loads the list. getData fetches the trash for the repo id argument and shows the
 * empty, content or error state. A child click restores that row's item through restore, which on
 * success reloads the whole list from the server rather than removing the row locally.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.view.adapter.SFileTrashAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 资料库回收站，可还原
 */
public class FileTrashListFragment extends SeaFileBaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    AlphaStateLayout alphaStateLayout;
    /**
     * Assigned in onViewCreated. The child-click listener reads rows from this field, and it is
     * assigned before that listener is registered.
     */
    private SFileTrashAdapter adapter;

    /**
     * "repoId" is read by both restore and getData; "canRevert" only by the adapter constructor.
     */
    public static FileTrashListFragment newInstance(String repoId, boolean canRevert) {
        FileTrashListFragment fragment = new FileTrashListFragment();
        Bundle args = new Bundle();
        args.putString("repoId", repoId);
        args.putBoolean("canRevert", canRevert);
        fragment.setArguments(args);
        return fragment;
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
        adapter = new SFileTrashAdapter(getArguments().getBoolean("canRevert"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // Any child-view click reported by the adapter starts a restore of that row. Which child
        // views report clicks is decided inside SFileTrashAdapter.
        adapter.setOnItemChildClickListener(new com.prinotra.recyclerviewadapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.prinotra.recyclerviewadapter.BaseRecyclerAdapter a, com.prinotra.recyclerviewadapter.BaseViewHolder holder, View view, int position) {
                FolderDocumentEntity item = adapter.getItem(position);
                // A position with no item is skipped, so no restore request is sent for it.
                if (item != null) restore(item);
            }
        });
        getData(true);
    }

    /**
     * Builds the restore path from the item's parent directory and name. A null parent_dir counts
     * as root, and a missing trailing slash is added. Example: parent "/docs" and name "a.txt"
     * give "/docs/a.txt"; a null parent gives "/a.txt".
     */
    private void restore(FolderDocumentEntity item) {
        String dir = item.parent_dir == null ? "/" : item.parent_dir;
        sendObservable(getSFileApi().trashRestore(getArguments().getString("repoId"), (dir.endsWith("/") ? dir : dir + "/") + item.name))
                .compose(this.<String>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reloading makes the list match the server after each restore. A failed
                        // restore only shows a snackbar and leaves the list unchanged.
                        getData(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPrinoTraTopSnackBar(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void getData(boolean isRefresh) {
        // isRefresh is not used; each load asks for the whole trash list of the repo id argument.
        sendObservable(getSFileApi().trashQuery(getArguments().getString("repoId")))
                .compose(this.<List<FolderDocumentEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FolderDocumentEntity>>() {
                    @Override
                    public void accept(List<FolderDocumentEntity> list) throws Exception {
                        refreshLayout.finishRefresh();
                        adapter.bindData(true, list);
                        alphaStateLayout.setViewState(list.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh(false);
                        alphaStateLayout.setErrorText(throwable.getMessage());
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }
}
