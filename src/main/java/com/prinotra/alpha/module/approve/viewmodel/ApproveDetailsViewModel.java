/*
 * Drives an approval details screen by loading the approval record, the viewer's conflict-check
 * permissions and the conflict result, then exposing them as observable fields for data binding
 * and as click listeners for pass, reject, revoke, transfer, comment and conflict actions. Loading
 * starts in onComponentLifecycleStart, and after a successful pass or reject the details are
 * fetched again. Each load rebuilds the fields from the server copy kept in
 * localApproveDetailsWrapEntity. Passing may first check a document number, or ask the server
 * whether a project number must be typed in or generated, before the pass call itself. Subclasses
 * supply page closing, refresh display and colleague selection through the abstract hooks.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.module.approve.common.ConflictUtils;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approve.model.ApproveDetailsEntity;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.model.ApprovePassWrapper;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.ApproveInputDocNumberDialog;
import com.prinotra.alpha.module.approve.view.ApproveInputProjectNumberDialog;
import com.prinotra.alpha.module.approve.view.activity.ApproveDynamicActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper;
import com.prinotra.alpha.module.conflictold.model.ConflictDetail;
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean;
import com.prinotra.alpha.module.conflictold.model.DimensionData;
import com.prinotra.alpha.module.conflictold.view.activity.AutoConflictSearchActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictSearchReportActivity;
import com.prinotra.alpha.module.project.model.CheckPermissionEntity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaProgressHUDTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Abstract view model that chains the observable requests inherited from ApproveRepository
 * (approvePassHUD, docCodes, checkNeedNewNumber and others) and leaves three UI hooks to
 * subclasses.
 */
public abstract class ApproveDetailsViewModel extends ApproveRepository {
    private long approveId;
    /**
     * Project number for the approval's matter, filled asynchronously by getApproveProjectNumber
     * after each details load; it stays null until that response arrives and keeps its old value
     * when the matterId is empty. It pre-fills the manual number dialog and is handed to the
     * auto-number dialog.
     */
    String matterNumber;
    /**
     * Set only when the loaded entity is one of the two project model subclasses; for any other
     * approval it keeps its previous value, null on a first load. It is the target of the number
     * update and code generation requests.
     */
    String projectId;
    /**
     * Last conflict result received in getConflictReport; onConflictClick does nothing while it is
     * null.
     */
    private ConflictEntity conflictEntity;
    /**
     * Copy of approDo.approveStatus from the latest load, read in getConflictReport where only
     * statuses 0 and 3 allow generating a conflict report.
     */
    private int approveStatus;
    /**
     * 审批类型
     */
    long approveType;
    /**
     * Flow task id from the latest load, passed to the pass and reject requests; null before the
     * first load completes.
     */
    private String taskId;
    public ObservableBoolean isShowTypeLabel = new ObservableBoolean(false);
    public ObservableField<String> approveTitle = new ObservableField<>();
    public ObservableField<String> approveOutlook = new ObservableField<>();
    public ObservableBoolean isWaitForMyApproval = new ObservableBoolean();//待我审批
    public ObservableBoolean menuVisibility = new ObservableBoolean();//菜单是否显示
    public ObservableBoolean isApproveCancelableForMe = new ObservableBoolean();//我是否可以撤销此审批
    /**
     * Holds a mipmap resource id for the status badge, or 0 when no badge is shown; written on
     * every details load.
     */
    public ObservableField<Integer> approveWaterMark = new ObservableField<>();//审批水印
    public ObservableLong countFeeds = new ObservableLong();//评论数
    public ObservableBoolean isShowConflict = new ObservableBoolean();//审批利冲
    public ObservableField<String> conflictTitle = new ObservableField<>();//利冲标题
    public ObservableField<String> conflictContent = new ObservableField<>();//利冲内容
    /**
     * Starts true and is only ever set to false in this class, so once the conflict content is
     * hidden it stays hidden for the life of this view model, even across reloads.
     */
    public ObservableBoolean conflictContentIsShow = new ObservableBoolean(true); //利冲内容是否显示
    public ObservableBoolean isShowConflictArrow = new ObservableBoolean();//利冲右侧箭头是否显示
    /**
     * Color ints resolved through getColor; getConflictReport resets the background to the
     * no-search color and the text to white before choosing a branch, so each load starts from the
     * same base.
     */
    public ObservableInt conflictBgColor = new ObservableInt();
    public ObservableInt conflictTextColor = new ObservableInt();
    public ObservableBoolean isShowBottomLL = new ObservableBoolean(true);//利冲toolBar是否显示
    /**
     * Hosts the reject and auto-number dialog fragments; each show removes any fragment already
     * registered under the same tag in the same transaction, so at most one of each is attached.
     */
    private FragmentManager fragmentManager;
    public ApproveFlowAdapter approveFlowAdapter = new ApproveFlowAdapter();
    /**
     * Latest details returned by the server, null until the first successful load; pass, reject,
     * transfer and the permission calculations return early or report false while it is null.
     */
    public ApproveDetailsWrapEntity localApproveDetailsWrapEntity;

