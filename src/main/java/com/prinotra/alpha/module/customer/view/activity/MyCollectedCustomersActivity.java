/*
 * Lists the customers the user has collected and opens a customer's detail on tap. There is no
 * paging: getData fetches the whole list and always replaces the adapter contents. Pull-to-refresh
 * and every onResume call getData. onCreate only sets up views, so the first load comes from
 * onResume, which runs after onCreate whenever the screen is shown.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.adapter.CustomerAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;


/**
 * Description  我收藏的客户
 */
public class MyCollectedCustomersActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {

    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CustomerAdapter customerAdapter;

    public static void launch(@NonNull Context context) {
        // Starts with no extras and no result expected; a null context is ignored.
        if (context == null) return;
        context.startActivity(new Intent(context, MyCollectedCustomersActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collected_customers);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.customer_my_collected);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        customerAdapter = new CustomerAdapter();
        customerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(customerAdapter);
        alphaStateLayout.setEmptyText(R.string.empty_list_customer_collected)
                .setEmptyImage(R.mipmap.empty_customer);
        customerAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, customerAdapter));
        // Load-more stays off for good because collectedCustomersQuery takes no page argument;
        // only pull-to-refresh is wired.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData(true);
            }
        });
    }

    /**
     * isRefresh goes only to the base class. The reply is always bound with true, so each response
     * replaces the whole list and never appends. A load started while another is still running is
     * not cancelled, so whichever reply arrives last is what stays shown.
     */
    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        CustomerApiService.get()
                .collectedCustomersQuery()
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<CustomerEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<List<CustomerEntity>>(alphaStateLayout, customerAdapter) {
                    @Override
                    public void onNext(List<CustomerEntity> customerEntities) {
                        // finishRefresh runs on both outcomes, so the pull indicator does not keep
                        // spinning after a reply or an error.
                        refreshLayout.finishRefresh();
                        customerAdapter.bindData(true, customerEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        Object item = adapter.getItem(position);
        // Only customer rows react; taps on other items, or on positions with no item, do nothing.
        if (item instanceof CustomerEntity) {
            CustomerDetailBaseActivity.lookDetailWithPermission(this, (CustomerEntity) item);
        }
    }

    @Override
    protected void onResume() {
        // Besides the refresh after returning from a detail, this also gives the first load, since
        // onCreate never asks for data.
        super.onResume();
        //每次回到本页都刷新: 详情中可能取消了收藏
        getData(true);
    }

    @Override
    public String getSensorTitle() {
        // Title reported through the statistics interface; it reuses the screen's title string.
        return getString(R.string.customer_my_collected);
    }
}
