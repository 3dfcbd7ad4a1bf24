/*
 * Backs a data-bound screen that lists legal news items for one big-data category, either law-rule
 * updates or subscription pushes. The constructor builds the adapter and a refresh-state recycler
 * view model; its refresh, retry and load-more callbacks all call getData. getData picks a data
 * source by category and login status, then pushes each page into the adapter. An adapter data
 * observer then switches between the empty and content states and, for logged-out users in the
 * law-rules category, adds a login footer. Public click listeners are exposed for binding, and
 * item clicks mark an item as seen and open its detail page.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterAlphaLawExpressBinding;
import com.prinotra.alpha.databinding.NoLoginFooterBinding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.NewLawExpressEntity;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity;
import com.prinotra.alpha.module.bigdata.view.adapter.LawExpressAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LawExpressViewModel extends AlphaBaseViewModel implements
        AlphaRefreshStateRecyclerviewVMProvider,
        OnItemClickListener<AdapterAlphaLawExpressBinding, NewLawExpressEntity.NewLawExpressDtosBean, LawExpressItemVM> {

    private static String TAG = "LawExpressViewModel";
    public ObservableField<String> editHint = new ObservableField<>();
    public ObservableField<String> showListText = new ObservableField<>();    //状态栏
    public ObservableField<String> expressTitle = new ObservableField<>();  //文案
    /**
     * Next page to request, starting at 1; refresh resets it and every successful load advances
     * it.
     */
    private int pageIndex = 1;

    private final int bigdataType;
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    public LawExpressAdapter lawExpressAdapter;

    /**
     * Set once in the constructor to whether the user is logged out, so the list-entry bar only
     * shows for logged-out users; nothing here updates it after a later login.
     */
    public final ObservableField<Boolean> mIsShowListView = new ObservableField<>(false);

    public LawExpressViewModel(Context context, String hint, int bigDataType, View rigBtn) {
        super(context);
        this.editHint.set(hint);
        mIsShowListView.set(LoginInfoUtils.isNoLoginUer()); //未登录时显示案例状态栏
        this.bigdataType = bigDataType;

        lawExpressAdapter = new LawExpressAdapter(bigDataType);
        // Runs on adapter data changes. It reads stateRecyclerviewVM when the callback fires, and
        // that field is assigned a few lines below, before getData can deliver any data.
        lawExpressAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {

                NoLoginFooterBinding noLoginFooterBinding = NoLoginFooterBinding.inflate(
                        LayoutInflater.from(getContext())
                        , lawExpressAdapter.recyclerView, false);

                if (LoginInfoUtils.isNoLoginUer()) {
                    // The footer-count check keeps repeated data changes from stacking a second
                    // footer. Only logged-out users in the law-rules category get it.
                    if (bigDataType == BigdataConsts.BIGDATA_TYPE_LAWRULES && lawExpressAdapter.getFooterCount() < 1) {
                        lawExpressAdapter.addFooter(noLoginFooterBinding);
                        noLoginFooterBinding.setLoginListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginSelectActivity.launch(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        noLoginFooterBinding.setFreeTrailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NoLoginHelper.INSTANCE.tipsIfOnlyAppointment2(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                // Any data change re-derives the view state from the adapter, so a page that
                // leaves the adapter empty shows the empty icon and description set below.
                stateRecyclerviewVM.setLoadingViewState(lawExpressAdapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });

        // Every callback goes through getData with flags (isRefresh, fromGesture, isShowLoading).
        // Retry reloads from page 1 without a gesture, a pull-down refresh reloads from page 1 as
        // a gesture, and load-more appends the next page.
        stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return lawExpressAdapter;
            }

            @Override
            public void onRetryClick() {
                LawExpressViewModel.this.getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                LawExpressViewModel.this.getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LawExpressViewModel.this.getData(true, true, false);
            }
        };
        stateRecyclerviewVM.setEmptyIcon(R.mipmap.ic_empty_data);
        stateRecyclerviewVM.setWhiteBackground(false);
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        // Load-more starts off and is switched on only after a page returns at least 20 items.
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(true);
        lawExpressAdapter.setOnItemClickListener(this);

        // The category picks the list-entry text, the title and the empty-state text. Any other
        // category keeps all three unset.
        if (bigDataType == BigdataConsts.BIGDATA_TYPE_CASES) {
            showListText.set("点击查看案例列表");
            expressTitle.set(context.getString(R.string.alpha_bigdata_subscription_express_title));

            stateRecyclerviewVM.setEmptyDesc(R.string.alpha_bigdata_subscription_express_empty);
        } else if (bigDataType == BigdataConsts.BIGDATA_TYPE_LAWRULES) {
            showListText.set("点击查看法规库列表");
            expressTitle.set(context.getString(R.string.alpha_bigdata_law_express_title));
            stateRecyclerviewVM.setEmptyDesc(R.string.alpha_bigdata_law_express_empty);
        }
    }


    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // The first load starts when the owning component is created. It is the only call that
        // asks for the loading view.
        getData(true, false, true);
    }

    @Override
    protected void getData(boolean isRefresh, boolean fromGesture, boolean isShowLoading) {
        super.getData(isRefresh, fromGesture, isShowLoading);
        if (isRefresh) {
            pageIndex = 1;
        }
        stateRecyclerviewVM.setFromGesture(fromGesture);

        Observable<List<NewLawExpressEntity.NewLawExpressDtosBean>> observable;

        // Every category except law rules reads the subscription feed. A logged-out user has no
        // subscriptions, so an empty list is emitted without a network call, which leads to the
        // empty state.
        if (bigdataType != BigdataConsts.BIGDATA_TYPE_LAWRULES) {
            if (LoginInfoUtils.isNoLoginUer()) {  //未登录无订阅快报
                observable = Observable.just(new ArrayList<>());
            } else {
                observable = RetrofitServiceFactory.getBigDataApiService().subscriptionPush(pageIndex, 20)
                        .map(new ResEntityListFunction<>());
            }
        } else { //法规库

            // Logged-out users get pages of 5 instead of 20. Because load-more needs at least 20
            // items, a 5-item page leaves load-more off. The login status is also sent as the text
            // "true" or "false".
            int pageSize = LoginInfoUtils.isNoLoginUer() ? 5 : 20;
            observable = RetrofitServiceFactory.getBigDataApiService().newLawExpress(pageIndex, pageSize, String.valueOf(LoginInfoUtils.isNoLoginUer()))
                    .map(new ResEntitySimpleFunction<>())
                    .map(new Function<NewLawExpressEntity, List<NewLawExpressEntity.NewLawExpressDtosBean>>() {
                        @Override
                        public List<NewLawExpressEntity.NewLawExpressDtosBean> apply(NewLawExpressEntity newLawExpressEntity) throws Exception {

                            // A missing list is replaced with an empty one, so the adapter
                            // receives an empty page rather than null.
                            if (newLawExpressEntity.newLawExpressDtos == null) {
                                newLawExpressEntity.newLawExpressDtos = new ArrayList<>();
                            }
                            return newLawExpressEntity.newLawExpressDtos;
                        }
                    });
        }

        observable.compose(this.<List<NewLawExpressEntity.NewLawExpressDtosBean>>bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<>(stateRecyclerviewVM, this))
                .subscribe(new Consumer<List<NewLawExpressEntity.NewLawExpressDtosBean>>() {
                    @Override
                    public void accept(List<NewLawExpressEntity.NewLawExpressDtosBean> items) throws Exception {
                        // The page counter advances on every successful emission, including an
                        // empty page.
                        pageIndex += 1;
                        if (items != null) {

                            // isRefresh tells the adapter whether to replace its contents or
                            // append to them.
                            lawExpressAdapter.bindData(isRefresh, items);
                            // A full page of 20 suggests more data may follow. Any shorter page,
                            // for example 12 items, turns load-more off.
                            stateRecyclerviewVM.setLoadMoreEnable(items.size() >= 20);
                        } else {
                            stateRecyclerviewVM.setLoadMoreEnable(false);
                        }
                    }
                });

    }


    /**
     * A search click first checks with NoLoginHelper. If that check returns true, only the click
     * is tracked and the search screen does not open.
     */
    public View.OnClickListener onSearchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NoLoginHelper.INSTANCE.tipsIfNeedAppointment(context)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String track = "";
            // The statistic event name depends on the category. Any category other than cases or
            // law rules is tracked as a judicial search.
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_CASES) {
                track = "caseSearchClick";
            } else if (bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES) {
                track = "lawSearchClick";
            } else {
                track = "judicialSearchClick";
            }

            AlphaStatisticManager.getInstance().track(track);

            AlphaBigdataSearchActivity.launch(LawExpressViewModel.this.getContext(), bigdataType, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * Opens the category's list in a web page, with a no-login flag in the query. Cases use type
     * "case" and every other category uses "law".
     */
    public View.OnClickListener onShowListListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String type = "";
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_CASES) {
                type = "case";
            } else {
                type = "law";
            }

            AlphaCommonWebViewActivity.launch(getContext(), "https://data.example/#/auth?type=" + type + "&is_app_no_login=true", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    /**
     * Marks the tapped item as seen in two places. The data flag keeps the mark for later rebinds,
     * and the item view model's title color changes the visible row at once.
     */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterAlphaLawExpressBinding, NewLawExpressEntity.NewLawExpressDtosBean, LawExpressItemVM> adapter, PrinoTraBindingViewHolder<AdapterAlphaLawExpressBinding, NewLawExpressEntity.NewLawExpressDtosBean, LawExpressItemVM> holder, View view, int position) {
        holder.getViewModel().titleTextColor.set(-6446941);
        adapter.getData().get(position).isSaw = true;

        String type = bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "case" : "law";
        // Opens the item's detail web page, built from the category type and the id of the item's
        // model.
        AlphaCommonWebViewActivity.launch(getContext(), "https://data.example/#/auth?type=" + type + "&id=" + holder.getViewModel().getModel().id, 1);


    }


}
