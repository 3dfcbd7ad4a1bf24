/*
 * Shows a paged, filterable list of saved collection items for either a personal scope or a matter
 * scope, loaded from the collect search API 20 items at a time. Loading starts in onResume. For a
 * matter scope it first queries permissions, then calls getData, which calls searchCollect; that
 * method binds each page into CollectListAdapter, sends the categories to the parent listener and
 * rebuilds the label list. The selectedCollecteds list is the shared selection state: it is handed
 * to the adapter and read by the select-all box, the bottom-bar actions, the long-press dialog and
 * the copy-to-matter callback. Cached contacts and teams, loaded at view creation, decide whether
 * a saved chat message can be opened in its conversation.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.ICollectChatImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.MsgStatusEntity;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatTransmitActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectLabelEditActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectSearchActivity;
import com.prinotra.alpha.module.chat.view.adapter.CollectListAdapter;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectCollectSelectDialogFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.recyclerviewadapter.OnItemLongClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  收藏列表页面
 */
public class CollectListFragment extends BaseFragment implements OnItemClickListener, OnItemLongClickListener, OnFragmentCallBackListener, ISenceTitleStatistic {

    /**
     * Bundle keys shared by the newInstance arguments and the bundles passed to
     * notifyFragmentUpdate, so callers must use these same constants for category, tags and query.
     */
    public static final String KEY_QUERY = "query";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_TAGS = "tags";
    /**
     * Type codes for notifyFragmentUpdate: 101 replaces only the category and shows a loading
     * dialog, while 102 replaces category, tags and query together; both then reload the first
     * page.
     */
    public static final int TITLE_FILTER_UPDATE_TYPE = 101;
    public static final int LABEL_SEACH_UPDATE_TYPE = 102;
    @Retention(RetentionPolicy.SOURCE)
    public @interface UPDATE_TYPE {

    }

    /**
     * Private argument keys; KEY_IS_SEARCH_INIT is written only by the three-argument newInstance,
     * and KEY_COLLECT_ENTITY is read from the result intent in onActivityResult.
     */
    private static final String KEY_BUSINESSTYPE = "businessType";
    private static final String KEY_BUSINESSID = "businessId";
    private static final String KEY_ISSHOWHEADERSEARCH = "isShowHeaderSearch";
    private static final String KEY_IS_SEARCH_INIT = "key_is_search_init";
    private static final String KEY_COLLECT_ENTITY = "key_collect_entity";

    /**
     * Compared in onActivityResult; results arriving with any other request code leave the list
     * untouched.
     */
    public final int REQUEST_CODE = 1;
    /**
     * Views bound by ButterKnife in onCreateView and released in onDestroyView; they are null
     * outside that span, which is why several methods check refreshLayout or alphaStateLayout
     * before use.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.bottom_bar_delete_tv)
    TextView bottomBarDeleteTv;
    @BindView(R.id.bottom_bar_add_label_tv)
    TextView bottomBarAddLabelTv;
    @BindView(R.id.bottom_bar_copy_to_matter_tv)
    TextView bottomBarCopyToMatterTv;
    @BindView(R.id.bottom_bar_select_num_tv)
    TextView bottomBarSelectNumTv;
    @BindView(R.id.bottom_bar_all_select_cb)
    CheckBox bottomBarAllSelectCb;
    @BindView(R.id.bottom_bar_layout)
    LinearLayout bottomBarLayout;
    private Unbinder unbinder;
    /**
     * Descriptions of the tags returned by the last search made with an empty category; passed to
     * the search screen from the header search click.
     */
    private List<String> projectLabels = new ArrayList<>();
    /**
     * Target matter ids chosen in the project dialog, set in onFragmentCallBack and read by
     * getCopyCollectsJson to build the copy request.
     */
    private List<String> copyToMatterIds = new ArrayList<>();
    /**
     * Current selection for batch actions and the single-item copy; membership is tested with
     * contains and remove, so it depends on the bean's equals, and the same list object is given
     * to the adapter at construction.
     */
    private List<CollectEntity.CollectionInfosBean> selectedCollecteds = new ArrayList<>();
    CollectListAdapter collectListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Resolved in onAttach from the parent fragment or the host activity; may stay null, in which
     * case filter data and title updates are skipped and batch mode cannot be entered from the
     * long-press dialog.
     */
    OnUpdateListener onUpdateListener;

