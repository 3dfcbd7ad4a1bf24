/*
 * Drives one page-by-page list of old-style approvals and the approve and reject actions on its
 * items, on top of the request methods it inherits from ApproveRepository. getData fetches a page
 * and binds it into approveAdapter, and two adapter observers keep the empty/content state and the
 * selection counters in step with the adapter's data. A single pass either asks for confirmation
 * or, for items that need a project number, goes through one or more chained requests whose
 * wrapper type (1, 2 or 3) picks between removing the item, asking for a number and offering the
 * auto-number dialog. Batch pass and reject work on the adapter's selected items, then reset the
 * select type, re-sync the selection UI and reload from page 1.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approveold.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approveold.model.ApprovePassWrapper;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.ApproveInputProjectNumberDialog;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemLongClickListener;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApproveListVM extends ApproveRepository
        implements OnItemLongClickListener<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> {

    /**
     * Mirrors approveAdapter.isSelectable() through updateSelectable, and gates the reload in
     * onComponentLifecycleResume.
     */
    public ObservableBoolean isSelectable = new ObservableBoolean();
    /**
     * Number of selected items, rewritten by the second data observer each time the adapter's data
     * changes.
     */
    public ObservableLong selectedItemsNum = new ObservableLong();
    /**
     * Hosts the reject-reason and auto-number dialog fragments; each is shown under its class name
     * as the tag.
     */
    FragmentManager fragmentManager;
    /**
     * Set by the second data observer from the adapter and also set directly by selectAllListener
     * from the checkbox state.
     */
    public ObservableBoolean isAllSelected = new ObservableBoolean();

    /**
     * Owned copy of the type filter: updateSelectedApproveTypes clears it and copies the caller's
     * entries into it. It is sent with every page request, and when it is non-empty the
     * empty-state text is the filter-specific one.
     */
    final List<Integer> selectedApproveTypes = new ArrayList<>();
    /**
     * pageIndex is the next page to request: reset to 1 on refresh and advanced by one only when a
     * response is applied.
     */
    int approveQueryType, pageIndex = 1;
    /**
     * Incremented for every request. Only the response of the latest request is applied.
     */
    int requestGeneration = 0;

    /**
     * 列表的刷新、加载更多及空状态
     */
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        // Retry reloads from page 1 and does not count as a gesture.
        @Override
        public void onRetryClick() {
            ApproveListVM.this.getData(true, false, false);
        }

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return ApproveListVM.this.approveAdapter;
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // Load-more asks for the current pageIndex without resetting it, flagged as a gesture.
            ApproveListVM.this.getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pull-to-refresh reloads from page 1, flagged as a gesture.
            ApproveListVM.this.getData(true, true, false);
        }
    };

    public ApproveAdapter approveAdapter;
    IBachActionControl iBachActionControl;
    IBatchActionChild iBatchActionChild;

    public ApproveListVM(Context context, FragmentManager fragmentManager, int approveQueryType, IBachActionControl iBachActionControl, IBatchActionChild iBatchActionChild) {
        // The adapter is built with the starting query type; updateSelectedApproveTypes keeps it
        // in step later.
        super(context);
        this.fragmentManager = fragmentManager;
        this.approveQueryType = approveQueryType;
        this.iBachActionControl = iBachActionControl;
        this.iBatchActionChild = iBatchActionChild;
        approveAdapter = new ApproveAdapter(approveQueryType);
        // Switches the list between the empty view and the content view whenever the adapter's
        // data changes.
        approveAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                refreshStateRecyclerviewVM.setLoadingViewState(approveAdapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }

        });

        // Reject opens the reason dialog, and pass runs approvePassDispatch, which either confirms
        // or takes the project-number path.
        approveAdapter.setOnApproveActionListener(new ApproveAdapter.OnApproveActionListener() {

            @Override
            public void onApproveReject(ApproveAdapterItemVM itemVM) {
                approveReject(itemVM.getModel());
            }

            @Override
            public void onApprovePass(ApproveAdapterItemVM itemVM) {
                approvePassDispatch(itemVM.getModel());
            }
        });
        // Long clicks go to onItemLongClick.
        approveAdapter.setOnItemLongClickListener(this);
        // Derives the selection counters from the adapter after every data change, so selecting or
        // removing items updates the bound count and the select-all state.
        approveAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                selectedItemsNum.set(approveAdapter.getSelectedItems().size());
                isAllSelected.set(approveAdapter.isAllSelected());
            }
        });
    }

    /**
     * 更新选中的类型数据
     *
     * @param selectedApproveTypes
     */
    public void updateSelectedApproveTypes(int approveQueryType, List<Integer> selectedApproveTypes) {

        // Reloads only when something changed; List.equals compares element by element and in
        // order, so [1, 2] against [2, 1] counts as a change and triggers a reload, while the same
        // list twice does nothing.
        if (this.approveQueryType != approveQueryType
                || !this.selectedApproveTypes.equals(selectedApproveTypes)) {

            this.approveQueryType = approveQueryType;
            approveAdapter.setApproveQueryType(approveQueryType);

            this.selectedApproveTypes.clear();
            this.selectedApproveTypes.addAll(selectedApproveTypes);
            // The old rows are cleared before the page-1 request, so results from the previous
            // filter are not left on screen while it loads.
            approveAdapter.clearData();
            getData(true, false, false);

        }
    }


    /**
     * 批量驳回
     *
     * @param weibo
     */
    private void approveRejects(CharSequence weibo) {
        // Rejects every selected id with the given reason text; on success the adapter's select
        // type is reset to 200 and updateSelectable re-syncs the selection UI.
        approveRejectHUD(getSelectApproveIds(),
                weibo.toString()).subscribe(new Consumer<JsonElement>() {
            @Override
            public void accept(JsonElement responseDTO) throws Exception {
                approveAdapter.setSelectType(200);
                updateSelectable();
            }
        });
    }

    /**
     * 批量同意
     */
    public View.OnClickListener passListener = new View.OnClickListener() {
        // Batch pass: with nothing selected only the click is tracked; otherwise the selected ids
        // go to approvePassHUD.
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_click,R.string.sence_approve_desc_pass);
            List<Long> selectApproveIds = getSelectApproveIds();
            if (selectApproveIds == null || selectApproveIds.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // getSelectApproveIds is called again here, so the ids are rebuilt from the adapter's
            // current selection.
            approvePassHUD(getSelectApproveIds())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String snap) throws Exception {
                            // A non-empty server message is shown as a toast; after that the
                            // select type is reset, the selection UI is re-synced and the list
                            // reloads from page 1, since several rows may have changed.
                            if (!StringUtils.isEmpty(snap)) {
                                showPrinoTraToast(snap);
                            }
                            approveAdapter.setSelectType(200);
                            updateSelectable();
                            getData(true, false, false);
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 获取选中的approveIds
     *
     * @return
     */
    private List<Long> getSelectApproveIds() {
        // Null entries in the selection are skipped, and the result is an empty list rather than
        // null when nothing is selected.
        List<OldApproveEntity> selectedItems = approveAdapter.getSelectedItems();
        List<Long> approveIds = new ArrayList<>();
        for (OldApproveEntity approveEntity : selectedItems) {
            if (approveEntity == null) {
                continue;
            }
            approveIds.add(approveEntity.id);
        }
        return approveIds;
    }

    /**
     * 拒绝
     *
     * @param oldApproveEntity
     */
    private void approveReject(OldApproveEntity oldApproveEntity) {
        if (oldApproveEntity == null) return;
        // Any reject dialog already shown under the same tag is removed in the same transaction
        // that show() commits, so a second one does not stack on top of it.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
        if (fragment != null) {
            ft.remove(fragment);
        }
        ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment.newInstance(oldApproveEntity.id);
        approveRejectReasonInputDialogFragment.setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
            @Override
            public void onApproveRejectIntercept(CharSequence inputContent) {
                // An empty or null reason is sent as an empty string; on success only this row is
                // removed locally, with no reload.
                approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                approveRejectHUD(Arrays.asList(oldApproveEntity.id),
                        TextUtils.isEmpty(inputContent) ? "" : inputContent.toString()).subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement approveStatusResEntity) throws Exception {
                        approveAdapter.removeItem(oldApproveEntity);
                    }
                });
            }
        });

        approveRejectReasonInputDialogFragment.show(ft, ApproveRejectReasonInputDialogFragment.class.getName());
    }


    /**
     * 单个审批
     *
     * @param oldApproveEntity
     */
    private void approvePassDispatch(OldApproveEntity oldApproveEntity) {
        // Items that need a project number go through checkProjectNumberNeed; the rest get a
        // confirm dialog whose cancel button just closes it.
        if (oldApproveEntity.isNeedInputProgramNumber()) {
            checkProjectNumberNeed(oldApproveEntity);
        } else {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.approve_confirm_pass)
                    .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            approvePass(oldApproveEntity);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(R.string.str_cancel, null)
                    .show();
        }

    }

    /**
     * 校验项目编辑
     */
    private void checkProjectNumberNeed(OldApproveEntity oldApproveEntity) {
        if (oldApproveEntity == null) return;
        // approType 5 goes to the create check and 7 to the edit check; any other value does
        // nothing.
        int approType = oldApproveEntity.approType;
        if (approType == 5) {
            checkCreateProjectApprove(oldApproveEntity);
        } else if (approType == 7) {
            checkEditProjectApprove(oldApproveEntity);
        }
    }

    /**
     * 校验新建项目审批
     * <p>
     * 新建项目审批流程：
     * <p>
     * 律所是否已开启自动化编号
     * 已开启：
     * 同意->成功
     * 未开启：
     * 输入项目编号->同意->成功
     */
    private void checkCreateProjectApprove(OldApproveEntity oldApproveEntity) {
        // With auto-numbering off, no pass is sent and the wrapper is type 2 with an empty number.
        // With it on, the pass is sent and its message is wrapped as type 1.
        checkLawOfficeAutoNumber().flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
            @Override
            public ObservableSource<ApprovePassWrapper> apply(Boolean autoNumb) throws Exception {
                if (!autoNumb) {
                    //需要输入项目编号
                    return Observable.just(new ApprovePassWrapper(2, ""));
                }
                return approvePassObservable(Arrays.asList(oldApproveEntity.id))
                        .map(new Function<String, ApprovePassWrapper>() {
                            @Override
                            public ApprovePassWrapper apply(String snap) throws Exception {
                                return new ApprovePassWrapper(1, snap);
                            }
                        });
            }
        }).compose(bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Type 1 means the pass already went through, so the optional message is
                        // shown and the row removed; type 2 opens the number input with no
                        // prefill.
                        int type = approvePassWrapper.type;
                        if (type == 1) {
                            if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                showPrinoTraToast(approvePassWrapper.msg);
                            }
                            //通过成功
                            approveAdapter.removeItem(oldApproveEntity);
                        } else if (type == 2) {
                            //弹出输入项目编号
                            showInputProjectNumbDialog(oldApproveEntity, "");
                        }
                    }
                });
    }

    /**
     * 校验修改项目审批
     * <p>
     * 1 是否开启了自动编号
     * 未开启：
     * 获取项目已有项目编号，弹出输入框
     * 已开启：
     * 是否需要更新项目编号
     * 否：
     * 直接同意->成功
     * 是：
     * 弹出确定更新项目编号->同意->成功
     */
    private void checkEditProjectApprove(final OldApproveEntity oldApproveEntity) {
        // The chain ends in one of three wrapper types: off gives type 2 carrying the matter's
        // existing project number; on with no new number needed gives type 1 after the pass is
        // sent; on with a new number needed gives type 3, and nothing has been passed yet.
        checkLawOfficeAutoNumber().flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
            @Override
            public ObservableSource<ApprovePassWrapper> apply(Boolean autoNumb) throws Exception {

                if (!autoNumb) {
                    //需要输入项目编号
                    return getApproveProjectNumber(oldApproveEntity.matterId)
                            .map(new Function<String, ApprovePassWrapper>() {
                                @Override
                                public ApprovePassWrapper apply(String projectNumber) throws Exception {
                                    return new ApprovePassWrapper(2, projectNumber);
                                }
                            });
                }
                return checkIsNeedGenerateNewNumber(oldApproveEntity.matterId)
                        .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                            @Override
                            public ObservableSource<ApprovePassWrapper> apply(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    return Observable.just(new ApprovePassWrapper(3, ""));
                                }
                                return approvePassObservable(Arrays.asList(oldApproveEntity.id))
                                        .flatMap(new Function<String, ObservableSource<ApprovePassWrapper>>() {
                                            @Override
                                            public ObservableSource<ApprovePassWrapper> apply(String snap) throws Exception {
                                                return Observable.just(new ApprovePassWrapper(1, snap));
                                            }
                                        });
                            }
                        });

            }
        }).compose(bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        int type = approvePassWrapper.type;
                        if (type == 1) {
                            if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                showPrinoTraToast(approvePassWrapper.msg);
                            }
                            //通过成功
                            approveAdapter.removeItem(oldApproveEntity);
                        } else if (type == 3) {
                            // Type 3 leaves the decision to the auto-number dialog, which chooses
                            // between generating a new number and passing directly.
                            showAutoNumberDialog(oldApproveEntity);
                        } else if (type == 2) {
                            //弹出输入项目编号
                            showInputProjectNumbDialog(oldApproveEntity, approvePassWrapper.msg);
                        }
                    }
                });
    }

    /**
     * 弹出自动化编号对话框
     *
     * @param oldApproveEntity
     */
    private void showAutoNumberDialog(OldApproveEntity oldApproveEntity) {
        // Same pattern as the reject dialog: an earlier instance under this tag is removed in the
        // transaction that shows the new one.
        String autoTag = ApproveAutoNumberDialogFragment.class.getName();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(autoTag);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragmentByTag != null) {
            ft.remove(fragmentByTag);
        }
        ApproveAutoNumberDialogFragment approveAutoNumberDialogFragment = ApproveAutoNumberDialogFragment.newInstance(oldApproveEntity.matterId, null);
        approveAutoNumberDialogFragment.setOnClickListener(new OnApproveAutoNumberClickListener() {
            @Override
            public void onAutoNumberClick(boolean isGenerateNew) {
                // true updates the project number first and then passes; false passes at once.
                if (isGenerateNew) {
                    updateProjectNumberAndPass(oldApproveEntity);
                } else {
                    passApproveAutoNumber(oldApproveEntity);
                }
            }
        });
        approveAutoNumberDialogFragment.show(ft, autoTag);
    }

    /**
     * 输入项目编号
     *
     * @param oldApproveEntity
     */
    private void showInputProjectNumbDialog(OldApproveEntity oldApproveEntity, String oldProjectNumber) {
        final ApproveInputProjectNumberDialog approveInputProjectNumberDialog = new ApproveInputProjectNumberDialog(getContext());
        approveInputProjectNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the input is checked, so an empty number only
                // shows a toast and nothing is submitted.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (TextUtils.isEmpty(approveInputProjectNumberDialog.getInputString())) {
                        ToastUtils.showToast(getContext(), R.string.project_input_project_number_empty_notice);

                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        return;
                    }

                    // A non-empty number is submitted first and the pass follows in
                    // approvePassWithProjectNumber.
                    approvePassWithProjectNumber(oldApproveEntity, approveInputProjectNumberDialog.getInputString().toString());
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        approveInputProjectNumberDialog.show();
        // The prefill runs after show(), and only when oldProjectNumber is non-empty, getInput()
        // is non-null and approType is 7; the create path passes "" and so never prefills. The
        // cursor is placed after the prefilled text.
        if (!StringUtils.isEmpty(oldProjectNumber)) {
            EditText input = approveInputProjectNumberDialog.getInput();
            if (input != null && oldApproveEntity.approType == 7) {
                input.setText(oldProjectNumber);
                input.setSelection(input.getText().length());
            }
        }
    }

    /**
     * 更新项目编号 然后 通过审批
     *
     * @param oldApproveEntity
     */
    private void updateProjectNumberAndPass(OldApproveEntity oldApproveEntity) {
        // The pass is sent only after updateCodeGenerate emits; its Integer result is ignored, and
        // an error in the update stops the pass.
        updateCodeGenerate(oldApproveEntity.matterId)
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer integer) throws Exception {
                        return approvePassObservable(Arrays.asList(oldApproveEntity.id));
                    }
                }).compose(bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String snap) throws Exception {
                        if (!StringUtils.isEmpty(snap)) {
                            showPrinoTraToast(snap);
                        }
                        //通过成功
                        approveAdapter.removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 自动化编号->通过审批
     *
     * @param oldApproveEntity
     */
    private void passApproveAutoNumber(OldApproveEntity oldApproveEntity) {
        // Passes this single id with the progress HUD, shows any non-empty message and removes the
        // row, the same steps as approvePass.
        approvePassHUD(Arrays.asList(oldApproveEntity.id))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String snap) throws Exception {
                        if (!StringUtils.isEmpty(snap)) {
                            showPrinoTraToast(snap);
                        }
                        approveAdapter.removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 同意
     *
     * @param oldApproveEntity
     */
    private void approvePass(OldApproveEntity oldApproveEntity) {
        // Runs once the confirm dialog's OK is pressed; on success only this row is removed and
        // the list is not reloaded.
        approvePassHUD(Arrays.asList(oldApproveEntity.id))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String snap) throws Exception {
                        if (!StringUtils.isEmpty(snap)) {
                            showPrinoTraToast(snap);
                        }
                        //通过成功
                        approveAdapter.removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 输入完项目编号 -> 通过审批
     *
     * @param oldApproveEntity
     */
    private void approvePassWithProjectNumber(OldApproveEntity oldApproveEntity, String projectNumbe) {
        // The project number is saved first; only after that emits is the pass sent, and the
        // emitted string is ignored.
        approveProjectNumberInputObservable(oldApproveEntity.matterId, projectNumbe)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String snap) throws Exception {
                        return approvePassObservable(Arrays.asList(oldApproveEntity.id));
                    }
                }).compose(bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String snap) throws Exception {
                        if (!StringUtils.isEmpty(snap)) {
                            showPrinoTraToast(snap);
                        }
                        //通过成功
                        approveAdapter.removeItem(oldApproveEntity);
                    }
                });
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner lifecycleOwner) {
        // Each resume reloads page 1, except while selection mode is on, so a resume does not
        // reload the list during an ongoing selection.
        super.onComponentLifecycleResume(lifecycleOwner);

        if (!isSelectable.get()) {
            getData(true, false, false);
        }

    }

    @Override
    public boolean onItemLongClick(PrinoTraBindingAdapter<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, OldApproveEntity, ApproveAdapterItemVM> holder, View view, int position) {
        // Returns true without acting on the item.
        return true;
    }

    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean showLoading) {
        if (isRefresh) {
            // A refresh restarts at page 1; load-more keeps pageIndex, which already points at the
            // next page.
            pageIndex = 1;
        }
        // Taking a new generation here makes every earlier in-flight request stale. For example, a
        // refresh gets generation 1 and a load-more then gets 2; when the refresh response
        // arrives, 1 != 2, so it is dropped and pageIndex is not advanced.
        final int generation = ++requestGeneration;
        refreshStateRecyclerviewVM.setFromGesture(isFromGesture);

        //重置空数据描述文字
        refreshStateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_approve);
        // A query type outside 0 to 3 keeps whatever empty text was set before.
        switch (approveQueryType) {
            case 1://待审批
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_waitfor_approve);
                break;
            case 0://我申请的
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_my_apply);
                break;
            case 3://拒绝审批
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_has_reject);
                break;
            case 2://通过审批
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_has_passed);
                break;
        }
        // An active type filter replaces the per-tab empty text with the filter-specific one.
        if (!selectedApproveTypes.isEmpty()) {
            refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_query_for_condition);
        }
        getApproves(approveQueryType, selectedApproveTypes, pageIndex)
                .compose(this.<ItemPageEntity<OldApproveEntity>>bindToLifecycle())
                .compose(this.<ItemPageEntity<OldApproveEntity>>bindToStateRecyclerview(refreshStateRecyclerviewVM))
                .subscribe(new Consumer<ItemPageEntity<OldApproveEntity>>() {
                    @Override
                    public void accept(ItemPageEntity<OldApproveEntity> approveItemPageEntity) throws Exception {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // pageIndex advances only on an applied response, so a failed or stale
                        // request retries the same page.
                        pageIndex += 1;
                        // bindData is given isRefresh, so a refresh and a load-more are bound
                        // differently; load-more stays enabled only while the page reports more
                        // data.
                        approveAdapter.bindData(isRefresh, approveItemPageEntity.items);
                        refreshStateRecyclerviewVM.setLoadMoreEnable(approveItemPageEntity.hasMoreHttpData());
                    }
                });

    }

    private void updateSelectable() {
        // While items are selectable, refresh and load-more are both turned off; outside selection
        // mode both are turned back on, and the next applied page sets load-more from
        // hasMoreHttpData.
        refreshStateRecyclerviewVM.setRefreshEnable(!approveAdapter.isSelectable());
        refreshStateRecyclerviewVM.setLoadMoreEnable(!approveAdapter.isSelectable());
        isSelectable.set(approveAdapter.isSelectable());
        // The batch-action controller is told which child changed and whether selection mode is
        // on.
        if (iBachActionControl != null) {
            iBachActionControl.showBachAction(iBatchActionChild, approveAdapter.isSelectable());
        }
    }

    public View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_click,R.string.sence_approve_desc_all_select);
            // Only a Checkable view is read; for any other view the click is tracked and nothing
            // is selected.
            if (v instanceof Checkable) {
                Checkable checkable = (Checkable) v;
                approveAdapter.setSelectAll(checkable.isChecked());
                // Set right away from the checkbox; the data observer also recomputes it from the
                // adapter when the data changes.
                isAllSelected.set(checkable.isChecked());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener rejectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_click,R.string.sence_approve_desc_reject);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
            if (fragment != null) {
                ft.remove(fragment);
            }
            // The dialog is built with id 0, and the reject call sends the ids of the selected
            // items.
            ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment.newInstance(0L);
            approveRejectReasonInputDialogFragment.setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
                @Override
                public void onApproveRejectIntercept(CharSequence inputContent) {
                    // Unlike the single reject, success here reloads page 1 after the select type
                    // is reset and the selection UI re-synced, because every selected row may have
                    // changed.
                    approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                    approveRejectHUD(getSelectApproveIds(),
                            TextUtils.isEmpty(inputContent) ? "" : inputContent.toString()).subscribe(new Consumer<JsonElement>() {
                        @Override
                        public void accept(JsonElement approveStatusResEntity) throws Exception {
                            approveAdapter.setSelectType(200);
                            updateSelectable();
                            getData(true, false, false);
                        }
                    });
                }
            });

            approveRejectReasonInputDialogFragment.show(ft, ApproveRejectReasonInputDialogFragment.class.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener cancelSelectableListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_cancel,R.string.sence_approve_desc_all_select);
            // Resets the select type to 200 and re-syncs the selection UI, without sending a
            // request or reloading.
            approveAdapter.setSelectType(200);
            updateSelectable();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
