/*
 * Backs an approval-details screen. It loads one approval record through the inherited repository
 * methods, keeps the latest response, and turns it into observable fields (title, summary, badge,
 * comment count, button flags) and the flow list adapter. The click listeners for pass, reject,
 * cancel, revoke, transfer and comment read that stored record's flows to choose the node id they
 * send, and most of them reload the details after success. Passing can first run a project-number
 * chain: a law-office numbering query, an optional regeneration check, then a dialog or the pass
 * request. Every resume reloads the record, so flags and node lookups follow the latest response.
 * Subclasses supply the refresh, finish and friend-selection hooks.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approveold.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approveold.model.ApprovePassWrapper;
import com.prinotra.alpha.module.approveold.model.OldApproveDetailsEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.ApproveInputProjectNumberDialog;
import com.prinotra.alpha.module.approveold.view.activity.ApproveDynamicActivity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveFlowAdapter;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 审批流详情
 */

public abstract class ApproveDetailsViewModel extends ApproveRepository {

    public ObservableField<String> approveTitle = new ObservableField<>();//可选:审批标题
    public ObservableField<String> approveOutlook = new ObservableField<>();//审批摘要信息
    public ObservableBoolean isWaitForMyApproval = new ObservableBoolean();//是否处于审批等我处理状态
    public ObservableBoolean isWaitForMyApprovalCancel = new ObservableBoolean();//是否处于审批等我处理状态,并且可以终审，允许审批撤回
    public ObservableBoolean isWaitForMyApprovalRejectCancel = new ObservableBoolean();//是否处于驳回的审批是否可以取消撤回
    public ObservableBoolean isApproveCancelableForMe = new ObservableBoolean();//别人的审批给我以权限驳回本次审批
    /**
     * Holds a mipmap resource id picked from the record's approveStatus in the details subscriber,
     * or 0 for every status without a badge.
     */
    public ObservableField<Integer> approveWaterMark = new ObservableField<>();//取决于审批流状态 0 不显示
    public ObservableLong countFeeds = new ObservableLong();//评论
    public ApproveFlowAdapter approveFlowAdapter = new ApproveFlowAdapter();
    /**
     * Last successfully loaded response, or null before the first load. getMyOperateFlow and
     * getMyNextOperateFlow read its flows without a null check, so they may only run after a load
     * has set it.
     */
    private ApproveDetailsWrapEntity localApproveDetailsWrapEntity;
    private long approveId;
    /**
     * Hosts the auto-number and reject-reason dialog fragments; each is looked up and replaced by
     * its class-name tag.
     */
    private FragmentManager fragmentManager;
    int approveType;
    int approveQueryType;//0我发起的，1我审批的,
    /**
     * Set from the response only when it is one of the two project model subclasses. It is passed
     * to the numbering, regeneration and manual-number calls.
     */
    String projectId;
    /**
     * Filled asynchronously by getApproveProjectNumber for approveType 7 only. It is used to
     * prefill the manual input and the auto-number dialog, and it can still be null if that fetch
     * has not returned yet.
     */
    String matterNumber;