    /**
     * Current query state; searchCollect overwrites these fields on every call, so a later
     * load-more or refresh reuses the last filters.
     */
    private String businessType;
    private String businessId;
    private String category;
    private List<String> tags;
    private String query;
    private boolean isShowHeaderSearch;
    /**
     * 是否有查看权限
     */
    private boolean hasViewPermission;
    /**
     * 是否有编辑权限
     */
    private boolean hasEditPermission;
    /**
     * 是否有删除权限
     */
    private boolean hasDeletePermission;
    /**
     * One-based page number sent to the search API; reset to 1 on refresh and advanced only after
     * a page arrives, so a failed request retries the same page.
     */
    int pageIndex = 1;
    /**
     * Stays true until the first non-empty page scrolls past the header; while true, searches are
     * sent without delay, afterwards with a 500 ms delay.
     */
    boolean isFirstTimeIntoPage = true;
    /**
     * When true, the first onResume skips loading and clears the flag, leaving the first load to a
     * notifyFragmentUpdate call.
     */
    private boolean isSearchInit;
    /**
     * Select-all box handler: checking copies every loaded item into the selection, unchecking
     * empties it, and both repaint the list and the bottom-bar counters; toggleSelect detaches it
     * while setting the box from code.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (collectListAdapter != null) {
                if (isChecked) {
                    selectedCollecteds.clear();
                    selectedCollecteds.addAll(collectListAdapter.getData());
                } else {
                    selectedCollecteds.clear();
                }
                collectListAdapter.notifyDataSetChanged();
                updateActionViewStatus();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    /**
     * Creates the fragment with a full filter; KEY_IS_SEARCH_INIT is absent, so the first onResume
     * loads at once. The tags list is cast to Serializable, so it must be a serializable
     * implementation such as ArrayList or the cast throws.
     */
    public static CollectListFragment newInstance(String businessType, String businessId, String category, List<String> tags, String query, boolean isShowHeaderSearch) {
        CollectListFragment collectListFragment = new CollectListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_BUSINESSTYPE, businessType);
        args.putString(KEY_BUSINESSID, businessId);
        args.putString(KEY_CATEGORY, category);
        args.putSerializable(KEY_TAGS, (Serializable) tags);
        args.putString(KEY_QUERY, query);
        args.putBoolean(KEY_ISSHOWHEADERSEARCH, isShowHeaderSearch);
        collectListFragment.setArguments(args);
        return collectListFragment;
    }

    /**
     * Creates the fragment for the search screen with no category, tags or query, and marks it so
     * the first onResume does not load; results appear only after a notifyFragmentUpdate call
     * supplies filters.
     */
    public static CollectListFragment newInstance(String businessType, String businessId, boolean isShowHeaderSearch) {
        CollectListFragment collectListFragment = new CollectListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_SEARCH_INIT, true);
        args.putString(KEY_BUSINESSTYPE, businessType);
        args.putString(KEY_BUSINESSID, businessId);
        args.putBoolean(KEY_ISSHOWHEADERSEARCH, isShowHeaderSearch);
        collectListFragment.setArguments(args);
        return collectListFragment;
    }

    /**
     * Prefers the parent fragment as listener; otherwise it tries the host context, and a failed
     * cast is printed and leaves onUpdateListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnUpdateListener) {
            onUpdateListener = (OnUpdateListener) getParentFragment();
        } else {
            try {
                onUpdateListener = (OnUpdateListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only for type "matter" with a non-empty id; for example ("matter", "") is false and
     * takes the branches that grant every permission.
     */
    private boolean isProjectCollect() {
        return TextUtils.equals("matter", businessType) && !TextUtils.isEmpty(businessId);
    }

    /**
     * Personal scope requires an empty id; a "person" type with an id is neither personal nor
     * matter here, and both fall to the same empty text.
     */
    private boolean isPersonCollect() {
        return TextUtils.equals(businessType, "person") && TextUtils.isEmpty(businessId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_collect_list_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only a matter scope without view permission gets a different empty message, telling the user
     * they may not view the matter's collections.
     */
    private int getEmptyText() {
        if (isProjectCollect()) {
            return hasViewPermission ? R.string.empty_list_collect_project : R.string.collect_unlook_project_premission;
        } else if (isPersonCollect()) {
            return R.string.empty_list_collect;
        } else {
            return R.string.empty_list_collect;
        }
    }

    @Override
    protected void initView() {
        // Arguments must be read first because businessType and isShowHeaderSearch are needed to
        // build the adapter and header below.
        getArgsData();
        alphaStateLayout.setEmptyImage(R.mipmap.empty_collection)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext()));
        collectListAdapter = new CollectListAdapter(businessType, selectedCollecteds);
        // The header adds one leading adapter position, which goFirstCollect scrolls past on the
        // first load.
        if (isShowHeaderSearch) {
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_comm, recyclerView, false);
            registerClick(headerView.findViewById(R.id.rl_comm_search));
            collectListAdapter.addHeader(headerView);
        }
        recyclerView.addItemDecoration(ItemDecorationUtils.getCommFull10Divider(getContext(), false, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(collectListAdapter);
        collectListAdapter.setSelectType(202);
        // Switches the state layout between empty and content whenever adapter data changes; the
        // empty test looks only at data, so the header alone still counts as empty.
        collectListAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, collectListAdapter) {
            @Override
            protected boolean isAdapterEmpty() {
                return collectListAdapter.getData().isEmpty();
            }

            @Override
            protected void updateUI() {
                super.updateUI();
                // The list embedded with a header uses the scope-specific empty text; the
                // search-screen instance, which has no header, uses the search-specific text.
                if (isShowHeaderSearch) {
                    alphaStateLayout.setEmptyText(getEmptyText());
                } else {
                    alphaStateLayout.setEmptyText(R.string.empty_list_collect_search);
                }
            }
        });
        collectListAdapter.setOnItemClickListener(this);
        collectListAdapter.setOnItemLongClickListener(this);
        // Pull-to-refresh in a matter scope queries permissions again, and that reply reloads the
        // first page; other scopes refresh directly, and load-more requests the next page.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isProjectCollect()) {
                    checkHasViewAndEditPms(businessId);
                } else {
                    getData(true, true);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false, true);
            }
        });
        bottomBarAllSelectCb.setOnCheckedChangeListener(onCheckedChangeListener);
        // Fills the contact and team caches used to resolve names and visibility for jumping to a
        // chat.
        getLocalContacts();
        getTeams();
    }

    private void getArgsData() {
        // getArguments must be non-null here, so instances need to be created through newInstance;
        // the tags cast is unchecked.
        isSearchInit = getArguments().getBoolean(KEY_IS_SEARCH_INIT, false);
        businessType = getArguments().getString(KEY_BUSINESSTYPE);
        businessId = getArguments().getString(KEY_BUSINESSID);
        category = getArguments().getString(KEY_CATEGORY);
        tags = (List<String>) getArguments().getSerializable(KEY_TAGS);
        query = getArguments().getString(KEY_QUERY);
        isShowHeaderSearch = getArguments().getBoolean(KEY_ISSHOWHEADERSEARCH);
    }

    /**
     * Handles the three bottom-bar buttons and the header search view registered in initView; any
     * other id goes to the base class.
     */
    @OnClick({R.id.bottom_bar_delete_tv,
            R.id.bottom_bar_copy_to_matter_tv,
            R.id.bottom_bar_add_label_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_bar_add_label_tv:
                // The add-label button is also disabled without edit permission, and this check
                // shows a notice instead of opening the label editor.
                if (hasEditPermission) {
                    CollectLabelEditActivity.launch(getContext(), getSelectedCollectIds(), businessType, businessId);
                } else {
                    showPrinoTraToast(getString(R.string.collect_no_permission_edit_tag));
                }
                break;
            case R.id.bottom_bar_copy_to_matter_tv:
                showProjectSelectDialogFragment();
                break;
            case R.id.bottom_bar_delete_tv:
                // Deletes the whole current selection in one batch request.
                deleteCollet(selectedCollecteds);
                break;
            // Opening search first passes the current label list, then leaves batch mode and
            // clears the selection in both this list and the adapter.
            case R.id.rl_comm_search:
                // Only the matter scope passes businessId; every other type opens the personal
                // search.
                if (TextUtils.equals(businessType, "person")) {
                    CollectSearchActivity.launchFromPerson(getContext(), projectLabels);
                } else if (TextUtils.equals(businessType, "matter")) {
                    CollectSearchActivity.launchFromProject(getContext(), businessId, projectLabels);
                } else {
                    CollectSearchActivity.launchFromPerson(getContext(), projectLabels);
                }
                selectedCollecteds.clear();
                collectListAdapter.clearSelectedItems();
                setBatchOperationState(false);
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取当前选择的收藏ids
     *
     * @return
     */
    private List<String> getSelectedCollectIds() {
        // Skips null entries and returns an empty list, never null, when nothing is selected.
        List<String> collectIds = new ArrayList<>();
        if (!selectedCollecteds.isEmpty()) {
            for (CollectEntity.CollectionInfosBean info : selectedCollecteds) {
                if (info == null) continue;
                collectIds.add(info.id);
            }
        }
        return collectIds;
    }


    /**
     * Reloads each time the fragment resumes, for example after returning from the detail or label
     * screens, except for the first resume of a search-init instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isSearchInit) {
            isSearchInit = false;
        } else {
            // A matter scope waits for the permission reply before loading; other scopes grant
            // every permission and load the first page at once.
            if (isProjectCollect()) {
                checkHasViewAndEditPms(businessId);
            } else {
                hasViewPermission = true;
                hasDeletePermission = true;
                hasEditPermission = true;
                getData(true);
            }
        }
    }

    /**
     * 恢复顶层页面操作 刷新当前页面
     *
     * @param targetFrgament
     * @param bundle
     */
    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle bundle) {
        // A null bundle is ignored with no reload; an unknown type with a bundle keeps the filters
        // and still reloads. The loading dialog shown for type 101 is dismissed by the search
        // callbacks.
        if (bundle != null) {
            switch (type) {
                case TITLE_FILTER_UPDATE_TYPE:
                    category = bundle.getString(KEY_CATEGORY);
                    showPrinoTraLoadingDialog(null);
                    break;
                case LABEL_SEACH_UPDATE_TYPE:
                    category = bundle.getString(KEY_CATEGORY);
                    tags = (List<String>) bundle.getSerializable(KEY_TAGS);
                    query = bundle.getString(KEY_QUERY);
                    break;
            }
            getData(true);
        }
    }

    /**
     * Runs once, on the first non-empty result: with a header present, getHeaderCount is 1, so
     * position 1 is scrolled to the top at offset 0 and the search header is hidden.
     */
    private void goFirstCollect() {
        if (collectListAdapter != null
                && isFirstTimeIntoPage
                && collectListAdapter.getData().size() > 0) {
            linearLayoutManager.scrollToPositionWithOffset(collectListAdapter.getHeaderCount(), 0);
            isFirstTimeIntoPage = false;
        }
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadmore) {
        // Reuses the stored filters, shows no dialog and passes null types, which the API treats
        // as all types.
        searchCollect(false, isRefresh, isLoadmore, businessType, businessId, null, category, tags, query);
    }

    /**
     * 获取收藏列表
     *
     * @param showDialog   是否显示搜索加载提示
     * @param isRefresh    是否是刷新
     * @param isLoadmore   是否是刷新 显示加载进度
     * @param businessType 业务类型（matter－项目，person－个人）
     * @param businessId   业务ids（project:表示projectIds，person')
     * @param types        搜索的类型，不传或者传空数组则搜索所有类型
     * @param category     分类(起文件名作用，addTime（按照收藏时间排序），”“（默认按照时间排序），dueTime(按照日期排序)，）
     * @param tags         标签
     * @param query        快捷搜索
     */
    public void searchCollect(boolean showDialog,
                              final boolean isRefresh,
                              final boolean isLoadmore,
                              String businessType,
                              String businessId,
                              List<Integer> types, String category,
                              List<String> tags,
                              String query) {
        // Returns when the view is not bound yet or is already unbound.
        if (alphaStateLayout == null) return;
        alphaStateLayout.setEmptyText(getEmptyText());
        // A matter scope without view permission sends no request; it binds a refresh with null
        // data to clear the list, stops the refresh indicators and dismisses any dialog.
        if (isProjectCollect()) {
            if (!hasViewPermission) {
                collectListAdapter.bindData(true, null);
                stopRefresh();
                dismissPrinoTraLoadingDialog();
                return;
            }
        } else {
            hasViewPermission = true;
            hasEditPermission = true;
            hasDeletePermission = true;
        }
        // Refresh always restarts at page 1; load-more keeps the page advanced by the previous
        // success.
        if (isRefresh) {
            pageIndex = 1;
        }
        // Without a dialog, the loading state appears only for a refresh into an empty list, so
        // existing items stay visible. Pull-to-refresh passes isLoadmore true and never shows it.
        if (showDialog) {
            if (!isLoadmore) {
                alphaStateLayout.showLoadingView();
            }
        } else {
            if (isRefresh && !isLoadmore) {
                if (collectListAdapter.getData().isEmpty()) {
                    alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
                }
            }
        }
        // Stores the filters before the request so later getData calls, including load-more,
        // repeat the same query.
        this.businessType = businessType;
        this.businessId = businessId;
        this.category = category;
        this.tags = tags;
        this.query = query;
        // The first load goes out at once; later loads are delayed 500 ms before subscribing.
        long delayMillis = 0;
        if (!isFirstTimeIntoPage) {
            delayMillis = 500;
        }
        // Page size 20 must match the threshold in enableLoadMore, which treats a full page as a
        // sign that more data exists.
        Observable<CollectEntity> collectEntityObservable = sendObservable(getCollectApi()
                .collectSearch(
                        businessType,
                        businessId,
                        pageIndex,
                        20,
                        types,
                        category,
                        tags,
                        query,
                        CollectConfig.extendedFunctions));
        // The lifecycle binding drops the request when the fragment's lifecycle ends, and results
        // are delivered on the main thread because they touch views.
        collectEntityObservable
                .compose(this.<CollectEntity>bindToLifecycle())
                .delaySubscription(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectEntity>() {
                    @Override
                    public void onNext(CollectEntity collectEntity) {
                        // Indicators and dialog are cleared before the view check, so they are
                        // stopped even if the view is gone.
                        stopRefresh();
                        dismissPrinoTraLoadingDialog();
                        if (alphaStateLayout == null) return;
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                        if (collectEntity != null) {
                            collectListAdapter.bindData(isRefresh, collectEntity.collectionInfos);
                            goFirstCollect();
                            // The page number advances only after data is bound, once per
                            // successful response.
                            pageIndex += 1;
                            enableLoadMore(collectEntity.collectionInfos);
                            if (onUpdateListener != null) {
                                onUpdateListener.updateFilterPopData(collectEntity.categorys);
                            }
                            // Only an exactly empty category rebuilds the label list; a null
                            // category does not match, so the labels from the last empty-category
                            // search remain.
                            if (TextUtils.equals("", category)) {
                                //请求全部标签时刷新LabelList
                                projectLabels.clear();

                                if (collectEntity.tags != null && !collectEntity.tags.isEmpty()) {
                                    for (CollectEntity.TagBean labelList : collectEntity.tags) {
                                        projectLabels.add(labelList.desc);
                                    }
                                }
                            }
                        } else {
                            collectListAdapter.bindData(isRefresh, null);
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        stopRefresh();
                        dismissPrinoTraLoadingDialog();
                        if (alphaStateLayout != null && collectListAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(noticeStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            super.defNotify(noticeStr);
                        }
                    }
                });
    }

    public void clearData() {
        // Safe before initView, when no adapter exists yet.
        if (collectListAdapter != null) {
            collectListAdapter.clearData();
        }
    }

    /**
     * Enables load-more only for a full page: 20 items enable it, while 19 items or a null list
     * disable it.
     */
    private void enableLoadMore(List list) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(list != null && list.size() >= 20);
        }
    }

    /**
     * Finishes both indicators, since the same callbacks serve refresh and load-more.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Compares only the selection size with the loaded size; an empty list is never all-selected,
     * and with 3 items loaded and 3 selected the result is true.
     */
    private boolean isAllSelected() {
        List<CollectEntity.CollectionInfosBean> collectedDatas = collectListAdapter.getData();
        return !collectedDatas.isEmpty()
                && selectedCollecteds.size() == collectedDatas.size();
    }

    /**
     * 选中/取消选中item
     *
     * @param collectListAdapter
     * @param position
     */
    private void toggleSelect(CollectListAdapter collectListAdapter, int position) {
        // Adds the item at the clicked position to the selection if absent, otherwise removes it.
        CollectEntity.CollectionInfosBean collectedSelectObject = collectListAdapter.getItem(position);
        if (selectedCollecteds.contains(collectedSelectObject)) {
            selectedCollecteds.remove(collectedSelectObject);
        } else {
            selectedCollecteds.add(collectedSelectObject);
        }
        // The listener is detached so setting the box from code does not trigger the select-all or
        // clear-all handler.
        bottomBarAllSelectCb.setOnCheckedChangeListener(null);
        bottomBarAllSelectCb.setChecked(isAllSelected());
        bottomBarAllSelectCb.setOnCheckedChangeListener(onCheckedChangeListener);
        collectListAdapter.notifyDataSetChanged();
        updateActionViewStatus();
    }

    /**
     * In batch mode a tap toggles selection; otherwise it opens the detail screen for a result,
     * passing the edit and delete permissions.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder helper, View view, int position) {
        if (collectListAdapter.isMoreOperate) {
            toggleSelect(collectListAdapter, position);
        } else {
            CollectEntity.CollectionInfosBean collectedInfo = (CollectEntity.CollectionInfosBean) adapter.getItem(position);
            if (collectedInfo != null) {
                CollectDetailActivity.launchForResult(this, collectedInfo, businessType, businessId, hasEditPermission, hasDeletePermission);
            }
        }
    }

    /**
     * Ignored in batch mode; the return value is always false.
     */
    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder helper, View view, int position) {
        if (!collectListAdapter.isMoreOperate) {
            CollectEntity.CollectionInfosBean collectedInfo = (CollectEntity.CollectionInfosBean) adapter.getItem(position);
            if (collectedInfo != null) {
                showLongClickDialog(getDialogTitleLisst(collectedInfo), collectedInfo, position);
            }
        }

        return false;
    }

    /**
     * 获取长按收藏的弹窗的列表
     *
     * @param collectedInfo
     * @return
     */
    private List<String> getDialogTitleLisst(CollectEntity.CollectionInfosBean collectedInfo) {
        // Option order is jump, share, copy to matter, delete, batch; copy and batch are always
        // present, while the others depend on chat data, item type and permission.
        List<String> stringList = new ArrayList<>();
        if (isShowJumpToIm(collectedInfo)) {
            stringList.add(getString(R.string.collect_skip));
        }
        if (isShowTransmit(collectedInfo)) {
            stringList.add(getString(R.string.collect_transmit));
        }
        stringList.add(getString(R.string.collect_copy_to_matter));
        if (isShowDelete()) {
            stringList.add(getString(R.string.collect_delete));
        }
        stringList.add(getString(R.string.collect_batch_operation));
        return stringList;
    }

    /**
     * A one-to-one message is shown when the login user is its sender or recipient, compared
     * ignoring case; a team message is shown only when its team is in the cached team list, so it
     * stays hidden until getTeams returns.
     */
    private boolean isShowJumpToIm(CollectEntity.CollectionInfosBean collectedInfo) {
        if (collectedInfo == null) {
            return false;
        }
        ICollectChatImp chatImp = CollectConfig.getExtraChat(collectedInfo);
        if (chatImp == null) {
            return false;
        }
        // 0: 单聊, 1: 群聊
        if (chatImp.getChatOpe() == 0) {
            boolean from = StringUtils.equalsIgnoreCase(getLoginUserId(), chatImp.getChatFrom(), false);
            boolean to = StringUtils.equalsIgnoreCase(getLoginUserId(), chatImp.getChatTo(), false);
            return from || to;
        } else if (chatImp.getChatOpe() == 1) {
            for (Team team : localTeams) {
                if (StringUtils.equals(team.getId(), chatImp.getChatTo(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Image and file items hide the share option; every other type shows it, though the dialog
     * acts only on text and link types.
     */
    private boolean isShowTransmit(CollectEntity.CollectionInfosBean collectedInfo) {
        if (collectedInfo.type == CollectConfig.COLLECT_TYPE_IMAGE || collectedInfo.type == CollectConfig.COLLECT_TYPE_FILE) {
            return false;
        }
        return true;
    }

    /**
     * Only the matter scope depends on the delete permission; every other type allows delete.
     */
    private boolean isShowDelete() {
        if (TextUtils.equals(businessType, "matter")) {
            return hasDeletePermission;
        } else if (TextUtils.equals(businessType, "person")) {
            return true;
        } else {
            return true;
        }
    }

    /**
     * 长按的dialog
     *
     * @param stringList
     */
    private void showLongClickDialog(final List<String> stringList, final CollectEntity.CollectionInfosBean collectionInfosBean, final int position) {
        // Choices are dispatched by comparing the chosen label with the string resources, so those
        // labels must stay distinct from one another.
        new AlertListDialog.ListBuilder(getContext())
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(stringList.toArray(new String[stringList.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = stringList.get(which);
                        if (TextUtils.equals(name, getString(R.string.collect_skip))) {
                            // The chat is opened only after the server confirms the message was
                            // not recalled.
                            isMsgRevoke(collectionInfosBean);
                        } else if (TextUtils.equals(name, getString(R.string.collect_transmit))) {
                            // Only text and link items are shared; other converted types do
                            // nothing.
                            int type = CollectConfig.convert2CollectType(collectionInfosBean.type);
                            switch (type) {
                                case CollectConfig.COLLECT_ITEM_TYPE_TXT: {
                                    ICollectTextImp textImp = CollectConfig.getExtraText(collectionInfosBean);
                                    showTextContactShareDialogFragment(textImp);
                                }
                                break;
                                case CollectConfig.COLLECT_ITEM_TYPE_LINK: {
                                    showLinkContactShareDialogFragment(collectionInfosBean);
                                }
                                break;
                            }

                        } else if (TextUtils.equals(name, getString(R.string.collect_delete))) {
                            // Arrays.asList gives a fixed-size list; deleteCollet iterates a copy,
                            // so the single item can still be removed from the selection.
                            deleteCollet(Arrays.asList(collectionInfosBean));
                        } else if (TextUtils.equals(name, getString(R.string.collect_copy_to_matter))) {
                            // The selection is replaced by this one item because
                            // onFragmentCallBack copies selectedCollecteds after the project is
                            // chosen.
                            selectedCollecteds.clear();
                            selectedCollecteds.add(collectionInfosBean);
                            showProjectSelectDialogFragment();
                        } else if (TextUtils.equals(name, getString(R.string.collect_batch_operation))) {
                            // Batch mode needs the parent listener for the title; the selection is
                            // emptied, the long-pressed item selected, then the bottom bar is
                            // shown with a count of 1.
                            if (onUpdateListener != null) {
                                selectedCollecteds.clear();
                                toggleSelect(collectListAdapter, position);
                                setBatchOperationState(true);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * Asks the chat API whether the saved message was recalled; a missing bean, extra info or chat
     * data stops here with no request.
     */
    private void isMsgRevoke(final CollectEntity.CollectionInfosBean infosBean) {
        if (infosBean == null) return;
        if (infosBean.extraInfo == null) return;
        final ICollectChatImp chatImp = CollectConfig.getExtraChat(infosBean);
        if (chatImp == null) return;

        callEnqueue(
                getChatApi().msgStatus(chatImp.getChatMsgId()),
                new SimpleCallBack<MsgStatusEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<MsgStatusEntity>> call, Response<ResEntity<MsgStatusEntity>> response) {
                        // A null result is treated as not recalled and opens the chat; a recalled
                        // message only shows a snackbar.
                        if (response.body().result != null) {
                            if (response.body().result.recalled) {
                                showPrinoTraTopSnackBar(R.string.collect_msg_was_revoke);
                            } else {
                                shipToMessage(chatImp);
                            }
                        } else {
                            shipToMessage(chatImp);
                        }
                    }
                });
    }

    /**
     * For one-to-one chat the other party is whichever of sender or recipient is not the login
     * user; the team branch opens the recipient team. Other chat kinds do nothing.
     */
    private void shipToMessage(@Nonnull ICollectChatImp textImp) {
        switch (textImp.getChatOpe()) {
            case 0: {
                String chatOtherId = StringUtils.equalsIgnoreCase(getLoginUserId(), textImp.getChatFrom(), false) ? textImp.getChatTo() : textImp.getChatFrom();
                GroupContactBean tempGroup = new GroupContactBean();
                tempGroup.accid = chatOtherId;
                // The lookup passes a bean holding only accid to indexOf, so it matches a cached
                // contact only when GroupContactBean's equality compares accid; otherwise the name
                // stored in the collection is kept.
                int indexOfItem = localContactList.indexOf(tempGroup);
                String chatUserName = textImp.getChatUserName();
                if (indexOfItem >= 0) {
                    chatUserName = localContactList.get(indexOfItem).name;
                }
                ChatActivity.launchP2P(getContext(), chatOtherId, chatUserName, textImp.getChatMsgId(), null, 0, false, true);
            }
            break;
            case 1: {
                Team team = getTeam(textImp.getChatTo());
                // A team missing from the cache opens with an empty name.
                String name = team != null ? team.getName() : "";
                ChatActivity.launchTEAM(getContext(), textImp.getChatTo(), name, textImp.getChatMsgId(), null, 0, false, true, true);
            }
            break;
        }
    }

    /**
     * 显示文本
     *
     * @param iCollectTextImp
     */
    public void showTextContactShareDialogFragment(ICollectTextImp iCollectTextImp) {
        // Opens the share screen only for non-empty text content.
        if (iCollectTextImp == null) return;
        if (!TextUtils.isEmpty(iCollectTextImp.getTextContent())) {
            ChatTransmitActivity.launchText(getActivity(), iCollectTextImp.getTextContent());
        }
    }

    /**
     * 就行链接分享
     *
     * @param collectionInfosBean
     */
    public void showLinkContactShareDialogFragment(CollectEntity.CollectionInfosBean collectionInfosBean) {
        // The shared URL comes from getShareUrl, while the link's own URL only has to be non-empty
        // for sharing to proceed.
        ICollectLinkImp linkImp = CollectConfig.getExtraLink(collectionInfosBean);
        if (linkImp == null) return;
        if (!TextUtils.isEmpty(linkImp.getLinkUrl())) {
            ChatTransmitActivity.launchLink(getActivity(),
                    CollectConfig.getShareUrl(collectionInfosBean),
                    linkImp.getLinkTitle(), linkImp.getLinkDesc(), linkImp.getLinkIcon());
        }
    }


    /**
     * 全选/普通操作切换
     *
     * @param isMoreOperate
     */
    public void setBatchOperationState(boolean isMoreOperate) {
        // Batch mode disables pull-to-refresh, sets the adapter flag that onItemClick and
        // onItemLongClick check, and shows the bottom bar; leaving it clears the selection. The
        // delete button is hidden without delete permission.
        if (collectListAdapter != null) {
            refreshLayout.setEnableRefresh(!isMoreOperate);
            collectListAdapter.isMoreOperate = isMoreOperate;
            collectListAdapter.notifyDataSetChanged();
            bottomBarDeleteTv.setVisibility(hasDeletePermission ? View.VISIBLE : View.GONE);
            bottomBarLayout.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
            if (isMoreOperate) {
                updateActionViewStatus();
            } else {
                selectedCollecteds.clear();
            }
            // The parent switches its title between normal and batch layouts.
            if (onUpdateListener != null)
                onUpdateListener.updateTitleView(isMoreOperate);

        }
    }

    /**
     * 更新按钮点击状态
     */
    private void updateActionViewStatus() {
        // Refreshes the selected-count text; copy needs only a non-empty selection, while label
        // and delete also need their permissions.
        bottomBarSelectNumTv.setText(getString(R.string.sfile_file_already_selected, String.valueOf(selectedCollecteds.size())));
        boolean enable = !selectedCollecteds.isEmpty();
        bottomBarAddLabelTv.setEnabled(enable && hasEditPermission);
        bottomBarCopyToMatterTv.setEnabled(enable);
        bottomBarDeleteTv.setEnabled(enable && hasDeletePermission);
    }

    /**
     * 组装需要删除的json格式
     *
     * @param needDeleteCollections 需要删除收藏集合
     * @return
     */
    private String getDeleteCollectJson(List<CollectEntity.CollectionInfosBean> needDeleteCollections) {
        // Returns null for an empty list; for items with ids "a" and "b" it yields
        // {"collectionIds":["a","b"]}.
        if (needDeleteCollections.isEmpty()) {
            return null;
        }
        JsonObject deleteJsonObj = new JsonObject();
        JsonArray collectIds = new JsonArray();
        for (CollectEntity.CollectionInfosBean collected : needDeleteCollections) {
            collectIds.add(collected.id);
        }
        deleteJsonObj.add("collectionIds", collectIds);
        log(deleteJsonObj.toString());
        return deleteJsonObj.toString();
    }

    /**
     * 组装复制到项目json格式
     *
     * @param toCopyCollections 需要复制的收藏集合
     * @return
     */
    private String getCopyCollectsJson(List<CollectEntity.CollectionInfosBean> toCopyCollections) {
        // Returns null for an empty list; otherwise it pairs every selected id with every id in
        // copyToMatterIds under "collectionIds" and "matterIds".
        if (toCopyCollections.isEmpty()) {
            return null;
        }
        JsonObject deleteJsonObj = new JsonObject();
        JsonArray collectIds = new JsonArray();
        JsonArray matterIds = new JsonArray();
        for (CollectEntity.CollectionInfosBean collected : toCopyCollections) {
            collectIds.add(collected.id);
        }
        for (String matterId : copyToMatterIds) {
            matterIds.add(matterId);
        }
        deleteJsonObj.add("collectionIds", collectIds);
        deleteJsonObj.add("matterIds", matterIds);
        log(deleteJsonObj.toString());
        return deleteJsonObj.toString();
    }

    /**
     * An empty matter id only stops the refresh. After a success, a null list keeps the previous
     * flags, and in every case the first page is reloaded; a failure shows the notice without
     * reloading.
     */
    private void checkHasViewAndEditPms(String matterId) {
        if (TextUtils.isEmpty(matterId)) {
            stopRefresh();
            return;
        }
        callEnqueue(
                getApi().permissionQuery(getLoginUserId(), "MAT", matterId),
                new SimpleCallBack<List<String>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                        List<String> permissions = response.body().result;
                        if (permissions != null) {
                            // Permission strings are matched exactly; any missing entry turns its
                            // flag off.
                            hasViewPermission = permissions.contains("MAT:matter.collection:view");
                            hasDeletePermission = permissions.contains("MAT:matter.collection:delete");
                            hasEditPermission = permissions.contains("MAT:matter.collection:edit");
                        }
                        getData(true, false);
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        super.defNotify(noticeStr);
                        stopRefresh();
                    }
                });
    }

    /**
     * 删除收藏
     *
     * @param needDeleteCollections 需要删除的收藏集合
     */
    private void deleteCollet(final List<CollectEntity.CollectionInfosBean> needDeleteCollections) {
        // A loading dialog covers the request, and the list changes only after the server confirms
        // the delete.
        showPrinoTraLoadingDialog(null);
        callEnqueue(
                getCollectApi().collectDeleteBatch(RequestUtils.createJsonBody(getDeleteCollectJson(needDeleteCollections))),
                new SimpleCallBack<JsonElement>() {
                    @Override
                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                        dismissPrinoTraLoadingDialog();
                        // Iterates a copy because needDeleteCollections may be selectedCollecteds
                        // itself, which is modified inside the loop.
                        for (CollectEntity.CollectionInfosBean collectionInfosBean : new ArrayList<>(needDeleteCollections)) {
                            collectListAdapter.removeItem(collectionInfosBean);
                            selectedCollecteds.remove(collectionInfosBean);
                        }
                        // Batch mode ends automatically once every selected item has been deleted.
                        if (collectListAdapter != null) {
                            if (collectListAdapter.isMoreOperate
                                    && selectedCollecteds.isEmpty()) {
                                setBatchOperationState(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call<ResEntity<JsonElement>> call, Throwable t) {
                        super.onFailed(call, t);
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 复制到项目
     *
     * @param toCopyCollections 需要复制的收藏
     */
    private void copyToMatter(List<CollectEntity.CollectionInfosBean> toCopyCollections) {
        // The list is left as is; success shows a confirmation in the dialog, and failure just
        // dismisses it.
        showPrinoTraLoadingDialog(null);
        callEnqueue(
                getCollectApi().collectCopyToProjectBatch(RequestUtils.createJsonBody(getCopyCollectsJson(toCopyCollections))),
                new SimpleCallBack<JsonElement>() {
                    @Override
                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                        dismissPrinoTraLoadingDialogWithSuccess(String.valueOf(getContextString(R.string.collect_copy_to_matter_success)));
                    }

                    @Override
                    public void onFailed(Call<ResEntity<JsonElement>> call, Throwable t) {
                        super.onFailed(call, t);
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the views are null afterwards.
        unbinder.unbind();
    }

    /**
     * 选择项目的dialog
     */
    protected final void showProjectSelectDialogFragment() {
        // Removes any existing dialog with the same tag in the same transaction, so at most one
        // project picker is attached.
        String tag = ProjectCollectSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        ProjectCollectSelectDialogFragment.newInstance().show(ft, tag);
    }

    /**
     * 选择 项目 回调
     *
     * @param fragment
     * @param requestCode
     * @param bundle
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        // Ignores null bundles and an empty or missing id list under "FragmentResult"; otherwise
        // it copies the current selection to the chosen matters.
        if (bundle != null) {
            if (fragment instanceof ProjectCollectSelectDialogFragment) {
                //复制到项目
                copyToMatterIds = (List<String>) bundle.getSerializable("FragmentResult");
                if (copyToMatterIds != null && !copyToMatterIds.isEmpty()) {
                    copyToMatter(selectedCollecteds);
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment or host activity to receive category filter data and
     * batch-mode title changes.
     */
    public interface OnUpdateListener {
        void updateFilterPopData(List<CollectEntity.CategoryBean> categoryBean);

        void updateTitleView(boolean bean);
    }


    /**
     * Contacts cached for name lookup in shipToMessage; replaced only when the database returns a
     * non-empty list.
     */
    protected final List<GroupContactBean> localContactList = new ArrayList<>();

    /**
     * Matches team ids ignoring case and skips null entries; returns null when the team is not
     * cached.
     */
    private Team getTeam(String tid) {
        for (Team tempTeam : localTeams) {
            if (tempTeam == null) continue;
            if (StringUtils.equalsIgnoreCase(tempTeam.getId(), tid, false)) {
                return tempTeam;
            }
        }
        return null;
    }

    /**
     * Team cache filled by getTeams and read by isShowJumpToIm and getTeam.
     */
    private final List<Team> localTeams = new ArrayList<>();

    /**
     * Queries the teams asynchronously and replaces the cache whenever a non-null list arrives,
     * whatever the result code.
     */
    public void getTeams() {
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallbackWrapper<List<Team>>() {
                    @Override
                    public void onResult(int i, List<Team> teams, Throwable throwable) {
                        if (teams != null) {
                            localTeams.clear();
                            localTeams.addAll(teams);
                        }
                    }
                });
    }

    /**
     * 本地获取联系人
     */
    private void getLocalContacts() {
        // Runs the database query off the main thread; the callback fills the contact cache on the
        // main thread.
        queryAllContactFromDbAsync(
                new Consumer<List<GroupContactBean>>() {
                    @Override
                    public void accept(List<GroupContactBean> groupContactBeans) throws Exception {
                        if (groupContactBeans != null && !groupContactBeans.isEmpty()) {
                            localContactList.clear();
                            localContactList.addAll(groupContactBeans);
                        }
                    }
                });
    }

    /**
     * 异步查询所有联系人
     *
     * @param callback
     */
    protected final void queryAllContactFromDbAsync(final Consumer<List<GroupContactBean>> callback) {
        // Opens a database service for the login user on a new thread and releases it in finally.
        // The results are copied into an ArrayList before conversion; a thrown exception is
        // printed and nothing is emitted, so the callback is not called.
        if (callback == null) return;
        Observable.create(new ObservableOnSubscribe<List<GroupContactBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupContactBean>> e) throws Exception {
                ContactDbService contactDbService = null;
                try {
                    if (!e.isDisposed()) {
                        contactDbService = new ContactDbService(getLoginUserId());
                        RealmResults contactDbModels = contactDbService.queryAll();
                        if (contactDbModels != null) {
                            e.onNext(ListConvertor.convertList(new ArrayList<>(contactDbModels)));
                        }
                        e.onComplete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (contactDbService != null) {
                        contactDbService.releaseService();
                    }
                }
            }
        })
                .compose(this.<List<GroupContactBean>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 重新刷新删除的收藏
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On a result for REQUEST_CODE, removes the collection returned under KEY_COLLECT_ENTITY
        // from the list; super is called afterwards in every case.
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                CollectEntity.CollectionInfosBean collection = (CollectEntity.CollectionInfosBean) data.getSerializableExtra(KEY_COLLECT_ENTITY);
                if (collectListAdapter != null)
                    collectListAdapter.removeItem(collection);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getSensorTitle() {
        // Screen title reported to the analytics statistics interface.
        return getString(R.string.sence_collect_list);
    }
}
