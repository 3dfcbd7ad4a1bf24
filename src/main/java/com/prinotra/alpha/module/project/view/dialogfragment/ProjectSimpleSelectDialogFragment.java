/*
 * Bottom dialog for picking one project from a searchable list. newInstance stores the id of the
 * currently chosen project. onViewCreated styles the window, sets up the adapter with select type
 * 201 and loads all projects by passing an empty name. Each text change reloads the list filtered
 * by the trimmed text. loadProjects marks the item whose pkId equals selectedId, and the loadSeq
 * counter drops any response that is not from the latest request. A tap selects an item in the
 * adapter and updates selectedId. OK sends the adapter's selected item under "FragmentResult", or
 * shows a toast when nothing is selected.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectMulitAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  单选项目 (计时选择项目), 结果以 "FragmentResult" 返回选中的 ProjectEntity
 */
public class ProjectSimpleSelectDialogFragment extends BaseDialogFragment implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Argument key for the project id that should start marked.
     */
    private static final String KEY_SELECTED_ID = "key_selected_id";

    Unbinder unbinder;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    TextView btOk;

    /**
     * Set from the host activity in onAttach; on OK it is replaced by the parent fragment if the
     * parent implements the callback.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;
    ProjectMulitAdapter projectAdapter;
    /**
     * Seeded from the arguments and replaced on each tap; every reload uses it to mark items, so
     * the choice survives a new search. For example, after tapping the project with pkId "p2", a
     * later search whose results contain "p2" shows it marked again.
     */
    private String selectedId;
    /**
     * Raised once per request, while each callback keeps its own copy. If request 1 returns after
     * request 2 was sent, 1 != 2, so the older result is dropped.
     */
    private int loadSeq;

    /**
     * A null id is allowed; then no item starts marked.
     */
    public static ProjectSimpleSelectDialogFragment newInstance(String selectedProjectId) {
        ProjectSimpleSelectDialogFragment fragment = new ProjectSimpleSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SELECTED_ID, selectedProjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_simple_project_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the window styling is
        // skipped then.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AppThemeSlideAnimation);
            window.setGravity(Gravity.BOTTOM);
            // 20dp converted to pixels: top and bottom get the full value and the sides get half,
            // so 20dp becomes 10dp left and right.
            int padding = DensityUtil.dip2px(getContext(), 20);
            window.getDecorView().setPadding(padding / 2, padding, padding / 2, padding);
        }
        // Arguments are read after the window setup; missing arguments mean no preselection.
        selectedId = getArguments() != null ? getArguments().getString(KEY_SELECTED_ID) : null;
        titleContent.setText(R.string.project_select_title);
        alphaStateLayout.setEmptyText(R.string.empty_list_project);
        // Each query replaces the whole list and has no paging, so both pull-to-refresh and
        // load-more are off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(projectAdapter = new ProjectMulitAdapter());
        projectAdapter.setSelectType(201);
        // Registered before the first load so the empty state follows every bind and clear.
        projectAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, projectAdapter));
        projectAdapter.setOnItemClickListener(this);
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty result then shows a different message for a search than for a project
                // list that has no projects at all.
                alphaStateLayout.setEmptyText(TextUtils.isEmpty(s) ? R.string.empty_list_project : R.string.empty_list_project_search);
                // Every change sends a request with the trimmed text, so "  ab " queries "ab" and
                // clearing the box queries "". loadSeq keeps only the last answer.
                loadProjects(TextUtils.isEmpty(s) ? "" : s.toString().trim());
            }
        });
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only closes the keyboard and consumes the event; the text watcher
                // has already started the load.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    return true;
                }
                return false;
            }
        });
        loadProjects("");
    }

    /**
     * 按名称查询可选项目, 并标记已选中的项目
     */
    private void loadProjects(String name) {
        // Pre-increment, so the first load gets 1 and each later load a higher number.
        final int seq = ++loadSeq;
        alphaStateLayout.showLoadingView();
        // The permission string and the 2 are passed to the query unchanged.
        callEnqueue(getApi().matterListQueryByPms(name, "MAT:matter.matterSelf:view", 2),
                new SimpleCallBack<ProjectSearchEntity>(alphaStateLayout, projectAdapter) {
                    @Override
                    public void onSuccess(Call<ResEntity<ProjectSearchEntity>> call, Response<ResEntity<ProjectSearchEntity>> response) {
                        // Only onSuccess checks the sequence; onFailed is not overridden, so every
                        // failure goes to SimpleCallBack's own handling.
                        if (seq != loadSeq) return;
                        ProjectSearchEntity result = response.body().result;
                        if (result != null && result.data != null) {
                            for (ProjectEntity entity : result.data) {
                                // Marks only the item whose pkId equals selectedId and unmarks the
                                // rest.
                                entity.setItemSelect(TextUtils.equals(entity.pkId, selectedId));
                            }
                            projectAdapter.bindData(true, result.data);
                        } else {
                            // A missing result or data list clears the adapter, so results from
                            // the previous search do not stay on screen.
                            projectAdapter.clearData();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The adapter handles the selection; selectedId is updated next so later reloads mark the
        // same project.
        projectAdapter.setItemSelect(true, position);
        ProjectEntity item = projectAdapter.getItem(position);
        selectedId = item != null ? item.pkId : null;
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_ok:
                // The parent fragment is checked at click time and takes precedence over the
                // activity kept from onAttach.
                if (getParentFragment() instanceof OnFragmentCallBackListener) {
                    onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
                }
                // The result comes from the adapter's selection, not from selectedId.
                ProjectEntity selected = projectAdapter.getSelectedItem();
                // Nothing selected: a toast is shown and the return skips dismiss, so the dialog
                // stays open.
                if (selected == null) {
                    showPrinoTraToast(R.string.project_select_title);
                    return;
                }
                // With no listener the result is dropped, but the dialog still closes.
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FragmentResult", selected);
                    onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        return null;
    }
}
