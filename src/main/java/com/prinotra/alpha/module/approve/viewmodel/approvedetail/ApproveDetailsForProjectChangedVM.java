/*
 * Loads a project-change approval, attaches its files, hands its custom fields to the callback,
 * and lists each changed field's before and after values in approveProjectChangedAdapter. Each
 * resume calls getData, which fetches the details by approveId and chains getAttachments. Then, on
 * the main thread, it copies each group's name onto that group's before and after items. The
 * subscriber keeps only groups whose changed flag is set, swaps a "level" group for its converted
 * form, and binds the list with the caller's isRefresh flag. The mode field links the two stages:
 * it is set in map and checked in subscribe.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.view.adapter.ApproveProjectChangedOverviewAdapter;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForProjectChangedVM extends ApproveBaseListDetailsViewModel {
    public ApproveProjectChangedOverviewAdapter approveProjectChangedAdapter = new ApproveProjectChangedOverviewAdapter();
    /**
     * Hands approveProjectChangedAdapter to the shared refresh-list view model; its refresh,
     * load-more and retry callbacks have empty bodies, so rows arrive only through getData.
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

    /**
     * Last model whose differences list was non-null; it is written in the map step and read only
     * as a null check before approveId is stamped on each row.
     */
    private ApproveDetailsOfProjectChangedModel mode;

    public ApproveDetailsForProjectChangedVM(Context context, long approveId, long approveInstanceId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveId, approveInstanceId, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads on every resume with isRefresh true, so the adapter receives that flag each time
        // the screen comes back.
        getData(true, false, false);
    }

    @Override
    public void getData(boolean isRefresh, boolean refreshView, boolean forceLoad) {
        super.getData(isRefresh, refreshView, forceLoad);
        // Attachments are fetched in flatMap before the main-thread switch, so the map step, which
        // calls addCustomFieldsCallback, runs on the main thread.
        getApproveDetailsOfProjectChanged(approveId)
                .flatMap(new Function<ApproveDetailsOfProjectChangedModel, ObservableSource<ApproveDetailsOfProjectChangedModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfProjectChangedModel> apply(ApproveDetailsOfProjectChangedModel approveDetailsMoneyModel) throws Exception {
                        return getAttachments(approveDetailsMoneyModel);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ApproveDetailsOfProjectChangedModel, List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>() {
                    @Override
                    public List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> apply(ApproveDetailsOfProjectChangedModel approveDetailsMoneyModel) throws Exception {
                        // Custom fields and files reach the callback even when the model carries
                        // no differences.
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsMoneyModel.fieldsDtos,
                                approveDetailsMoneyModel.getFileModels());
                        if (approveDetailsMoneyModel.differencesDTO != null &&
                                approveDetailsMoneyModel.differencesDTO.differences != null) {
                            // mode is only updated when differences exist; a null DTO or list
                            // leaves the earlier value in place and yields an empty list.
                            ApproveDetailsForProjectChangedVM.this.mode = approveDetailsMoneyModel;
                            List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> differences = approveDetailsMoneyModel.differencesDTO.differences;
                            for (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem wrapItem : differences) {
                                if (wrapItem == null) continue;
                                // Each group's name is copied onto its before and after items,
                                // e.g. a group named "level" with one before item and one after
                                // item ends with both items named "level"; null items are skipped.
                                String eventName = wrapItem.name;
                                if (wrapItem.before != null) {
                                    for (ApproveDetailsOfProjectChangedModel.DifferencesItem differencesItem : wrapItem.before) {
                                        if (differencesItem == null) continue;
                                        differencesItem.name = eventName;
                                    }
                                }
                                if (wrapItem.after != null) {
                                    for (ApproveDetailsOfProjectChangedModel.DifferencesItem differencesItem : wrapItem.after) {
                                        if (differencesItem == null) continue;
                                        differencesItem.name = eventName;
                                    }
                                }
                            }
                            return differences;
                        }
                        return new ArrayList<>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>bindToLifecycle())
                .subscribe(new Consumer<List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem>>() {
                    @Override
                    public void accept(List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> differencesWrapItems) throws Exception {
                        List<ApproveDetailsOfProjectChangedModel.DifferencesWrapItem> itemList = new ArrayList<>();
                        if (differencesWrapItems != null) {
                            for (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem wrapItem : differencesWrapItems) {
                                if (wrapItem == null) continue;
                                // Groups whose changed flag is false are dropped, so an unchanged
                                // field shows no row even though it came back in the list.
                                if (!wrapItem.changed) continue;
                                ApproveDetailsOfProjectChangedModel.DifferencesWrapItem tempItem = wrapItem;
                                // A group whose name matches "level" is replaced by the result of
                                // convertWrapItem4MatterLevel; other groups are added as they are.
                                if (StringUtils.equals(wrapItem.name, "level", false)) {
                                    tempItem = ApproveDetailsOfProjectChangedModel.convertWrapItem4MatterLevel(wrapItem);
                                }
                                if (ApproveDetailsForProjectChangedVM.this.mode != null) {
                                    // approveId goes onto each kept row only while mode is
                                    // non-null.
                                    tempItem.approveId = ApproveDetailsForProjectChangedVM.this.approveId;
                                }
                                itemList.add(tempItem);
                            }
                        }
                        // An empty itemList is still bound, e.g. when no group is marked changed.
                        approveProjectChangedAdapter.bindData(isRefresh, itemList);
                    }
                });
    }
}
