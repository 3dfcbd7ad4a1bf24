/*
 * Shows a bottom dialog that lists projects and lets the user tick up to 50 of them, then reports
 * their pkIds to a listener. initView sets up the window, the list and the search input, then
 * loads the full list. Typing or pressing search runs a name search, and clearing the text reloads
 * the full list. Both requests fill the same adapter and show errors the same way. The current
 * selection is copied into selectedDatas after each click and passed with every new result list,
 * so it can be carried across searches. OK sends the ids to the parent fragment if it implements
 * the callback, otherwise to the activity.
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
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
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
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  收藏选择多个item
 */

public class ProjectCollectSelectDialogFragment extends BaseDialogFragment implements OnItemClickListener, ISenceTitleStatistic {

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    TextView btOk;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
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
    /**
     * Set from the host activity in onAttach; onClick replaces it with the parent fragment when
     * that fragment implements the interface.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;
    ProjectMulitAdapter projectAdapter;
    /**
     * Copy of the adapter's selected items, refreshed on every accepted click and passed to
     * wrapperSelectedData with each list that is loaded.
     */
    List<ProjectEntity> selectedDatas = new ArrayList<>();

    public static ProjectCollectSelectDialogFragment newInstance() {
        return new ProjectCollectSelectDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            // If the activity does not implement the interface, the field stays null; OK then
            // reports only to a matching parent fragment, or to no one.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_simple_project_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Top and bottom get 20dp and each side half of that; if dip2px turns 20dp
                    // into 40px, the sides get 20px.
                    int padding = DensityUtil.dip2px(getContext(), 20);
                    int halfPadding = padding / 2;
                    decorView.setPadding(halfPadding, padding, halfPadding, padding);
                }
            }
        }
        // Retry on the error view calls back into this fragment.
        alphaStateLayout.setErrorRetryListener(this);
        alphaStateLayout.setEmptyText(R.string.empty_list_project);
        // Pull-to-refresh is turned off; the list is reloaded only by clearing the search text.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(projectAdapter = new ProjectMulitAdapter());
        // 多选模式
        projectAdapter.setSelectType(202);
        // The observer switches the state layout to empty or content as the adapter's data
        // changes.
        projectAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, projectAdapter));
        projectAdapter.setOnItemClickListener(this);
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke starts a new search request; the empty
                // text is also switched so it matches whichever list is shown.
                if (TextUtils.isEmpty(s)) {
                    getData(true);
                    alphaStateLayout.setEmptyText(R.string.empty_list_project);
                } else {
                    searchProjectByName(s.toString());
                    alphaStateLayout.setEmptyText(R.string.empty_list_project_search);
                }
            }
        });
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    //这里是调用后台的搜索接口
                    if (!TextUtils.isEmpty(searchInputLayout.getText())) {
                        searchProjectByName(searchInputLayout.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        // First load of the full list, once all views and listeners are in place.
        getData(true);
    }

    /**
     * 利用搜索项目名的接口 获取项目列表
     *
     * @param projectName
     */
    private void searchProjectByName(final String projectName) {
        // Empty names are ignored here; the full list comes from getData, which sends an empty
        // name.
        if (TextUtils.isEmpty(projectName)) {
            return;
        }
        alphaStateLayout.showLoadingView();
        // Sends the name together with the same fixed permission string and number as getData, so
        // searches only narrow the same set of projects.
        callEnqueue(
                getApi().matterListQueryByPms(projectName, "MAT:matter.collection:add", 2),
                new SimpleCallBack<ProjectSearchEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<ProjectSearchEntity>> call, Response<ResEntity<ProjectSearchEntity>> response) {
                        // Drops a response whose query no longer matches the input. For example,
                        // if "ab" is typed and the "a" reply arrives late, the list for "a" does
                        // not replace the one for "ab".
                        if (!TextUtils.equals(projectName, searchInputLayout.getText())) {
                            return;
                        }
                        // A null result empties the list, and the observer then shows the
                        // search-empty text.
                        if (response.body().result != null) {
                            projectAdapter.bindData(true, BaseSelectableAdapter.wrapperSelectedData(response.body().result.data, selectedDatas));
                        } else {
                            projectAdapter.clearData();
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        // An error replaces the view only when there is nothing to show; with rows
                        // already loaded, the default notice is shown and the list stays visible.
                        if (projectAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(noticeStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            super.defNotify(noticeStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                        }
                    }
                });
    }

    /**
     * 获取项目列表
     */
    @Override
    protected void getData(final boolean isRefresh, boolean isSilent) {
        super.getData(isRefresh, isSilent);
        // A refresh that is not silent shows the loading view; silent or paging loads leave the
        // current view as it is.
        if (isRefresh && !isSilent) {
            alphaStateLayout.showLoadingView();
        }
        callEnqueue(
                getApi().matterListQueryByPms("", "MAT:matter.collection:add", 2),
                new SimpleCallBack<ProjectSearchEntity>(alphaStateLayout, projectAdapter) {
                    @Override
                    public void onSuccess(Call<ResEntity<ProjectSearchEntity>> call, Response<ResEntity<ProjectSearchEntity>> response) {
                        dismissPrinoTraLoadingDialog();
                        if (response.body().result != null) {
                            projectAdapter.bindData(true, BaseSelectableAdapter.wrapperSelectedData(response.body().result.data, selectedDatas));
                        } else {
                            // With no result, the adapter gets null, and isRefresh decides whether
                            // the old rows are cleared.
                            projectAdapter.bindData(isRefresh, null);
                        }
                    }

                    @Override
                    public void onFailed(Call<ResEntity<ProjectSearchEntity>> call, Throwable throwable) {
                        super.onFailed(call, throwable);
                        // Closes the loading dialog on failure as well as on success, so it never
                        // stays on screen after the request ends.
                        dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        if (projectAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(noticeStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            super.defNotify(noticeStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.bt_cancel,
            R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_ok:
                // A parent fragment that implements the callback takes priority over the activity
                // stored in onAttach.
                if (getParentFragment() instanceof OnFragmentCallBackListener) {
                    onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
                }
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    List<String> selectedIds = getSelectedIds();
                    // The caller reads the pkIds from "FragmentResult" with request code 0; with
                    // nothing selected, the list is empty, not null.
                    bundle.putSerializable("FragmentResult", (Serializable) selectedIds);
                    onFragmentCallBackListener.onFragmentCallBack(
                            ProjectCollectSelectDialogFragment.this, 0, bundle);
                }
                dismiss();
                break;
            default:
                super.onClick(view);
        }
        // Reports every click, including cancel and OK, to the analytics helper after it is
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取选中的pkids
     */
    private List<String> getSelectedIds() {
        // Keeps the selection order of the adapter's list; one pkId is added per selected item,
        // duplicates included.
        List<ProjectEntity> selectedItems = projectAdapter.getSelectedItems();
        List<String> selectedIds = new ArrayList<>();
        if (selectedItems.isEmpty()) {
            return selectedIds;
        }
        for (ProjectEntity entity : selectedItems) {
            selectedIds.add(entity.pkId);
        }
        return selectedIds;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding after the base class tears down the view; calling unbind a second
        // time throws.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        return null;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int position) {
        // Selection is capped at 50; at the cap the click shows the limit toast unless it
        // deselects an already selected item.
        if (projectAdapter.getSelectedItems().size() < 50
                || projectAdapter.getSelectedItems().contains(projectAdapter.getData().get(position))) {
            // Toggles the clicked row first, then copies the whole selection again, so
            // selectedDatas never lags behind the adapter.
            projectAdapter.toogleItemSelect(position);
            selectedDatas.clear();
            selectedDatas.addAll(projectAdapter.getSelectedItems());
        } else {
            showPrinoTraToast(R.string.collect_select_matter_max_count);
        }
    }
}
