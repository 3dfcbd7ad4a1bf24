/*
 * Shows a bottom-anchored dialog where the user picks one work type, either from a given project's
 * list or from the full list flattened out of its parent groups. The arguments supply the project
 * id and the preselected id; loadWorkTypes fills allWorkTypes and flags the item whose id matches
 * selectedId, and filter rebuilds the visible list from allWorkTypes whenever the search text
 * changes. Row taps and the clear button change the selection flags on those shared item objects,
 * and OK scans allWorkTypes for the flagged one, hands it to the parent fragment or host as a
 * Bundle, then dismisses.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.adapter.WorkTypeAdapter;
import com.prinotra.alpha.provider.http.function.ResponseEntityListFunction;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  选择工作类型: 有项目时为项目的工作类型, 否则为全部工作类型(按父类型分组)
 * 结果以 "FragmentResult" 返回选中的 WorkType.SubWorkType, 未选时返回空的工作类型
 */
public class WorkTypeSelectDialogFragment extends BaseDialogFragment implements OnItemChildClickListener {
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_WORK_TYPE_ID = "key_work_type_id";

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

    private Unbinder unbinder;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    private WorkTypeAdapter workTypeAdapter;
    /**
     * Unfiltered result of the last load; filter copies a subset of these same objects into the
     * adapter, so a flag set here shows in whichever row displays that item.
     */
    private final List<WorkType.SubWorkType> allWorkTypes = new ArrayList<>();
    /**
     * Id of the chosen work type, or null for none; it starts from the argument, is matched
     * against each item's id when a load arrives, and row taps and clear keep it in step with the
     * flags.
     */
    private String selectedId;

