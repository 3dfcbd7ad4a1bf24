/*
 * Shows one repository search result and routes its actions. setModel fills the name, a
 * description, the type icon and the more icon; hasMoreOperator decides both the more-icon
 * drawable and whether onOptionClick opens an action sheet or goes straight to the details dialog.
 * The action sheet matches the tapped label against string resources to open details, rename,
 * sharing or a delete confirmation. delDocument(RepoSearchModel) is empty here, so a confirmed
 * delete has an effect only where a subclass overrides it.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.view.activity.RepoRenameActivity;
import com.prinotra.alpha.module.document.view.dialogfragment.RepoDetailsDialogFragment;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class RepoSearchResultItemVM extends BaseDocSearchResultItemVM<RepoSearchModel> {
    /**
     * The list's repository filter: -1 switches the description to the warehouse name, and 1
     * removes the action menu for types other than 3 and 4.
     */
    private int repoType;

    public RepoSearchResultItemVM(Context context, int repoType) {
        super(context);
        this.repoType = repoType;
        longDescVisible.set(false);
        resIconVisible.set(true);
    }

    @Override
    public void setModel(RepoSearchModel repoSearchModel) {
        super.setModel(repoSearchModel);
        if (repoSearchModel != null) {
            // Type 0 is forced to "rw" on the model itself, so the icon, hasMoreOperator and the
            // later dialogs all see it as writable.
            if (repoSearchModel._repoTypeInt == 0) {
                repoSearchModel.permission = "rw";
            }
            name.set(repoSearchModel.name);
            String warehouseName = SFileManager.getWarehouseName(getContext(), repoSearchModel._repoTypeInt);
            // With filter -1 the row shows which warehouse the repo belongs to; otherwise it shows
            // the formatted size and update time joined by a comma, as in "<size>, <date>".
            if (repoType == -1) {
                shortDesc.set(warehouseName);
            } else {
                shortDesc.set(String.format("%s, %s", FileUtils.bFormat(repoSearchModel.size), DateUtils.getCommonDateFormat1(repoSearchModel.getUpdateTime())));
            }
            boolean hasMoreOperator = hasMoreOperator(repoSearchModel);
            moreIconVisible.set(true);
            // The more icon is made visible in every branch; only its drawable varies, the menu
            // icon when actions exist and the about icon otherwise.
            moreIconDrawable.set(hasMoreOperator ? R.mipmap.ic_open_menu : R.mipmap.icon_about_16);
            // Encryption takes priority: an encrypted repo shows the locked icon whatever its
            // permission.
            if (repoSearchModel.encrypted) {
                typeIconDrawable.set(R.mipmap.vault_locked);
                moreIconVisible.set(true);
            } else {
                typeIconDrawable.set(TextUtils.equals(repoSearchModel.permission, "rw") ? R.mipmap.ic_document : R.mipmap.vault_readonly);
                moreIconVisible.set(true);
            }
        }
    }

    /**
     * Types 3 and 4 need "rw" plus hasUDPermission; every other type needs "rw" and a filter other
     * than 1. For example, type 3 with "rw" but no UD permission gives false, while type 0, forced
     * to "rw", in a list with filter -1 gives true.
     */
    private boolean hasMoreOperator(RepoSearchModel repoSearchModel) {
        if (repoSearchModel._repoTypeInt == 3
                || repoSearchModel._repoTypeInt == 4) {
            return TextUtils.equals(repoSearchModel.permission, "rw")
                    && repoSearchModel.hasUDPermission;
        }
        return TextUtils.equals(repoSearchModel.permission, "rw")
                && repoType != 1;
    }

    @Override
    public void onOptionClick(View view) {
        RepoSearchModel item = getModel();
        if (item == null) return;
        // Only types 3 and 0 reach the action sheet; a type 4 repo for which hasMoreOperator is
        // true still shows the menu icon but opens details.
        if (hasMoreOperator(item)
                && (item._repoTypeInt == 3
                || item._repoTypeInt == 0)) {//我的仓库权限为rw才可操作
            showDocumentActionDialog();
        } else {
            lookDetail();
        }
    }

    private void showDecryptDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("RepoSearchResultItemVM")
                .setMessage(R.string.repo_encrypted_unsupport)
                .setPositiveButton(R.string.str_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    private void showDocumentActionDialog() {
        RepoSearchModel item = getModel();
        if (item == null) return;
        // Starts from the read-write menu; when a user is logged in and the repo id matches the
        // default repo id cached under that user id plus "default_repo_id", the read-only menu is
        // used instead. An empty login id skips the lookup.
        List<String> actions = Arrays.asList(getContext().getResources().getStringArray(R.array.repo_action_menus_rw_array));
        //如果是默认仓库 只有查看详情操作
        String loginUserId = LoginInfoUtils.getLoginUserId();
        if (!StringUtils.isEmpty(loginUserId)) {
            String defaultRepoId = BaseApplication.getApplication().getCache()
                    .getStringData(loginUserId + "default_repo_id", "");
            if (StringUtils.equalsIgnoreCase(item.repo_id, defaultRepoId, false)) {
                actions = Arrays.asList(getContext().getResources().getStringArray(R.array.repo_action_menus_r_array));
            }
        }
        // Type 3 ignores both menus and offers only manage and share.
        List<String> strings = item._repoTypeInt == 3 ?
                Arrays.asList(getContext().getResources().getString(R.string.repo_manage),
                        getContext().getResources().getString(R.string.repo_share)) : actions;
        BottomActionDialog actionDialog = new BottomActionDialog(getContext(), null, strings, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                dialog.dismiss();
                String itemStr = adapter.getItem(position);
                // Labels are compared with resource strings, so a menu entry whose text matches
                // none of these four only closes the sheet.
                if (TextUtils.equals(itemStr, getContext().getResources().getString(R.string.repo_manage))) {
                    lookDetail();
                } else if (TextUtils.equals(itemStr, getContext().getResources().getString(R.string.str_rename))) {
                    renameDocument();
                } else if (TextUtils.equals(itemStr, getContext().getResources().getString(R.string.repo_share))) {
                    shareDocument();
                } else if (TextUtils.equals(itemStr, getContext().getResources().getString(R.string.str_delete))) {
                    showDelConfirmDialog();
                }
            }
        });
        actionDialog.show();
    }

    private void renameDocument() {
        RepoSearchModel item = getModel();
        if (item == null) return;
        RepoRenameActivity.launch(getContext(), item.convert2Model());
    }

    private void shareDocument() {
        RepoSearchModel item = getModel();
        if (item == null) return;
        // Repos of type "mine" are treated as writable before the details dialog opens.
        if ("mine".equals(item.type)) {
            item.permission = "rw";
        }
        // Opens the same details dialog as lookDetail, but on the tab SFileConfig chooses for this
        // repo type; the context must be an AppCompatActivity.
        RepoDetailsDialogFragment.show(SFileConfig.convert2RepoType(item._repoTypeInt),
                item.repo_id,
                SFileConfig.getShareTabPosition(item._repoTypeInt),
                item.permission,
                ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                item.hasUDPermission,
                item.isNeedDecrypt(), item.folder_id);
    }

    private void showDelConfirmDialog() {
        AlertDialog build = new AlertDialog.Builder(getContext())
                .setMessage(R.string.repo_delete_confirm)
                .setPositiveButton(R.string.str_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The confirmation dialog is closed before the delete hook runs.
                        delDocument();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(R.string.str_cancel, null)
                .create();
        build.show();
        // Button colours are set after show(), since AlertDialog creates its buttons only then.
        build.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(0xFF888888);
        build.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xffff0000);
    }

    private void delDocument() {
        RepoSearchModel item = getModel();
        if (item == null) return;
        delDocument(item);
    }

    public void delDocument(RepoSearchModel entity) {
    }

    private void lookDetail() {
        RepoSearchModel item = getModel();
        if (item == null) return;
        if ("mine".equals(item.type)) {//没有权限字段的是 自己创建的仓库
            item.permission = "rw";
        }
        // Unlike shareDocument, details always open on the first tab, index 0.
        RepoDetailsDialogFragment.show(SFileConfig.convert2RepoType(item._repoTypeInt),
                item.repo_id,
                0,
                item.permission,
                ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                item.hasUDPermission,
                item.isNeedDecrypt(), item.folder_id);
    }
}
