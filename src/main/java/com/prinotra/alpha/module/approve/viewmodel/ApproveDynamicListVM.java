/*
 * Pages through an approval's activity entries and lets the user post a comment and copy existing
 * comments. Lifecycle create, retry, pull-to-refresh and load-more all go through getData, which
 * shares pageIndex: a refresh resets it to 1, and each successful page advances it. Sending a
 * comment posts it and then reloads from page one. A long press on a comment entry opens a
 * one-item copy menu.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.adapter.ApproveDynamicAdapter;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemLongClickListener;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

public class ApproveDynamicListVM extends ApproveRepository implements AlphaTitleVMProvider,
        OnItemLongClickListener<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> {
    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    /**
     * Java runs field initializers after super(context) and before the constructor body, so this
     * object and the adapter exist when the constructor uses them.
     */
    AlphaTitleVM alphaTitleVM = new AlphaTitleVM();

    public ApproveDynamicListVM(Context context, long approveType, long approveId) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(getString(R.string.approve_dynamic));
        this.approveType = approveType;
        this.approveId = approveId;
        approveCommentsAdapter.setOnItemLongClickListener(this);
    }

    long approveType;
    long approveId;

    @Override
    public void onComponentLifecycleCreate(@NonNull LifecycleOwner lifecycle) {
        super.onComponentLifecycleCreate(lifecycle);
        // First load when the owner is created, with isFirstLoad set and not from a gesture.
        getData(true, false, true);
    }

    /**
     * The 1-based page to request next. Example: a refresh loads page 1 and leaves 2; load-more
     * then requests page 2 and leaves 3.
     */
    int pageIndex = 1;
    int pageSize = 20;
    ApproveDynamicAdapter approveCommentsAdapter = new ApproveDynamicAdapter();
    /**
     * Retry and pull-to-refresh restart from page 1, while load-more continues from the current
     * pageIndex.
     */
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return approveCommentsAdapter;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getData(true, true, false);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getData(false, true, false);
        }
    };
    public ObservableField<String> comments = new ObservableField<>();

    @Override
    protected void getData(final boolean isRefresh, boolean isFromGesture, boolean isFirstLoad) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // Recorded before the request, so the state view model knows whether this load came from a
        // pull gesture.
        this.refreshStateRecyclerviewVM.setFromGesture(isFromGesture);
        // The request is bound to the lifecycle and to the refresh state view model, which handles
        // the loading, empty and error states.
        getApproveDynamics(approveType, approveId, pageIndex, pageSize)
                .compose(this.<ItemPageEntity<ApproveDynamicEntity>>bindToLifecycle())
                .compose(bindToStateRecyclerview(refreshStateRecyclerviewVM))
                .subscribe(new Consumer<ItemPageEntity<ApproveDynamicEntity>>() {
                    @Override
                    public void accept(ItemPageEntity<ApproveDynamicEntity> entity) throws Exception {
                        // isRefresh tells the adapter whether this page replaces the list or is
                        // appended to it.
                        approveCommentsAdapter.bindData(isRefresh, entity.items);
                        // Advanced only on success. A failed load-more leaves pageIndex unchanged,
                        // so the next attempt asks for the same page again.
                        pageIndex += 1;
                    }
                });
    }

    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is tracked before the send starts.
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_add, R.string.sence_approve_desc_comment);
            sendComment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void sendComment() {
        // On success the input is cleared and page 1 is reloaded, so the new comment appears in a
        // fresh list.
        approveCommentSendHUD(approveType, approveId, comments.get()).subscribe(new Consumer<JsonElement>() {
            @Override
            public void accept(JsonElement jsonElement) throws Exception {
                comments.set("");
                getData(true, false, false);
            }
        });
    }

    @Override
    public boolean onItemLongClick(PrinoTraBindingAdapter<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> holder, View itemView, int position) {
        final ApproveDynamicEntity item = adapter.getItem(position);
        // A position with no item still consumes the long press.
        if (item == null) return true;
        // Only comment entries get the menu; other entries consume the press without any action.
        if (item.isComment()) {
            // The dialog's which index points into this array; with a single entry it is always 0.
            final String[] finalMenus = new String[]{getString(R.string.str_copy)};
            new AlertListDialog.ListBuilder(itemView.getContext())
                    .setDividerColorRes(R.color.alpha_divider_color)
                    .setDividerHeightRes(R.dimen.alpha_height_divider)
                    .setItems(finalMenus, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //记录用户操作行为
                            String menu = finalMenus[which];
                            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_select), menu);
                            // The action is chosen by comparing the menu text, so the label and
                            // the check must use the same string resource.
                            if (TextUtils.equals(menu, getString(R.string.str_copy))) {
                                // Copies the comment's content to the clipboard with the label
                                // "approveComment", then confirms with a top snackbar.
                                SystemUtils.copyToClipboard(getContext(), "approveComment", item.content);
                                showPrinoTraTopSnackBar("复制成功");
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
        }
        // Always returns true, so no normal click follows the long press.
        return true;
    }

}
