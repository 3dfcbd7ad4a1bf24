/*
 * Turns one file or folder search hit into the observable fields that a result row binds to, and
 * handles that row's option button. setModel passes the entity to bindModel, which sets the icon,
 * the state of the more icon, the name, a parent-path line and a highlighted content snippet. The
 * item's repoType and the static admin account shape that path line. A tap on the option button
 * opens either a bottom action menu, for "rw" permission, or the detail dialog. The menu choices
 * lead to rename, the share or detail dialogs, the copy or move target picker, or a delete
 * confirmation that ends in deleteFileDocument.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.model.GlideUrl;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.view.activity.FolderRenameActivity;
import com.prinotra.alpha.module.document.view.adapter.SFileSearchAdapter;
import com.prinotra.alpha.module.document.view.dialogfragment.FileDetailDialogFragment;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderDetailDialogFragment;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderTargetListDialogFragment;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 文件搜索结果item vm
 */
public class FileSearchResultItemVM extends BaseDocSearchResultItemVM<SFileSearchEntity> {
    /**
     * Held per item and set by the constructor or setRepoType. 5 hides the more icon and the short
     * path; -1 adds the warehouse name to the path.
     */
    private int repoType;// -1:全部 ，0：我的资料库，1：共享给我的，2：共享给外部的，3：部门资料库--认证部门，4：部门资料库--非认证部门 5:企业资料库

    /**
     * 设置仓库类型
     *
     * @param repoType -1:全部 ，0：我的资料库，1：共享给我的，2：共享给外部的，3：部门资料库--认证部门，4：部门资料库--非认证部门 5:企业资料库
     */
    public void setRepoType(int repoType) {
        // Applies to this item only.
        this.repoType = repoType;
    }

    /**
     * Static, so one value is shared by every item. It is read only when repoType is -1, where
     * SFileConfig.convert2RepoType uses it to pick the warehouse name shown in the path line.
     */
    private static String mOfficeAdminAccount;//知识库管理员s

    /**
     * 设置仓库管理员
     *
     * @param mOfficeAdminAccount
     */
    public static void setmOfficeAdminAccount(String mOfficeAdminAccount) {
        // Null or empty input keeps the previous value, so this setter can replace the account but
        // never clear it.
        if (!TextUtils.isEmpty(mOfficeAdminAccount)) {
            FileSearchResultItemVM.mOfficeAdminAccount = mOfficeAdminAccount;
        }
    }

    /**
     * bindModel reads repoType only while a model is being bound. A later setRepoType call
     * therefore changes nothing until setModel runs again.
     */
    public FileSearchResultItemVM(Context context, int repoType) {
        super(context);
        // Sets the repoType for this item only.
        this.repoType = repoType;
    }

    @Override
    public void setModel(SFileSearchEntity modelData) {
        super.setModel(modelData);
        // A null model skips bindModel, so every observable field keeps whatever the previous
        // binding left in it.
        if (modelData != null) {
            bindModel(modelData);
        }
    }

    private void bindModel(SFileSearchEntity modelData) {
        // Image files show a remote thumbnail instead of a drawable. If the thumbnail URL is null,
        // typeIconUrl is not touched and keeps its earlier value.
        if (modelData.isImageFileType()) {
            resIconVisible.set(false);
            GlideUrl glideUrl = modelData.getImageSeaFileThumbUrl();
            if (glideUrl != null) {
                typeIconUrl.set(glideUrl.toStringUrl());
            }
        } else {
            if (modelData.is_dir) {
                resIconVisible.set(true);
                typeIconDrawable.set(R.mipmap.folder);
            } else {
                resIconVisible.set(true);
                typeIconDrawable.set(FileUtils.getSFileIcon(modelData.name));
            }
        }
        // With repoType 5 the more icon is hidden. Otherwise files always show it, and folders
        // show it only with hasUDPermission or "rw" permission.
        if (repoType == 5) { //企业资料库
            moreIconVisible.set(false);
        } else {
            moreIconVisible.set(modelData.is_dir ? (modelData.hasUDPermission || TextUtils.equals(modelData.permission, "rw")) : true);
        }
        // The icon follows the same "rw" test that onOptionClick uses. A menu icon means a tap
        // opens the action menu, and the info icon means a tap goes straight to details.
        moreIconDrawable.set(TextUtils.equals(modelData.permission, "rw") ? R.mipmap.ic_open_menu : R.mipmap.icon_about_16);
        name.set(modelData.name);
        // Stays empty for repoType 5, so the path line is blank there. Otherwise it is built as
        // repo name plus parent dir, and repoType -1 also puts the warehouse name in front.
        String resultShortDesc = "";
        if (repoType != 5) {//不是企业仓库
            if (repoType == -1) {
                // Only this branch strips a trailing slash from fullpath before taking the parent
                // dir. For example, "/a/b/" (length 5) becomes substring(0, 4), which is "/a/b".
                resultShortDesc = SFileManager.getWarehouseName(getContext(), SFileConfig.convert2RepoType(modelData.repo_type, modelData.repo_owner_email, mOfficeAdminAccount)) + "/" + modelData.repo_name + FileUtils.getFileParentDir(modelData.fullpath.endsWith("/") ? modelData.fullpath.substring(0, modelData.fullpath.length() - 1) : modelData.fullpath);
            } else {
                resultShortDesc = modelData.repo_name + FileUtils.getFileParentDir(modelData.fullpath);
            }
            // Trims one trailing slash from the combined text. For example, "Repo/" becomes
            // "Repo".
            if (resultShortDesc.endsWith("/")) {
                resultShortDesc = resultShortDesc.substring(0, resultShortDesc.length() - 1);
            }
        }
        shortDesc.set(resultShortDesc);
        // The snippet is built from content_highlight by the adapter's keyword-span helper, and
        // its view is hidden when there is no highlight text.
        longDesc.set(SFileSearchAdapter.getSpanForKeyWord(modelData.content_highlight));
        longDescVisible.set(!TextUtils.isEmpty(modelData.content_highlight));

    }