    /**
     * Only stores the arguments; nothing is loaded until the first resume calls
     * getApproveDetails(false).
     */
    public ApproveDetailsViewModel(Context context, FragmentManager fragmentManager, int approveQueryType, int approveType, long approveId) {
        super(context);
        this.approveType = approveType;
        this.approveType = approveType;
        this.approveQueryType = approveQueryType;
        this.approveId = approveId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * 검사프로젝트번호 규칙
     *
     * @param flowId
     */
    private void checkProjectNumberNeed(final long flowId) {
        // Without a loaded record no check starts, so a pass click in that state sends nothing.
        if (localApproveDetailsWrapEntity == null || localApproveDetailsWrapEntity.getApproDo() == null)
            return;

        // The record's approType, not the constructor's approveType, picks the path. 5 takes the
        // chain without a regeneration check, and 7 adds that check. Any other value, for example
        // 3, matches neither branch, so no pass request is sent.
        int type = localApproveDetailsWrapEntity.getApproDo().approType;
        if (type == 5) {
            checkCreateProjectApprove(flowId);
        } else if (type == 7) {
            checkEditProjectApprove(flowId);
        }
    }

    /**
     * 检查上传上去的编号规则
     *
     * @param flowId
     */
    private void checkCreateProjectApprove(final long flowId) {
        // Folds the numbering query into one ApprovePassWrapper. A false answer yields type 2 and
        // sends nothing yet. A true answer sends the pass right away and wraps the server message
        // as type 1.
        checkLawOfficeAutoNumber()//需要判断这个律所是否开启了自动生成编号
                .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            return Observable.just(new ApprovePassWrapper(2, ""));
                        } else {
                            return approvePassObservable(flowId, approveId)
                                    .map(new Function<String, ApprovePassWrapper>() {
                                        @Override
                                        public ApprovePassWrapper apply(String s) throws Exception {
                                            return new ApprovePassWrapper(1, s);
                                        }
                                    });
                        }
                    }
                })
                .compose(this.<ApprovePassWrapper>bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Type 2 means the pass has not been sent: the manual dialog collects a
                        // number and sends the pass afterwards. Type 1 means the pass already
                        // succeeded, so an optional message is shown and the details reload with
                        // the refresh indicator.
                        switch (approvePassWrapper.type) {
                            case 2://律所未启用编号
                                showInputProjectNumbDialog(flowId);
                                break;
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                getApproveDetails();
                                break;
                        }
                    }
                });
    }

    /**
     * 检查更新审批的编号的规则
     *
     * @param flowId
     */
    private void checkEditProjectApprove(final long flowId) {
        // Like the create chain, but with a third outcome. When numbering is on, the regeneration
        // check for projectId decides: true yields type 3 before any pass request, so the user
        // chooses in a dialog; false sends the pass at once as type 1.
        checkLawOfficeAutoNumber()  //需要判断这个律所是否开启了自动生成编号
                .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            return Observable.just(new ApprovePassWrapper(2, ""));
                        } else {
                            return checkIsNeedGenerateNewNumber(projectId)  //检查项目编号已存在时 后台是否自动生成新编号
                                    .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                                        @Override
                                        public ObservableSource<ApprovePassWrapper> apply(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                return Observable.just(new ApprovePassWrapper(3, ""));
                                            } else {
                                                return approvePassObservable(flowId, approveId)
                                                        .flatMap(new Function<String, ObservableSource<ApprovePassWrapper>>() {
                                                            @Override
                                                            public ObservableSource<ApprovePassWrapper> apply(String s) throws Exception {
                                                                return Observable.just(new ApprovePassWrapper(1, s));
                                                            }
                                                        });
                                            }
                                        }
                                    });
                        }
                    }
                })
                .compose(this.<ApprovePassWrapper>bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Type 3 opens the auto-number dialog, whose choice then sends the pass.
                        // Types 1 and 2 are handled as in the create chain.
                        switch (approvePassWrapper.type) {
                            case 2://律所未启用编号
                                showInputProjectNumbDialog(flowId);
                                break;
                            case 3://需要弹出编号生成对话框了
                                showAutoNumberDialog(flowId);
                                break;
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                getApproveDetails();
                                break;
                        }
                    }
                });
    }

    /**
     * 显示项目自动编号对话框
     *
     * @param flowId
     */
    private void showAutoNumberDialog(final long flowId) {
        // The class name is the tag. Any fragment already under it is removed in the same
        // transaction, so repeated taps leave one dialog.
        String tag = ApproveAutoNumberDialogFragment.class.getName();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // matterNumber is passed as it is now, which may be null if its fetch has not finished.
        ApproveAutoNumberDialogFragment numberDialogFragment = ApproveAutoNumberDialogFragment.newInstance(projectId, matterNumber);
        numberDialogFragment.setOnClickListener(new OnApproveAutoNumberClickListener() {
            @Override
            public void onAutoNumberClick(boolean isGenerateNewNumber) {
                // A true choice regenerates the number and then passes. A false choice passes with
                // the existing number.
                if (isGenerateNewNumber) {
                    updateProjectNumberAndPass(flowId);
                } else {
                    passApproveAutoNumber(flowId);
                }
            }
        });
        // show(ft, tag) commits the transaction, which also applies the earlier remove.
        numberDialogFragment.show(ft, tag);
    }

    /**
     * 显示项目编号请手动填写的对话框
     *
     * @param flowId
     */
    private void showInputProjectNumbDialog(final long flowId) {
        final ApproveInputProjectNumberDialog dialog = new ApproveInputProjectNumberDialog(getContext());
        dialog.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(getLifecycleOwner(),
                                R.string.sence_action_confirm,
                                R.string.sence_approve_desc_input_project_num_pass);
                // The dialog is dismissed before validation. Empty input therefore closes it with
                // a toast and sends nothing, and the user has to tap pass again.
                dialogInterface.dismiss();
                // Only the positive button sends anything; any other button just closes the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (TextUtils.isEmpty(dialog.getInputString())) {
                        ToastUtils.showToast(getContext(), R.string.project_input_project_number_empty_notice);
                        // The click is tracked before the early return as well, so each exit path
                        // reports the dialog click once.
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                        return;
                    }
                    // The typed number is posted first; the pass request follows only after it
                    // succeeds.
                    passApproveWithProjectNumber(flowId, dialog.getInputString().toString());
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
            }
        });
        dialog.show();
        // The input is read after show(), and null is tolerated. For approveType 7 it is prefilled
        // with matterNumber and the cursor is put at the end: a value of length 4 gives selection
        // 4.
        EditText inputEt = dialog.getInput();
        if (inputEt != null) {
            if (approveType == 7) {
                inputEt.setText(matterNumber);
                inputEt.setSelection(inputEt.getText().length());
            }
        }
    }

    /**
     * 更新项目编号，更新成功后通过申请
     *
     * @param flowId
     */
    private void updateProjectNumberAndPass(final long flowId) {
        // The integer emitted by updateCodeGenerate is ignored. The pass request starts only after
        // it emits, so an error there ends the chain without passing.
        updateCodeGenerate(projectId)
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer integer) throws Exception {
                        return approvePassObservable(flowId, approveId);
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jo) throws Exception {
                        if (!StringUtils.isEmpty(jo)) {
                            showPrinoTraToast(jo);
                        }
                        getApproveDetails();
                    }
                });

    }

    /**
     * 通过提交
     *
     * @param flowId
     */
    private void passApproveAutoNumber(long flowId) {
        // Sends the pass for the chosen node, then shows any returned message and reloads with
        // progress, the same as passApprove.
        approvePassHUD(flowId, approveId)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jo) throws Exception {
                        if (!StringUtils.isEmpty(jo)) {
                            showPrinoTraToast(jo);
                        }
                        getApproveDetails();
                    }
                });
    }

    private void passApproveWithProjectNumber(final long flowId, String inputProjectNumber) {
        // The string result of the number upload is dropped; its success is what lets
        // approvePassObservable run.
        approveProjectNumberInputObservable(projectId, inputProjectNumber)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(flowId, approveId);
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jo) throws Exception {
                        if (!StringUtils.isEmpty(jo)) {
                            showPrinoTraToast(jo);
                        }
                        getApproveDetails();
                    }
                });

    }

    /**
     * 通过提交
     *
     * @param flowId
     */
    private void passApprove(long flowId) {
        // The plain pass, used when the current user need not fill a project number. On success
        // any message is toasted and the details reload.
        approvePassHUD(flowId, approveId)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jo) throws Exception {
                        if (!StringUtils.isEmpty(jo)) {
                            showPrinoTraToast(jo);
                        }
                        getApproveDetails();
                    }
                });
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        // Reloads without the refresh indicator, so coming back from the comment screen or the
        // friend picker refreshes the counts and flags quietly.
        super.onComponentLifecycleResume(owner);
        getApproveDetails(false);
    }

    /**
     * Used after each user action, so the reload shows the refresh indicator.
     */
    private void getApproveDetails() {
        getApproveDetails(true);
    }

    private void getApproveDetails(boolean isShowProgress) {
        // The subclass hook runs only for visible reloads; the request itself starts in both
        // cases.
        if (isShowProgress) requestRefresh();
        getApproveDetails(approveType, approveId)
                .map(new Function<ApproveDetailsWrapEntity, ApproveDetailsWrapEntity>() {
                    @Override
                    public ApproveDetailsWrapEntity apply(ApproveDetailsWrapEntity approveDetailsWrapEntity) throws Exception {
                        // A missing approDo becomes an error inside the chain. It goes to
                        // ErrorNoticeTransformer, the subscriber is skipped and the previous
                        // record stays stored, so the code below can treat getApproDo() as
                        // present.
                        Objects.requireNonNull(approveDetailsWrapEntity.getApproDo(), "approDo 返回null");
                        return approveDetailsWrapEntity;
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsWrapEntity>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsWrapEntity>() {
                    @Override
                    public void accept(ApproveDetailsWrapEntity approveDetailsWrapEntity) throws Exception {
                        // Stored first, so every helper called below reads the new record rather
                        // than the old one.
                        localApproveDetailsWrapEntity = approveDetailsWrapEntity;
                        OldApproveDetailsEntity oldApproveDetailsEntity = approveDetailsWrapEntity.getApproDo();

                        //编辑项目时获取项目编号
                        getApproveProjectNumber();

                        // Only statuses 1 and 2 show a badge. For example, status 2 sets the
                        // rejected badge, and any unknown status clears it to 0.
                        // calculateApproveCancelableForMe resets the cancel flag to false for
                        // statuses 0, 2, 3 and 4.
                        switch (oldApproveDetailsEntity.approveStatus) {
                            case 0://未开始
                                calculateApproveCancelableForMe();
                                approveWaterMark.set(0);
                                break;
                            case 1://已通过
                                approveWaterMark.set(R.mipmap.approve_badge_approved);
                                break;
                            case 2://被驳回
                                calculateApproveCancelableForMe();
                                approveWaterMark.set(R.mipmap.approve_badge_rejected);
                                break;
                            case 3://撤销
                                calculateApproveCancelableForMe();
                                approveWaterMark.set(0);
                                break;
                            case 4://终审通过
                                calculateApproveCancelableForMe();
                                approveWaterMark.set(0);
                                break;
                            default:
                                approveWaterMark.set(0);
                                break;
                        }


                        // Other record types leave projectId at its previous value.
                        if (localApproveDetailsWrapEntity instanceof ApproveDetailsOfProjectBuildModel) {
                            projectId = ((ApproveDetailsOfProjectBuildModel) localApproveDetailsWrapEntity).getRealMatterId();
                        } else if (localApproveDetailsWrapEntity instanceof ApproveDetailsOfProjectChangedModel) {
                            projectId = ((ApproveDetailsOfProjectChangedModel) localApproveDetailsWrapEntity).getRealMatterId();
                        }

                        countFeeds.set(localApproveDetailsWrapEntity.countFeeds);
                        // Reloads the flow list adapter with the new flows.
                        approveFlowAdapter.bindData(true, localApproveDetailsWrapEntity.flows);

                        // When the record waits on the current user, the cancel permission is
                        // forced off after the status switch, whatever that switch set.
                        isWaitForMyApproval.set(isWaitForMyApproval());
                        if (isWaitForMyApproval.get()) isApproveCancelableForMe.set(false);

                        // A finished record turns both cancel flags off without looking at the
                        // flows.
                        if (oldApproveDetailsEntity.finished) {
                            isWaitForMyApprovalCancel.set(false);//是否处于审批等我处理状态,并且可以终审，允许审批撤回
                            isWaitForMyApprovalRejectCancel.set(false);
                        } else {
                            isWaitForMyApprovalCancel.set(calculateWaitForMyApprovalCancel());//是否处于审批等我处理状态,并且可以终审，允许审批撤回
                            isWaitForMyApprovalRejectCancel.set(calculateWaitForMyApprovalRejectCancel());
                        }

                        if (approveDetailsWrapEntity.getApproDo() != null) {
                            approveTitle.set(oldApproveDetailsEntity.getApproveTypeName());
                            // For approType 2, the summary becomes "<starter name>的报销审批" when the
                            // starter's id is found in the local contact database. Otherwise the
                            // server's outlook is kept.
                            if (oldApproveDetailsEntity.approType != 2) {
                                approveOutlook.set(oldApproveDetailsEntity.outlook);
                            } else {
                                String outlook = oldApproveDetailsEntity.outlook;
                                GroupContactBean bean = getUserById(oldApproveDetailsEntity.startUserId);
                                if (bean != null) {
                                    outlook = String.format("%s的报销审批", bean.name);
                                }
                                approveOutlook.set(outlook);
                            }
                        }
                    }
                });
    }

    public void getApproveProjectNumber() {
        // Requires a loaded record with a non-empty matterId. The fetch runs only for the
        // constructor's approveType 7, and on error the transformer shows a notice and
        // matterNumber keeps its old value.
        if (localApproveDetailsWrapEntity != null
                && localApproveDetailsWrapEntity.getApproDo() != null
                && !TextUtils.isEmpty(localApproveDetailsWrapEntity.getApproDo().matterId)) {
            if (approveType == 7) {//编辑项目
                getApproveProjectNumber(localApproveDetailsWrapEntity.getApproDo().matterId)
                        .compose(new ErrorNoticeTransformer<String>())
                        .compose(this.<String>bindToLifecycle())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                matterNumber = s;
                            }
                        });
            }
        }
    }


    /*
     *判断 状态  我审批的
     *未开始  0
     * 待审批 1
     * 审批通过 2
     * 审批驳回 3
     * （审批撤销）  4
     */
    private boolean calculateWaitForMyApprovalCancel() {
        // Records queried as type 0 never get this flag. Otherwise my latest acted-on node must
        // have status 2, and the node right after my last node must have status 1. With flows
        // [start, me(2), X(1)] this gives true; if X has status 2 it gives false.
        if (approveQueryType == 0) return false;
        ApproveFlowEntity waitForMyApprovalFlowEntity = getMyOperateFlow();
        if (waitForMyApprovalFlowEntity == null) return false;
        int approveMyOperateStatus = waitForMyApprovalFlowEntity.flowStatus;
        if (approveMyOperateStatus == 2) {//本人权限同意
            // This may be a different node of mine than the one above: getMyNextOperateFlow uses
            // my last node whatever its status.
            ApproveFlowEntity myNextOperateFlowEntity = getMyNextOperateFlow();
            if (myNextOperateFlowEntity == null)
                return false;
            int approveNextOperateStatus = myNextOperateFlowEntity.flowStatus;
            if (approveNextOperateStatus == 1) {//等待审批
                //在这里只要代表是终审或者 如果 下一操作人是 待审批 即已经有了cancel权限
                return true;
            }
        }
        return false;
    }

    private boolean calculateWaitForMyApprovalRejectCancel() {
        // True only when my latest acted-on node has status 3, and never for query type 0.
        if (approveQueryType == 0) return false;
        ApproveFlowEntity waitForMyApprovalFlowEntity = getMyOperateFlow();
        return waitForMyApprovalFlowEntity != null && waitForMyApprovalFlowEntity.flowStatus == 3;
    }

    /**
     * 获取我的审批信息
     *
     * @return
     */
    private ApproveFlowEntity getMyFlow() {
        if (localApproveDetailsWrapEntity.flows != null) {
            List<ApproveFlowEntity> flowEntities = localApproveDetailsWrapEntity.flows;
            if (flowEntities.size() > 1) {
                for (int i = 1; i < flowEntities.size(); i++) {
                    ApproveFlowEntity flowEntity = flowEntities.get(i);
                    if (flowEntity != null) {
                        if (flowEntity.isMyFlow()) {
                            return flowEntity;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取我的最近的操作的信息
     *
     * @return
     */
    private ApproveFlowEntity getMyOperateFlow() {
        // Walks from the end down to index 1, so the first entry is never matched. It returns my
        // latest node with status 1, 2 or 3. For example, with mine at index 1 (status 2) and
        // index 3 (status 0), index 3 is skipped and index 1 is returned. Lists of size 0 or 1
        // give null.
        if (localApproveDetailsWrapEntity.flows != null) {
            List<ApproveFlowEntity> flowEntities = localApproveDetailsWrapEntity.flows;
            if (flowEntities.size() > 1) {
                for (int i = flowEntities.size() - 1; i >= 1; i--) {
                    ApproveFlowEntity flowEntity = flowEntities.get(i);
                    if (flowEntity != null) {
                        if (flowEntity.isMyFlow()) {
                            boolean isOperateFinish =
                                    flowEntity.flowStatus == 1
                                            || flowEntity.flowStatus == 2
                                            || flowEntity.flowStatus == 3;
                            if (isOperateFinish) {
                                return flowEntity;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取我之后的下一个审批节点
     *
     * @return
     */
    private ApproveFlowEntity getMyNextOperateFlow() {
        if (localApproveDetailsWrapEntity.flows != null) {
            List<ApproveFlowEntity> flowEntities = localApproveDetailsWrapEntity.flows;
            if (flowEntities.size() > 1) {
                // Walks from the end down to index 0 and returns the entry after my last node that
                // has a successor. With [me, A, me], index 2 has no successor, so the walk goes on
                // and index 0 returns A. The returned entry may itself be null.
                for (int i = flowEntities.size() - 1; i >= 0; i--) {
                    ApproveFlowEntity flowEntity = flowEntities.get(i);
                    if (flowEntity != null) {
                        if (flowEntity.isMyFlow()) {
                            if (flowEntities.size() > i + 1) {
                                return flowEntities.get(i + 1);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    private GroupContactBean getUserById(String userId) {
        // The contact store is opened for the logged-in user and queried for the first row whose
        // userId matches. It is released on both branches, after the row has been converted.
        ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId());
        ContactDbModel contactDbModel = contactDbService.queryFirst("userId", userId);
        if (contactDbModel != null) {
            GroupContactBean bean = contactDbModel.convert2Model();
            contactDbService.releaseService();
            return bean;
        } else {
            contactDbService.releaseService();
            return null;
        }
    }

    /**
     * 判断审批单可以取消
     */
    private void calculateApproveCancelableForMe() {
        isApproveCancelableForMe.set(false);
    }

    /**
     * False for query type 0, for a missing record or approDo, and for approveStatus 4. Otherwise
     * the result is true only when my latest acted-on node is still at status 1.
     */
    private boolean isWaitForMyApproval() {
        if (approveQueryType == 0) {
            return false;
        }
        //已完成的审批不显示推荐
        if (localApproveDetailsWrapEntity != null
                && localApproveDetailsWrapEntity.getApproDo() != null) {
            if (localApproveDetailsWrapEntity.getApproDo().approveStatus == 4) {//已经终审了
                return false;
            }
        } else {
            return false;
        }
        ApproveFlowEntity waitForApprovalFlowEntity = getMyOperateFlow();
        if (waitForApprovalFlowEntity == null) {
            return false;
        }
        int approveStatus = waitForApprovalFlowEntity.flowStatus;
        return approveStatus == 1;
    }

    /**
     * 是否需要填写项目编号
     *
     * @return 当前 登录人是active 并且 项目编号是必填项 返回true
     */
    public boolean isShouldFillProjectNumber() {
        // Uses the first pending node across all flows. Among its users it returns isFillCode for
        // the first one whose id matches the logged-in id ignoring case. With no pending node or
        // no matching user the result is false.
        ApproveFlowEntity waitForStartSettingFlowEntity = getWaitForApprovalFlow();
        if (waitForStartSettingFlowEntity != null) {
            for (ApproveFlowEntity.FlowUser flowUser : waitForStartSettingFlowEntity.flowUsers) {
                if (flowUser == null) continue;
                if (StringUtils.equalsIgnoreCase(flowUser.userId, LoginInfoUtils.getLoginUserId(), false)) {
                    return flowUser.isFillCode;
                }
            }
        }
        return false;
    }

    private ApproveFlowEntity getWaitForApprovalFlow() {
        // Scans from index 0 and returns the first non-null node with status 1, whoever owns it.
        // Unlike getMyOperateFlow, the first entry is included.
        if (localApproveDetailsWrapEntity != null && localApproveDetailsWrapEntity.flows != null) {
            for (ApproveFlowEntity flowEntity : localApproveDetailsWrapEntity.flows) {
                if (flowEntity != null) {
                    if (flowEntity.flowStatus == 1) {
                        return flowEntity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Called before each reload that shows progress.
     */
    protected abstract void requestRefresh();

    /**
     * Called after a revoke succeeds, instead of reloading.
     */
    protected abstract void requestPageFinish();

    /**
     * Called from the transfer sheet; the subclass then calls transform2otherHUD with the chosen
     * user.
     */
    protected abstract void requestFriendsSelect();

    public View.OnClickListener rejectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(),
                            R.string.sence_action_reject,
                            R.string.sence_module_approve);
            final ApproveFlowEntity waitForApprovalFlow = getMyOperateFlow();
            if (waitForApprovalFlow == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
            if (fragment != null) {
                ft.remove(fragment);
            }
            final ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment.newInstance(approveId);
            approveRejectReasonInputDialogFragment.setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
                @Override
                public void onApproveRejectIntercept(CharSequence inputReason) {
                    // The dialog closes before the request is sent. An empty reason is sent as "",
                    // and the details reload only on success.
                    approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                    approveRejectHUD(waitForApprovalFlow.id, approveId, TextUtils.isEmpty(inputReason) ? "" : inputReason.toString())
                            .subscribe(new Consumer<JsonElement>() {
                                @Override
                                public void accept(JsonElement jsonElement) throws Exception {
                                    getApproveDetails();
                                }
                            });
                }
            });

            approveRejectReasonInputDialogFragment
                    .show(ft, ApproveRejectReasonInputDialogFragment.class.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener rejectCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(),
                            R.string.sence_action_cancel,
                            R.string.sence_approve_desc_reject_approve);
            // The reject is undone on my latest acted-on node. With no such node only the click is
            // tracked.
            ApproveFlowEntity waitForApprovalFlow = getMyOperateFlow();
            if (waitForApprovalFlow != null) {
                approveRejectCancelHUD(waitForApprovalFlow.id, approveId)
                        .subscribe(new Consumer<JsonElement>() {
                            @Override
                            public void accept(JsonElement jsonElement) throws Exception {
                                getApproveDetails();
                            }
                        });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener commentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(),
                            R.string.sence_action_jump,
                            R.string.sence_approve_desc_comment);
            // Opens the comment screen. The comment count is refreshed on return by the resume
            // reload.
            ApproveDynamicActivity.launch(context, approveType, approveId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 审批转交功能
     */
    public View.OnClickListener titleActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The sheet has a single item, so any item click dismisses it and starts friend
            // selection.
            new BottomActionDialog(getContext(), null,
                    Arrays.asList(getString(R.string.approve_transformer)),
                    new BottomActionDialog.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                            AlphaStatisticManager.getInstance()
                                    .trackClickEvent(getLifecycleOwner(),
                                            R.string.sence_action_confirm,
                                            R.string.sence_approve_desc_endorse);
                            dialog.dismiss();
                            requestFriendsSelect();
                        }
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void transform2otherHUD(String userId, Consumer<JsonElement> consumer) {
        // The transfer targets the first pending node. With none, the method returns and the
        // consumer is never called.
        ApproveFlowEntity waitForApprovalFlow = getWaitForApprovalFlow();
        if (waitForApprovalFlow == null) return;
        approveTransform2otherHUD(approveId, waitForApprovalFlow.id, userId)
                .subscribe(consumer);
    }

    public View.OnClickListener revokeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Revoke uses only approveId, with no node id. On success the page closes instead of
            // reloading.
            approveRevokeHUD(approveId)
                    .subscribe(new Consumer<JsonElement>() {
                        @Override
                        public void accept(JsonElement jsonElement) throws Exception {
                            requestPageFinish();
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener passListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(),
                            R.string.sence_action_confirm,
                            R.string.sence_approve_desc_pass);
            // The first pending node across all flows is the one passed; when there is none, only
            // the click is tracked.
            ApproveFlowEntity waitForApprovalFlow = getWaitForApprovalFlow();
            if (waitForApprovalFlow == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // If the logged-in user is marked to fill a code on that node, the numbering chain
            // runs first; otherwise the pass is sent directly.
            if (isShouldFillProjectNumber()) {
                //需要填写项目编号时，先检查编号规则
                checkProjectNumberNeed(waitForApprovalFlow.id);
            } else {
                passApprove(waitForApprovalFlow.id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener passCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(),
                            R.string.sence_action_cancel,
                            R.string.sence_approve_desc_pass);
            // Cancelling a pass targets my latest acted-on node and reloads on success.
            ApproveFlowEntity waitForMyApprovalFlowEntity = getMyOperateFlow();
            if (waitForMyApprovalFlowEntity != null) {
                approvePassCancelHUD(waitForMyApprovalFlowEntity.id, approveId)
                        .subscribe(new Consumer<JsonElement>() {
                            @Override
                            public void accept(JsonElement jsonElement) throws Exception {
                                getApproveDetails();
                            }
                        });

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
