/*
 * Shows the version history of one file in a pull-to-refresh list. newInstance stores the repo id,
 * file path and revert flag as arguments. onViewCreated builds the adapter with the revert flag
 * and starts the first load, and each pull-to-refresh repeats the same query. getData runs the
 * history query off the main thread. Back on the main thread it ends the refresh, hands the list
 * to the adapter and switches the state layout to empty, content or error.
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
import com.prinotra.alpha.module.document.model.FileVersionEntity;
import com.prinotra.alpha.module.document.view.adapter.FileVersionAdapter;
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
 * 文件历史版本
 */
public class FileChangeHistoryFragment extends SeaFileBaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    AlphaStateLayout alphaStateLayout;
    /**
     * Created in onViewCreated and null before then. The success path of getData uses it, which is
     * why the first getData call comes after it is assigned.
     */
    private FileVersionAdapter adapter;

    /**
     * The keys "repoId", "filePath" and "canRevert" are read back in onViewCreated and getData, so
     * the spelling here and there must stay identical.
     */
    public static FileChangeHistoryFragment newInstance(String repoId, String filePath, boolean canRevert) {
        FileChangeHistoryFragment fragment = new FileChangeHistoryFragment();
        Bundle args = new Bundle();
        args.putString("repoId", repoId);
        args.putString("filePath", filePath);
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
        // getArguments() is null for an instance not built through newInstance, so this line needs
        // the factory. The revert flag is fixed when the adapter is created.
        adapter = new FileVersionAdapter(getArguments().getBoolean("canRevert"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // This is the initial load; the refresh listener above covers later manual loads. Both
        // pass true, and getData ignores the flag because the full history is fetched each time.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        sendObservable(getSFileApi().fileHistoryQuery(getArguments().getString("repoId"), getArguments().getString("filePath")))
                .compose(this.<List<FileVersionEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileVersionEntity>>() {
                    @Override
                    public void accept(List<FileVersionEntity> list) throws Exception {
                        refreshLayout.finishRefresh();
                        adapter.bindData(true, list);
                        // The empty/content choice is based on the list just received from the
                        // server.
                        alphaStateLayout.setViewState(list.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finishRefresh(false) ends the pull-to-refresh animation as failed. The
                        // throwable's message becomes the error text shown by the state layout.
                        refreshLayout.finishRefresh(false);
                        alphaStateLayout.setErrorText(throwable.getMessage());
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }
}