    @Override
    public void onOptionClick(View view) {
        SFileSearchEntity searchEntity = getModel();
        if (searchEntity == null) return;
        // Only "rw" entries get the action menu. Every other permission value falls through to the
        // read-only details view.
        if (TextUtils.equals(searchEntity.permission, "rw")) {
            showFolderActionMenu();
        } else {
            //d当前访客角色只允许查看详情
            lookDetails();
        }
    }

    /**
     * Builds the menu titles in a fixed order: details, rename, an optional share, then copy, move
     * and delete. Folders get the details entry only when the entity's own _repoTypeInt is 0,
     * while files always get it. Note that _repoTypeInt belongs to the entity and is separate from
     * the item's repoType field.
     */
    private void showFolderActionMenu() {
        final SFileSearchEntity searchEntity = getModel();
        if (searchEntity == null) return;
        ArrayList<String> actionTitles = new ArrayList<>();
        if (searchEntity.is_dir) {
            if (searchEntity._repoTypeInt == 0) {
                //显示文件夹详情
                actionTitles.add(getContext().getResources().getString(R.string.sfile_folder_details));
            }
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_rename));
            // Share rules: type 0 always gets share; type 2 gets it with "rw"; types -1, 3 and 4
            // need hasUDPermission. Any other value, such as 1 or 5, gets no share entry.
            switch (searchEntity._repoTypeInt) {
                case 0://我的仓库
                    actionTitles.add(getContext().getResources().getString(R.string.sfile_folder_share));
                    break;
                case 2://共享给外部的
                    if (TextUtils.equals(searchEntity.permission, "rw")) {
                        actionTitles.add(getContext().getResources().getString(R.string.sfile_folder_share));
                    }
                    break;
                case -1:
                case 3://部门仓库-认证部门
                case 4://部门仓库-非认证部门
                    if (searchEntity.hasUDPermission) {
                        actionTitles.add(getContext().getResources().getString(R.string.sfile_folder_share));
                    }
                    break;
                default:

                    break;
            }
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_copy));
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_move));
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_delete));
        } else {
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_details));
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_rename));
            // Same share rules as in the folder branch, but this branch adds the file share title
            // instead of the folder one.
            switch (searchEntity._repoTypeInt) {
                case 0://我的仓库
                    actionTitles.add(getContext().getResources().getString(R.string.sfile_file_share));
                    break;
                case 2://共享给外部的
                    if (TextUtils.equals(searchEntity.permission, "rw")) {
                        actionTitles.add(getContext().getResources().getString(R.string.sfile_file_share));
                    }
                    break;
                case -1:
                case 3://部门仓库-认证部门
                case 4://部门仓库-非认证部门
                    if (searchEntity.hasUDPermission) {
                        actionTitles.add(getContext().getResources().getString(R.string.sfile_file_share));
                    }
                    break;
                default:
                    break;
            }
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_copy));
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_move));
            actionTitles.add(getContext().getResources().getString(R.string.sfile_file_delete));
        }
        new BottomActionDialog(getContext(),
                null,
                actionTitles,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog,
                                            BottomActionDialog.ActionItemAdapter adapter,
                                            BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        // The tapped title is matched against the same string resources that built
                        // the list. If a title changes or a new entry is added, this chain must
                        // change with it, or the tap does nothing.
                        String menuItem = adapter.getItem(position);
                        if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_details))
                                || TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_folder_details))) {
                            lookDetails();
                        } else if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_rename))) {
                            //重命名
                            FolderRenameActivity.launch(getContext(),
                                    searchEntity.convert2Model(),
                                    searchEntity.repo_id,
                                    FileUtils.getFileParentDir(searchEntity.fullpath),
                                    searchEntity.file_id);
                        } else if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_share))
                                || TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_folder_share))) {
                            // Share opens the same detail dialogs as lookDetails. The folder
                            // dialog here gets the raw permission string instead of the converted
                            // one, and the file dialog gets 1 where lookDetails passes 0.
                            if (searchEntity.is_dir) {
                                FolderDetailDialogFragment.show(searchEntity._repoTypeInt, searchEntity.repo_id, FileUtils.getFileParentDir(searchEntity.fullpath), searchEntity.name,
                                        0, searchEntity.permission, ((AppCompatActivity) getContext()).getSupportFragmentManager(), searchEntity.hasUDPermission, searchEntity.file_id);
                            } else {
                                FileDetailDialogFragment.show(searchEntity._repoTypeInt, searchEntity,
                                        1, ((AppCompatActivity) getContext()).getSupportFragmentManager(), searchEntity.permission, searchEntity.hasUDPermission, searchEntity.file_id);
                            }
                        } else if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_copy))) {
                            // Copy and move wrap the single entity in a one-element list, because
                            // the target picker takes a list. Action type 0 means copy and 1 means
                            // move.
                            ArrayList<SFileSearchEntity> seaFileTargetEntities = new ArrayList<>();
                            seaFileTargetEntities.add(searchEntity);
                            showFolderTargetListDialogFragment(0, seaFileTargetEntities);
                        } else if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_move))) {
                            ArrayList<SFileSearchEntity> seaFileTargetEntities = new ArrayList<>();
                            seaFileTargetEntities.add(searchEntity);
                            showFolderTargetListDialogFragment(1, seaFileTargetEntities);
                        } else if (TextUtils.equals(menuItem, getContext().getResources().getString(R.string.sfile_file_delete))) {
                            showDeleteComfirmDialog(searchEntity);
                        }
                    }
                }
        ).show();
    }

    /**
     * 查看详情
     */
    private void lookDetails() {
        // Both dialogs cast the context to AppCompatActivity, so this item must be created with an
        // activity context or the cast throws ClassCastException. The folder dialog gets its
        // permission through SFileConfig.convert2filePermission, while the file dialog gets the
        // raw string.
        SFileSearchEntity searchEntity = getModel();
        if (searchEntity == null) return;
        if (searchEntity.is_dir) {
            FolderDetailDialogFragment.show(searchEntity._repoTypeInt,
                    searchEntity.repo_id, FileUtils.getFileParentDir(searchEntity.fullpath), searchEntity.name,
                    0, SFileConfig.convert2filePermission(searchEntity.permission),
                    ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                    searchEntity.hasUDPermission, searchEntity.file_id);
        } else {
            FileDetailDialogFragment.show(searchEntity._repoTypeInt, searchEntity, 0,
                    ((AppCompatActivity) getContext()).getSupportFragmentManager(), searchEntity.permission, searchEntity.hasUDPermission, searchEntity.file_id);
        }
    }

    /**
     * 显示复制 移动 列表
     *
     * @param actionType 0：复制,1:移动
     * @param list
     */
    private void showFolderTargetListDialogFragment(int actionType, ArrayList<SFileSearchEntity> list) {
        SFileSearchEntity searchEntity = getModel();
        if (searchEntity == null) {
            return;
        }

        // A null or empty list returns before any fragment transaction begins.
        if (list == null || list.isEmpty()) {
            return;
        }
        String tag = FolderTargetListDialogFragment.class.getSimpleName();
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // Any picker already attached under the same tag is removed in the same transaction that
        // adds the new one, so only one picker is shown at a time.
        Fragment fragment = ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        FolderTargetListDialogFragment
                .newInstance(actionType,
                        searchEntity._repoTypeInt,
                        searchEntity.repo_id,
                        FileUtils.getFileParentDir(searchEntity.fullpath),
                        searchEntity.repo_id,
                        "/", list)
                .show(ft, tag);
    }

    /**
     * 删除文件或者文件夹，弹出确认框
     */
    private void showDeleteComfirmDialog(SFileSearchEntity delEntity) {
        if (delEntity == null) return;
        // Deletion has two steps. The confirmation dialog has a single OK entry, and a tap on it
        // dismisses the dialog and then deletes the captured entity.
        showDeleteComfirmDialog(new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                dialog.dismiss();
                deleteFolderOrDocuments(delEntity);
            }
        });
    }

    /**
     * 删除指定的文件夹,文件
     */
    private void deleteFolderOrDocuments(SFileSearchEntity delEntity) {
        if (delEntity == null) return;
        deleteFileDocument(delEntity);
    }

    /**
     * The confirmation's title is the delete prompt and its only item is the OK string. Because it
     * has one item, any tap on the list runs the listener that was passed in.
     */
    private void showDeleteComfirmDialog(BottomActionDialog.OnActionItemClickListener onActionItemClickListener) {
        new BottomActionDialog(getContext(),
                getContext().getResources().getString(R.string.sfile_delete_confirm),
                Arrays.asList(
                        getContext().getResources().getString(R.string.str_ok)),
                onActionItemClickListener).show();
    }


    public void deleteFileDocument(SFileSearchEntity delEntity) {

    }
}