    public static WorkTypeSelectDialogFragment newInstance(String projectId, String workTypeId) {
        WorkTypeSelectDialogFragment fragment = new WorkTypeSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        bundle.putString(KEY_WORK_TYPE_ID, workTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is preferred over the host as the receiver of the result; if neither
        // implements the interface the listener stays null and OK only dismisses.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_work_type_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // The null checks cover a fragment shown without a dialog or before its window exists;
        // otherwise the window slides in and sits at the bottom.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.AppThemeSlideAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // Missing arguments leave both ids null, which loads the full list with nothing
        // preselected.
        String projectId = getArguments() != null ? getArguments().getString(KEY_PROJECT_ID) : null;
        selectedId = getArguments() != null ? getArguments().getString(KEY_WORK_TYPE_ID) : null;
        // Pull-to-refresh and load-more are off, so the list is loaded once per view.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        alphaStateLayout.setEmptyText(R.string.timing_empty_work_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(workTypeAdapter = new WorkTypeAdapter());
        // Parent type names are shown only for the full list, the only path that sets a parent
        // name on each item.
        workTypeAdapter.showParentType(TextUtils.isEmpty(projectId));
        workTypeAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, workTypeAdapter));
        workTypeAdapter.setOnItemChildClickListener(this);
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters with the trimmed text; empty text gives an empty keyword,
                // which matches every item.
                filter(TextUtils.isEmpty(s) ? "" : s.toString().trim());
            }
        });
        loadWorkTypes(projectId);
    }

    /**
     * 查询工作类型
     */
    private void loadWorkTypes(String projectId) {
        alphaStateLayout.showLoadingView();
        Observable<List<WorkType.SubWorkType>> observable;
        // With no project id the full set is fetched grouped by parent and flattened below; with
        // one, the project's flat list of sub types is fetched directly.
        if (TextUtils.isEmpty(projectId)) {
            observable = RetrofitServiceFactory.getAlphaApiService()
                    .queryWorkTypesNew("1", "")
                    .map(new ResponseEntityListFunction<WorkType>())
                    .map(new Function<List<WorkType>, List<WorkType.SubWorkType>>() {
                        @Override
                        public List<WorkType.SubWorkType> apply(List<WorkType> workTypes) throws Exception {
                            List<WorkType.SubWorkType> list = new ArrayList<>();
                            for (WorkType workType : workTypes) {
                                // Groups missing a parent or children are skipped and null
                                // children dropped, and each kept child is tagged with its group's
                                // parent name. E.g. groups A{x, y} and B with no parent {z}
                                // flatten to [x (A), y (A)].
                                if (workType == null || workType.parentWorkType == null || workType.subWorkTypes == null) {
                                    continue;
                                }
                                for (WorkType.SubWorkType subWorkType : workType.subWorkTypes) {
                                    if (subWorkType != null) {
                                        subWorkType.setParentName(workType.parentWorkType.name);
                                        list.add(subWorkType);
                                    }
                                }
                            }
                            return list;
                        }
                    });
        } else {
            observable = RetrofitServiceFactory.getAlphaApiService()
                    .queryWorkTypesWithMatterId("1", projectId)
                    .map(new ResponseEntityListFunction<WorkType.SubWorkType>());
        }
        // Results are handled on the main thread, and the subscription is tied to the fragment's
        // lifecycle.
        observable.observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<WorkType.SubWorkType>>bindToLifecycle())
                .subscribe(new BaseObserver<List<WorkType.SubWorkType>>() {
                    @Override
                    public void onNext(List<WorkType.SubWorkType> subWorkTypes) {
                        // The previous list is replaced, not appended to, and each flag is reset
                        // from selectedId, so only an item whose id matches it starts selected.
                        allWorkTypes.clear();
                        for (WorkType.SubWorkType subWorkType : subWorkTypes) {
                            subWorkType.setItemSelect(StringUtils.equals(subWorkType.id, selectedId, false));
                            allWorkTypes.add(subWorkType);
                        }
                        // The current search text is reapplied so a keyword typed while loading
                        // still filters the new list.
                        filter(searchInputLayout.getText() == null ? "" : searchInputLayout.getText().toString().trim());
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        alphaStateLayout.setErrorText(noticeStr).setViewState(com.prinotra.loading.ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 按名称过滤
     */
    private void filter(String keyword) {
        // Keeps items whose name contains the keyword as a case-sensitive substring
        // (String.contains); items with a null name appear only for an empty keyword. E.g. keyword
        // "view" keeps "Review" but not "VIEW".
        List<WorkType.SubWorkType> list = new ArrayList<>();
        for (WorkType.SubWorkType subWorkType : allWorkTypes) {
            if (TextUtils.isEmpty(keyword) || (subWorkType.name != null && subWorkType.name.contains(keyword))) {
                list.add(subWorkType);
            }
        }
        workTypeAdapter.setKeyword(keyword);
        workTypeAdapter.bindData(true, list);
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only taps on the sub-type row count; other child views are ignored.
        if (view.getId() != R.id.sub_worktype_rl) return;
        // position indexes the filtered list held by the adapter, not allWorkTypes, so the item is
        // fetched from the adapter and matched by reference below.
        WorkType.SubWorkType item = workTypeAdapter.getItem(position);
        if (item == null) return;
        for (WorkType.SubWorkType subWorkType : allWorkTypes) {
            // Single selection with toggle: when the loop reaches the tapped item it flips that
            // item's flag, and every other item is cleared. E.g. with b selected, tapping b leaves
            // none selected; tapping c leaves only c selected.
            subWorkType.setItemSelect(subWorkType == item && !item.isItemSelected());
        }
        // selectedId follows the toggled flag so a later reload keeps the same choice.
        selectedId = item.isItemSelected() ? item.id : null;
        // The whole visible list is redrawn because the previously selected row may be anywhere in
        // it.
        workTypeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.bt_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_clear:
                // Clears every flag, not just the visible ones, so a filtered-out selection is
                // dropped too.
                for (WorkType.SubWorkType subWorkType : allWorkTypes) {
                    subWorkType.setItemSelect(false);
                }
                selectedId = null;
                workTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_ok:
                WorkType.SubWorkType selected = null;
                // The last flagged item in list order is the one returned.
                for (WorkType.SubWorkType subWorkType : allWorkTypes) {
                    if (subWorkType.isItemSelected()) {
                        selected = subWorkType;
                    }
                }
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    // With nothing selected an empty SubWorkType is sent instead of null, so the
                    // receiver gets a value under "FragmentResult" either way, with request code
                    // 0.
                    bundle.putSerializable("FragmentResult", selected != null ? selected : new WorkType.SubWorkType());
                    onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view is torn down.
        unbinder.unbind();
    }
}
