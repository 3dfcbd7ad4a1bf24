/*
 * Shows every customer sorted with PinyinComparator, with a side index bar, so the user can pick
 * one as a liaison. getData loads customers through getApi. On the io thread it drops nulls and
 * the excluded customer, gives each customer a suspension tag and sorts the list. onNext then
 * gives that same sorted list to the adapter, the index bar and the item decoration. The index bar
 * listener scans the adapter for the first row with the chosen tag and scrolls it to the top.
 * Pull-to-refresh repeats the whole load, and load-more is off.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.adapter.CustomerAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.view.recyclerviewDivider.SuspensionDecoration;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Description  选择联络人界面: 从客户中选一位, 通过 "ActivityResult" 返回
 */
public class SelectLiaisonActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Extra holding the pkid of the customer to leave out of the list.
     */
    private static final String KEY_EXCLUDE_ID = "excludeId";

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
    @BindView(R.id.recyclerIndexBar)
    WaveSideBar recyclerIndexBar;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    private CustomerAdapter customerAdapter;
    /**
     * Item decoration set up with the title background, font colour and size; it receives the
     * shown list in onNext.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Kept as a field because the index bar listener scrolls with scrollToPositionWithOffset,
     * which the layout manager offers and RecyclerView itself does not.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * @param excludeId 正在编辑的客户, 不能做自己的联络人; 新建时为 null
     */
    public static void launchForResult(Activity activity, String excludeId, int requestCode) {
        // A null activity is ignored. excludeId is put in the Intent even when it is null, and
        // getData then removes only null entries.
        if (activity == null) return;
        Intent intent = new Intent(activity, SelectLiaisonActivity.class);
        intent.putExtra(KEY_EXCLUDE_ID, excludeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_liaison);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.customer_select_liaison);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        customerAdapter = new CustomerAdapter();
        customerAdapter.setOnItemClickListener(this);
        mDecoration = new SuspensionDecoration(getActivity(), null);
        mDecoration.setColorTitleBg(0xFFF4F4F4);
        mDecoration.setColorTitleFont(0xFF4A4A4A);
        // Header text size of 16sp, converted to pixels for the current screen density.
        mDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
        recyclerView.addItemDecoration(mDecoration);
        recyclerView.setAdapter(customerAdapter);
        alphaStateLayout.setEmptyText(R.string.empty_list_customer)
                .setEmptyImage(R.mipmap.empty_customer);
        customerAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, customerAdapter));
        recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // The scan runs from the top, so it lands on the first row of that group, and
                // offset 0 puts that row at the top edge. Example: with rows tagged A, A, B,
                // choosing B scrolls to position 2. An index with no matching row leaves the list
                // where it is.
                for (int i = 0; i < customerAdapter.getItemCount(); i++) {
                    CustomerEntity item = customerAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getSuspensionTag(), index)) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // Loads once at creation; later loads come only from pull-to-refresh.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        final String excludeId = getIntent().getStringExtra(KEY_EXCLUDE_ID);
        getApi().getCustomersOb(10000)
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>())
                .map(new Function<List<CustomerEntity>, List<CustomerEntity>>() {
                    @Override
                    public List<CustomerEntity> apply(List<CustomerEntity> customerEntities) throws Exception {
                        // Works on a copy, so the list from the previous step is not changed, and
                        // removes through the iterator, which avoids a
                        // ConcurrentModificationException during the loop. Example: of three
                        // customers, one whose pkid equals excludeId is dropped and two remain.
                        List<CustomerEntity> result = new ArrayList<>(customerEntities);
                        Iterator<CustomerEntity> iterator = result.iterator();
                        while (iterator.hasNext()) {
                            CustomerEntity entity = iterator.next();
                            if (entity == null || (excludeId != null && excludeId.equals(entity.pkid))) {
                                iterator.remove();
                            }
                        }
                        // Tags are set before the sort. This whole step runs on the io thread
                        // because of the subscribeOn below, which keeps tagging and sorting a
                        // large list off the main thread.
                        IndexUtils.setSuspensions(getContext(), result);
                        Collections.sort(result, new PinyinComparator());
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<CustomerEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<List<CustomerEntity>>(alphaStateLayout, customerAdapter) {
                    @Override
                    public void onNext(List<CustomerEntity> customerEntities) {
                        // The adapter, the index bar and the decoration all get the same sorted
                        // list, so row positions, index letters and headers line up. The index
                        // letters are taken from that list with getSuspensions.
                        refreshLayout.finishRefresh();
                        customerAdapter.bindData(true, customerEntities);
                        ArrayList<String> indexs = IndexUtils.getSuspensions(customerEntities);
                        recyclerIndexBar.setIndexItems(indexs.toArray(new String[indexs.size()]));
                        // No customers means no index letters, so the bar is hidden rather than
                        // shown empty.
                        recyclerIndexBar.setVisibility(indexs.isEmpty() ? View.GONE : View.VISIBLE);
                        mDecoration.setmDatas(customerEntities);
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
        if (item instanceof CustomerEntity) {
            // Returns the tapped customer and closes the screen; other item types are ignored.
            setResult(RESULT_OK, new Intent().putExtra("ActivityResult", (CustomerEntity) item));
            finish();
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.customer_select_liaison);
    }
}
