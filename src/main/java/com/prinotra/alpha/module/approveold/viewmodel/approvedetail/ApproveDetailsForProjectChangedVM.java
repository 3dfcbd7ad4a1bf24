/*
 * Backs the detail screen of a project-change approval. On resume it requests the change record
 * and names each before and after entry after its parent group. Then, on the main thread, it keeps
 * only groups marked changed, converts "level" groups, and binds them to
 * approveProjectChangedAdapter. refreshStateRecyclerviewVM shows that adapter, and its refresh,
 * load-more and retry callbacks have empty bodies, so only a resume reloads the data.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveProjectChangedOverviewAdapter;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForProjectChangedVM extends ApproveBaseListDetailsViewModel {

    /**
     * This one instance is the list bound by getData and also the adapter returned to the recycler
     * view model.
     */
    public ApproveProjectChangedOverviewAdapter approveProjectChangedAdapter = new ApproveProjectChangedOverviewAdapter();

    public ApproveDetailsForProjectChangedVM(@NonNull Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    /**
     * Only getRecyclerAdapter does work here. Pull-to-refresh, load-more and retry requests cause
     * no request.
     */
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return approveProjectChangedAdapter;
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRetryClick() {

        }
    };

    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Passes isRefresh as true, so each resume replaces the adapter's contents instead of
        // appending to them.
        getData(true, false, false);
    }


    @Override
    protected void getData(boolean isRefresh, boolean showLoadingView, boolean hideDataView) {
        super.getData(isRefresh, showLoadingView, hideDataView);
        // The map step rewrites the model into its differences list before anything reaches the
        // UI.
        getApproveDetailsOfProjectChanged(approveId)
                .map(new Function<ApproveDetailsOfProjectChangedModel, List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>() {
                    @Override
                    public List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> apply(ApproveDetailsOfProjectChangedModel approveDetailsOfProjectChangedModel) throws Exception {
                        // A null differencesDTO or null differences list yields an empty list, and
                        // after binding the screen shows no rows.
                        if (approveDetailsOfProjectChangedModel.differencesDTO != null &&
                                approveDetailsOfProjectChangedModel.differencesDTO.differences != null) {
                            List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> differenceTypes = approveDetailsOfProjectChangedModel.differencesDTO.differences;
                            for (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem changeItem : differenceTypes) {
                                if (changeItem == null) {
                                    continue;
                                }
                                // Each before and after entry is stamped with its group's name,
                                // and null groups and null entries are skipped. For example, a
                                // group named "x" with before [a, b] and after [c] leaves a, b and
                                // c all named "x". The list is changed in place and returned as
                                // the same instance.
                                String changeKeyName = changeItem.name;
                                if (changeItem.before != null) {
                                    for (ApproveDetailsOfProjectChangedModel.DifferencesItem differencesItem : changeItem.before) {
                                        if (differencesItem == null) {
                                            continue;
                                        }
                                        differencesItem.name = changeKeyName;
                                    }
                                }
                                if (changeItem.after != null) {
                                    for (ApproveDetailsOfProjectChangedModel.DifferencesItem differencesItem : changeItem.after) {
                                        if (differencesItem == null) {
                                            continue;
                                        }
                                        differencesItem.name = changeKeyName;
                                    }
                                }
                            }
                            return differenceTypes;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>() {
                    @Override
                    public void accept(List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> differencesWrapItems) throws Exception {
                        // Builds a new list holding only non-null groups whose changed flag is
                        // true, so unchanged fields never appear.
                        List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> finalChangeKeys = new ArrayList<>();
                        if (differencesWrapItems != null) {
                            for (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem : differencesWrapItems) {
                                if (differencesWrapItem == null) {
                                    continue;
                                }
                                if (differencesWrapItem.changed) {
                                    // A group whose name matches "level" under StringUtils.equals
                                    // is replaced in the output by the item that
                                    // convertWrapItem4MatterLevel returns. The incoming list is
                                    // not changed by this.
                                    if (StringUtils.equals(differencesWrapItem.name, "level", false)) {
                                        //转换等级
                                        differencesWrapItem = ApproveDetailsOfProjectChangedModel.convertWrapItem4MatterLevel(differencesWrapItem);
                                    }
                                    finalChangeKeys.add(differencesWrapItem);
                                }
                            }
                        }
                        // isRefresh comes from the caller, and the only caller shown, the resume
                        // hook, passes true.
                        approveProjectChangedAdapter.bindData(isRefresh, finalChangeKeys);
                    }
                });
    }
}
