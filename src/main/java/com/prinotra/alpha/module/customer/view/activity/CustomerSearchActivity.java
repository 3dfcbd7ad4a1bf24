/*
 * Searches customers by name as the user types and shows the results page by page, either for
 * browsing or for picking one customer to hand back. launch puts the search type in the Intent and
 * picks startActivity or startActivityForResult. initView wires the list, the empty view and two
 * triggers, text edits and pull gestures, which both call search. search sends the trimmed text,
 * the filter from getContactType and a page number to the customer API. Its observer replaces or
 * appends rows and moves pageIndex only while the box still holds the same text, and onItemClick
 * returns the customer or opens its detail.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.adapter.CustomerAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Description  客户搜索: 按名称分页搜索, 点击查看详情
 */
public class CustomerSearchActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    private static final String KEY_SEARCH_TYPE = "searchType";
    /**
     * Rows asked for per page, and also the threshold for paging: a reply with at least this many
     * rows is taken to mean another page may exist, which is what turns load-more on in search.
     */
    private static final int PAGE_SIZE = 20;
    public static final int SEARCH_TYPE_ALL = 1;//全部客户
    public static final int SEARCH_TYPE_PERSON = 2;//个人客户
    public static final int SEARCH_TYPE_COMPANY = 3;//公司客户

    @BindView(R.id.et_search_name)
    ClearEditText etSearchName;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    private CustomerAdapter customerAdapter;
    /**
     * Number of the last page shown, starting at 1. A load-more asks for pageIndex + 1, and the
     * field moves forward only once that page's rows are accepted in onNext.
     */
    private int pageIndex = 1;

    /**
     * @param searchView  搜索框, 作为共享元素过渡; 可为 null
     * @param searchType  {@link #SEARCH_TYPE_ALL} 等
     * @param requestCode 小于0 时只查看, 否则点击客户后返回该客户
     */
    public static void launch(@NonNull Context context, @Nullable View searchView, int searchType, int requestCode) {
        if (context == null) return;
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        intent.putExtra(KEY_SEARCH_TYPE, searchType);
        // The shared-element transition is built only when the caller is an Activity and a search
        // view is given; otherwise options stays null and both start calls run without it.
        Bundle options = null;
        if (context instanceof Activity && searchView != null) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, searchView,
                    context.getString(R.string.transition_search)).toBundle();
        }
        // A negative requestCode, or a context that is not an Activity, starts the screen without
        // expecting a result, so getCallingActivity is null later and item taps open details
        // instead of returning.
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, options);
        } else {
            context.startActivity(intent, options);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        customerAdapter = new CustomerAdapter();
        customerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(customerAdapter);
        alphaStateLayout.setEmptyText(R.string.empty_list_customer_search)
                .setEmptyImage(R.mipmap.empty_customer);
        customerAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, customerAdapter));
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        // Load-more starts off and is switched on only by search, once a full page comes back.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                search(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                search(false);
            }
        });
        // Every edit, including clearing the box, starts a fresh page-1 search. Earlier requests
        // are not cancelled, so onNext below drops any reply whose query no longer matches the
        // text.
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                search(true);
            }
        });
        // The keyboard opens at once because nothing is listed until text is typed.
        SystemUtils.showSoftKeyBoard(getActivity(), etSearchName);
    }

    /**
     * Maps the launch type to the filter sent to the API. SEARCH_TYPE_PERSON gives "P" and
     * SEARCH_TYPE_COMPANY gives "C". SEARCH_TYPE_ALL, a missing extra (which defaults to
     * SEARCH_TYPE_ALL) or any other value gives null.
     */
    private String getContactType() {
        switch (getIntent().getIntExtra(KEY_SEARCH_TYPE, SEARCH_TYPE_ALL)) {
            case SEARCH_TYPE_PERSON:
                return "P";
            case SEARCH_TYPE_COMPANY:
                return "C";
            default:
                return null;
        }
    }

    /**
     * Serves both refresh and load-more. With isRefresh true it asks for page 1 and the rows
     * replace the list; with false it asks for the page after pageIndex and bindData(false, ...)
     * appends the rows.
     */
    private void search(final boolean isRefresh) {
        final String key = etSearchName.getText().toString().trim();
        // A blank query sends no request; text of only spaces trims to "" and counts as blank. It
        // empties the list, stops a running refresh and disables load-more, so no page can be
        // asked for with an empty key.
        if (TextUtils.isEmpty(key)) {
            customerAdapter.clearData();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        // Example: after pages 1 and 2 are shown, pageIndex is 2, so a load-more asks for page 3,
        // while a refresh always asks for page 1.
        final int page = isRefresh ? 1 : pageIndex + 1;
        CustomerApiService.get()
                .customerSearch(key, getContactType(), page, PAGE_SIZE)
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<CustomerEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<List<CustomerEntity>>(alphaStateLayout, customerAdapter) {
                    @Override
                    public void onNext(List<CustomerEntity> customerEntities) {
                        // Both indicators stop before the staleness check, so a discarded reply
                        // still ends the pull gesture that started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        //输入已变化, 丢弃旧结果
                        if (!TextUtils.equals(key, etSearchName.getText().toString().trim())) return;
                        // Example: page 3 coming back with 20 rows keeps load-more on, while 7
                        // rows or a null list turns it off. pageIndex changes only here, so a
                        // failed load-more leaves it as it was and the next try asks for the same
                        // page.
                        pageIndex = page;
                        customerAdapter.bindData(isRefresh, customerEntities);
                        refreshLayout.setEnableLoadmore(customerEntities != null && customerEntities.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops both indicators, then lets BaseObserver handle the error using the
                        // state layout and adapter it was built with.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        super.onError(e);
                    }
                });
    }

    @OnClick({R.id.tv_search_cancel})
    @Override
    public void onClick(View v) {
        // Cancel hides the keyboard before finishing; any other click goes to the base class.
        // Every click, on either branch, is then passed to the auto-track helper.
        if (v.getId() == R.id.tv_search_cancel) {
            SystemUtils.hideSoftKeyBoard(getActivity(), etSearchName, true);
            finish();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        Object item = adapter.getItem(position);
        // Rows that are not customers are ignored, and so is a null item, since instanceof is
        // false for null.
        if (!(item instanceof CustomerEntity)) return;
        // getCallingActivity is non-null only when the screen was started with
        // startActivityForResult. In that case the customer goes back under "ActivityResult";
        // otherwise lookDetailWithPermission opens it.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("ActivityResult", (CustomerEntity) item));
            finish();
        } else {
            CustomerDetailBaseActivity.lookDetailWithPermission(this, (CustomerEntity) item);
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_customer_search);
    }
}
