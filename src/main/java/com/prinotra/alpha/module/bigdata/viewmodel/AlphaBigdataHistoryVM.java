/*
 * Drives a big-data search tab that shows the stored search history for one type, plus buttons to
 * search, clear, and open the full list page. The repository it extends supplies history reads and
 * writes. The adapter holds the rows shown, and an observer copies whether it is empty into
 * historyVisible. On each resume the history is reloaded into the adapter. Deleting a row,
 * clearing all, or clicking a row first changes the adapter or the item, then writes the change
 * through the repository. Each click is reported to the statistics manager before it acts.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataHistoryBinding;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity;
import com.prinotra.alpha.module.bigdata.view.adapter.BigdataHistoryAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：alpha大搜索历史vm
 */
public class AlphaBigdataHistoryVM extends AlphaBigdataRepository
        implements OnItemClickListener<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> {


    public ObservableField<String> editHint = new ObservableField<>();

    /**
     * Text for the open-list link. The cases type never sets it, so it stays null there, while law
     * rules set it to an empty string.
     */
    public ObservableField<String> showListText = new ObservableField<>();

    /**
     * Kept equal to "adapter is not empty" by the data observer registered in the constructor.
     */
    public ObservableBoolean historyVisible = new ObservableBoolean();

    /**
     * The row is removed from the adapter first. The stored copy is deleted only when removeItem
     * reports the row was present, so a repeat tap on a row already gone writes nothing.
     */
    public BigdataHistoryAdapter historyAdapter = new BigdataHistoryAdapter() {
        @Override
        public void onDeleteClick(BigdataHistoryModel model) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_delete, R.string.sence_bigdata_desc_search_history);
            if (model == null) {
                return;
            }
            if (historyAdapter.removeItem(model)) {
                deleteBigdataHistory(bigdataType, model).subscribe();
            }
        }
    };

    /**
     * This only opens a confirm dialog; nothing is cleared until the user accepts it in
     * clearHistory.
     */
    public View.OnClickListener onClearListener = view -> {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_clear, R.string.sence_bigdata_desc_search_history);
        clearHistory();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    /**
     * Users who still need an appointment get a tip and no search page. Otherwise the tab type
     * picks the label for the click event. Types with no case here, such as similarity and
     * practical articles, keep an empty label, so the event label is only the fixed suffix.
     */
    public View.OnClickListener onSearchListener = view -> {
        if (NoLoginHelper.INSTANCE.tipsIfNeedAppointment(context)){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String sensorTitle="";
        switch (AlphaBigdataHistoryVM.this.bigdataType){
            case BigdataConsts.BIGDATA_TYPE_CASES:
                sensorTitle=getString(R.string.bigdata_type_case);
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                sensorTitle=getString(R.string.bigdata_type_lawrule);
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                sensorTitle=getString(R.string.bigdata_type_justice);
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                sensorTitle=getString(R.string.bigdata_type_pro_doc);
                break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                sensorTitle=getString(R.string.bigdata_type_analysis_cases);
                break;
        }
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                "点击", sensorTitle + "_搜索栏");
        AlphaBigdataSearchActivity.launch(getContext(), AlphaBigdataHistoryVM.this.bigdataType, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    public View.OnClickListener onShowListListener = view -> {
        // Cases start with case; law rules and any type the switch does not name keep law. The
        // switch overrides the value for the other types. Only the justice type is gated: an
        // existing appointment shows a tip, no appointment shows the guide dialog, and both return
        // before the page opens.
        String listType = AlphaBigdataHistoryVM.this.bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "case" : "law";
        switch (AlphaBigdataHistoryVM.this.bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                listType = "excellentCaseNew";
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                listType = "judicial";
                if (NoLoginHelper.INSTANCE.isAppointment()) {
                    NoLoginHelper.INSTANCE.tipsHasAppointment();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (NoLoginHelper.INSTANCE.isNoAppointment()) {
                    NoLoginUtils.showNoLoinGuideDialog(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                listType = "article";
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                listType = "similarity";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                listType = "proDoc";
                break;
        }
        // The chosen listType goes into the type query parameter of the list page, which opens in
        // the common web view.
        AlphaCommonWebViewActivity.launch(getContext(), "https://data.host.example/#/auth?type=" + listType + "&is_app_no_login=true", 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };


    /**
     * Fixed at construction. It selects the labels, the statistics events, and the history list
     * this instance reads and writes through the repository.
     */
    private final int bigdataType;

    public AlphaBigdataHistoryVM(Context context,
                                 String hint, int bigdataType) {
        super(context);
        this.bigdataType = bigdataType;
        editHint.set(hint);
        // mIsShowListView is declared below the constructor, but field initialisers run before the
        // constructor body, so it already exists here. The list link is shown only to no-login
        // users.
        mIsShowListView.set(LoginInfoUtils.isNoLoginUer());
        // Cases, and any type not named here, leave showListText null; law rules set it to an
        // empty string.
        switch (bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_CASES:
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                showListText.set("");
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                showListText.set("点击查看司法观点库列表");
                break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                showListText.set("点击查看优案评析库列表");
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                showListText.set("点击查看类案同判库列表");
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                showListText.set("点击查看检察文书库列表");
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                showListText.set("点击查看实务文章库列表");
                break;
        }

        // Registered once, so every adapter change that notifies observers refreshes
        // historyVisible, including bindData, removeItem, and clearData. Deleting the last row
        // hides the history block.
        historyAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                historyVisible.set(!historyAdapter.isDataEmpty());
            }
        });
        historyAdapter.setOnItemClickListener(this);
    }


    public final ObservableField<Boolean> mIsShowListView = new ObservableField<>(false);


    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Runs on every resume, so entries saved while the user was away appear on return.
        // Subscription is delayed 500 ms, and results are delivered on the main thread because
        // binding data into the adapter touches views.
        getBigdataHistories(bigdataType)
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BigdataHistoryModel>>() {
            @Override
            public void accept(List<BigdataHistoryModel> bigdataHistoryModels) throws Exception {
                historyAdapter.bindData(true, bigdataHistoryModels);
            }
        });
    }

    private void clearHistory() {
        // The adapter is emptied before the stored history is cleared, so the screen updates at
        // once. Cancel has a null listener and only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.bigdata_delete_all_history_confirm)
                .setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        historyAdapter.clearData();
                        clearBigdataHistory(bigdataType).subscribe();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(R.string.label_cancel, null)
                .show();
    }


    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> adapter, PrinoTraBindingViewHolder<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> holder, View view, int position) {
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                R.string.sence_action_click, R.string.sence_bigdata_desc_search_history);
        BigdataHistoryModel item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The clicked entry gets the current time and is passed to addBigdataHistory again before
        // the search opens.
        item.datetime = System.currentTimeMillis();
        addBigdataHistory(bigdataType, item).subscribe();
        // The search is rebuilt from the entry's stored queryJson, not from its title.
        String searchUrl = getBigdataSearchUrl(bigdataType, item.queryJson);
        // Only cases and law rules have their own counters. Every other type, including analysis
        // cases and similarity, is counted as judicialSearchCount.
        String statisticEvent = bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "caseSearchCount" :
                bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES ? "lawSearchCount" :
                        "judicialSearchCount";
        AlphaStatisticManager.getInstance().track(statisticEvent);
        AlphaCommonWebViewActivity.launch(getContext(), searchUrl, 1);
    }



}
