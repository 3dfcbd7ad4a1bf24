/*
 * Drives a repository list screen whose title, empty text, actions and menus vary with repoType,
 * then routes item taps to folder, detail, rename, share and delete flows. Pull-to-refresh,
 * load-more, retry, resume, sort changes and dialog dismissal all load through getData, which
 * shares pageNum and fileSortType between calls. Each page is tagged by IndexUtils, delivered on
 * the main thread to RepoAdapter, and the adapter's data observer then switches the view between
 * its empty and content states. The layout type is stored per repoType through SFileConfig and
 * reapplied on every resume, which also reloads from the first page.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FileSearchEntryActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.document.view.activity.RepoCreateActivity;
import com.prinotra.alpha.module.document.view.activity.RepoRenameActivity;
import com.prinotra.alpha.module.document.view.adapter.RepoAdapter;
import com.prinotra.alpha.module.document.view.dialogfragment.RepoDetailsDialogFragment;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.alpha.widget.dialog.DecodeDbDialog;
import com.prinotra.alpha.widget.dialog.SortTypeSelectDialog;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.recyclerviewadapter.OnItemLongClickListener;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class WarehouseVM extends DocumentRepository implements OnItemClickListener, OnItemChildClickListener, OnItemLongClickListener {
    /**
     * Built in initAdapter from the constructor; the refresh view model, the data observer and
     * every click handler read items from it, so it must exist before any of them run.
     */
    RepoAdapter repoAdapter;
    /**
     * Sort choice from SortTypeSelectDialog; getData maps 0 to no sort key, 1 to "name", 4 to
     * "last_modified" and any other value to "size".
     */
    int fileSortType = 0;
    public ObservableField<Drawable> layoutTypeIcon = new ObservableField<>();
    /**
     * Refresh list view model whose callbacks differ only in getData flags: retry reloads page 1
     * with state views, pull-to-refresh reloads page 1 as a gesture, and load-more fetches the
     * next page as a gesture.
     */
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return repoAdapter;
        }

        @Override
        public void onRetryClick() {
            WarehouseVM.this.getData(true, false, true);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            WarehouseVM.this.getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            WarehouseVM.this.getData(true, true, true);
        }
    };
    public AlphaTitleVM titleVM = new AlphaTitleVM() {
        @Override
        public void onAlphaPageTitleActionClick(View v) {
            // Only repoType 0 enables this action in initTitleBar, and the same check here keeps
            // other types from opening repository creation.
            if (repoType == 0) {
                AlphaStatisticManager.getInstance().trackClickEvent(WarehouseVM.this.getLifecycleOwner(),
                        R.string.sence_action_create,
                        R.string.sence_doc_desc_repository);
                RepoCreateActivity.launch(v.getContext());
            }
        }
    };

    private int repoType;
    private FragmentManager fragmentManager;
    /**
     * Next page to request; reset to 1 on refresh and advanced after each non-null page arrives.
     */
    private int pageNum = 1;
    private DecodeDbDialog mDecodeDialog;

    public WarehouseVM(Context context,
                       int repoType,
                       FragmentManager fragmentManager) {
        super(context);
        this.repoType = repoType;
        this.fragmentManager = fragmentManager;
        // Title, adapter and empty state are set up before load-more is enabled; no data is
        // fetched here, since the first load happens on resume.
        initTitleBar();
        initAdapter();
        initEmptyState();
        refreshStateRecyclerviewVM.setLoadMoreEnable(true);
        refreshStateRecyclerviewVM.setWhiteBackground(false);
    }

    private void initEmptyState() {
        // repoType picks the empty-list text; values outside 0 to 2 share the text used for type
        // 3.
        switch (repoType) {
            case 0:
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_repo_my);
                break;
            case 1:
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_repo_shared);
                break;
            case 2:
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_repo_lawyer);
                break;
            case 3:
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_repo_project);
                break;
            default:
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_repo_project);
                break;
        }
        refreshStateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_document);
    }

    private void initAdapter() {
        repoAdapter = new RepoAdapter(repoType);
        repoAdapter.setOnItemClickListener(this);
        repoAdapter.setOnItemChildClickListener(this);
        repoAdapter.setOnItemLongClickListener(this);
        // Each adapter data change re-evaluates the view state, so an empty result or deleting the
        // last item shows the empty view without extra calls.
        repoAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                refreshStateRecyclerviewVM.setLoadingViewState(repoAdapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });
    }

    private void initTitleBar() {
        titleVM.setAlphaPageTitle(getTitle());
        // Only type 0 shows the create action; types 1 to 3 and any other value disable both title
        // actions.
        switch (repoType) {
            case 0:
                titleVM.setAlphaPageTitleActionEnabled(true)
                        .setAlphaPageTitleActionIcon(getContext().getResources().getDrawable(R.mipmap.header_icon_add))
                        .setAlphaPageTitleActionName(getContext().getString(R.string.sence_action_create))
                        .setAlphaShowPageTitleAction(true)
                        .setAlphaPageTitleAction2Enabled(false);
                break;
            case 1:
            case 2:
            case 3:
                titleVM.setAlphaPageTitleActionEnabled(false)
                        .setAlphaPageTitleAction2Enabled(false);
                break;
            default:
                titleVM.setAlphaPageTitleActionEnabled(false)
                        .setAlphaPageTitleAction2Enabled(false);
        }
    }

    private String getTitle() {
        // Returns a fixed title per repoType; any value outside 0 to 3 falls back to the type 0
        // title.
        switch (repoType) {
            case 0:
                return "我的资料库";
            case 1:
                return "共享给我的资料库";
            case 2:
                return "律所资料库";
            case 3:
                return "项目资料库";
        }
        return "我的资料库";
    }

    @Override
    protected void getData(boolean isRefresh,
                           boolean fromGesture,
                           boolean showState) {
        // A refresh restarts at page 1, while load-more keeps the page counter advanced by the
        // previous successful load.
        if (isRefresh) {
            pageNum = 1;
        }
        refreshStateRecyclerviewVM.setFromGesture(fromGesture);
        // Sort type becomes a key plus a final flag that is true only for types 2 and 4; for
        // example type 2 sends "size" with true, type 3 sends "size" with false.
        getRepoList(repoType, null, null, "",
                fileSortType == 0 ? "" : fileSortType == 1 ? "name" : fileSortType == 4 ? "last_modified" : "size",
                pageNum, fileSortType == 2 || fileSortType == 4)
                .map(new Function<List<RepoEntity>, List<RepoEntity>>() {
                    @Override
                    public List<RepoEntity> apply(@io.reactivex.annotations.NonNull List<RepoEntity> repoEntities) throws Exception {
                        // Failures while setting suspension indexes are caught and printed, so the
                        // list is still delivered unindexed instead of failing the stream.
                        try {
                            IndexUtils.setSuspensions(getContext(), repoEntities);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return repoEntities;
                    }
                }).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToStateRecyclerview(refreshStateRecyclerviewVM))
                .subscribe(new Consumer<List<RepoEntity>>() {
                    @Override
                    public void accept(List<RepoEntity> repoEntities) throws Exception {
                        // Hides the loading dialog that showSortDialog opens before its reload.
                        dismissPrinoTraLoadingDialog();
                        // Stores each repository id and name in the cache on a separate thread, so
                        // later lookups by id can find the name.
                        initRepoIDNameMap(repoEntities);
                        // Only a non-null page advances pageNum and reaches the adapter; bindData
                        // receives isRefresh so page 1 can be handled differently from appended
                        // pages.
                        if (repoEntities != null) {
                            pageNum++;
                            repoAdapter.bindData(isRefresh, repoEntities);
                        }
                        // Project repositories keep load-more on for any non-null result; other
                        // types need a full page of 20, so a page of 15 items turns load-more off.
                        if (repoType == 3) {
                            refreshStateRecyclerviewVM.setLoadMoreEnable(repoEntities != null);
                        } else {
                            refreshStateRecyclerviewVM.setLoadMoreEnable(repoEntities != null && repoEntities.size() >= 20);
                        }
                    }
                });
    }

    private void initRepoIDNameMap(List<RepoEntity> repoEntities) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> e) throws Exception {
                // Runs on a new thread because each write goes through CacheUtils, keeping cache
                // writes off the main thread.
                for (RepoEntity repoEntity : repoEntities) {
                    CacheUtils.getCache(getContext()).putData(repoEntity.repo_id, repoEntity.repo_name);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        RepoEntity repoEntity = repoAdapter.getItem(position);
        // getItem can yield null for the position, in which case the tap is ignored.
        if (repoEntity == null) return;
        // Repositories that need decrypting open the decode screen first; others open their root
        // folder directly.
        if (repoEntity.isNeedDecrypt()) {
            DecodeDBActivity.launchForDir(getContext(), repoEntity, repoType);
        } else {
            lookFolderList(repoEntity);
        }
    }

    private void showDecryptDialog(final RepoEntity repo) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.repo_encrypted)
                .setMessage(R.string.repo_encrypted_unsupport)
                .setPositiveButton(R.string.str_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();

        mDecodeDialog.getConfirmPwd().setTag(repo);
        mDecodeDialog.show();
        ARouter.getInstance()
                .build("/alpha/decode_db")
                .navigation();
    }

    /**
     * 查看文件夹
     *
     * @param repo
     */
    private void lookFolderList(RepoEntity repo) {
        if (repo == null) return;
        // Type 0 repositories always open with "rw" permission; other types use the permission
        // sent with the entity.
        String permission = repoType == 0 ? "rw" : repo.permission;
        // Opens the folder list at the root path "/" with the adapter's current layout type, so
        // the folder screen starts in the same list or grid mode.
        FolderListActivity.launch(getContext(),
                SFileConfig.convert2RepoType(repoType),//仓库类型
                SFileConfig.convert2filePermission(permission),//权限
                repo.repo_id,
                repo.repo_name,
                "/",
                repo.encrypted,
                repoAdapter.getLayoutType(),
                repo.mHasUDPermission,
                null,
                repo.repo_name,
                repo.status,
                repo.folder_id,
                false,
                true);
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        RepoEntity repoEntity = repoAdapter.getItem(position);
        if (repoEntity == null) return;
        // The detail icon always opens details; the expand icon opens details for shared
        // repositories (type 1) and the action menu for every other type.
        switch (view.getId()) {
            case R.id.document_detail_iv:
                lookDetail(position, repoEntity.isNeedDecrypt());
                break;
            case R.id.document_expand_iv:
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                        R.string.sence_action_click,
                        R.string.sence_doc_desc_repository_more_action);
                if (repoType == 1) {
                    lookDetail(position, repoEntity.isNeedDecrypt());
                } else {
                    showDocumentActionDialog(position);
                }
                break;
        }
    }

    private void showDocumentActionDialog(final int pos) {
        final RepoEntity repoEntity = repoAdapter.getItem(pos);
        if (repoEntity == null) return;
        // Menu source: the default repository gets the read menu array, types 2 and 3 get only
        // manage and share, and all others get the read-write array.
        List<String> actionNames = Arrays.asList(getContext().getResources().getStringArray(R.array.repo_action_menus_rw_array));
        if (isDefaultReop(repoEntity.repo_id)) {
            actionNames = Arrays.asList(getContext().getResources().getStringArray(R.array.repo_action_menus_r_array));
        } else if (repoType == 3 || repoType == 2) {
            actionNames = Arrays.asList(getString(R.string.repo_manage), getString(R.string.repo_share));
        }
        BottomActionDialog actionDialog = new BottomActionDialog(getContext(),
                null,
                actionNames,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        String item = adapter.getItem(position);
                        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                                getString(R.string.sence_action_click),
                                item);

                        // Actions are matched by their displayed text, so each menu array entry
                        // must equal one of these string resources; an entry matching none does
                        // nothing.
                        if (TextUtils.equals(item, getString(R.string.repo_manage))) {
                            lookDetail(pos, repoEntity.isNeedDecrypt());
                        } else if (TextUtils.equals(item, getString(R.string.str_rename))) {
                            renameDocument(pos);
                        } else if (TextUtils.equals(item, getString(R.string.repo_share))) {
                            shareDocument(pos, repoEntity.isNeedDecrypt());
                        } else if (TextUtils.equals(item, getString(R.string.str_delete))) {
                            showDelConfirmDialog(pos);
                        }
                    }
                });
        actionDialog.show();
    }

    private boolean isDefaultReop(String repoId) {
        // Compares against defaultRepoId from DocumentRepository to decide whether the restricted
        // menu applies.
        return StringUtils.equalsIgnoreCase(repoId, defaultRepoId, false);
    }

    private void lookDetail(int position, boolean isNeedDecrypt) {
        RepoEntity repoEntity = repoAdapter.getItem(position);
        if (repoEntity == null) return;
        // Opens the details dialog on tab 0, passing the entity's permission, folder id and
        // whether it needs decrypting.
        RepoDetailsDialogFragment.show(SFileConfig.convert2RepoType(repoType),
                repoEntity.repo_id, 0,
                repoEntity.permission, fragmentManager, repoEntity.mHasUDPermission, isNeedDecrypt, repoEntity.folder_id);
    }

    private void renameDocument(final int pos) {
        final RepoEntity repoEntity = repoAdapter.getItem(pos);
        if (repoEntity == null) return;
        RepoRenameActivity.launch(getContext(), repoEntity);
    }

    private void shareDocument(final int pos, boolean isNeedDecrypt) {
        final RepoEntity repoEntity = repoAdapter.getItem(pos);
        if (repoEntity == null) return;
        // Sharing reuses the details dialog, opening it on the share tab that SFileConfig gives
        // for this repoType.
        int tagPos = SFileConfig.getShareTabPosition(repoType);
        RepoDetailsDialogFragment.show(SFileConfig.convert2RepoType(repoType),
                repoEntity.repo_id,
                tagPos,
                repoEntity.permission, fragmentManager, repoEntity.mHasUDPermission, isNeedDecrypt, repoEntity.folder_id);
    }

    private void showDelConfirmDialog(final int pos) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.repo_delete_confirm)
                .setPositiveButton(R.string.str_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delDocument(pos);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(R.string.str_cancel, null)
                .create();
        // Button text colors are set after show(), since an AlertDialog's buttons are only
        // available once the dialog is shown.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
    }

    private void delDocument(final int pos) {
        final RepoEntity repoEntity = repoAdapter.getItem(pos);
        if (repoEntity == null) return;
        // The item is removed locally only after the delete call emits, and by entity rather than
        // position, so list shifts meanwhile cannot remove the wrong row.
        delDocument(repoEntity.repo_id)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        repoAdapter.removeItem(repoEntity);
                    }
                });
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Layout type is read per repoType with 101 as the default; 101 maps to a linear list and
        // any other value to a four-column grid.
        repoAdapter.setLayoutType(SFileConfig.getSFileLayoutType(String.valueOf(repoType), 101));
        refreshStateRecyclerviewVM.setLayoutManagerFactory(SFileConfig.getSFileLayoutType(String.valueOf(repoType), 101) == 101 ? LayoutManagers.linear() : LayoutManagers.grid(4));
        // The toggle icon shows the other mode: thumb while in list mode, list while in grid mode.
        layoutTypeIcon.set(repoAdapter.getLayoutType() == 101 ? getContext().getResources().getDrawable(R.mipmap.thumb) : getContext().getResources().getDrawable(R.mipmap.list));
        // Every resume reloads page 1 with state views, so changes made on other screens, such as
        // a rename, appear on return.
        getData(true, false, true);
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_long_press,
                R.string.sence_doc_desc_repository_item);
        // Long press opens the action menu only for type 0 repositories; for other types it is
        // only tracked.
        if (repoType == 0) {
            showDocumentActionDialog(position);
        }
        return true;
    }

    public void showSortDialog(View v) {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_click,
                R.string.sence_doc_desc_sort);
        SortTypeSelectDialog selectDialog = new SortTypeSelectDialog(getContext(), fileSortType, new SortTypeSelectDialog.OnSortTypeChangeListener() {
            @Override
            public void onSortTypeSelected(int type) {
                // Picking the current sort again does nothing; a new one shows a loading dialog
                // and reloads page 1 without the state views.
                if (fileSortType != type) {
                    fileSortType = type;
                    showPrinoTraLoadingDialog("");
                    getData(true, false, false);
                }
            }
        });
        selectDialog.show();
    }

    public void changeToGrid(View v) {
        // Toggles between 101 (linear) and 102 (four-column grid), storing the choice per repoType
        // so the next resume restores it.
        if (repoAdapter.getLayoutType() == 101) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_switch,
                    R.string.sence_doc_desc_list_to_preview);
            repoAdapter.setLayoutType(102);
            SFileConfig.putSFileLayoutType(String.valueOf(repoType), 102);
            // Rows are rebound before the layout manager changes, so each item is redrawn for the
            // new layout type.
            repoAdapter.notifyDataSetChanged();
            refreshStateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.grid(4));
        } else {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_switch,
                    R.string.sence_doc_desc_preview_to_list);
            repoAdapter.setLayoutType(101);
            SFileConfig.putSFileLayoutType(String.valueOf(repoType), 101);
            repoAdapter.notifyDataSetChanged();
            refreshStateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        }
        layoutTypeIcon.set(repoAdapter.getLayoutType() == 101 ? getContext().getResources().getDrawable(R.mipmap.thumb) : getContext().getResources().getDrawable(R.mipmap.list));
    }

    public void search(View v) {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_click,
                R.string.sence_doc_desc_search);
        // Opens repository search scoped to this repoType, using the same title as this screen.
        FileSearchEntryActivity.launchRepo(getContext(), v, repoType, "", getTitle());
    }

    public void onDialogDismiss() {
        // Reloads page 1 without state views, so the list reflects changes made while the dialog
        // was open without flashing a loading view.
        getData(true, false, false);
    }
}
