/*
 * Shows the contents of one folder of a repository as a plain list with no editing. The repository
 * id, its display name and the folder path travel only in the launching intent, and every helper
 * reads them back from there, so the screen keeps no other location state. onCreate binds views,
 * initView sets the title, adapter and pull-to-refresh, and getData then queries the folder and
 * fills the adapter; a refresh repeats that query. Tapping a subfolder launches another instance
 * one level deeper, while tapping a file opens the download screen; onClick maps the two title
 * action ids to repository search and the transfer list.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.view.FileTransferActivity;
import com.prinotra.alpha.module.document.view.adapter.FolderDocumentAdapter;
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
 * 只读的文件夹内容列表：进入子文件夹、打开文件、搜索本资料库、查看传输列表
 */
public class FileSimpleListActivity extends BaseActivity implements OnItemClickListener {
    private static final String KEY_REPO_ID = "seaFileRepoId";
    private static final String KEY_REPO_NAME = "repoName";
    private static final String KEY_DIR_PATH = "seaFileDirPath";

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView titleBack;
    TextView titleContent;
    ImageView titleAction;
    AppBarLayout titleView;
    ImageView titleAction2;
    AlphaStateLayout alphaStateLayout;
    private FolderDocumentAdapter adapter;

    /**
     * Returns silently for a null context. An empty or null path is stored as "/", so a launch
     * with no path opens the repository root.
     */
    public static void launch(Context context, String repoId, String repoName, String dirPath) {
        if (context == null) return;
        Intent intent = new Intent(context, FileSimpleListActivity.class);
        intent.putExtra(KEY_REPO_ID, repoId);
        intent.putExtra(KEY_REPO_NAME, repoName);
        intent.putExtra(KEY_DIR_PATH, TextUtils.isEmpty(dirPath) ? "/" : dirPath);
        context.startActivity(intent);
    }

    private String getRepoId() {
        return getIntent().getStringExtra(KEY_REPO_ID);
    }

    /**
     * Normalises the stored path to end in a slash so child names can be appended directly, e.g.
     * "/docs" becomes "/docs/" and "/" stays "/". The extra must be present; launch always writes
     * one.
     */
    private String getDirPath() {
        String dir = getIntent().getStringExtra(KEY_DIR_PATH);
        return dir.endsWith("/") ? dir : dir + "/";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_simple_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    @Override
    protected void initView() {
        super.initView();
        String dir = getDirPath();
        // At the root the repository name is the title; deeper down the trailing slash is cut
        // before the path is passed to FileUtils.getFileName, e.g. "/docs/reports/" is passed as
        // "/docs/reports".
        titleContent.setText(TextUtils.equals(dir, "/")
                ? getIntent().getStringExtra(KEY_REPO_NAME)
                : com.prinotra.alpha.utils.FileUtils.getFileName(dir.substring(0, dir.length() - 1)));
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with no rows and uses a linear layout manager, matching layout type
        // 101, which FolderListActivity also treats as its single-column list.
        adapter = new FolderDocumentAdapter(101, false, new ArrayList<FolderDocumentEntity>());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    /**
     * Queries the folder at the repository id and normalised path on the IO scheduler and handles
     * the result on the main thread; bindToLifecycle ties the subscription to this activity's
     * lifecycle.
     */
    private void getData() {
        sendObservable(getSFileApi().folderDocumentQuery(getRepoId(), getDirPath()))
                .compose(this.<List<FolderDocumentEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FolderDocumentEntity>>() {
                    @Override
                    public void accept(List<FolderDocumentEntity> list) throws Exception {
                        // Entries missing a repository id or parent directory get this folder's
                        // values, so a file later handed to the download screen still carries
                        // where it lives.
                        for (FolderDocumentEntity item : list) {
                            if (TextUtils.isEmpty(item.repoId)) item.repoId = getRepoId();
                            if (TextUtils.isEmpty(item.parent_dir)) item.parent_dir = getDirPath();
                        }
                        refreshLayout.finishRefresh();
                        // Rows are bound from the fresh list; an empty result switches the state
                        // layout to its empty view instead of the content.
                        adapter.bindData(true, list);
                        alphaStateLayout.setViewState(list.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finishRefresh(false) ends the pull gesture as failed, and the
                        // throwable's message becomes the error view text.
                        refreshLayout.finishRefresh(false);
                        alphaStateLayout.setErrorText(throwable.getMessage());
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        FolderDocumentEntity item = adapter.getItem(position);
        if (item == null) return;
        // A folder opens a new instance of this screen with the child path, e.g. "/docs/" plus
        // "reports" gives "/docs/reports/", keeping the same repository id and name.
        if (item.isDir()) {
            launch(this, getRepoId(), getIntent().getStringExtra(KEY_REPO_NAME), getDirPath() + item.name + "/");
        } else {
            FileDownloadActivity.launch(this, item, false, 0);
        }
    }

    /**
     * Not an override; it dispatches by view id, so only titleAction and titleAction2 do anything
     * here.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.titleAction) {
            SFileSearchActivity.launch(this, getRepoId());
        } else if (v.getId() == R.id.titleAction2) {
            FileTransferActivity.launch(this);
        }
    }
}
