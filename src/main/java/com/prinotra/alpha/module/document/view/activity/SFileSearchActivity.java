/*
 * Full-text file search, optionally limited to one library whose id arrives in the launch intent.
 * The keyboard search action or a pull-to-refresh loads page 1 and replaces the list. Load-more
 * asks for the page after the last one that loaded and appends it. The state layout switches
 * between content, empty and error. Tapping a result opens a folder list for a directory or the
 * download screen for a file.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.model.SFileSearchPage;
import com.prinotra.alpha.module.document.model.request.SearchFile;
import com.prinotra.alpha.module.document.view.adapter.SFileSearchAdapter;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 资料库内文件搜索(全文检索)，可限定资料库
 */
public class SFileSearchActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Intent key for the library filter. launch does not check the id, and search passes it to the
     * request unchanged, null included.
     */
    private static final String KEY_REPO_ID = "seaFileRepoId";

    SmartRefreshLayout refreshLayout;
    ClearEditText etSearchName;
    TextView tvSearchCancel;
    LinearLayout searchLayout;
    RecyclerView recyclerView;
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    AlphaStateLayout alphaStateLayout;
    private SFileSearchAdapter adapter;
    /**
     * Last page that loaded successfully. It only advances in the success callback, so a failed
     * load-more retries the same next page.
     */
    private int page = 1;

    public static void launch(Context context, String repoId) {
        if (context == null) return;
        Intent intent = new Intent(context, SFileSearchActivity.class);
        intent.putExtra(KEY_REPO_ID, repoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfile_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new SFileSearchAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh and load-more share search() and differ only in whether page 1
                // is requested and the list replaced.
                search(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                search(false);
            }
        });
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query. Other actions return false so the editor's
                // default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(true);
                    return true;
                }
                return false;
            }
        });
    }

    private void search(final boolean isRefresh) {
        // A blank keyword clears the results and shows the content state without querying, so the
        // user sees an empty list rather than the empty view.
        String keyword = etSearchName.getText() == null ? "" : etSearchName.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            adapter.clearData();
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
            return;
        }
        // Example: after page 2 has loaded, load-more requests page 3 and refresh requests page 1.
        final int pageIndex = isRefresh ? 1 : page + 1;
        SearchFile request = new SearchFile();
        request.setQ(keyword);
        request.setPage(pageIndex);
        request.setSearch_repo(getIntent().getStringExtra(KEY_REPO_ID));
        sendObservable(getSFileApi().fileSearch(request))
                .compose(this.<SFileSearchPage>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SFileSearchPage>() {
                    @Override
                    public void accept(SFileSearchPage result) throws Exception {
                        // pageIndex is captured as final, so the callback commits the page that
                        // was actually requested.
                        page = pageIndex;
                        // A null result list is replaced by an empty list, so a refresh still
                        // clears the old rows.
                        adapter.bindData(isRefresh, result.results == null ? new java.util.ArrayList<SFileSearchEntity>() : result.results);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // has_more decides whether load-more stays available after this page.
                        refreshLayout.setEnableLoadmore(result.has_more);
                        // Emptiness is judged on the whole adapter, so a load-more that returns
                        // nothing keeps showing earlier rows.
                        alphaStateLayout.setViewState(adapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finish(false) marks the refresh or load-more as failed, and the error
                        // state then takes over the screen.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadmore(false);
                        alphaStateLayout.setErrorText(throwable.getMessage());
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        SFileSearchEntity item = adapter.getItem(position);
        if (item == null) return;
        if (item.is_dir) {
            // Directories open a folder list, and the path gets a trailing slash if it lacks one:
            // "/docs/a" becomes "/docs/a/", while "/docs/" stays as it is.
            FolderListActivity.launch(this, 0, item.permission, item.repo_id, item.repo_name,
                    item.fullpath.endsWith("/") ? item.fullpath : item.fullpath + "/",
                    item.repo_encrypted, item.hasUDPermission, item.status, item.oid, true);
        } else {
            // Files open the download screen, which receives the search entity itself and its
            // encryption flag.
            FileDownloadActivity.launch(this, item, item.repo_encrypted, 0);
        }
    }

    /**
     * The cancel view closes the screen.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_cancel) {
            finish();
        }
    }
}
