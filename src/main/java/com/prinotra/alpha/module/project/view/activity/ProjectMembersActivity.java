/*
 * Shows a searchable list of project people, choosing the title and the source list by a type
 * value. One launch puts a ready list into the Intent. The other passes a project id, so
 * loadMembers fetches the detail and picks attorneys, undertaking attorneys or members from it.
 * Both paths fill allData, and filter builds the visible list from it on every search-text change,
 * so allData stays the full set while the adapter shows the filtered subset.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectMemberAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目成员 / 主办律师(6) / 协办律师(25) 列表, 支持按姓名搜索
 */
public class ProjectMembersActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final String KEY_LIST = "key_list";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_SHOW_ROLE = "key_show_role";
    private static final String KEY_PROJECT_ID = "key_project_id";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

    private ProjectMemberAdapter<Object> adapter;
    /**
     * Full, unfiltered set of people. It is filled from the Intent or on each successful load, and
     * only filter reads it.
     */
    private final List<Object> allData = new ArrayList<>();

    /**
     * 展示已有的人员列表
     */
    public static void launch(Context context, List<?> list, int type, boolean showRole) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectMembersActivity.class);
        // The list is copied into an ArrayList and cast to Serializable so the Intent takes it as
        // a Serializable extra; a null list becomes empty.
        intent.putExtra(KEY_LIST, (Serializable) (list == null ? new ArrayList<>() : new ArrayList<>(list)));
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SHOW_ROLE, showRole);
        context.startActivity(intent);
    }

    /**
     * 按项目 id 加载人员; 增删改权限由项目详情传入
     */
    public static void launch(Context context, int type, boolean showRole, boolean canAdd, boolean canEdit, boolean canDelete, String projectId) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectMembersActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SHOW_ROLE, showRole);
        // Only the type, the role flag and the project id are stored; the non-empty id is what
        // sends initView down the loading path.
        intent.putExtra(KEY_PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_members);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing type falls back to 8, which matches neither the 6 nor the 25 branch, so the
        // generic member title and list are used.
        int type = getIntent().getIntExtra(KEY_TYPE, 8);
        titleContent.setText(type == 6 ? R.string.project_attorneys : type == 25 ? R.string.project_undertake_attorneys : R.string.project_members);
        titleAction.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both disabled, so the list changes only through
        // filter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        adapter = new ProjectMemberAdapter<>(getIntent().getBooleanExtra(KEY_SHOW_ROLE, false));
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reruns filter with the trimmed text, so "  Li " filters on "Li"
                // and clearing the box shows everyone.
                filter(s == null ? "" : s.toString().trim());
            }
        });
        String projectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        // An empty project id means the list came with the Intent; it is read back, copied into
        // allData and shown unfiltered.
        if (TextUtils.isEmpty(projectId)) {
            List<Object> list = (List<Object>) getIntent().getSerializableExtra(KEY_LIST);
            if (list != null) allData.addAll(list);
            filter("");
        } else {
            loadMembers(projectId, type);
        }
    }

    private void loadMembers(String projectId, final int type) {
        // The loading view stays until the success path rebinds the adapter or the error path
        // switches the state layout to error.
        alphaStateLayout.showLoadingView();
        getProjectApi().projectDetail(projectId)
                .map(new ResEntitySimpleFunction<List<ProjectDetailEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ProjectDetailEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<ProjectDetailEntity>>() {
                    @Override
                    public void accept(List<ProjectDetailEntity> details) throws Exception {
                        // The set is cleared before adding, so a repeated load replaces it instead
                        // of appending duplicates.
                        allData.clear();
                        if (details != null && !details.isEmpty()) {
                            ProjectDetailEntity detail = details.get(0);
                            // The type picks the field: 6 gives attorneys, 25 gives
                            // undertakeAttorneys, and any other value gives members. A null field
                            // leaves allData empty.
                            List<?> list = type == 6 ? detail.attorneys : type == 25 ? detail.undertakeAttorneys : detail.members;
                            if (list != null) allData.addAll(list);
                        }
                        // Reapplies whatever is already typed, so results that arrive after the
                        // user began searching still come out filtered.
                        filter(searchInputLayout.getText() == null ? "" : searchInputLayout.getText().toString().trim());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        alphaStateLayout.setErrorText(ThrowableConvertUtils.convertThrowable2String(throwable))
                                .setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 按姓名过滤, 空关键字显示全部
     */
    private void filter(String keyword) {
        List<Object> result = new ArrayList<>();
        for (Object item : allData) {
            String name = item instanceof IApproveCustomer ? ((IApproveCustomer) item).getApproveCustomerName() : null;
            // An empty keyword keeps every item. Otherwise only IApproveCustomer items whose name
            // contains the keyword as a case-sensitive substring are kept: the keyword "Wang"
            // keeps "Wang Fang" but not "wang fang". Items that are not IApproveCustomer drop out.
            if (TextUtils.isEmpty(keyword) || (name != null && name.contains(keyword))) {
                result.add(item);
            }
        }
        adapter.bindData(true, result);
    }

    public void onClick(View v) {
        super.onClick(v);
        // Any click routed here closes the soft keyboard after the base handling.
        softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
    }

    @Override
    public String getSensorTitle() {
        int type = getIntent().getIntExtra(KEY_TYPE, 8);
        // Uses the same type-to-title mapping as initView, including the default of 8.
        return getString(type == 6 ? R.string.project_attorneys : type == 25 ? R.string.project_undertake_attorneys : R.string.project_members);
    }
}
