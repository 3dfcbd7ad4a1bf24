/*
 * Runs the reject and pass actions for one approval item. Each action first refuses, with a toast,
 * when the user's waiting node is in conflict. It then shows whatever dialog is needed to collect
 * a reject reason, a document number or a project number, and chains the server calls with RxJava.
 * approvePassDispatch is the entry for passing: it leads to checkDocCodes, checkApproveNeedNumber
 * or passApprove, and checkApproveNeedNumber can lead on to the project-number input or the
 * auto-number choice. Every successful reject or pass ends in removeItem. The fragment manager
 * given at construction hosts the dialog fragments, while plain dialogs are built on getContext().
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.module.approve.common.ConflictUtils;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApprovePassWrapper;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.ApproveInputDocNumberDialog;
import com.prinotra.alpha.module.approve.view.ApproveInputProjectNumberDialog;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Abstract only in removeItem, which the owning list supplies. The request methods used here, such
 * as approvePassHUD and checkNeedNewNumber, are inherited.
 */
public abstract class ApproveHelp extends ApproveRepository {
    /**
     * Hosts the reject-reason and auto-number dialog fragments; each show first looks up its tag
     * here so an attached copy can be removed.
     */
    private final FragmentManager fragmentManager;

    public ApproveHelp(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }


    /**
     * Opens the reject-reason dialog and, once the user confirms, sends the reject with the typed
     * reason and removes the item on success. A null entity returns silently; a conflicting
     * waiting node shows a toast, and no dialog appears in either case.
     */
    public void approveReject(final ApproveEntity approveEntity) {
        if (approveEntity == null) return;
        //当前用户审批节点是否存在冲突
        if (ConflictUtils.isConflictNode(ConflictUtils.getWaitForMeApproveNode(approveEntity.flows))) {
            showPrinoTraToast(R.string.conflict_donot_conflict);
            return;
        }
        // The remove and the later show use this one transaction, so a reject dialog still
        // attached under the same tag is replaced, not stacked.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
        if (fragment != null) {
            ft.remove(fragment);
        }
        final ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment.newInstance(approveEntity.id);
        // The callback receives the text the user confirmed in the dialog.
        approveRejectReasonInputDialogFragment.setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
            @Override
            public void onApproveRejectIntercept(CharSequence input) {
                // Closed before the request starts; the state-loss variant lets the dismissal go
                // through even if the host has already saved its state.
                approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                // A null or empty reason is sent as an empty string, never as null.
                approveRejectHUD(approveEntity.flowTaskId, approveEntity.id, TextUtils.isEmpty(input) ? "" : input.toString())
                        .subscribe(new Consumer<JsonElement>() {
                            @Override
                            public void accept(JsonElement jsonElement) throws Exception {
                                // Runs only when the reject request emits a result.
                                removeItem(approveEntity);
                            }
                        });
            }
        });
        approveRejectReasonInputDialogFragment.show(ft, ApproveRejectReasonInputDialogFragment.class.getName());
    }


    /**
     * 通过审批
     *
     * @param entity
     */
    public void approvePassDispatch(final ApproveEntity entity) {
        if (entity == null) return;
        //当前用户审批节点是否存在冲突
        if (ConflictUtils.isConflictNode(ConflictUtils.getWaitForMeApproveNode(entity.flows))) {
            showPrinoTraToast(R.string.conflict_donot_conflict);
            return;
        }

        // Routing: types 5, 7, 8, 9 and 10 ask the server about a project number only when the
        // flow still needs one. Type 0 on the last node checks for a document code first. Every
        // other case passes at once without a document code.
        final long type = entity.approType;
        // A seal item that is not on its last approve node is not in the project list either, so
        // it falls through to the direct pass below.
        if (type == ApproveConfig.APPROVE_TYPE_SEAL && ConflictUtils.isLastApproveNode(entity.flows)) {
            checkDocCodes(entity);
        } else if ((type == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD
                || type == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD_PRE
                || type == ApproveConfig.APPROVE_TYPE_PROJECT_EDIT
                || type == ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE
                || type == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT)
                && ConflictUtils.isShouldFillProjectNumber(entity.flows)) {
            checkApproveNeedNumber(entity);
        } else {
            passApprove(entity, null);
        }
    }

    /**
     * 审批通过
     *
     * @param approveEntity
     * @param docCode
     */
    public void passApproveDialog(final ApproveEntity approveEntity, final String docCode) {
        // A confirmation step in front of passApprove; only the positive button passes, and the
        // negative button just closes because its listener is null.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.approve_confirm_pass)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                    passApprove(approveEntity, docCode);
                    // Tracking runs after the pass request has been started, not after it
                    // finishes.
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    /**
     * 审批通过
     *
     * @param approveEntity
     * @param docCode
     */
    public void passApprove(final ApproveEntity approveEntity, final String docCode) {
        // Sends the pass with the given document code, which may be null, and the flag false,
        // while the project-number paths below send true. On success a non-empty server message is
        // toasted first; an empty one removes the item without a toast.
        approvePassHUD(approveEntity.flowTaskId, approveEntity.id, docCode, false)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String successMsg) throws Exception {
                        if (!StringUtils.isEmpty(successMsg)) {
                            showPrinoTraToast(successMsg);
                        }
                        removeItem(approveEntity);
                    }
                });
    }


    /**
     * Called at the end of every successful reject or pass in this class to drop the finished item
     * from the caller's list.
     */
    public abstract void removeItem(final ApproveEntity approveEntity);

    /**
     * 通过审批
     *
     * @param entity
     */
    private void checkDocCodes(final ApproveEntity entity) {
        if (entity == null) return;
        getApproveDetailsOfSeal(entity.id)
                .flatMap(new Function<ApproveDetailsOfSealModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ApproveDetailsOfSealModel approveDetailsOfSealModel) throws Exception {
                        return docCodes(approveDetailsOfSealModel.getApproDo().docTypeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasDocCode) throws Exception {
                        // A code already on file needs no input: confirm, then pass with a null
                        // code.
                        if (hasDocCode) {
                            passApproveDialog(entity, null);
                            return;
                        }

                        // The same holds when the last node already carries a number.
                        if (ConflictUtils.isLastApproveNodeHadNumber(entity.flows)) {
                            passApproveDialog(entity, null);
                            return;
                        }
                        // Otherwise the user types the number, and the trimmed text is passed at
                        // once with no extra confirmation step.
                        final ApproveInputDocNumberDialog docNumberDialog = new ApproveInputDocNumberDialog(getContext());
                        docNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_input_project_num_pass);
                                dialogInterface.dismiss();
                                // The dialog is dismissed and the click tracked for any button
                                // routed here; only the positive button passes.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    passApprove(entity, docNumberDialog.getInputString().toString().trim());
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                            }
                        });
                        docNumberDialog.show();
                    }
                });
    }


    /**
     * 检查是否是接口规则请求
     *
     * @param approveEntity
     */
    public void checkApproveNeedNumber(final ApproveEntity approveEntity) {
        checkNeedNewNumber(approveEntity.matterId,
                approveEntity.id,
                approveEntity.approType)
                .map(new ResponseEntitySimpleFunction<Integer>())
                .flatMap(new Function<Integer, ObservableSource<ApprovePassWrapper>>() {
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Integer type) throws Exception {
                        if (type == 0) {
                            // Mode 0 passes immediately with no project number and the flag false.
                            return approvePassObservable(approveEntity.flowTaskId, approveEntity.id, null, false).
                                    map(new Function<String, ApprovePassWrapper>() {
                                        @Override
                                        public ApprovePassWrapper apply(String successMsg) throws Exception {
                                            return new ApprovePassWrapper(1, successMsg);
                                        }
                                    });
                        }
                        if (type == 1) {
                            return ApproveHelp.this.getApproveProjectNumber(approveEntity.matterId)
                                    .map(new Function<String, ApprovePassWrapper>() {
                                        @Override
                                        public ApprovePassWrapper apply(String matterCode) throws Exception {
                                            return new ApprovePassWrapper(2, matterCode);
                                        }
                                    })
                                    .onErrorReturn(new Function<Throwable, ApprovePassWrapper>() {
                                        @Override
                                        public ApprovePassWrapper apply(Throwable throwable) throws Exception {
                                            return new ApprovePassWrapper(2, "");
                                        }
                                    });
                        }
                        // Any mode other than 0 or 1, for example 2, asks the user about auto
                        // numbering.
                        return Observable.just(new ApprovePassWrapper(3, ""));
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // The wrapper codes are local to this method: 1 means already passed, 2
                        // means ask for input, 3 means offer auto numbering; any other code would
                        // be ignored because the switch has no default.
                        switch (approvePassWrapper.type) {
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                removeItem(approveEntity);
                                break;
                            case 2:
                                showInputProjectNumbDialog(approveEntity, approvePassWrapper.msg);
                                break;
                            case 3:
                                showAutoNumberDialog(approveEntity);
                                break;
                        }
                    }
                });
    }


    /**
     * Lets the user choose how the project number is settled. True first calls updateCodeGenerate
     * and then passes; false passes directly. Both send the flag as true with no document code.
     */
    public void showAutoNumberDialog(final ApproveEntity approveEntity) {
        String tag = ApproveAutoNumberDialogFragment.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Same replace-by-tag step as in approveReject, so only one auto-number dialog is
        // attached.
        if (fragment != null) {
            ft.remove(fragment);
        }
        ApproveAutoNumberDialogFragment autoNumberDialogFragment = ApproveAutoNumberDialogFragment.newInstance(approveEntity.matterId, null);
        autoNumberDialogFragment.setOnClickListener(new OnApproveAutoNumberClickListener() {
            @Override
            public void onAutoNumberClick(boolean autoNumber) {
                if (autoNumber) {
                    updateProjectNumberAndPass(approveEntity);
                } else {
                    passApproveAutoNumber(approveEntity);
                }
            }
        });
        autoNumberDialogFragment.show(ft, tag);
    }

    /**
     * 弹出输入对话框
     *
     * @param approveEntity
     */
    public void showInputProjectNumbDialog(final ApproveEntity approveEntity, final String defProjectNumber) {
        final ApproveInputProjectNumberDialog approveInputProjectNumberDialog = new ApproveInputProjectNumberDialog(getContext());
        approveInputProjectNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // An empty entry shows a toast and stops. The dialog was already dismissed
                    // above, so the user must start the pass again. The click is tracked before
                    // returning, so each path records it exactly once.
                    if (TextUtils.isEmpty(approveInputProjectNumberDialog.getInputString())) {
                        ToastUtils.showToast(getContext(), R.string.project_input_project_number_empty_notice);
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        return;
                    }
                    // The pending-to-doing type has its own update call; every other type uses the
                    // general project-number update, and both then pass with the flag true.
                    if (approveEntity.approType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
                        approvePassWithProjectNumberPendingToDoing(approveEntity, approveInputProjectNumberDialog.getInputString().toString());
                    } else {
                        approvePassWithProjectNumber(approveEntity, approveInputProjectNumberDialog.getInputString().toString());
                    }

                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        approveInputProjectNumberDialog.show();
        // Prefilling runs after show(); if getInput() returns null the suggestion is simply not
        // shown.
        if (!StringUtils.isEmpty(defProjectNumber)) {
            EditText input = approveInputProjectNumberDialog.getInput();
            if (input != null) {
                input.setText(defProjectNumber);
                // Places the cursor after the last character, for example at index 6 for a
                // six-character number.
                input.setSelection(input.getText().length());
            }
        }
    }


    /**
     * a) 当需要生成新的项目/事项编号时，由移动端调用接口，更新项目/事项的事项编号；
     * b) 然后就直接调用同意接口。
     *
     * @param approveEntity
     */
    public void updateProjectNumberAndPass(final ApproveEntity approveEntity) {
        // The integer from updateCodeGenerate is not used; any emission starts the pass, and an
        // error there means the pass request is never sent.
        updateCodeGenerate(approveEntity.matterId)
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer integer) throws Exception {
                        return approvePassObservable(approveEntity.flowTaskId, approveEntity.id, null, true);
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String successMsg) throws Exception {
                        if (!StringUtils.isEmpty(successMsg)) {
                            showPrinoTraToast(successMsg);
                        }
                        removeItem(approveEntity);
                    }
                });
    }


    /**
     * 通过审批 autoNumber模式，不传项目号,使用项目自动生成号
     *
     * @param approveEntity
     */
    public void passApproveAutoNumber(final ApproveEntity approveEntity) {
        // Same success handling as passApprove, but with a null code and the flag true.
        approvePassHUD(approveEntity.flowTaskId, approveEntity.id, null, true)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String successMsg) throws Exception {
                        if (!StringUtils.isEmpty(successMsg)) {
                            showPrinoTraToast(successMsg);
                        }
                        removeItem(approveEntity);
                    }
                });
    }

    /**
     * 通过审批 input模式，传入项目号
     *
     * @param approveEntity
     * @param inputProjectNumber
     */
    public void approvePassWithProjectNumber(final ApproveEntity approveEntity, String inputProjectNumber) {
        // The typed number is sent first, and its returned string is ignored. The pass starts only
        // after that call emits, so a failed update means no pass is sent.
        approveProjectNumberInputObservable(approveEntity.matterId,
                inputProjectNumber)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(approveEntity.flowTaskId, approveEntity.id, null, true);
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String successMsg) throws Exception {
                        if (!StringUtils.isEmpty(successMsg)) {
                            showPrinoTraToast(successMsg);
                        }
                        removeItem(approveEntity);
                    }
                });
    }

    /**
     * 通过审批 input模式，传入项目号
     *
     * @param approveEntity
     * @param inputProjectNumber
     */
    public void approvePassWithProjectNumberPendingToDoing(final ApproveEntity approveEntity, String inputProjectNumber) {
        // Same chain as approvePassWithProjectNumber, but the first call is the pending-to-doing
        // update.
        approveProjectNumberPendingToDoingObservable(approveEntity.matterId,
                inputProjectNumber)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(approveEntity.flowTaskId, approveEntity.id, null, true);
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String successMsg) throws Exception {
                        if (!StringUtils.isEmpty(successMsg)) {
                            showPrinoTraToast(successMsg);
                        }
                        removeItem(approveEntity);
                    }
                });
    }
}