    /**
     * The ids are fixed for the life of the view model; nothing is requested here, the first fetch
     * waits for onComponentLifecycleStart.
     */
    public ApproveDetailsViewModel(Context context, FragmentManager fragmentManager, int status, long approveType, long approveId) {
        super(context);
        this.approveType = approveType;
        this.approveId = approveId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds a bottom action sheet from up to two entries: revoke when isApproveCancelableForMe is
     * set and transfer when isWaitForMyApproval is set, in that order.
     */
    public View.OnClickListener titleActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<String> strings = new ArrayList();
            if (isApproveCancelableForMe.get()) {
                strings.add(getString(R.string.approve_cancel));
            }
            if (isWaitForMyApproval.get()) {
                strings.add(getString(R.string.approve_transformer));
            }
            // With neither flag set there is nothing to offer, so the click is only tracked and no
            // sheet opens.
            if (strings.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            new BottomActionDialog(getContext(), null,
                    strings,
                    new BottomActionDialog.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {

                            // The chosen item is identified by comparing its displayed text with
                            // the same string resources, so the revoke and transfer labels must
                            // stay distinct.
                            String objects = adapter.getItem(position);
                            if (TextUtils.equals(getString(R.string.approve_cancel), objects)) {
                                revoke();
                            } else if (TextUtils.equals(getString(R.string.approve_transformer), objects)) {
                                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_endorse);
                                // The sheet is dismissed before the checks below, so it closes
                                // even when the transfer cannot go ahead.
                                dialog.dismiss();
                                if (localApproveDetailsWrapEntity == null)
                                    return;
                                final List<ApproveFlowEntity> flows = localApproveDetailsWrapEntity.flows;
                                // Finds the flow node currently waiting on the logged-in user;
                                // with none there is nothing to hand over and the click ends
                                // silently.
                                final ApproveFlowEntity.FlowUser waitForMeApproveNode = ConflictUtils.getWaitForMeApproveNode(flows);
                                if (waitForMeApproveNode == null)
                                    return;
                                //解决利冲，无法转交
                                if (ConflictUtils.isConflictNode(waitForMeApproveNode)) {
                                    showPrinoTraToast(R.string.conflict_donot_conflict);
                                } else {
                                    // Colleague selection is left to the subclass;
                                    // transform2otherHUD is the public call that sends the chosen
                                    // userId to the server.
                                    requestFriendsSelect();
                                }
                            }
                        }
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener commentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_jump, R.string.sence_approve_desc_comment);
            // Opens the comment activity for this approval type and id; the comment count shown
            // here only changes on the next details load.
            ApproveDynamicActivity.launch(context, approveType, approveId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener revokeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same revoke request as the action sheet entry, but without the sheet and its
            // statistics event.
            revoke();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener rejectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_reject, R.string.sence_module_approve);
            // A local copy is checked so the reject dialog only opens once details have loaded at
            // least once.
            ApproveDetailsWrapEntity entity = localApproveDetailsWrapEntity;
            if (entity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Any reject dialog left attached under this tag is removed in the same transaction
            // that shows the new one, so two dialogs never stack.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
            if (fragmentByTag != null) {
                fragmentTransaction.remove(fragmentByTag);
            }
            final ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment.newInstance(approveId);
            approveRejectReasonInputDialogFragment.setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
                @Override
                public void onApproveRejectIntercept(CharSequence data) {
                    // The dialog is dismissed with state loss allowed before the request starts; a
                    // null or empty reason is sent as an empty string.
                    approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                    approveRejectHUD(
                            taskId,
                            approveId,
                            TextUtils.isEmpty(data) ? "" : data.toString())
                            .subscribe(new Consumer<JsonElement>() {
                                @Override
                                public void accept(JsonElement jsonElement) throws Exception {
                                    // Only a successful reject reaches this consumer; it reloads
                                    // the details with the loading display so buttons and
                                    // watermark reflect the new status.
                                    getApproveDetails();
                                }
                            });
                }
            });
            approveRejectReasonInputDialogFragment.show(fragmentTransaction, ApproveRejectReasonInputDialogFragment.class.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener passListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_pass);
            if (localApproveDetailsWrapEntity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Type 0 at its last approve node checks the document number first. Types 5, 7, 8, 9 and 10 ask
            // the server about numbering only when the flows say a project number is still due.
            // Everything else passes with a null document code.
            if (approveType == ApproveConfig.APPROVE_TYPE_SEAL && ConflictUtils.isLastApproveNode(localApproveDetailsWrapEntity.flows)) {
                checkDocCodes();
            } else {
                boolean forceNumber = false;
                if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD_PRE || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_EDIT || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
                    // forceNumber is true only for the five listed project types and only when the
                    // flows report that a project number still has to be filled in.
                    forceNumber = ConflictUtils.isShouldFillProjectNumber(localApproveDetailsWrapEntity.flows);
                }
                //需要填写编号时，再询问后台需不需要编号
                if (forceNumber) {
                    // The server then decides between passing at once, asking for a typed number,
                    // or offering automatic generation.
                    checkApproveNeedNumber(taskId);
                } else {
                    passApprove(taskId, null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void revoke() {
        // After a successful revoke the page is closed through the subclass instead of being
        // reloaded.
        approveRevokeHUD(approveId).subscribe(new Consumer<JsonElement>() {
            @Override
            public void accept(JsonElement jsonElement) throws Exception {
                requestPageFinish();
            }
        });
    }

    // 校验文档编号，没有编号时要填写
    private void checkDocCodes() {
        // Without loaded details or an approDo there is no docTypeId to check, so the pass is
        // abandoned without feedback.
        if (localApproveDetailsWrapEntity == null || localApproveDetailsWrapEntity.getApproDo() == null) {
            return;
        }
        // docCodes emits a Boolean for the document type; true means the document already has a
        // number and the approval passes with a null code.
        docCodes(localApproveDetailsWrapEntity.getApproDo().docTypeId)
                .compose(bindToProgressHUD())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            passApprove(taskId, null);
                        } else if (ConflictUtils.isLastApproveNodeHadNumber(localApproveDetailsWrapEntity.flows)) {
                            //上一个节点已经有了编号
                            passApprove(taskId, null);
                        } else { //需要填写编号
                            // Reached when docCodes returns false and the previous node did not
                            // record a number, so the user must type one before passing.
                            final ApproveInputDocNumberDialog docNumberDialog = new ApproveInputDocNumberDialog(getContext());
                            docNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_input_seal_num_pass);
                                    dialog.dismiss();
                                    // Only the positive button passes; the typed text is trimmed
                                    // and sent as the document code even if trimming leaves it
                                    // empty, while any other button just closes the dialog.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        passApprove(taskId, docNumberDialog.getInputString().toString().trim());
                                    }
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                            docNumberDialog.show();
                        }
                    }
                });
    }


    /**
     * Asks the server how numbering should be handled for this matter and approval, then turns the
     * answer into an ApprovePassWrapper whose type selects the follow-up. Example: the server
     * returns 2, the flatMap emits ApprovePassWrapper(3, ""), and the subscriber opens the
     * auto-number dialog; a value such as 0 passes immediately and wraps the pass message as type
     * 1.
     */
    public void checkApproveNeedNumber(final String taskId) {
        if (localApproveDetailsWrapEntity == null || localApproveDetailsWrapEntity.getApproDo() == null) {
            return;
        }
        // The matterId, approval id and approval type all come from the loaded approDo, not from
        // the constructor arguments.
        checkNeedNewNumber(localApproveDetailsWrapEntity.getApproDo().matterId, localApproveDetailsWrapEntity.getApproDo().id, localApproveDetailsWrapEntity.getApproDo().approType)
                .map(new ResponseEntitySimpleFunction<Integer>())
                .flatMap(new Function<Integer, ObservableSource<ApprovePassWrapper>>() {
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Integer integer) throws Exception {
                        // Mapping of server codes: 1 becomes wrapper type 2 (manual input), 2
                        // becomes wrapper type 3 (auto number), and every other value passes right
                        // away with the last pass argument false.
                        if (integer == 1) {
                            return Observable.just(new ApprovePassWrapper(2, ""));
                        } else if (integer == 2) {
                            return Observable.just(new ApprovePassWrapper(3, ""));
                        } else {
                            return approvePassObservable(taskId, approveId, null, false)
                                    .map(new Function<String, ApprovePassWrapper>() {
                                        @Override
                                        public ApprovePassWrapper apply(String s) throws Exception {
                                            return new ApprovePassWrapper(1, s);
                                        }
                                    });
                        }
                    }
                })
                .compose(bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Wrapper types other than 1, 2 and 3 are ignored, so nothing happens for
                        // them.
                        switch (approvePassWrapper.type) {
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                // A successful direct pass shows any server message and then
                                // reloads the details with the loading display.
                                getApproveDetails();

                                break;
                            case 2:
                                //弹窗输入编号，
                                showInputProjectNumbDialog(taskId);
                                break;
                            case 3:
                                //弹窗选择自动生成
                                showAutoNumberDialog(taskId);
                                break;
                        }
                    }
                });

    }

    /**
     * Shows the dialog that lets the user choose between generating a project number and passing
     * without one.
     */
    private void showAutoNumberDialog(final String taskId) {
        String leftTag = ApproveAutoNumberDialogFragment.class.getName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(leftTag);
        if (fragmentByTag != null) {
            fragmentTransaction.remove(fragmentByTag);
        }
        // projectId and matterNumber come from the latest load and the asynchronous number fetch,
        // so either may still be null when the dialog is created.
        ApproveAutoNumberDialogFragment approveAutoNumberDialogFragment = ApproveAutoNumberDialogFragment.newInstance(projectId, matterNumber);
        approveAutoNumberDialogFragment.setOnClickListener(new OnApproveAutoNumberClickListener() {
            @Override
            public void onAutoNumberClick(boolean isAutoNumber) {
                // Choosing generation runs the code generation request before passing; declining
                // passes at once with the last argument true, the same value the other number
                // paths use, while passApprove uses false.
                if (isAutoNumber) {
                    updateProjectNumberAndPass(taskId);
                } else {
                    approvePassHUD(taskId, approveId, null, true)
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (!StringUtils.isEmpty(s)) {
                                        showPrinoTraToast(s);
                                    }
                                    getApproveDetails();
                                }
                            });
                }
            }
        });
        approveAutoNumberDialogFragment.show(fragmentTransaction, leftTag);
    }

    /**
     * Asks the user to type a project number and then saves it and passes in one chain.
     */
    private void showInputProjectNumbDialog(final String taskId) {
        final ApproveInputProjectNumberDialog approveInputProjectNumberDialog = new ApproveInputProjectNumberDialog(getContext());
        approveInputProjectNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_input_project_num_pass);
                // The dialog is dismissed before validation, so after the empty-input toast the
                // user has to start the pass again.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (TextUtils.isEmpty(approveInputProjectNumberDialog.getInputString())) {
                        ToastUtils.showToast(getContext(), R.string.project_input_project_number_empty_notice);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        return;
                    }
                    // The pending-to-doing approval type saves the number through its own
                    // endpoint; every other type goes through the plain project number endpoint.
                    if (localApproveDetailsWrapEntity.getApproDo().approType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
                        passApproveWithProjectNumberPendingToDoing(taskId, approveInputProjectNumberDialog.getInputString().toString());
                    } else {
                        passApproveWithProjectNumber(taskId, approveInputProjectNumberDialog.getInputString().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
        // The input field is looked up after show() and may be null, in which case no pre-fill
        // happens.
        approveInputProjectNumberDialog.show();
        EditText input = approveInputProjectNumberDialog.getInput();
        if (input != null) {
            // Pre-fills the current matterNumber and moves the cursor to the end of that text so
            // the user can edit from there.
            input.setText(matterNumber);
            input.setSelection(input.getText().length());
        }
    }

    /**
     * Asks the server to generate a code for projectId, ignores the returned Integer and passes
     * only after it emits; an error in generation ends the chain so no pass is sent.
     */
    private void updateProjectNumberAndPass(final String taskId) {
        updateCodeGenerate(projectId)
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer integer) throws Exception {
                        return approvePassObservable(taskId, approveId, null, true);
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!StringUtils.isEmpty(s)) {
                            showPrinoTraToast(s);
                        }
                        getApproveDetails();
                    }
                });
    }

    /**
     * Saves the typed number for projectId first; the pass request starts only after that save
     * emits, and the returned String is not used.
     */
    private void passApproveWithProjectNumber(final String taskId, String inputString) {
        approveProjectNumberInputObservable(projectId, inputString)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(taskId, approveId, null, true);
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!StringUtils.isEmpty(s)) {
                            showPrinoTraToast(s);
                        }
                        getApproveDetails();
                    }
                });
    }

    /**
     * Same save-then-pass chain as passApproveWithProjectNumber, but the number is saved through
     * the pending-to-doing endpoint.
     */
    private void passApproveWithProjectNumberPendingToDoing(final String taskId, String inputString) {

        approveProjectNumberPendingToDoingObservable(projectId, inputString)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(taskId, approveId, null, true);
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!StringUtils.isEmpty(s)) {
                            showPrinoTraToast(s);
                        }
                        getApproveDetails();
                    }
                });
    }

    /**
     * Plain pass with the last argument false; documentCode is null on every path except the
     * document number dialog. A non-empty server message is shown as a toast before the reload.
     */
    private void passApprove(String taskId, String documentCode) {
        approvePassHUD(taskId, approveId, documentCode, false)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!StringUtils.isEmpty(s)) {
                            showPrinoTraToast(s);
                        }
                        getApproveDetails();
                    }
                });
    }

    /**
     * Called after a successful revoke; the subclass decides how the page closes.
     */
    protected abstract void requestPageFinish();


    /**
     * Runs on each lifecycle start, so returning to the screen reloads the details without calling
     * requestRefresh.
     */
    @Override
    public void onComponentLifecycleStart(LifecycleOwner owner) {
        super.onComponentLifecycleStart(owner);
        getApproveDetails(false);

    }

    /**
     * Reload used after actions, which also asks the subclass to show its refresh state.
     */
    private void getApproveDetails() {
        getApproveDetails(true);
    }

    /**
     * Starts two independent requests: the permission check and the details fetch. Nothing orders
     * them, so getConflictReport reads whatever the permission response has written by then, false
     * on the first load if it has not yet arrived.
     */
    private void getApproveDetails(boolean isShowLoading) {
        if (isShowLoading) {
            requestRefresh();
        }
        RetrofitServiceFactory.getAlphaApiService()
                .checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
                .map(new ResEntitySimpleFunction<List<CheckPermissionEntity.DepartmentPermissionBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CheckPermissionEntity.DepartmentPermissionBean>>() {
                    @Override
                    public void accept(List<CheckPermissionEntity.DepartmentPermissionBean> departmentPermissionBeans) throws Exception {
                        // Permissions missing from the response leave the matching flag at its
                        // previous value.
                        for (CheckPermissionEntity.DepartmentPermissionBean bean : departmentPermissionBeans) {
                            if ("CL:cl.clModule:view".equals(bean.getPermissionString())) {
                                hasConflictManagerPermission = bean.isHasRight();

                            } else if ("CL:cl.clModule:preView".equals(bean.getPermissionString())) {
                                hasConflictPermission = bean.isHasRight();
                            }
                        }
                    }
                });
        getApproveDetails(approveType, approveId)
                .map(new Function<ApproveDetailsWrapEntity, ApproveDetailsWrapEntity>() {
                    @Override
                    public ApproveDetailsWrapEntity apply(ApproveDetailsWrapEntity approveDetailsWrapEntity) throws Exception {
                        // A missing approDo is turned into an error here, so the subscriber below
                        // never receives an entity without one and the failure goes through
                        // ErrorNoticeTransformer instead.
                        Objects.requireNonNull(approveDetailsWrapEntity.getApproDo(), "approDo 返回null");
                        return approveDetailsWrapEntity;
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsWrapEntity>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new AlphaProgressHUDTransformer<ApproveDetailsWrapEntity>(this, null, null, null))
                .subscribe(new Consumer<ApproveDetailsWrapEntity>() {
                    @Override
                    public void accept(ApproveDetailsWrapEntity entity) throws Exception {
                        localApproveDetailsWrapEntity = entity;
                        ApproveDetailsEntity approDo = entity.getApproDo();
                        approveStatus = approDo.approveStatus;
                        // taskId and approveStatus are taken from each new load, so later actions
                        // always use the latest flow task.
                        taskId = localApproveDetailsWrapEntity.flowTaskId;

                        // Fires the project number fetch in the background; matterNumber may still
                        // hold the previous value when the number dialogs open.
                        getApproveProjectNumber();

                        // Status 1 shows the approved badge and status 2 the rejected badge; 0, 3,
                        // 4 and any other value clear the watermark with 0.
                        switch (approDo.approveStatus) {

                            case 0:
                                approveWaterMark.set(0);
                                break;
                            case 1:
                                approveWaterMark.set(R.mipmap.approve_badge_approved);
                                break;
                            case 2:
                                approveWaterMark.set(R.mipmap.approve_badge_rejected);
                                break;
                            case 3:
                                approveWaterMark.set(0);
                                break;
                            case 4:
                                approveWaterMark.set(0);
                                break;
                            default:
                                approveWaterMark.set(0);
                        }

                        // Only the two project model subclasses carry a real matter id for
                        // numbering, so projectId is untouched for other approval types.
                        if (localApproveDetailsWrapEntity instanceof ApproveDetailsOfProjectBuildModel) {
                            projectId = ((ApproveDetailsOfProjectBuildModel) localApproveDetailsWrapEntity).getRealMatterId();
                        } else if (localApproveDetailsWrapEntity instanceof ApproveDetailsOfProjectChangedModel) {
                            projectId = ((ApproveDetailsOfProjectChangedModel) localApproveDetailsWrapEntity).getRealMatterId();
                        }

                        countFeeds.set(localApproveDetailsWrapEntity.countFeeds);
                        // The flow list in the adapter is replaced from the fresh entity on every
                        // load.
                        approveFlowAdapter.bindData(true, localApproveDetailsWrapEntity.flows);

                        if (entity.getApproDo() != null) {
                            ApproveDetailsEntity appro = entity.getApproDo();

                            String leaveType = "";
                            // Task-complete approvals build their title by concatenating the
                            // matter name and the type name; all others use approTypeName alone.
                            if (appro.getApproveType() == ApproveConfig.APPROVE_TYPE_TASK_COMPLETE) {
                                leaveType = appro.matterName + appro.getApproveTypeName();
                            } else {
                                leaveType = appro.approTypeName;
                            }

                            approveTitle.set(leaveType);
                            // The outlook text is passed through HtmlTagReplace before it is
                            // bound.
                            approveOutlook.set(ApproveUtils.HtmlTagReplace(appro.outlook));
                        }

                        // The conflict request runs only after the details succeed because its
                        // result handler reads approveStatus and computes the menu flags from
                        // localApproveDetailsWrapEntity.
                        getConflictReport();
                    }
                });
    }


    /**
     * Fetches the conflict result for this approval, sets the conflict banner fields from it, and
     * at the end recomputes the revoke, wait-for-me and menu flags. Those three flags are
     * therefore only refreshed when this request succeeds.
     */
    public void getConflictReport() {
        getConflictDetail(String.valueOf(approveId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConflictEntity>() {
                    @Override
                    public void accept(ConflictEntity conflictEntity) throws Exception {

                        ApproveDetailsViewModel.this.conflictEntity = conflictEntity;
                        // Base colors are applied first so every branch below starts from the
                        // no-search background and white text.
                        conflictBgColor.set(getColor(R.color.bg_conflict_no_search));
                        conflictTextColor.set(Color.WHITE);


                        //动态生成利冲
                        if (conflictEntity.lichongMark) {
                            if (hasConflictManagerPermission || hasConflictPermission) {
                                boolean isExist = ConflictPreSearchHelper.Companion.getSFilter2List().contains(conflictEntity.approType);
                                if (isExist) {
                                    /*新增的审批类型*/
                                    conflictContent.set("点击查看");
                                    isShowConflict.set(true);
                                    isShowConflictArrow.set(true);

                                    // result is a Boolean that may be null; the null check means
                                    // an unknown result is treated the same as no conflict in this
                                    // branch.
                                    if (conflictEntity.result != null && conflictEntity.result) {
                                        conflictTitle.set("系统检索有潜在利益冲突");
                                        conflictBgColor.set(getColor(R.color.bg_matter_has_conflict));
                                        // A detected conflict hides the bottom bar; the
                                        // no-conflict case leaves the bar as it was.
                                        isShowBottomLL.set(false);
                                    } else {
                                        conflictTitle.set("系统检索无潜在利益冲突");
                                        conflictBgColor.set(getColor(R.color.bg_matter_no_conflict));
                                    }

                                } else {
                                    isShowConflict.set(false);
                                }
                            }
                        } else {
                            /*旧的审批类型*/
                            isShowConflict.set(true);
                            if (conflictEntity.result != null) {
                                isShowConflictArrow.set(true);
                                isShowBottomLL.set(true);

                                if (conflictEntity.result != null && conflictEntity.result) {
                                    conflictContent.set("点击查看");
                                    conflictTitle.set("有利冲");
                                    conflictBgColor.set(getColor(R.color.bg_matter_has_conflict));
                                } else {
                                    conflictContent.set("点击查看");
                                    conflictTitle.set("无利冲");
                                    conflictBgColor.set(getColor(R.color.bg_matter_no_conflict));
                                }
                            } else {
                                // Result still unknown: the arrow and the report-generation label
                                // appear only when ownMark is set, the status is 0 or 3 and the
                                // manager permission is held. Example: ownMark true, approveStatus
                                // 3, manager permission true gives arrow on, generation label, bar
                                // hidden; approveStatus 1 instead hides the content and keeps the
                                // bar.
                                conflictTitle.set("利冲结果待确认");
                                conflictBgColor.set(getColor(R.color.bg_matter_no_conflict_orange));
                                if (conflictEntity.ownMark && (approveStatus == 0 || approveStatus == 3) && hasConflictManagerPermission) {
                                    isShowConflictArrow.set(true);
                                    conflictContent.set("生成利冲报告");
                                    isShowBottomLL.set(false);
                                } else {
                                    isShowBottomLL.set(true);
                                    conflictContentIsShow.set(false);
                                }
                            }
                        }
                        calculateApproveCancelableForMe();
                        // The menu is visible when at least one of the two actions, revoke or
                        // transfer, is available to the user.
                        isWaitForMyApproval.set(isWaitForMyApproval());
                        menuVisibility.set(isWaitForMyApproval.get() || isApproveCancelableForMe.get());
                    }
                });
    }

    /**
     * Written by the permission response in getApproveDetails and read in getConflictReport; both
     * start false and are never reset between loads.
     */
    boolean hasConflictManagerPermission = false;
    boolean hasConflictPermission = false;


    /**
     * Loads the matter's project number into matterNumber; it does nothing before details load or
     * when the matterId is empty, leaving the previous number in place.
     */
    public void getApproveProjectNumber() {
        if (localApproveDetailsWrapEntity == null || localApproveDetailsWrapEntity.getApproDo() == null) {
            return;
        }
        if (TextUtils.isEmpty(localApproveDetailsWrapEntity.getApproDo().matterId)) return;
        getApproveProjectNumber(localApproveDetailsWrapEntity.getApproDo().matterId)
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        matterNumber = s;
                    }
                });

    }

    /**
     * Looks up a contact in the logged-in user's local contact store by userId and converts it to
     * a GroupContactBean, returning null when no row matches.
     */
    private GroupContactBean getUserById(String id) {
        ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId());

        final ContactDbModel model = contactDbService.queryFirst("userId", id);
        if (model != null) {
            return model.convert2Model();
        } else {
            contactDbService.releaseService();
        }
        return null;
    }

    /**
     * Decides whether the current user may revoke. Only in-progress approvals (status 0) qualify.
     * With revokeType 0 the user must be the starter and the flows must pass the node checks
     * below; any other revokeType is cancelable only when it equals 1.
     */
    private void calculateApproveCancelableForMe() {
        if (localApproveDetailsWrapEntity == null) {
            isApproveCancelableForMe.set(false);
            return;
        }
        ApproveDetailsEntity approDo = localApproveDetailsWrapEntity.getApproDo();
        if (approDo == null) {
            isApproveCancelableForMe.set(false);
            return;
        }
        if (approDo.approveStatus != 0) {//审批中的审批才1.可以撤销,2.可以转交
            isApproveCancelableForMe.set(false);
            return;
        }
        if (approDo.revokeType == 0) {//按流程节点判断能否撤销
            // The starter id is compared with the logged-in user id ignoring case.
            boolean checkFlag = StringUtils.equalsIgnoreCase(approDo.startUserId, LoginInfoUtils.getLoginUserId(), false);
            if (!checkFlag) {
                isApproveCancelableForMe.set(false);
                return;
            } else {
                //自己发起的审批，后续环节都已通过时才能撤销
                for (int i = 0; i < localApproveDetailsWrapEntity.flows.size(); i++) {
                    ApproveFlowEntity approveFlowEntity = localApproveDetailsWrapEntity.flows.get(i);
                    // A null node or null user list counts as bad data and forbids revoking at
                    // once.
                    if (approveFlowEntity == null || approveFlowEntity.flowUsers == null) {
                        //判断错误或者异常数据 不能撤销
                        isApproveCancelableForMe.set(false);
                        return;
                    }
                    if (i == 0) {//申请节点要求必须是自己的审批，且状态为0
                        if (approveFlowEntity.getMyFlow() == null || approveFlowEntity.flowStatus != 0) {//申请节点不是我的，不能撤销
                            checkFlag = false;
                            break;
                        }
                    } else {//非开头节点 必须全部都已经通过
                        if (approveFlowEntity.flowStatus == 1) {//流程如果已经通过
                            boolean boolFlag = true;
                            for (ApproveFlowEntity.FlowUser flowUser : approveFlowEntity.flowUsers) {//流程通过了，但是节点里面的人状态不对 不能撤销
                                if (flowUser == null || flowUser.status != 1) {
                                    boolFlag = false;
                                    break;
                                }
                            }
                            checkFlag = checkFlag && boolFlag;
                        } else {//节点状态错误  不能撤销
                            checkFlag = false;
                            break;
                        }

                    }
                }
                isApproveCancelableForMe.set(checkFlag);
                return;
            }
        } else {
            isApproveCancelableForMe.set(approDo.revokeType == 1);
            return;
        }

    }

    /**
     * True only for an in-progress approval (status 0) that has a non-empty flowTaskId; the flow
     * nodes are not examined here.
     */
    private boolean isWaitForMyApproval() {
        if (localApproveDetailsWrapEntity == null) {
            return false;
        }
        if (localApproveDetailsWrapEntity.getApproDo() == null) {
            return false;
        }
        if (localApproveDetailsWrapEntity.getApproDo().approveStatus != 0) {
            return false;
        }
        return !StringUtils.isEmpty(localApproveDetailsWrapEntity.flowTaskId);
    }


    /**
     * Sends the transfer to the given userId using the current flowTaskId; before the first load
     * it returns without calling the consumer.
     */
    public void transform2otherHUD(String userId, Consumer<JsonElement> consumer) {
        if (localApproveDetailsWrapEntity == null) {
            return;
        }
        approveTransform2otherHUD(approveId, localApproveDetailsWrapEntity.flowTaskId, userId)
                .subscribe(consumer);
    }

    public void onConflictClick(View v) {
        // Acts only after a conflict result has loaded and only when the arrow is shown, so the
        // banner is not clickable otherwise.
        if ((conflictEntity != null) && (isShowConflictArrow.get())) {
            ConflictPreSearchHelper.Companion.setAllFlag("approve_flag");

            // Compared with the same literal getConflictReport sets for the report-generation
            // case; any other label goes to the viewing branch further down.
            if (conflictContent.get().equals("生成利冲报告")) {
                //如果是没有的数据类型，则用旧的利冲检索页面
                if (!ConflictPreSearchHelper.Companion.getSFilterList().contains((int) approveType)) {
                    //如果是旧额数据，则跳转到预检索结果页
                    ApproveDetailsWrapEntity entity = localApproveDetailsWrapEntity;
                    //选择了多个客户的情况  需要构建参数展示
                    ArrayList ids = new ArrayList<>();
                    // Matter ids are chosen in this order: the batch list, then the approDo
                    // matterId, then the conflict's matterId; at most one source is used.
                    if (this.localApproveDetailsWrapEntity.batchMatterIdList != null && this.localApproveDetailsWrapEntity.batchMatterIdList.size() > 0) {
                        ids.addAll(this.localApproveDetailsWrapEntity.batchMatterIdList);
                    } else if (this.localApproveDetailsWrapEntity.getApproDo().matterId != null) {
                        ids.add(this.localApproveDetailsWrapEntity.getApproDo().matterId);
                    } else if (conflictEntity.matterId != null) {
                        ids.add(conflictEntity.matterId);
                    }
                    ApproveDetailsEntity appro = entity.getApproDo();

                    ConflictSearchBean conflictSearchBean = new ConflictSearchBean(
                            (int) approveId,
                            (int) approveType,
                            appro.approTypeName,
                            null,
                            0L,
                            null,
                            entity.flowTaskId,
                            appro.matterId,
                            ids,
                            appro.matterName,
                            appro.matterType + "",
                            null,
                            null,
                            null,
                            null,
                            appro.approveStatus,
                            conflictEntity.lichongMark,
                            conflictEntity.conflictKeyword,
                            conflictEntity.gmtCreate);

                    // The context is cast to Activity, so this view model must be built with an
                    // Activity context for the conflict pages to open.
                    ConflictResultActivity.Companion.launchConflictResultActivity((Activity) context, null, conflictSearchBean);

                } else {
                    //选择了多个客户的情况  需要构建参数展示
                    ApproveDetailsWrapEntity entity = localApproveDetailsWrapEntity;
                    ArrayList ids = new ArrayList<>();
                    // Here the order is the batch list, then a non-empty entity matterId, then a
                    // non-empty conflict matterId, and only then the approDo matterId.
                    if (entity.batchMatterIdList != null && entity.batchMatterIdList.size() > 0) {
                        ids.addAll(entity.batchMatterIdList);
                    } else if (entity.matterId != null && !entity.matterId.isEmpty()) {
                        ids.add(entity.matterId);
                    } else if (conflictEntity.matterId != null && !conflictEntity.matterId.isEmpty()) {
                        ids.add(conflictEntity.matterId);
                    } else if (entity.getApproDo().matterId != null) {
                        ids.add(entity.getApproDo().matterId);
                        // In the last case the approDo matter fields are copied onto the entity so
                        // the search bean built below carries them.
                        entity.matterId = entity.getApproDo().matterId;
                        entity.matterName = entity.getApproDo().matterName;
                        String approDoMatterType = entity.getApproDo().matterType;
                        // Only an all-digit matterType string is parsed; for example "12" becomes
                        // 12, while "A1", an empty string or null become 0.
                        entity.matterType = approDoMatterType != null && approDoMatterType.matches("\\d+") ? Integer.parseInt(approDoMatterType) : 0;
                    }
                    //如果是没有利冲的数据，则继续预检索
                    //先调用批量创建接口
                    Map<String, Object> paramsPersonal0 = new HashMap();
                    paramsPersonal0.put("matterIds", ids);

                    // The batch creation request uses the approval id and the chosen matter ids;
                    // its String result is handed to the result page together with the search
                    // bean.
                    RetrofitServiceFactory.getNewConflictApiService().getConflictByMatterIds((int) approveId, paramsPersonal0)
                            .map(new ResponseEntitySimpleFunction<String>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {

                                    ConflictSearchBean bean = new ConflictSearchBean(
                                            (int) approveId,
                                            (int) approveType,
                                            entity.getApproDo().approTypeName,
                                            null,
                                            0L,
                                            null,
                                            entity.flowTaskId,
                                            entity.matterId,
                                            ids,
                                            entity.matterName,
                                            "" + entity.matterType,
                                            entity.matterTypeName,
                                            null,
                                            null,
                                            null,
                                            entity.getApproDo().approveStatus,
                                            conflictEntity.lichongMark,
                                            conflictEntity.conflictKeyword,
                                            conflictEntity.gmtCreate);

                                    ConflictResultActivity.Companion.launchConflictResultActivity((Activity) context, s, bean);

                                }
                            });


                }
            } else {

                //如果是比对结果有快照的情况，则进H5详细页面
                if (conflictEntity.snapshot != null) {
                    // Builds the web page address with approveId appended as the id query value
                    // and opens it in the in-app web view.
                    String jumpStr = "https://h5.alpha.example/#/transfer?routerName=conflict-detail&id=" + approveId;
                    BaseWebViewActivity.launch(getContext(), jumpStr, null, true, null);
                } else {
                    ApproveDetailsEntity appro = localApproveDetailsWrapEntity.getApproDo();

                    ApproveDetailsWrapEntity entity = localApproveDetailsWrapEntity;
                    ArrayList ids = new ArrayList<>();

                    // Matter ids are chosen from the batch list, then the entity matterId, then
                    // the conflict matterId.
                    if (this.localApproveDetailsWrapEntity.batchMatterIdList != null && this.localApproveDetailsWrapEntity.batchMatterIdList.size() > 0) {
                        ids.addAll(this.localApproveDetailsWrapEntity.batchMatterIdList);
                    } else if (entity.matterId != null) {
                        ids.add(entity.matterId);
                    } else if (conflictEntity.matterId != null) {
                        ids.add(conflictEntity.matterId);
                    }

                    ConflictSearchBean conflictSearchBean = new ConflictSearchBean(
                            (int) approveId,
                            (int) approveType,
                            appro.approTypeName,
                            null,
                            0L,
                            null,
                            entity.flowTaskId,
                            entity.matterId,
                            ids,
                            entity.matterName,
                            entity.matterType + "",
                            entity.matterTypeName,
                            null,
                            null,
                            null,
                            appro.approveStatus,
                            conflictEntity.lichongMark,
                            conflictEntity.conflictKeyword,
                            conflictEntity.gmtCreate);
                    // New-style conflicts query the server and open the automatic search page;
                    // old-style ones open the search report by the conflict's own id.
                    if (conflictEntity.lichongMark) {
                        //先查询利冲，再带上快照里的维度数据进入自动检索页
                        Map<String, Object> paramsPersonal0 = new HashMap();
                        paramsPersonal0.put("matterIds", ids);

                        RetrofitServiceFactory.getNewConflictApiService().getConflictByMatterIds((int) approveId, paramsPersonal0)
                                .map(new ResponseEntitySimpleFunction<String>())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {

                                        ArrayList<DimensionData> mAutoSearchList = new ArrayList<>();

                                        // Each snapshot string is parsed with fastjson into a
                                        // ConflictDetail, and all their dimension data lists are
                                        // appended in snapshot order to pre-fill the automatic
                                        // search.
                                        if (conflictEntity.conflictSnapshots != null && conflictEntity.conflictSnapshots.size() >= 1) {
                                            for (int i = 0; i < conflictEntity.conflictSnapshots.size(); i++) {
                                                ConflictEntity.ConflictSnapshot item = conflictEntity.conflictSnapshots.get(i);
                                                ConflictDetail conflictDetail = JSON.parseObject(item.snapshot, ConflictDetail.class);
                                                if (conflictDetail.getDimensionData() != null && conflictDetail.getDimensionData().size() > 0) {
                                                    mAutoSearchList.addAll(conflictDetail.getDimensionData());
                                                }
                                            }
                                        }

                                        AutoConflictSearchActivity.Companion.launchAutoConflictSearchActivity((Activity) context, s, conflictSearchBean, mAutoSearchList);

                                    }
                                });
                    } else {
                        ConflictSearchReportActivity.Companion.launchConflictSearchReportActivity((Activity) context, String.valueOf(conflictEntity.id), conflictSearchBean);
                    }
                }
            }
        }
    }

    /**
     * Called before a reload that should show the refresh state, that is after actions but not on
     * lifecycle start.
     */
    protected abstract void requestRefresh();

    /**
     * Called from the transfer action once the user's waiting node is found and is not a
     * conflict-resolution node.
     */
    protected abstract void requestFriendsSelect();


}
