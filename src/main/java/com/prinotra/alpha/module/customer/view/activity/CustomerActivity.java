/*
 * Shows the logged-in user's customers sorted and grouped by index letter, with a side index bar,
 * sticky section headers and a count footer under the list. initView sets up the views, requests
 * the list from the server through getData and loads stored customers from the local Realm
 * database. Both loads are asynchronous and both feed bindData and upDateIndexBar. A successful
 * server reply is also written back to the database. The static listener set by launch or
 * launchWithResult decides what a tap does: with a listener, the tapped customer is handed back;
 * without one, a permission check runs and then the person or company detail screen opens.
 * Pull-to-refresh and UpdateCustomerEvent posts both re-run the server request.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.UpdateCustomerEvent;
import com.prinotra.alpha.module.customer.view.adapter.CustomerAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.view.recyclerviewDivider.SuspensionDecoration;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  客户信息
 */
public class CustomerActivity extends BaseActivity
        implements
        OnItemClickListener,
        ISenceTitleStatistic {

    /**
     * Static so the launch methods can set it before the activity exists. launch clears it and
     * launchWithResult replaces it, so the latest launch decides how taps on a customer are
     * handled.
     */
    private static OnChosenResultListener mListener;

    /**
     * Opens the list in browse mode. Clearing the listener makes taps open details, and with no
     * title extra the default title, the add action and the favourites header are shown.
     */
    public static void launch(@NonNull Context context) {
        if (context == null) return;
        mListener = null;
        Intent intent = new Intent(context, CustomerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_web_search);
    }

    public interface OnChosenResultListener {
        void onChosenListener(CustomerEntity customerEntity);
    }

    /**
     * Opens the list in choose mode, where a tapped customer goes to the listener. A non-empty
     * title replaces the default one and hides both the add action and the favourites header. A
     * null or empty title keeps the browse-mode look, but taps still go to the listener.
     */
    public static void launchWithResult(@NonNull Context context, @Nullable String title, @Nullable OnChosenResultListener listener) {
        if (context == null) return;
        mListener = listener;
        Intent intent = new Intent(context, CustomerActivity.class);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    private static final String TITLE = "title";

    /**
     * This marker is put first in the index bar. Selecting it scrolls to position 0 instead of
     * searching the items for a matching tag.
     */
    private static final String STRING_TOP = "↑\uFE0E";

    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerIndexBar)
    WaveSideBar recyclerIndexBar;

    /**
     * The decoration draws the sticky letter headers from the same list the adapter shows. The
     * layout manager is kept so the index bar can scroll a chosen row to the top with zero offset.
     */
    CustomerAdapter customerAdapter;
    //分割线
    SuspensionDecoration mDecoration;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // The title extra is the only mode switch on screen. An empty title gives the default
        // title, a visible add action and a visible favourites header; any other title hides both.
        String title = getIntent().getStringExtra(TITLE);
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.contact_text) : title);
        setTitleActionVisible(TextUtils.isEmpty(title));
        // Registered here and unregistered in onDestroy, so updateCustEvent receives events only
        // while the activity lives.
        EventBus.getDefault().register(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        alphaStateLayout.setEmptyText(R.string.empty_list_customer)
                .setEmptyImage(R.mipmap.empty_customer);
        customerAdapter = new CustomerAdapter();
        // The search header sits before the data rows. That is why getHeaderCount is passed to the
        // decoration and added to data indexes when scrolling.
        View headerView = customerAdapter.addHeader(R.layout.header_customer_search, recyclerView);
        //我收藏的
        View header_customer_collected = headerView.findViewById(R.id.header_customer_collected);
        header_customer_collected.setVisibility(TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        registerClick(header_customer_collected);
        //搜索
        registerClick(headerView.findViewById(R.id.rl_comm_search));
        customerAdapter.setOnItemClickListener(this);
        TextView footerView = (TextView) customerAdapter.addFooter(R.layout.footer_textview, recyclerView);

        mDecoration = new SuspensionDecoration(getActivity(), null);
        mDecoration.setColorTitleBg(0xFFF4F4F4);
        mDecoration.setColorTitleFont(0xFF4A4A4A);
        mDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
        // Set after addHeader so the count includes the search header.
        mDecoration.setHeaderViewCount(customerAdapter.getHeaderCount());
        recyclerView.addItemDecoration(mDecoration);


        recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Tag lookup scans items in order and stops at the first whose suspension tag
                // equals the selected letter. Because the list is sorted, that is the start of the
                // group. Example: if the first "B" is at i = 5 and there is one header, adapter
                // position 6 scrolls to the top. Items that getItem returns as null are skipped,
                // and an unmatched letter does nothing.
                if (TextUtils.equals(index, STRING_TOP)) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                for (int i = 0; i < customerAdapter.getItemCount(); i++) {
                    CustomerEntity customerEntity = customerAdapter.getItem(i);
                    if (customerEntity == null) continue;
                    if (TextUtils.equals(customerEntity.getSuspensionTag(), index)) {
                        linearLayoutManager.scrollToPositionWithOffset(i + customerAdapter.getHeaderCount(), 0);
                        return;
                    }
                }
            }
        });
        recyclerView.setAdapter(customerAdapter);
        // Runs on every adapter data change. It hides the index bar when isAdapterEmpty reports no
        // data and rewrites the footer from the data size; three customers give "3 位客户".
        customerAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, customerAdapter) {
            @Override
            protected void updateUI() {
                super.updateUI();
                if (footerView != null) {
                    recyclerIndexBar.setVisibility(isAdapterEmpty() ? View.GONE : View.VISIBLE);
                    footerView.setText(String.format("%s 位客户", customerAdapter.getData().size()));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Every refresh reloads the whole list, since load-more is switched off just
                // below.
                CustomerActivity.this.getData(true, true);
            }
        });
        refreshLayout.setEnableLoadmore(false);
        // Nothing orders the server reply against the local read. Each one that arrives rebinds
        // the adapter and the index bar.
        getData(true);
        getLocalCustomers();
    }

    /**
     * 查询客户信息
     */
    private void getLocalCustomers() {
        // On a new thread, all stored rows for the logged-in user are read and converted to
        // entities. Any exception leaves the empty list, and the service is released in finally
        // either way. The list then gets index tags and a pinyin sort and is bound on the main
        // thread. bindToLifecycle drops the result if the activity has ended.
        Observable.fromCallable(new Callable<List<CustomerEntity>>() {
            @Override
            public List<CustomerEntity> call() {
                List<CustomerEntity> result = new ArrayList<CustomerEntity>();
                CustomerDbService customerDbService = new CustomerDbService(LoginInfoUtils.getLoginUserId());
                try {
                    RealmResults customerDbModels = customerDbService.queryAll();
                    if (customerDbModels != null) {
                        result = ListConvertor.convertList(new ArrayList<>(customerDbModels));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    customerDbService.releaseService();
                }
                return result;
            }
        }).map(new Function<List<CustomerEntity>, List<CustomerEntity>>() {
            @Override
            public List<CustomerEntity> apply(List<CustomerEntity> customerEntities) throws Exception {
                IndexUtils.setSuspensions(getContext(), customerEntities);
                if (customerEntities != null) {
                    // A failed sort is reported through bugSync, and the list is still returned
                    // and bound in its current order.
                    try {
                        Collections.sort(customerEntities, new PinyinComparator());
                    } catch (Exception e) {
                        e.printStackTrace();
                        bugSync("排序异常", e);
                    }
                }
                return customerEntities;
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<CustomerEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<CustomerEntity>>() {
                    @Override
                    public void accept(List<CustomerEntity> customerEntities) throws Exception {
                        customerAdapter.bindData(true, customerEntities);
                        upDateIndexBar(customerEntities);
                    }
                });
    }

    @Override
    protected void getData(boolean isRefresh, boolean isNext) {
        super.getData(isRefresh, isNext);
        callEnqueue(getApi().getCustomers(100000),
                new SimpleCallBack<List<CustomerEntity>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<List<CustomerEntity>>> call, Response<ResEntity<List<CustomerEntity>>> response) {
                        // The refresh indicator stops first, so it ends even when there is nothing
                        // to bind.
                        stopRefresh();
                        if (response.body().result != null) {
                            IndexUtils.setSuspensions(getContext(), response.body().result);
                            try {
                                Collections.sort(response.body().result, new PinyinComparator());
                            } catch (Exception e) {
                                e.printStackTrace();
                                bugSync("排序异常", e);
                            }
                            customerAdapter.bindData(true, response.body().result);
                            upDateIndexBar(response.body().result);
                            insert2Db(response.body().result);
                        }
                    }

                    @Override
                    public void onFailed(Call<ResEntity<List<CustomerEntity>>> call, Throwable throwable) {
                        super.onFailed(call, throwable);
                        stopRefresh();
                    }

                    @Override
                    public void defNotify(String notifyStr) {
                        // With nothing on screen, the failure message becomes the full error
                        // state. Otherwise the loaded data stays visible and the default notice is
                        // used.
                        if (customerAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(notifyStr);
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            super.defNotify(notifyStr);
                        }
                    }
                });
    }

    @OnClick({com.prinotra.ui.R.id.titleAction})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_customer_collected) {//我收藏的
            MyCollectedCustomersActivity.launch(getContext());
        } else if (id == R.id.rl_comm_search) {
            CustomerSearchActivity.launch(getContext(), v, CustomerSearchActivity.SEARCH_TYPE_ALL, -1);
        } else if (id == com.prinotra.ui.R.id.titleAction) {
            // Position 0 creates a personal customer and position 1 a company customer. Any tap
            // dismisses the dialog first.
            new BottomActionDialog(getContext(),
                    getString(R.string.client_menu_add),
                    Arrays.asList(
                            getString(R.string.client_menu_person),
                            getString(R.string.client_menu_company)
                    ), new BottomActionDialog.OnActionItemClickListener() {
                @Override
                public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View v, int position) {
                    dialog.dismiss();
                    switch (position) {
                        case 0://个人客户
                            CustomerPersonCreateActivity.launch(getContext(), null, CustomerCreateBaseActivity.TYPE_CREATE);
                            break;
                        case 1://公司客户
                            CustomerCompanyCreateActivity.launch(getContext(), null, CustomerCreateBaseActivity.TYPE_CREATE);
                            break;
                    }
                }
            }).show();

        } else {
            super.onClick(v);
        }
        // Click tracking runs for every click, including those passed to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null list is skipped. The entities are handed to insertOrUpdateAsyn in a new ArrayList,
     * and the service is released in finally even when the insert throws.
     */
    private void insert2Db(final List<CustomerEntity> customerEntities) {
        if (customerEntities == null) return;
        CustomerDbService customerDbService = new CustomerDbService(getLoginUserId());
        try {
            customerDbService.insertOrUpdateAsyn(new ArrayList<>(customerEntities));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            customerDbService.releaseService();
        }
    }

    //更新右侧字母索引栏数据
    private void upDateIndexBar(List<CustomerEntity> customerEntities) {
        try {
            // The index bar gets the unique tags of the list with the top marker placed first. The
            // decoration gets the same list, so its section headers match the bar. Any exception
            // is only printed, and the bar keeps its previous items.
            ArrayList<String> suspensions = IndexUtils.getSuspensions(customerEntities);
            suspensions.add(0, STRING_TOP);
            recyclerIndexBar.setIndexItems(suspensions.toArray(new String[suspensions.size()]));
            mDecoration.setmDatas(customerEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            // Both refresh and load-more states are finished, so whichever one is active stops.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any non-null event reloads from the server on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCustEvent(UpdateCustomerEvent updateCustomerEvent) {
        if (updateCustomerEvent != null) {
            getData(true);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, final BaseViewHolder holder, View view, int position) {
        // Header and footer positions may give non-customer items, and the instanceof check
        // ignores those taps.
        Object item = adapter.getItem(position);
        if (item instanceof CustomerEntity) {
            if (mListener != null) {
                mListener.onChosenListener((CustomerEntity) item);
            } else {
                checkLookDetailPermission((CustomerEntity) item);
            }
        }
    }

    /**
     * 权限查询
     */
    private void checkLookDetailPermission(final CustomerEntity customerEntity) {
        // The loading dialog is dismissed on every outcome: next, error or complete. Details open
        // only when the returned list contains "CON:contact.detail:view". A non-empty list without
        // that code shows the permission snackbar, and a null or empty list does nothing more.
        showPrinoTraLoadingDialog(null);
        getApi().permissionQueryObservable(getLoginUserId(), "CON", customerEntity.pkid)
                .compose(this.<ResEntity<List<String>>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResEntity<List<String>>>() {
                    @Override
                    public void onNext(ResEntity<List<String>> resEntity) {
                        dismissPrinoTraLoadingDialog();
                        if (resEntity.result != null && !resEntity.result.isEmpty()) {
                            if (!resEntity.result.contains("CON:contact.detail:view")) {//不包含查看权限
                                showPrinoTraTopSnackBar(getString(R.string.customer_look_permission_error));
                            } else {
                                lookDetail(customerEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissPrinoTraLoadingDialog();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 查看详情
     */
    private void lookDetail(CustomerEntity customerEntity) {
        // The type is matched without regard to case, so "c" or "C" opens the company detail and
        // "p" or "P" opens the person detail. The click event is logged for any non-empty type,
        // even one that opens nothing.
        if (!TextUtils.isEmpty(customerEntity.contactType)) {
            StatisticsUtils.onEvent(getContext(), "look_client_click");
            if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {
                CustomerCompanyDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);
            } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {
                CustomerPersonDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);
            }
        }
    }
}
