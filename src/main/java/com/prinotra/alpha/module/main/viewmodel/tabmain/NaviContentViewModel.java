/*
 * Backs one main-tab navigation page. It loads the page's navigation items through NaviRepository,
 * adjusts them for no-login and trial users, and binds them into NaviContentAdapter. Refresh and
 * retry from the wrapped AlphaRefreshStateRecyclerviewVM all lead into getData. When a child
 * fragment reports a selection through onFragmentCallBack, a cloned pager entity is edited and
 * saved with updatePager. Only on success does the clone replace mNaviPagerEntity, after which
 * updateItemData refetches the changed item. mNaviPagerEntity is the state every path reads and
 * replaces, and the loading indicators opened in onFragmentCallBack are closed through
 * dismissLoading, which adapter change notifications also reach.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.databinding.LayoutTabMainContentFooterBinding;
import com.prinotra.alpha.databinding.TabMainSearchHeaderLayoutBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.allsearch.activity.AllSearchActivity;
import com.prinotra.alpha.module.main.adapter.NaviContentAdapter;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.common.IDialogFragmentLoading;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.NewAlphaLoading;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class NaviContentViewModel extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider, OnFragmentCallBackListener {

    /**
     * List/state view model whose anonymous subclass hands the adapter to the list and sends
     * retry, refresh and load-more back into getData.
     */
    private final AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM;
    /**
     * Public so layouts can reach it; constructed with this view model.
     */
    public NaviContentAdapter contentAdapter = new NaviContentAdapter(this);
    /**
     * Current page configuration. It is replaced as a whole by refreshData and after a successful
     * save, and its item list is rewritten after each load so later callbacks start from what is
     * shown.
     */
    protected NaviPagerEntity mNaviPagerEntity;
    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    private NewAlphaLoading alphaLoading;
    /**
     * Set only when the fragment passed to showLoading implements IDialogFragmentLoading; until
     * then dismissLoading does nothing.
     */
    private IDialogFragmentLoading dialogFragmentLoading;

    /**
     * Stays true until the first getData result or error arrives; both subscriber branches clear
     * it.
     */
    public boolean isFistTime = true;

    public NaviContentViewModel(FragmentActivity activity, NaviPagerEntity pagerEntity) {
        super(activity);
        // A null argument becomes an empty NaviPagerEntity, so getData does not dereference null
        // on this field.
        mNaviPagerEntity = pagerEntity == null ? new NaviPagerEntity() : pagerEntity;
        alphaRefreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return contentAdapter;
            }

            @Override
            public void onRetryClick() {
                AlphaStatisticManager.getInstance().trackClickEvent(NaviContentViewModel.this.getLifecycleOwner(),
                        R.string.sence_action_click,
                        R.string.sence_main_desc_retry);
                // Retry and pull-to-refresh both pass showLoading as false, so the adapter is not
                // cleared and the full loading view is not forced; the list keeps its old rows
                // while reloading.
                NaviContentViewModel.this.getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Same request as refresh, differing only in isRefresh being false for the
                // superclass.
                NaviContentViewModel.this.getData(false, false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NaviContentViewModel.this.getData(true, false, false);
            }
        };
        // Users who are not logged in cannot pull to refresh.
        alphaRefreshStateRecyclerviewVM.setRefreshEnable(!LoginInfoUtils.isNoLoginUer());
        alphaRefreshStateRecyclerviewVM.setLoadMoreEnable(false);
        alphaRefreshStateRecyclerviewVM.setWhiteBackground(false);

        // Any onChanged notification reports success to dismissLoading. That is a no-op unless
        // showLoading ran earlier, so after a callback-driven save the rebinding of the adapter is
        // what closes the loading indicators.
        contentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dismissLoading(true, null);
            }
        });
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return alphaRefreshStateRecyclerviewVM;
    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        // The superclass sees the flags first; the rest of this method only reads them.
        super.getData(isRefresh, isLoadMore, showLoading);

        // With showLoading the adapter is cleared first, so for a refresh the empty-data check
        // below shows the full loading view instead of stale rows.
        if (showLoading) {
            contentAdapter.clearData();
        }
        if (isRefresh && showLoading) {
            if (contentAdapter.getDataSize() <= 0) {
                alphaRefreshStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
            }
        }

        // For trial accounts the banner text is built from the first 10 characters of the trial
        // end time, with the first two hyphens replaced by 年 and 月. The end time must have at
        // least 10 characters or substring throws.
        if (LoginInfoUtils.getIsTrial()) {
            this.isShowTrial.set(true);
            String trialEndDate = LoginInfoUtils.getLoginUserInfo().getTrialEndTime().substring(0, 10);
            trialEndDate = trialEndDate.replaceFirst("-", "年");
            trialEndDate = trialEndDate.replaceFirst("-", "月");
            trialStr.set("试用账户于" + trialEndDate + "到期");
        }

        // Results are observed on the main thread and tied to the lifecycle, then passed through
        // the state transformer before reaching the subscriber.
        NaviRepository.getInstance()
                .getNaviItemContent(mNaviPagerEntity.configKey, mNaviPagerEntity.getValue().getPagerItems())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<>(alphaRefreshStateRecyclerviewVM, this))
                .subscribe(new Consumer<ArrayList<NaviItemEntity>>() {
                    @Override
                    public void accept(ArrayList<NaviItemEntity> items) {
                        isFistTime = false;
                        // For no-login users an approve placeholder is added only when fewer than
                        // 4 items arrived, and a video item is always appended; for example 3
                        // items become 5, and 4 items also become 5, before getMainNavList
                        // reshapes the list.
                        if (LoginInfoUtils.isNoLoginUer()) {
                            if (items.size() < 4) {
                                NaviItemEntity bean = new NaviItemEntity();
                                bean.type = "navi_type_approve";
                                items.add(bean);
                            }

                            NaviItemEntity videoBean = new NaviItemEntity("navi_type_video", false);
                            videoBean.type = "navi_type_video";
                            items.add(videoBean);

                            items = NoLoginHelper.INSTANCE.getMainNavList(items);
                        }
                        // Independent of the no-login check: trial users always get an approve
                        // item appended. If both conditions hold, the list passes through
                        // getMainNavList twice.
                        if(LoginInfoUtils.getIsTrial()){
                            NaviItemEntity bean = new NaviItemEntity();
                            bean.type = "navi_type_approve";
                            items.add(bean);
                            items = NoLoginHelper.INSTANCE.getMainNavList(items);
                        }
                        LogUtils.json("getNaviItemContent:", GsonUtils.toJson(items));
                        // Writing the final list back keeps the entity in step with the adapter,
                        // since onFragmentCallBack later clones this entity.
                        mNaviPagerEntity.getValue().setPagerItems(items);
                        contentAdapter.bindData(true, items);
                        // Add and edit are shown exclusively by emptiness, then edit is forced off
                        // for no-login and trial users.
                        isShowAdd.set(contentAdapter.isDataEmpty());
                        isShowEdit.set(!contentAdapter.isDataEmpty());
                        if(LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) {
                            isShowEdit.set(false);
                        }


                        // The search header is added at most once, and only after the adapter is
                        // attached to a RecyclerView it can inflate into.
                        if (contentAdapter.getRecyclerView() != null
                                && contentAdapter.getHeaderCount() <= 0) {
                            TabMainSearchHeaderLayoutBinding binding = (TabMainSearchHeaderLayoutBinding) contentAdapter.addHeader(R.layout.tab_main_search_header_layout, contentAdapter.getRecyclerView());
                            if (binding != null) {
                                binding.setVm(NaviContentViewModel.this);
                            }
                        }

                        // The footer follows the same once-only, attached-only rule as the header.
                        if (contentAdapter.getRecyclerView() != null
                                && contentAdapter.getFooterCount() <= 0) {
                            LayoutTabMainContentFooterBinding binding = (LayoutTabMainContentFooterBinding) contentAdapter.addFooter(R.layout.layout_tab_main_content_footer, contentAdapter.getRecyclerView());
                            if (binding != null) {
                                binding.setVm(NaviContentViewModel.this);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isFistTime = false;
                        // On failure only the view state changes; the adapter keeps whatever it
                        // held.
                        alphaRefreshStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });

    }

    /**
     * Records the click with the button's label when the view is a TextView, then stores a copy of
     * the adapter's current items in the pager entity.
     */
    public void onEditClick(View v) {
        if (v instanceof TextView) {
            TextView mText = (TextView) v;
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    getString(R.string.sence_action_click),
                    mText.getText().toString());
        }
        // A new list is stored, so the entity does not share the adapter's own list object.
        mNaviPagerEntity.getValue().setPagerItems(new ArrayList<>(contentAdapter.getData()));
    }

    /**
     * True when the last load produced no items; bound to the layout.
     */
    public ObservableBoolean isShowAdd = new ObservableBoolean(false);

    public ObservableBoolean isShowEdit = new ObservableBoolean(false);

    /**
     * Set to true only inside getData for trial accounts; nothing here resets it.
     */
    public ObservableBoolean isShowTrial = new ObservableBoolean(false);

    /**
     * Holds the trial expiry text built in getData.
     */
    public ObservableField<String> trialStr = new ObservableField<>();

    /**
     * Search-box click: the event is always tracked. No-login users get a popup and trial users a
     * tip, both returning early; everyone else opens the search screen, which needs context to be
     * an Activity for the cast.
     */
    public void onHeaderClick(View view) {
        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_搜索框点击", "APP_首页");
        if(LoginInfoUtils.isNoLoginUer()){
            NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(context, "HOME_TAB_SEARCH", -1, "");
            return;
        }
        if(LoginInfoUtils.getIsTrial()){
            NoLoginHelper.INSTANCE.tipsTrial();
            return;
        }
        AllSearchActivity.Companion.launch((Activity) context, "非搜索详情页", null);
    }

    /**
     * Shows the new entity's cached items at once, then reloads without clearing them, so the page
     * is never blank in between.
     */
    public void refreshData(NaviPagerEntity entity) {
        mNaviPagerEntity = entity;
        contentAdapter.bindData(true, mNaviPagerEntity.getValue().getPagerItems());
        getData(false, false, false);
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int step, Bundle bundle) {
        // Edits go through a clone so a failed save leaves mNaviPagerEntity untouched; the clone
        // becomes current only in the success handler.
        final NaviPagerEntity pagerEntity = mNaviPagerEntity.clone();
        String itemType = null;
        for (NaviItemEntity itemEntity : pagerEntity.getValue().getPagerItems()) {
            // Checks run per item in the order task, approve, work bench, and the loop stops at
            // the first match, so one callback updates at most one item. The bundle must not be
            // null.
            NaviTaskEntity entity = (NaviTaskEntity) bundle.getSerializable("key_selected_task_type");
            if ("navi_type_task".equals(itemEntity.type) && entity != null) {
                itemType = "navi_type_task";
                itemEntity.setNaviTaskEntity(entity);
                break;
            }
            // Version 2 reads the selection as NaviApproveEntity. Any other version reads the same
            // key as OldNaviApproveEntity, except -1, which skips only this approve check.
            if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                NaviApproveEntity approveEntity = (NaviApproveEntity) bundle.getSerializable("key_selected_approve_type");
                if ("navi_type_approve".equals(itemEntity.type) && approveEntity != null) {
                    itemType = "navi_type_approve";
                    itemEntity.setNaviApproveEntity(approveEntity);
                    break;
                }
            } else if (BaseApplication.getApplication().approveVersion != BaseApplication.APPROVE_NONE) {
                OldNaviApproveEntity approveEntity = (OldNaviApproveEntity) bundle.getSerializable("key_selected_approve_type");
                if ("navi_type_approve".equals(itemEntity.type) && approveEntity != null) {
                    itemType = "navi_type_approve";
                    itemEntity.setOldNaviApproveEntity(approveEntity);
                    break;
                }
            }
            // The raw list from the bundle becomes the work-bench item's entries without element
            // checks.
            ArrayList benchEntities = (ArrayList) bundle.getSerializable("extra_key_control_panel_entity");
            if ("navi_type_work_bench".equals(itemEntity.type) && benchEntities != null) {
                itemType = "navi_type_work_bench";
                itemEntity.getNaviWorkBenchEntity().items = benchEntities;
                break;
            }
        }
        // Loading is shown before the save; it is closed either by the failure handler or, after
        // success, by the adapter rebind in updateItemData.
        showLoading(fragment);
        // Copied to a final local so the subscriber can read which type was changed.
        final String finalUpdateItemType = itemType;
        NaviRepository.getInstance().updatePager(pagerEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<ResEntity<JsonObject>>() {
                    @Override
                    public void accept(ResEntity<JsonObject> jsonObjectResEntity) throws Exception {
                        // The clone becomes current only after the server accepts the update.
                        mNaviPagerEntity = pagerEntity;
                        updateItemData(finalUpdateItemType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed save shows the converted error message and closes both
                        // indicators at once.
                        dismissLoading(false, ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });
    }


    /**
     * Finds the first item whose type matches the updated type. Task and approve items are
     * refetched from the repository and merged in. Any other case, including a null type or no
     * match, just rebinds the saved items, which fires onChanged and closes the loading
     * indicators.
     */
    private void updateItemData(final String updateItemType) {
        final ArrayList<NaviItemEntity> entitys = mNaviPagerEntity.getValue().getPagerItems();
        NaviItemEntity updateItem = null;
        for (NaviItemEntity itemEntity : entitys) {
            if (itemEntity != null && StringUtils.equals(updateItemType, itemEntity.type, false)) {
                updateItem = itemEntity;
                break;
            }
        }
        if (updateItem != null && "navi_type_task".equals(updateItemType)
                && "navi_type_task".equals(updateItem.type)) {
            NaviRepository.getInstance()
                    .getItemTaskObservable(updateItem)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Consumer<NaviItemEntity>() {
                        @Override
                        public void accept(NaviItemEntity itemEntity) throws Exception {
                            // The merged list replaces the entity's items and the adapter rows, so
                            // both show the refetched item.
                            final ArrayList<NaviItemEntity> newContents = getUpdateNaviItemList(entitys, itemEntity);
                            mNaviPagerEntity.getValue().setPagerItems(newContents);
                            contentAdapter.bindData(true, newContents);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed refetch reports failure even though the save itself
                            // succeeded.
                            dismissLoading(false, ThrowableConvertUtils.convertThrowable2String(throwable));
                        }
                    });
        } else if (updateItem != null && "navi_type_approve".equals(updateItemType)
                && "navi_type_approve".equals(updateItem.type)) {
            NaviRepository.getInstance()
                    .getItemApproveObservable(updateItem)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Consumer<NaviItemEntity>() {
                        @Override
                        public void accept(NaviItemEntity itemEntity) throws Exception {
                            // Same merge as the task branch, for the refetched approve item.
                            final ArrayList<NaviItemEntity> newContents = getUpdateNaviItemList(entitys, itemEntity);
                            mNaviPagerEntity.getValue().setPagerItems(newContents);
                            contentAdapter.bindData(true, newContents);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed approve refetch reports failure although the save
                            // succeeded.
                            dismissLoading(false, ThrowableConvertUtils.convertThrowable2String(throwable));
                        }
                    });
        } else {
            // Rebinding the saved items is enough here, because no extra data needs fetching.
            contentAdapter.bindData(true, mNaviPagerEntity.getValue().getPagerItems());
        }
    }

    /**
     * Builds a new list in which every item of the updated type is replaced by the given item, and
     * null entries are dropped. For example [task, approve, null] with a new approve item gives
     * [task, newApprove]. A null list or null item yields an empty list.
     */
    private ArrayList<NaviItemEntity> getUpdateNaviItemList(ArrayList<NaviItemEntity> entitys, NaviItemEntity updateItemEntity) {
        if (entitys == null || updateItemEntity == null)
            return new ArrayList<NaviItemEntity>();
        final ArrayList<NaviItemEntity> newContents = new ArrayList<>();
        for (NaviItemEntity itemEntity : entitys) {
            if (itemEntity == null) continue;
            if (StringUtils.equals(updateItemEntity.type, itemEntity.type, false)) {
                newContents.add(updateItemEntity);
            } else {
                newContents.add(itemEntity);
            }
        }
        return newContents;
    }


    /**
     * Shows the fragment's own loading when it supports it, and always shows the shared progress
     * HUD.
     */
    private void showLoading(Fragment fragment) {
        if (fragment instanceof IDialogFragmentLoading) {
            dialogFragmentLoading = (IDialogFragmentLoading) fragment;
            dialogFragmentLoading.showLoading(null);
        }
        if (alphaLoading == null) {
            alphaLoading = BaseActionHelper.createTransBgPrinoTraProgressHUD(getContext());
        }
        alphaLoading.show();
    }

    /**
     * Does nothing unless both indicators exist. On success the HUD shows its OK state at once and
     * the fragment's loading closes 1200 ms later on a Handler bound to the calling thread's
     * looper; on failure both close immediately with the message. dialogFragmentLoading is never
     * cleared, so later adapter changes call this again.
     */
    private void dismissLoading(boolean success, final String result) {
        if (alphaLoading == null || dialogFragmentLoading == null) return;
        if (success) {
            alphaLoading.dismissOk(result);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogFragmentLoading.dismissLoading(true, result);
                }
            }, 1200);

        } else {
            alphaLoading.dismissFail(result);
            dialogFragmentLoading.dismissLoading(false, result);
        }
    }
}
