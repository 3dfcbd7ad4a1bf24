/*
 * Chat-history search screen in which the text of the input box drives a background search, and
 * the results fill a list. launch passes an optional keyword, which initView writes into the box;
 * that fires the text watcher and starts the first search. Each later edit calls getData again,
 * and a result is shown only if the box still holds the keyword it was searched for. Subclasses
 * can swap layoutId and searcher to run a different search through the same flow. Tapping a result
 * hands it to SearchPolymerizationActivity.onSearchItemClick.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.Callable;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  聊天记录搜索; 联系人搜索、群组搜索换用各自的布局与搜索
 */
public class ChatHistortySearchActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {

    /**
     * Filled by ButterKnife.bind in onCreate, so they are null until then.
     */
    ClearEditText etSearchName;
    TextView tvSearchCancel;
    LinearLayout searchLayout;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    AlphaStateLayout alphaStateLayout;

    private SearchItemAdapter<SearchItemEntity> adapter;

    public static void launch(Context context, String keyWord) {
        // A null context does nothing. The keyword may be null or empty, in which case the screen
        // opens with an empty box and no search.
        if (context == null) return;
        Intent intent = new Intent(context, ChatHistortySearchActivity.class);
        intent.putExtra(SearchPolymerizationActivity.KEY_KEYWORD, keyWord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from layoutId() so a subclass can replace it. It must be set before
        // ButterKnife.bind, which looks up the views in it.
        setContentView(layoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        alphaStateLayout.setEmptyText(R.string.empty_list_im_search_polymerization);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new SearchItemAdapter<>(Integer.MAX_VALUE));
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more are both off; the list changes only in response to text
        // edits.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box empties the list and hides the state layout instead of
                // searching for an empty string, so no "no results" state shows on a blank box.
                if (TextUtils.isEmpty(s)) {
                    alphaStateLayout.setVisibility(View.GONE);
                    adapter.clearData();
                } else {
                    alphaStateLayout.setVisibility(View.VISIBLE);
                    getData(true);
                }
            }
        });
        String keyWord = getIntent().getStringExtra(SearchPolymerizationActivity.KEY_KEYWORD);
        if (!TextUtils.isEmpty(keyWord)) {
            // Setting the text triggers afterTextChanged, which starts the initial search. The
            // cursor is then placed at the end, for example at index 3 for "abc".
            etSearchName.setText(keyWord);
            etSearchName.setSelection(keyWord.length());
        }
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Read once on the main thread. The same value is used both for the search and for the
        // staleness check when the result comes back.
        final String keyWord = etSearchName.getText().toString();
        // The searcher runs on the io scheduler and its result is delivered on the main thread.
        // bindToLifecycle ties the subscription to the activity lifecycle.
        Observable.fromCallable(searcher(keyWord))
                .compose(this.<List<SearchItemEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Searches can overlap and finish out of order. For example, typing "a" and
                    // then "ab" starts two searches; if the "a" result arrives while the box reads
                    // "ab", it is discarded. Failures are reported through bugSync with the screen
                    // title plus "失败".
                    if (TextUtils.equals(keyWord, etSearchName.getText().toString())) {
                        adapter.bindData(true, list);
                    }
                }, throwable -> bugSync(getSensorTitle() + "失败", throwable));
    }

    protected int layoutId() {
        return R.layout.activity_chat_history_search;
    }

    /**
     * 按关键字搜索(在 io 线程执行)
     */
    protected Callable<List<SearchItemEntity>> searcher(String keyWord) {
        // The default search covers chat history only.
        return () -> SearchPolymerizationActivity.searchChatHistory(keyWord);
    }

    @Override
    public void onClick(View v) {
        // The cancel button closes the screen; any other id goes to the base class handler.
        if (v.getId() == R.id.tv_search_cancel) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // A null item at the tapped position is ignored.
        SearchItemEntity item = adapter.getItem(position);
        if (item != null) {
            SearchPolymerizationActivity.onSearchItemClick(getActivity(), item);
        }
    }

    @Override
    public String getSensorTitle() {
        // Also used as the prefix of the error label in getData.
        return "聊天记录搜索";
    }
}
