/*
 * Searches projects by name as the user types and opens the detail screen for a tapped result.
 * Every text change calls search, which numbers the request with searchSeq and sends the name
 * query. The result is bound only if no newer search started meanwhile, and an empty query just
 * clears the list. The keyboard's search action only closes the keyboard, because querying already
 * happens on each change.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectMulitAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  项目搜索: 按名称查询, 点击进入项目详情
 */
public class ProjectSearchActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {

    @BindView(R.id.et_search_name)
    ClearEditText etSearchName;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

    private ProjectMulitAdapter adapter;
    /**
     * Counter that every search call increments, including calls with an empty keyword. A response
     * is applied only if its captured number still equals this value.
     */
    private int searchSeq;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, ProjectSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        adapter = new ProjectMulitAdapter();
        adapter.setSelectType(0);
        adapter.setOnItemClickListener(this);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        alphaStateLayout.setEmptyText(R.string.empty_list_project_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                search(s == null ? "" : s.toString().trim());
            }
        });
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions return false and
                // keep their default behavior.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 空关键字清空结果, 不发请求
     */
    private void search(String keyword) {
        // The number is taken before the empty check so that clearing the box also outdates any
        // request still in flight. Typing "a" sends seq 1 and clearing the box gives seq 2, so
        // when the response for seq 1 arrives, 1 != 2 and it is dropped instead of refilling the
        // list.
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(keyword)) {
            adapter.clearData();
            return;
        }
        alphaStateLayout.showLoadingView();
        // The callback is built with the state layout and the adapter, and only onSuccess is
        // overridden here.
        callEnqueue(getProjectApi().projectQueryByName(keyword, 0), new SimpleCallBack<List<ProjectEntity>>(alphaStateLayout, adapter) {
            @Override
            public void onSuccess(Call<ResEntity<List<ProjectEntity>>> call, Response<ResEntity<List<ProjectEntity>>> response) {
                // Stale responses from earlier keystrokes are dropped, so results from a slower
                // older request cannot overwrite newer ones.
                if (seq != searchSeq) return;
                adapter.bindData(true, response.body().result);
            }
        });
    }

    @OnClick(R.id.tv_search_cancel)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int position) {
        // If getItem yields null, the tap does nothing; otherwise the project id and name open the
        // detail screen with isFromSearch false.
        ProjectEntity entity = adapter.getItem(position);
        if (entity != null) {
            ProjectDetailActivity.launch(this, entity.pkId, entity.name, false);
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.project_search);
    }
}
