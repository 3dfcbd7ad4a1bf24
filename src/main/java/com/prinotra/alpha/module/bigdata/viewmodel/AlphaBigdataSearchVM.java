/*
 * Drives a search screen for one of several data libraries, chosen by an integer type fixed at
 * construction that sets the title, the input hint and which input rules apply. Typed text feeds
 * suggestion requests into a suggestion adapter, while stored history is reloaded into a history
 * adapter on each resume; observers on both adapters show the history panel only when there are no
 * suggestions and at least one history entry. Tags and typed text become a list of suggestion
 * models, which are serialized as a JSON array, URL-encoded, saved as history and opened in a web
 * view activity after this screen finishes. Two protected hooks supply the current input text and
 * accept a suggestion as a new tag.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataHistoryBinding;
import com.prinotra.alpha.databinding.AdapterAlphaBigdataSuggestBinding;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository;
import com.prinotra.alpha.module.bigdata.view.adapter.BigdataHistoryAdapter;
import com.prinotra.alpha.module.bigdata.view.adapter.BigdataSearchSuggestAdapter;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.NetUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.alpha.utils.ReturnKeyUtil;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.prinotra.ui.suspension.SuspensionDecoration;
import com.prinotra.ui.view.tag.EditTagView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository calls used here (history load, add, delete and clear, suggestions, and search and
 * detail URL builders) are inherited from AlphaBigdataRepository. The class is also the click
 * listener for history rows.
 */
