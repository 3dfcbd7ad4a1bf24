/*
 * Drives the reject and pass actions on one old approval item by opening the dialogs each path
 * needs and calling the inherited repository requests. approveReject and approvePassDispatch are
 * the entry points. For approType 5 or 7, passing then depends on the law-office auto-number
 * setting and leads to a direct pass, a manual number dialog or an auto-number choice.
 * Intermediate results travel as ApprovePassWrapper: type 1 means passed with a message, 2 means
 * ask for a number with msg as default text, 3 means offer the auto-number choice. Each successful
 * reject or pass ends in removeItem with the same entity.
 */
package com.prinotra.alpha.module.main.approveold.source;

import android.app.Dialog;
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
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approveold.model.ApprovePassWrapper;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.ApproveInputProjectNumberDialog;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveAutoNumberDialogFragment;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveRejectReasonInputDialogFragment;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Arrays;

/**
 * Subclasses supply removeItem, which is how the owning list learns that an item has been handled.
 */
public abstract class OldApproveHelp extends ApproveRepository {

    /**
     * Used to find and replace tagged dialog fragments, so each dialog type is shown at most once
     * at a time.
     */
    private final FragmentManager fragmentManager;

    public OldApproveHelp(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Opens the reject-reason dialog, and the reject request is sent only after the dialog reports
     * its input; a null entity does nothing.
     */
    public void approveReject(OldApproveEntity oldApproveEntity){
        if (oldApproveEntity == null)return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any earlier reject dialog with the same class-name tag is removed in the same
        // transaction that shows the new one, so two copies never stack.
        Fragment fragment = fragmentManager.findFragmentByTag(ApproveRejectReasonInputDialogFragment.class.getName());
        if (fragment != null) {
            ft.remove(fragment);
        }
        ApproveRejectReasonInputDialogFragment approveRejectReasonInputDialogFragment = ApproveRejectReasonInputDialogFragment
                .newInstance(oldApproveEntity.id);
        approveRejectReasonInputDialogFragment
                .setOnApproveRejectInterceptListener(new ApproveRejectVM.OnApproveRejectInterceptListener() {
                    @Override
                    public void onApproveRejectIntercept(CharSequence data) {
                        approveRejectReasonInputDialogFragment.dismissAllowingStateLoss();
                        // An empty or null reason is sent as "" rather than null; the item is
                        // removed only when the reject request emits a result.
                        approveRejectHUD(Arrays.asList(oldApproveEntity.id), TextUtils.isEmpty(data) ? "" : data.toString())
                                .subscribe(new Consumer<JsonElement>() {
                                    @Override
                                    public void accept(JsonElement jsonElement) throws Exception {
                                        removeItem(oldApproveEntity);
                                    }
                                });
                    }
                });
        approveRejectReasonInputDialogFragment.show(ft, ApproveRejectReasonInputDialogFragment.class.getName());
    }

    /**
     * The entity must be non-null here, because isNeedInputProgramNumber is called on it before
     * any check.
     */
    public void approvePassDispatch(OldApproveEntity oldApproveEntity) {
        //1.判断是否需要弹框
        if (oldApproveEntity.isNeedInputProgramNumber()) {
            checkProjectNumberNeed(oldApproveEntity);
        } else {
            new AlertDialog
                    .Builder(getContext())
                    .setMessage(R.string.approve_confirm_pass)
                    .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            approvePass(oldApproveEntity);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(R.string.str_cancel, null)
                    .show();
        }
    }

    /**
     * 是否需要审批人主动输入项目编号
     *
     * @param oldApproveEntity
     */
    private void checkProjectNumberNeed(OldApproveEntity oldApproveEntity) {
        if (oldApproveEntity == null) return;
        // Only approType 5 (create) and 7 (edit) are handled; any other type needing a number
        // falls through and nothing happens.
        if (oldApproveEntity.approType == 5) {
            checkCreateProjectApprove(oldApproveEntity);
        } else if (oldApproveEntity.approType == 7) {
            checkEditProjectApprove(oldApproveEntity);
        }
    }

    /**
     * 检查是否创建项目审批
     *
     * @param oldApproveEntity
     */
    private void checkCreateProjectApprove(final OldApproveEntity oldApproveEntity) {
        // The auto-number flag decides the wrapper: when it is off, type 2 with empty text opens a
        // blank number dialog; when it is on, the item is passed at once and wraps the server
        // message as type 1.
        checkLawOfficeAutoNumber()//开启是否自动生成项目编号
                .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {//判断是否开启自动生成编号
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {//未开启自动生成编号
                            return Observable.just(new ApprovePassWrapper(2, ""));
                        }
                        return approvePassObservable(Arrays.asList(oldApproveEntity.id)).map(new Function<String, ApprovePassWrapper>() {
                            @Override
                            public ApprovePassWrapper apply(String s) throws Exception {
                                return new ApprovePassWrapper(1, s);
                            }
                        });
                    }
                })
                .compose(this.<ApprovePassWrapper>bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Type 1 shows any message and removes the item; type 2 asks for a number
                        // with no default text. Type 3 never comes from this chain.
                        switch (approvePassWrapper.type) {
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                removeItem(oldApproveEntity);
                                break;
                            case 2:
                                showInputProjectNumbDialog(oldApproveEntity, "");
                                break;
                        }
                    }
                });
    }

    /**
     * 检查是否修改项目申请
     *
     * @param oldApproveEntity
     */
    private void checkEditProjectApprove(final OldApproveEntity oldApproveEntity) {
        // For edits, auto-number off fetches the matter's current project number and returns it as
        // the type 2 default text. Auto-number on asks whether a new number is needed: yes gives
        // type 3, and no passes directly and gives type 1.
        checkLawOfficeAutoNumber()
                .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                    @Override
                    public ObservableSource<ApprovePassWrapper> apply(Boolean isAutoGenerator) throws Exception {
                        if (!isAutoGenerator) {//未开启自动生产编号
                            //获取当前项目编号
                            return getApproveProjectNumber(oldApproveEntity.matterId).map(new Function<String, ApprovePassWrapper>() {
                                @Override
                                public ApprovePassWrapper apply(String projectNumber) throws Exception {
                                    return new ApprovePassWrapper(2, projectNumber);
                                }
                            });
                        }
                        return checkIsNeedGenerateNewNumber(oldApproveEntity.matterId)
                                .flatMap(new Function<Boolean, ObservableSource<ApprovePassWrapper>>() {
                                    @Override
                                    public ObservableSource<ApprovePassWrapper> apply(Boolean isNeedGenerater) throws Exception {
                                        // The choice is left to the user, so no request that
                                        // changes data runs in this branch.
                                        if (isNeedGenerater) {//弹窗给用于选择是否自动生成
                                            return Observable.just(new ApprovePassWrapper(3, ""));
                                        }
                                        //直接通过审批
                                        return approvePassObservable(Arrays.asList(oldApproveEntity.id))
                                                .flatMap(new Function<String, ObservableSource<ApprovePassWrapper>>() {
                                                    @Override
                                                    public ObservableSource<ApprovePassWrapper> apply(String msg) throws Exception {
                                                        return Observable.just(new ApprovePassWrapper(1, msg));
                                                    }
                                                });
                                    }
                                });
                    }
                })
                .compose(this.<ApprovePassWrapper>bindToProgressHUD())
                .compose(this.<ApprovePassWrapper>bindToLifecycle())
                .subscribe(new Consumer<ApprovePassWrapper>() {
                    @Override
                    public void accept(ApprovePassWrapper approvePassWrapper) throws Exception {
                        // Type 3 opens the auto-number choice dialog, type 1 finishes like a
                        // direct pass, and type 2 opens the input dialog prefilled with the
                        // fetched number.
                        switch (approvePassWrapper.type) {
                            case 3:
                                showAutoNumberDialog(oldApproveEntity);
                                break;
                            case 1:
                                if (!StringUtils.isEmpty(approvePassWrapper.msg)) {
                                    showPrinoTraToast(approvePassWrapper.msg);
                                }
                                removeItem(oldApproveEntity);
                                break;
                            case 2:
                                showInputProjectNumbDialog(oldApproveEntity, approvePassWrapper.msg);
                                break;
                        }
                    }
                });
    }

    /**
     * 显示单选对话框 是否自动生成编号
     *
     * @param oldApproveEntity
     */
    private void showAutoNumberDialog(final OldApproveEntity oldApproveEntity) {
        // Same replace-by-tag pattern as the reject dialog: an existing auto-number dialog is
        // removed in the transaction that adds the new one.
        final String tag = ApproveAutoNumberDialogFragment.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
        }
        ApproveAutoNumberDialogFragment autoNumberDialogFragment = ApproveAutoNumberDialogFragment.newInstance(oldApproveEntity.matterId, null);
        autoNumberDialogFragment.setOnClickListener(new OnApproveAutoNumberClickListener() {
            @Override
            public void onAutoNumberClick(boolean isAutoNumber) {
                // true regenerates the matter's code before passing; false passes straight away
                // without touching the number.
                if (isAutoNumber) {//选择自动
                    updateProjectNumberAndPass(oldApproveEntity);
                } else {//选择手动
                    passApproveAutoNumber(oldApproveEntity);
                }
            }
        });
        autoNumberDialogFragment.show(ft, tag);
    }

    /**
     * 显示输项目编号的界面
     *
     * @param oldApproveEntity
     * @param defaultInput
     */
    private void showInputProjectNumbDialog(final OldApproveEntity oldApproveEntity, String defaultInput) {
        // A fresh dialog is created on every call, and it is not tracked through the fragment
        // manager.
        final ApproveInputProjectNumberDialog approveInputProjectNumberDialog = new ApproveInputProjectNumberDialog(getContext());
        approveInputProjectNumberDialog.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the input is checked, so empty input closes it
                // with a toast and the user has to start the pass again.
                dialog.dismiss();
                if (which == Dialog.BUTTON_POSITIVE) {
                    CharSequence inputProjectNumber = approveInputProjectNumberDialog.getInputString();
                    // Empty input returns early, after tracking the click, so trackDialog runs
                    // exactly once on every path.
                    if (TextUtils.isEmpty(inputProjectNumber)) {
                        ToastUtils.showToast(getContext(), R.string.project_input_project_number_empty_notice);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        return;
                    } else {
                        approvePassWithProjectNumber(oldApproveEntity, approveInputProjectNumberDialog.getInputString().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        approveInputProjectNumberDialog.show();
        // The prefill runs after show(), only for edit approvals (approType 7), and only if the
        // EditText exists; the cursor is then moved to the end of the text, e.g. after the last of
        // 8 characters for an 8-character number.
        if (!StringUtils.isEmpty(defaultInput)) {
            EditText eddidText = approveInputProjectNumberDialog.getInput();
            if (eddidText != null && oldApproveEntity.approType == 7) {
                eddidText.setText(defaultInput);
                eddidText.setSelection(eddidText.getText().length());
            }
        }
    }

    /**
     * 更新当前项目编号
     *
     * @param oldApproveEntity
     */
    private void updateProjectNumberAndPass(final OldApproveEntity oldApproveEntity) {
        // The Integer from updateCodeGenerate is ignored; it only orders the calls so the pass
        // request is sent after the code update emits.
        updateCodeGenerate(oldApproveEntity.matterId)
                .flatMap(new Function<Integer, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Integer integer) throws Exception {
                        return approvePassObservable(Arrays.asList(oldApproveEntity.id));
                    }
                })
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if (!StringUtils.isEmpty(msg)) {
                            showPrinoTraToast(msg);
                        }
                        removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 自动通过审批
     *
     * @param oldApproveEntity
     */
    private void passApproveAutoNumber(final OldApproveEntity oldApproveEntity) {
        // Same finish as approvePass: toast any non-empty server message, then remove the item.
        approvePassHUD(Arrays.asList(oldApproveEntity.id))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if (!StringUtils.isEmpty(msg)) {
                            showPrinoTraToast(msg);
                        }
                        removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 同意不带弹窗
     *
     * @param oldApproveEntity
     */
    private void approvePass(final OldApproveEntity oldApproveEntity) {
        // Called from the confirm dialog's OK button; approvePassHUD wraps the pass request, so no
        // extra compose calls are made here.
        approvePassHUD(Arrays.asList(oldApproveEntity.id))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if (!StringUtils.isEmpty(msg)) {
                            showPrinoTraToast(msg);
                        }
                        removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * 同意并填写项目编号
     *
     * @param oldApproveEntity
     * @param projectNumber
     */
    private void approvePassWithProjectNumber(final OldApproveEntity oldApproveEntity, String projectNumber) {
        //1.先填写项目编号
        //2.然后同意审批
        approveProjectNumberInputObservable(oldApproveEntity.matterId, projectNumber)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    // The number is saved first and the pass is chained after it; an error from
                    // the save ends the chain, so no pass request is sent.
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return approvePassObservable(Arrays.asList(oldApproveEntity.id));
                    }
                }).compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if (!StringUtils.isEmpty(msg)) {
                            showPrinoTraToast(msg);
                        }
                        removeItem(oldApproveEntity);
                    }
                });
    }

    /**
     * Called with the entity that was rejected or passed, after the server response for that
     * action has been received.
     */
    public abstract void removeItem(OldApproveEntity oldApproveEntity);

}
