/*
 * Shows the paged flow of an approval, made of steps and comments. It lets the user post a comment
 * and, by long press, copy or delete a comment. getData drives paging: a refresh resets pageIndex
 * to 1, each successful page moves pageIndex forward, and isRefresh tells bindData whether this is
 * a refresh. The refresh view model routes retry, pull-to-refresh and load-more into getData with
 * different flags. Posting a comment clears the input and reloads from page one. Long presses are
 * handled by this class itself, which is registered on the adapter in the constructor.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveDynamicAdapter;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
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

/**
 * Description
 * <p>
 * 审批流程
 */
public class ApproveDynamicListVM extends ApproveRepository implements AlphaTitleVMProvider, OnItemLongClickListener<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> {
    AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
    /**
     * Next page to request, starting at 1. It only grows after a page arrives, so a failed
     * load-more asks for the same page again next time.
     */
    int pageIndex = 1;
    /**
     * Page size sent with every request.
     */
    int pageSize = 20;
    ApproveDynamicAdapter approveCommentsAdapter = new ApproveDynamicAdapter();
    int approveType;
    long approveId;
    //流程列表
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        // Retry restarts from page 1 with fromGesture false.
        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return approveCommentsAdapter;
        }

        // Load-more keeps pageIndex and passes isRefresh false, while refresh resets to page 1.
        // Both pass fromGesture true because a swipe started them.
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getData(true, true, false);
        }
    };
    //流程评论
    public ObservableField<String> comments = new ObservableField<>();

    //发表评论
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is tracked before the request is made, so a failed post is still counted.
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_add, R.string.sence_approve_desc_comment);
            sendComment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public ApproveDynamicListVM(Context context, int approveType, long approveId) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(getString(R.string.approve_dynamic));
        this.approveType = approveType;
        this.approveId = approveId;
        approveCommentsAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // The first load on create is the only one here that passes showLoading true. Later loads
        // come from gestures, retry or a posted comment.
        getData(true, false, true);
    }

    @Override
    protected void getData(final boolean isRefresh, boolean fromGesture, boolean showLoading) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 3. A refresh sets it back to 1,
        // that response is bound with isRefresh true, and pageIndex becomes 2.
        if (isRefresh) {
            pageIndex = 1;
        }
        refreshStateRecyclerviewVM.setFromGesture(fromGesture);
        getApproveDynamics(approveType, approveId, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .compose(bindToStateRecyclerview(refreshStateRecyclerviewVM))
                .subscribe(new Consumer<ItemPageEntity<ApproveDynamicEntity>>() {
                    @Override
                    public void accept(ItemPageEntity<ApproveDynamicEntity> approveCommentEntityItemPageEntity) throws Exception {
                        // isRefresh is final so the callback can use it. It is passed through so a
                        // refresh and a load-more are bound differently.
                        approveCommentsAdapter.bindData(isRefresh, approveCommentEntityItemPageEntity.items);
                        // This is the only place pageIndex moves forward, and it runs only after a
                        // page arrived.
                        pageIndex += 1;
                    }
                });
    }

    /**
     * 发表评论
     */
    private void sendComment() {
        // The bound comment text is sent as it is. On success the input is cleared and the flow
        // reloads from page 1, so the new comment shows in its place in the list.
        approveCommentSendHUD(approveType, approveId, comments.get())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        comments.set("");
                        getData(true, false, false);
                    }
                });
    }

    @Override
    public boolean onItemLongClick(PrinoTraBindingAdapter<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> holder, View view, final int index) {
        final ApproveDynamicEntity item = adapter.getItem(index);
        // Only comment entries open a menu. The method returns true in every case, so the long
        // press is always consumed, even for non-comment rows.
        if (item != null && item.isComment()) {
            //点击弹出删除和复制
            final String[] menus;
            // Delete is offered only for comments the logged-in user wrote; other users' comments
            // offer only copy.
            if (LoginInfoUtils.isLoginedUser(item.createUserId)) {
                menus = new String[]{getString(R.string.str_copy), getString(R.string.str_delete)};
            } else {
                menus = new String[]{getString(R.string.str_copy)};
            }
            new AlertListDialog.ListBuilder(view.getContext())
                    .setDividerColorRes(R.color.alpha_divider_color)
                    .setDividerHeightRes(R.dimen.alpha_height_divider)
                    .setItems(menus, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The list dialog closes first. The rest of the handler still runs
                            // with the captured item and menus.
                            dialog.dismiss();
                            // which indexes the same menus array built above. The chosen label is
                            // then compared with the copy and delete strings rather than by
                            // position; for example, index 0 is copy in both menu variants.
                            String event = menus[which];
                            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_select), event);
                            if (TextUtils.equals(event, getString(R.string.str_copy))) {
                                SystemUtils.copyToClipboard(getContext(), "approveComment", item.content);
                                showPrinoTraTopSnackBar("复制成功");
                            } else if (TextUtils.equals(event, getString(R.string.str_delete))) {
                                // Deletion asks for confirmation first. Only after the server
                                // succeeds is the row removed from the adapter at the index
                                // captured at long-press time, and the list is not reloaded.
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.str_notice)
                                        .setMessage("确定删除?")
                                        .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                approveDynamicDeleteHUD(item.id)
                                                        .subscribe(new Consumer<JsonElement>() {
                                                            @Override
                                                            public void accept(JsonElement s) throws Exception {
                                                                approveCommentsAdapter.removeItem(index);
                                                            }
                                                        });
                                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                            }
                                        })
                                        .setNegativeButton(R.string.str_cancel, null)
                                        .show();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();

        }
        return true;
    }
}