public class AlphaBigdataSearchVM
        extends AlphaBigdataRepository
        implements AlphaStateRecyclerviewVMProvider,
        OnItemClickListener<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> {
    //数据的类型
    private int bigdataType;
    //输入框的内容提示
    public ObservableField<String> editHint = new ObservableField<>();
    //是否显示关键字是空的视图
    //高级检索-图标的显示
    public ObservableBoolean keywordIsEmpty = new ObservableBoolean(true);
    //搜索历史
    public ObservableBoolean historyVisible = new ObservableBoolean();
    //全文搜索按钮的显示
    public ObservableBoolean isShowFullTextSearch = new ObservableBoolean();
    //全文搜索按钮的显示的内容
    public ObservableField<String> fullText = new ObservableField<>();

    //输入的内容
    private String inputText;

    /**
     * Field initializers have already run when this body starts, so historyAdapter, suggestAdapter
     * and recyclerviewVM exist before they are wired up below.
     */
    public AlphaBigdataSearchVM(Context context, int bigdataType) {
        super(context);
        this.bigdataType = bigdataType;
        // Each listed type sets both the page title and the hint. A type not listed here leaves
        // both unset.
        switch (bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_CASES: {
                mPageTitle = getString(R.string.bigdata_type_case);
                editHint.set(getString(R.string.bigdata_search_in_alpha_cases_library));
            }
            break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES: {
                mPageTitle = getString(R.string.bigdata_type_lawrule);
                editHint.set(getString(R.string.bigdata_search_in_alpha_lawrule_library));

            }
            break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE: {
                mPageTitle = getString(R.string.bigdata_type_justice);
                editHint.set(getString(R.string.bigdata_search_in_alpha_justice_library));
            }
            break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES: {
                mPageTitle = getString(R.string.bigdata_type_analysis_cases);
                editHint.set(getString(R.string.bigdata_search_in_alpha_analysis_cases));
            }
            break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES: {
                mPageTitle = getString(R.string.bigdata_type_practical_articles);
                editHint.set(getString(R.string.bigdata_search_in_alpha_practical_articles));
            }
            break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY: {
                mPageTitle = getString(R.string.bigdata_type_similarity);
                editHint.set(getString(R.string.bigdata_search_in_alpha_similarity));
            }
            break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC: {
                mPageTitle = getString(R.string.bigdata_type_pro_doc);
                editHint.set(getString(R.string.bigdata_search_in_alpha_pro_doc));
            }
            break;

        }
        // The suggestion list gets this decoration, whose data is replaced from the suggestion
        // adapter observer below. The title height is 50dp converted to pixels for this display,
        // for example 100 px at a density of 2.0.
        suspensionDecoration = new SuspensionDecoration(getContext(), null);
        suspensionDecoration.setTitleBold(true);
        suspensionDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics()));
        // The factory returns the same instance on every call, so the list always uses the
        // decoration whose data the observer keeps current.
        recyclerviewVM.setItemDecorationFactory(new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return suspensionDecoration;
            }
        });

        // A suggestion marked directJump opens its detail page at once. Any other suggestion is
        // offered to onAppendNewTag, and the suggestion list is cleared only if that hook accepts
        // it.
        suggestAdapter.setOnItemClickListener(new OnItemClickListener<AdapterAlphaBigdataSuggestBinding, BigdataSuggestModel, BigdataSuggestItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterAlphaBigdataSuggestBinding, BigdataSuggestModel, BigdataSuggestItemVM> adapter, PrinoTraBindingViewHolder<AdapterAlphaBigdataSuggestBinding, BigdataSuggestModel, BigdataSuggestItemVM> holder, View view, int position) {
                BigdataSuggestModel bigdataSuggestModel = adapter.getItem(position);
                if (bigdataSuggestModel == null) return;
                if (bigdataSuggestModel.directJump) {
                    directJumpDetailH5(bigdataSuggestModel);
                } else {
                    appendAsNewTagAndClearAdapter(bigdataSuggestModel);
                }
            }
        });
        // Both observers compute the same rule, because a change in either list can flip it. For
        // example, 0 suggestions and 3 history entries shows the history panel, while 2
        // suggestions hides it.
        historyAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                historyVisible.set(suggestAdapter.getDataSize() <= 0 && historyAdapter.getDataSize() > 0);
            }
        });
        suggestAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // The decoration's data is replaced with each new suggestion list before the
                // visibility rule is applied again.
                suspensionDecoration.setmDatas(suggestAdapter.getData());
                historyVisible.set(suggestAdapter.getDataSize() <= 0 && historyAdapter.getDataSize() > 0);
            }
        });
        historyAdapter.setOnItemClickListener(this);

        // Analysis cases start with the flag false. onInputChanged skips this type, so typing
        // never sets it back.
        if (bigdataType == BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES) {
            keywordIsEmpty.set(false);
        }
    }


    /**
     * On every resume, history for this type is fetched after a 500 ms delayed subscription,
     * delivered on the main thread, and rebound into the history adapter.
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getBigdataHistories(bigdataType)
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BigdataHistoryModel>>() {
                    @Override
                    public void accept(List<BigdataHistoryModel> lawBigdataHistoryModels) throws Exception {
                        historyAdapter.bindData(true, lawBigdataHistoryModels);
                    }
                });
    }

    /**
     * "清空"
     */
    public View.OnClickListener onClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is logged first, and then confirmation is requested. Nothing is removed
            // until the user presses OK.
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_clear,R.string.sence_bigdata_desc_search_history);
            clearHistory();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The positive button empties the adapter immediately and then starts the stored-history clear
     * for this type without waiting for its result. Cancel does nothing.
     */
    private void clearHistory() {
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

    /**
     * Single-row delete. The click is logged even when the model is null. The stored entry is
     * deleted only when removeItem reports that the row was present, so a second tap on an already
     * removed row sends no extra delete.
     */
    public BigdataHistoryAdapter historyAdapter = new BigdataHistoryAdapter() {
        @Override
        public void onDeleteClick(BigdataHistoryModel bigdataHistoryModel) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_delete,R.string.sence_bigdata_desc_search_history);
            if (bigdataHistoryModel == null) return;
            if (historyAdapter.removeItem(bigdataHistoryModel)) {
                deleteBigdataHistory(bigdataType, bigdataHistoryModel).subscribe();
            }
        }
    };

    /**
     * Backs recyclerviewVM. Its size also decides whether history is shown.
     */
    private BigdataSearchSuggestAdapter suggestAdapter = new BigdataSearchSuggestAdapter();

    public EditTagView.OnInputChangedListener onInputChangedListener = new EditTagView.OnInputChangedListener() {
        @Override
        public void onInputChanged(CharSequence s) {
            // The two NoLoginHelper states are checked before any input handling. The first shows
            // a login tip, the second shows the appointment dialog, and in both cases the text is
            // not processed further.
            if (NoLoginHelper.INSTANCE.isAppointment()) {
                NoLoginHelper.INSTANCE.tipsLogin();
                return;
            } else if (NoLoginHelper.INSTANCE.isNoAppointment()) {
                NoLoginUtils.showAppointmentDialog(AlphaBigdataSearchVM.this.getContext(), new UserRepositoryImpl());
                return;
            }
            // Analysis cases, professional docs and similarity skip suggestions and the full-text
            // button. For these types, text only matters when it becomes a tag or a search.
            if (bigdataType != BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES &&
                    bigdataType != BigdataConsts.BIGDATA_TYPE_PRO_DOC &&
                    bigdataType != BigdataConsts.BIGDATA_TYPE_SIMILARITY) {
                // inputText keeps the untrimmed text for the full-text label and onFullTextClick.
                // Suggestions and the emptiness flag use the trimmed text. For example, "  "
                // clears the suggestions, sets keywordIsEmpty to true and hides the button.
                inputText = s.toString();
                suggestByKeyword(s.toString().trim());
                keywordIsEmpty.set(TextUtils.isEmpty(s.toString().trim()));
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // The full-text button appears only for law rules and practical articles, and
                    // only with non-blank text.
                    if (bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES ||
                            bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES) {//法条、实务文章
                        isShowFullTextSearch.set(true);
                    } else {
                        isShowFullTextSearch.set(false);
                    }
                } else {
                    isShowFullTextSearch.set(false);
                }

                // Practical articles label the button as a title search, and law rules label it as
                // a full-text search. This matches onFullTextClick, which passes isTitle true only
                // for practical articles.
                if (isShowFullTextSearch.get()) {
                    if (bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES) {
                        fullText.set("在标题中搜索\"" + inputText + "\"");
                    } else {
                        fullText.set("在全文中搜索\"" + inputText + "\"");
                    }
                }
            }


        }
    };

    private SuspensionDecoration suspensionDecoration;

    public EditTagView.OnBackspaceTriggeredListener onBackspaceTriggeredListener = new EditTagView.OnBackspaceTriggeredListener() {
        @Override
        public void onBackspaceTriggered(EditTagView view) {
            // Starts the search. Only tag attachments that are BigdataSuggestModel instances are
            // kept, and any other attachment is ignored.
            List<BigdataSuggestModel> triggerList = new ArrayList<>();
            List<String> searchKeywords = new ArrayList<>();
            List<Object> tagAttachmentList = view.getTagAttachmentList();
            if (!CollectionsUtils.isEmpty(tagAttachmentList)) {
                for (Object obj : tagAttachmentList) {
                    if (obj instanceof BigdataSuggestModel) {
                        triggerList.add((BigdataSuggestModel) obj);
                    }
                }
            }
            // The input goes through ReturnKeyUtil.replaceReturnKey before any length check.
            String inputStr = ReturnKeyUtil.replaceReturnKey(getCurrentInput());
            boolean isTriggerListEmpty = triggerList.isEmpty();
            // Input is invalid when empty or, for justice, shorter than 2 characters. With no
            // tags, invalid input stops with a toast. With tags, the search goes ahead on the tags
            // alone, so justice with one tag and "a" typed drops the "a".
            boolean isInputStrInvalid = StringUtils.isEmpty(inputStr) ||
                    (bigdataType == BigdataConsts.BIGDATA_TYPE_JUSTICE && inputStr.length() < 2);
            if (isTriggerListEmpty && isInputStrInvalid) {
                showPrinoTraToast(R.string.bigdata_input_invalid_index_word);
                return;
            }
            if (isTriggerListEmpty && StringUtils.length(inputStr) == 1 && bigdataType == BigdataConsts.BIGDATA_TYPE_JUSTICE) {
                showPrinoTraToast(R.string.bigdata_input_invalid_index_word);
                return;
            }
            // Valid typed text becomes one more keyword unless the tag list already holds that
            // string with the same prefix onSpaceKey gives it.
            if (!isInputStrInvalid) {
                List<String> tags = view.getTagList();
                String tagPrefix = bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES || bigdataType == BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES ||
                        bigdataType == BigdataConsts.BIGDATA_TYPE_PRO_DOC || bigdataType == BigdataConsts.BIGDATA_TYPE_SIMILARITY ? "全文：" : "检索词：";
                // If getTagList returns null, valid typed text is not added.
                if (tags != null && !tags.contains(tagPrefix + inputStr)) {
                    triggerList.add(createIndexWordSuggest(ReturnKeyUtil.replaceReturnKey(inputStr)));
                }
            }

            // Each keyword is "indexName:name". They are built before the index-name rewrite
            // below, so analytics sees the original index names.
            for (BigdataSuggestModel suggestModel : triggerList) {
                searchKeywords.add(suggestModel.indexName + ":" + suggestModel.name);
            }

            // The analytics event is sent only when at least one keyword exists. A JSONException
            // is only printed, and the search still proceeds.
            if (!searchKeywords.isEmpty()) {
                try {
                    JSONObject sensorsdata = new JSONObject();
                    sensorsdata.put("$title", mPageTitle +
                            "搜索页").put("$element_content", mPageTitle +
                            "_发起搜索").put("search_keyword",
                            searchKeywords);
                    SensorsDataAPI.sharedInstance(context).track("$AppClick", sensorsdata);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Law rules ignore the tag list and send the view's raw input text, split on spaces,
            // as title terms. The four full-text types have every indexName overwritten to the
            // full-text name. Cases and justice send the models as built.
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES) {
                finishAndGoH5Search(view.getInputText(), true);
            } else if (bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_PRO_DOC ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_SIMILARITY) {
                for (BigdataSuggestModel bigdataSuggestModel : triggerList) {
                    bigdataSuggestModel.indexName = "全文";
                }
                finishAndGoH5Search(triggerList);
            } else {
                finishAndGoH5Search(triggerList);
            }
        }
    };

    /**
     * Returns false for empty input, for a single justice character with no tags, and for law
     * rules. Otherwise it returns true, whether a tag was appended or a duplicate was reported.
     */
    public EditTagView.OnSpaceKeyListener onSpaceKeyListener = new EditTagView.OnSpaceKeyListener() {
        @Override
        public boolean onSpaceKey(EditTagView view) {
            String inputStr = ReturnKeyUtil.replaceReturnKey(getCurrentInput());
            // Empty input gets a toast and the input field is cleared.
            if (StringUtils.isEmpty(inputStr)) {
                ToastUtils.showToast(context, R.string.bigdata_input_invalid_index_word);
                view.clearInputText();
                return false;
            } else if (inputStr.length() < 2 && bigdataType == BigdataConsts.BIGDATA_TYPE_JUSTICE && view.getTagCount() == 0) {
                ToastUtils.showToast(context, R.string.bigdata_input_invalid_index_word);
                view.getInputView().setText(inputStr);
                view.getInputView().setSelection(inputStr.length());
                return false;
            }

            // Law rules never form tags. The space stays in the text, which finishAndGoH5Search
            // later splits on.
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES) {//直接搜索
                return false;
            }
            List<String> tags = view.getTagList();
            // This prefix must match the one in onBackspaceTriggered, or duplicate detection there
            // and here would disagree.
            final String PREFIX1;//前缀
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_PRO_DOC ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_SIMILARITY) {
                PREFIX1 = "全文：";
            } else {
                PREFIX1 = "检索词：";
            }
            // A tag with the same prefixed text already present only shows a toast and keeps the
            // input. In both branches the keyboard is shown again afterwards.
            if (tags != null && tags.contains(PREFIX1 + inputStr)) {
                ToastUtils.showToast(context, R.string.bigdata_duplicated_index_word);
            } else {
                // The tag shows the prefixed text, while its attachment is the model holding the
                // bare word, which onBackspaceTriggered later collects.
                view.appendTag(PREFIX1 + inputStr, createIndexWordSuggest(inputStr));
                view.clearInputText();
            }

            SystemUtils.showSoftKeyBoard(getContext(), view.getInputView());
            return true;
        }
    };

    /**
     * State wrapper around suggestAdapter. Retry re-runs the suggestion request for the current
     * input. Refresh and load-more are empty, so suggestions are a single page.
     */
    private AlphaRefreshStateRecyclerviewVM recyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return suggestAdapter;
        }

        @Override
        public void onRetryClick() {
            suggestByKeyword(getCurrentInput());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }
    };

    /**
     * 页面title
     */
    private String mPageTitle;

    /**
     * Law rules and practical articles use the bigdata_index_head string as the index name, and
     * all other types use bigdata_index_word. It never returns null.
     */
    private BigdataSuggestModel createIndexWordSuggest(String indexWord) {
        BigdataSuggestModel model = new BigdataSuggestModel();
        model.indexName = bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES || bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES
                ? getString(R.string.bigdata_index_head) : getString(R.string.bigdata_index_word);
        model.name = indexWord;
        return model;
    }

    /**
     * An empty keyword clears suggestions without a request. Otherwise the URL-encoded keyword is
     * requested, with AlphaStateViewTransformer tied to recyclerviewVM around the stream.
     */
    private void suggestByKeyword(final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            suggestAdapter.bindData(true, Collections.<BigdataSuggestModel>emptyList());
        } else {
            getBigdataSuggest(bigdataType, UrlUtils.encodeUrl(keyword))
                    .compose(new AlphaStateViewTransformer<List<BigdataSuggestModel>>(recyclerviewVM))
                    .subscribe(new Consumer<List<BigdataSuggestModel>>() {
                        @Override
                        public void accept(List<BigdataSuggestModel> bigdataSuggestModels) {
                            // Stale replies are dropped. If "ab" then "abc" is typed and the "ab"
                            // reply arrives late, it no longer equals the current input and is not
                            // bound.
                            if (StringUtils.equals(keyword, getCurrentInput(), false)) {
                                suggestAdapter.bindData(true, bigdataSuggestModels);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A request failure is shown as a short toast with the throwable's
                            // message.
                            com.blankj.utilcode.util.ToastUtils.showShort(throwable.getMessage());
                        }
                    });
        }
    }

    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the keyboard and finishes through finishAfterTransition.
            finishAfterTransition();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void directJumpDetailH5(BigdataSuggestModel bigdataSuggestModel) {
        // Offline, only a toast is shown and the screen stays open. The network is checked before
        // finishing.
        if (!NetUtils.hasNetwork(context)) {
            ToastUtils.showToast(context, R.string.error_unnetwork);
            return;
        }
        finishAfterTransition();
        // The current input becomes a one-element query. For example, the toJson output X gives
        // "[X," and then "[X" after the trailing comma is removed, then "[X]". The result is
        // URL-encoded and passed with the suggestion id to the detail URL builder.
        BigdataSuggestModel currentKeyword = createIndexWordSuggest(ReturnKeyUtil.replaceReturnKey(getCurrentInput()));
        StringBuilder searchParamBuilder = new StringBuilder();
        StringBuilder queryJsonBuilder = new StringBuilder();
        queryJsonBuilder.append("[");
        String queryParam = "";
        if (currentKeyword != null) {
            searchParamBuilder.append(currentKeyword.indexName).append(":").append(currentKeyword.getRawName()).append(" ");
            queryJsonBuilder.append(currentKeyword.toJson()).append(",");
            if (queryJsonBuilder.length() > 0) {
                queryJsonBuilder.deleteCharAt(queryJsonBuilder.length() - 1);
            }
            if (searchParamBuilder.length() > 0) {
                searchParamBuilder.deleteCharAt(searchParamBuilder.length() - 1);
            }
            queryJsonBuilder.append("]");

            queryParam = UrlUtils.encodeUrl(ReturnKeyUtil.replaceReturnKey(queryJsonBuilder.toString()));
        }

        String url = getBigdataDetailUrl(bigdataType, bigdataSuggestModel.id, queryParam);
        // Cases and law rules have their own counters, and every other type counts under the
        // judicial counter.
        AlphaStatisticManager.getInstance().track(bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "caseSearchCount" : bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES ? "lawSearchCount" : "judicialSearchCount");
        AlphaCommonWebViewActivity.launch(context, url, 1);
    }

    /**
     * 按标题或全文拆分关键词后搜索
     */
    private void finishAndGoH5Search(String name, boolean isTitle) {
        // Splits on single spaces and skips empty pieces. For example, "labor contract  dispute"
        // yields "labor", "contract", "" and "dispute", so 3 models are built, all with the title
        // or full-text index name chosen by isTitle.
        List<BigdataSuggestModel> allSuggestModels = new ArrayList<>();
        boolean isMultiWord = name.contains(" ");
        if (isMultiWord) {
            String[] keyWords = name.split(" ");
            for (String keyWord : keyWords) {
                if (TextUtils.isEmpty(keyWord)) continue;
                BigdataSuggestModel bigdataSuggestModel = new BigdataSuggestModel();
                bigdataSuggestModel.indexName = isTitle ? "标题" : "全文";
                bigdataSuggestModel.name = keyWord;
                allSuggestModels.add(bigdataSuggestModel);
            }
        } else {
            BigdataSuggestModel bigdataSuggestModel = new BigdataSuggestModel();
            bigdataSuggestModel.indexName = isTitle ? "标题" : "全文";
            bigdataSuggestModel.name = name;
            allSuggestModels.add(bigdataSuggestModel);
        }
        finishAndGoH5Search(allSuggestModels);
    }

    /**
     * 最终结果拼接 返回到h5搜索结果页面
     */
    private void finishAndGoH5Search(List<BigdataSuggestModel> allSuggestModels) {
        // Offline, only a toast is shown. Otherwise the screen finishes first, then two strings
        // are built: a display text of "index:name" pairs joined by spaces, and a JSON array of
        // the models.
        if (!NetUtils.hasNetwork(context)) {
            ToastUtils.showToast(context, R.string.error_unnetwork);
            return;
        }
        finishAfterTransition();

        StringBuilder searchParamBuilder = new StringBuilder();
        StringBuilder rawQueryJsonBuilder = new StringBuilder();
        rawQueryJsonBuilder.append("[");
        for (BigdataSuggestModel bigdataSuggestModel : allSuggestModels) {
            if (bigdataSuggestModel == null) continue;
            searchParamBuilder.append(bigdataSuggestModel.indexName).append(":");
            searchParamBuilder.append(bigdataSuggestModel.getRawName()).append(" ");
            // The four full-text types serialize with toCustomJson, and the others with toJson.
            if (bigdataType == BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_PRO_DOC ||
                    bigdataType == BigdataConsts.BIGDATA_TYPE_SIMILARITY) {
                rawQueryJsonBuilder.append(bigdataSuggestModel.toCustomJson()).append(",");
            } else {
                rawQueryJsonBuilder.append(bigdataSuggestModel.toJson()).append(",");
            }
        }
        // With two models the array becomes "[A,B]". With an empty list the lone "[" is kept, so
        // the result is "[]", and the display text stays empty.
        if (allSuggestModels.size() > 0 && rawQueryJsonBuilder.length() > 0) {
            rawQueryJsonBuilder.deleteCharAt(rawQueryJsonBuilder.length() - 1);
        }
        if (searchParamBuilder.length() > 0) {
            searchParamBuilder.deleteCharAt(searchParamBuilder.length() - 1);
        }

        rawQueryJsonBuilder.append("]");
        // The same encoded JSON is stored in history and put into the URL, so a history tap can
        // pass queryJson straight to getBigdataSearchUrl.
        String encodedQueryJson = UrlUtils.encodeUrl(ReturnKeyUtil.replaceReturnKey(rawQueryJsonBuilder.toString()));

        BigdataHistoryModel historyModel = new BigdataHistoryModel(searchParamBuilder.toString(), encodedQueryJson);
        // The history write is started without waiting for its result, and the web view opens
        // regardless.
        addBigdataHistory(bigdataType, historyModel).subscribe();

        String detailUrl = getBigdataSearchUrl(bigdataType, encodedQueryJson);
        AlphaStatisticManager.getInstance().track(bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "caseSearchCount" : bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES ? "lawSearchCount" : "judicialSearchCount");
        AlphaCommonWebViewActivity.launch(context, detailUrl, 1);

    }

    private void appendAsNewTagAndClearAdapter(BigdataSuggestModel bigdataSuggestModel) {
        // Suggestions are cleared only when the hook reports that the tag was added.
        if (onAppendNewTag(bigdataSuggestModel)) {
            suggestAdapter.clearData();
        }
    }

    /**
     * Returns an empty string here. The length checks, the stale-reply guard, retry and the direct
     * jump all read the input through this method.
     */
    protected String getCurrentInput() {
        return "";
    }

    /**
     * Returns false here, so suggestions stay listed unless an override accepts the tag.
     */
    protected boolean onAppendNewTag(BigdataSuggestModel bigdataSuggestModel) {
        return false;
    }

    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return recyclerviewVM;
    }

    private void finishAfterTransition() {
        // Only a FragmentActivity context is finished, after the keyboard is hidden. With any
        // other context nothing happens here, but the callers still launch the web view.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            SystemUtils.hideSoftKeyBoard(getContext(), fragmentActivity.getCurrentFocus(), true);
            fragmentActivity.supportFinishAfterTransition();
        }
    }

    /**
     * 全文搜索
     */
    public void onFullTextClick(View view) {
        // Uses inputText from the last onInputChanged call, trimmed. Practical articles search
        // titles, and law rules search full text.
        if (bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES) {
            finishAndGoH5Search(inputText.trim(), true);
        } else {
            finishAndGoH5Search(inputText.trim(), false);
        }
    }

    /**
     * 高级检索
     */
    public void advancedSearchClick(View view) {
        // This local variable shadows the field, which is read through this.bigdataType. Analysis
        // cases have no case here, so the type name stays empty.
        String bigdataType = "";
        switch (this.bigdataType) {
            case BigdataConsts.BIGDATA_TYPE_CASES:
                bigdataType = "case";
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                bigdataType = "law";
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                bigdataType = "judicial";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                bigdataType = "article";
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                bigdataType = "similarity";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                bigdataType = "proDoc";
                break;
        }
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), "点击", mPageTitle + "_高级检索");
        // Practical articles open a different route with an advanced-search flag. Every other type
        // opens the advanced route with its type name.
        String url = this.bigdataType == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES ?
                "https://data.lawsearch.example/#/auth?type=" + bigdataType + "&isAdvSearch=true" :
                "https://data.lawsearch.example/#/advanced?type=" + bigdataType;
        AlphaCommonWebViewActivity.launch(context, url, 1);
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> adapter, PrinoTraBindingViewHolder<AdapterAlphaBigdataHistoryBinding, BigdataHistoryModel, BigdataHistoryItemVM> holder, View view, int position) {
        // Logs the click before the null check. On a valid row, datetime is set to now and the
        // entry is saved again before its stored, already encoded queryJson opens the search page.
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),R.string.sence_action_click,R.string.sence_bigdata_desc_search_history);
        BigdataHistoryModel bigdataHistoryModel = adapter.getItem(position);
        if (bigdataHistoryModel == null) {
            return;
        } else {
            bigdataHistoryModel.datetime = System.currentTimeMillis();
            addBigdataHistory(bigdataType, bigdataHistoryModel).subscribe();
            String detailUrl = getBigdataSearchUrl(bigdataType, bigdataHistoryModel.queryJson);
            AlphaStatisticManager.getInstance().track(bigdataType == BigdataConsts.BIGDATA_TYPE_CASES ? "caseSearchCount" : bigdataType == BigdataConsts.BIGDATA_TYPE_LAWRULES ? "lawSearchCount" : "judicialSearchCount");
            AlphaCommonWebViewActivity.launch(getContext(), detailUrl, 1);
        }
    }
}
