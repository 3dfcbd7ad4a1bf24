/*
 * Searches the user's @-mention records by keyword and shows them in one grouped result section,
 * loaded in pages of 20. Each non-empty text change, and each search key press, calls
 * getData(true). That method runs a blocking request for page 1 on a single background thread,
 * turns each record into a highlighted SearchItemEntity and wraps the page in one
 * SearchPolymerizationEntity, which is bound to the adapter on the main thread. Load-more calls
 * getData(false), which works out the next page index from the accumulated list size and uses the
 * mHasNextPage flag set by the last response. Tapping a result routes by its classfyType to a
 * contact dialog, a chat, a group page or the mention detail screen.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.entity.bean.SearchPolymerizationEntity;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.AtMeJson;
import com.prinotra.alpha.module.chat.model.AtMeSessionBean;
import com.prinotra.alpha.module.chat.view.adapter.SearchAtMeAdapter;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.module.chat.view.dialogfragment.ContactDialogFragment;
import com.prinotra.alpha.module.document.model.ISearchItemEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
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

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AtMeSearchActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener,ISenceTitleStatistic {
    /**
     * Intent extra for a preset keyword; initView copies it into the search box, which starts a
     * search at once.
     */
    public static final String KEY_KEYWORD = "keyWord";
    public static final int SEARCH_PRIORITY_CONTACT = 1;    //联系人优先
    public static final int SEARCH_PRIORITY_CHAT_HISTORTY = 2; //聊天记录优先
    public static final int SEARCH_PRIORITY_TEAM = 3; //群组优先
    public static final int SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME = 4; //@我的记录优先
    /**
     * Only the two launch methods set this extra, both to SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME;
     * getData reads it with a default of 0, and any value other than 4 produces an empty result
     * list.
     */
    private static final String KEY_SEARCH_PRIORITY = "search_priority";

    /**
     * Restricts annotated ints to the four priority constants for lint checks; SOURCE retention
     * keeps the annotation out of the compiled class.
     */
    @IntDef({SEARCH_PRIORITY_CONTACT,
            SEARCH_PRIORITY_CHAT_HISTORTY,
            SEARCH_PRIORITY_TEAM,
            SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SEARCH_PRIORITY {
    }

    //关键字高亮
    int foregroundColor = 0xffed6c00;

    /**
     * Opens the screen with an empty box and no preset keyword, so nothing is fetched until the
     * user types.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AtMeSearchActivity.class);
        intent.putExtra(KEY_SEARCH_PRIORITY, SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME);
        context.startActivity(intent);
    }

    public static void launchByKeyword(Context context, View shareElement, String mkeyWord) {
        if (context == null) return;
        Intent intent = new Intent(context, AtMeSearchActivity.class);
        intent.putExtra(KEY_SEARCH_PRIORITY, SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME);
        intent.putExtra(KEY_KEYWORD, mkeyWord);
        // The shared-element animation is used only when the caller is an Activity, the device
        // runs API 21 or newer, and a view was given; otherwise the activity starts plainly.
        if (context instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && shareElement != null) {
            // The view's transition name and the name passed to makeSceneTransitionAnimation are
            // the same string, so the animation can pair them.
            ViewCompat.setTransitionName(shareElement, "searchLayout");
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, shareElement, "searchLayout");
            context.startActivity(intent, activityOptions.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;

    /**
     * Outer adapter that holds the grouped sections; it is also the click source registered below.
     */
    SearchAtMeAdapter searchPolymerizationAdapter;


    /**
     * Every item loaded since the last refresh; getData derives the next page index from its size.
     */
    List<SearchItemEntity> mSearchAtMeMsgItems = new ArrayList<>();

    /**
     * Only the most recently fetched page; it fills the result section and decides whether
     * load-more stays enabled.
     */
    List<SearchItemEntity> searchAtMeMsgItems = new ArrayList<>();
    /**
     * Starts true and is overwritten by each response that carries a result; an IOException or a
     * missing result leaves it unchanged.
     */
    boolean mHasNextPage = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_at_me);
        // Binding must follow setContentView, because it looks views up in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        alphaStateLayout.setEmptyText(R.string.empty_list_im_search_polymerization);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(searchPolymerizationAdapter = new SearchAtMeAdapter());
        // The observer gets both the state layout and the adapter, so changes in the adapter's
        // data can drive the empty view that uses the text set above.
        searchPolymerizationAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, searchPolymerizationAdapter));
        searchPolymerizationAdapter.setOnItemClickListener(this);
        searchPolymerizationAdapter.setOnItemChildClickListener(this);
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides the state layout and clears the list instead of querying with
                // an empty key; any other edit starts a new search from page 1, so each keystroke
                // sends one request.
                if (TextUtils.isEmpty(s)) {
                    alphaStateLayout.setVisibility(View.GONE);
                    searchPolymerizationAdapter.clearData();
                } else {
                    alphaStateLayout.setVisibility(View.VISIBLE);
                    getData(true);
                }
            }
        });
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search key press hides the keyboard and, for non-empty text, repeats the
                // page-1 search; returning true stops further handling of the action, while other
                // actions return false.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    //获取第一条数据
                    if (!TextUtils.isEmpty(etSearchName.getText().toString())) {
                        getData(true);
                    }
                    return true;
                }
                return false;
            }
        });
        // The text watcher is attached above before this setText, so a preset keyword fires
        // afterTextChanged and the search runs without user input.
        String keyWord = getIntent().getStringExtra(KEY_KEYWORD);
        if (!TextUtils.isEmpty(keyWord)) {
            etSearchName.setText(keyWord);
        }
        // Puts the cursor after any preset keyword, or at 0 when the box is empty.
        etSearchName.setSelection(etSearchName.getText().length());

        // Pull-to-refresh is turned off, so onRefresh does nothing; only load-more is active, and
        // it asks for the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
    }

    /**
     * Load-more stays on only when the given page is full (at least 20 items) and the server
     * reported another page; for example, 20 items with hasNextPage true keep it on, while 12
     * items turn it off.
     */
    private void enableLoadMore(List list) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(list != null && list.size() >= 20 && mHasNextPage);
        }
    }

    /**
     * The work runs on one shared background thread, one request at a time, because the request
     * is a blocking call and the lists are shared. Results are bound
     * on the main thread. isRefresh true restarts at page 1 and clears the accumulated list; false
     * fetches the following page.
     */
    @Override
    protected void getData(final boolean isRefresh) {
        super.getData(isRefresh);
        // The keyword is read here on the main thread before the work moves to the background; the
        // whole request uses this snapshot even if the box changes in the meantime.
        String keyWord = etSearchName.getText().toString();
        Observable.create(new ObservableOnSubscribe<List<SearchPolymerizationEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchPolymerizationEntity>> e) throws Exception {
                // Emits nothing if the subscriber was already disposed before this code ran.
                if (e.isDisposed()) return;

                List<SearchPolymerizationEntity> searchPolymerizations = new ArrayList();

                int pageIndex = 1;
                if (isRefresh) {
                    mSearchAtMeMsgItems.clear();
                    pageIndex = 1;
                } else {
                    // Pages are 1-based and 20 items long; with 40 items accumulated, the next
                    // call asks for page 40/20 + 1 = 3.
                    pageIndex = mSearchAtMeMsgItems.size() / 20 + 1;
                }

                //获取@我的记录
                List<AtMeSessionBean> atMsgs = getAtMeMsgByKeyWord(keyWord, pageIndex);
                // The request inside is blocking, which is allowed here because subscribe runs on
                // the Schedulers.single() thread rather than the main thread.
                searchAtMeMsgItems = convertAtMeMsg2SearchItem(atMsgs, keyWord);
                mSearchAtMeMsgItems.addAll(searchAtMeMsgItems);
                // Only the @-me priority builds a section, and an empty page adds none, so in
                // every other case the adapter receives an empty list.
                switch (getIntent().getIntExtra(KEY_SEARCH_PRIORITY, 0)) {
                    case SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME:
                        if (searchAtMeMsgItems != null && !searchAtMeMsgItems.isEmpty()) {
                            // The section carries only this page's items, not the accumulated
                            // list.
                            searchPolymerizations.add(new SearchPolymerizationEntity(SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME, "@我的", "查看更多@我的记录", searchAtMeMsgItems));
                        }
                        break;
                }


                e.onNext(searchPolymerizations);
                e.onComplete();
            }
        }).compose(this.<List<SearchPolymerizationEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchPolymerizationEntity>>() {
                    @Override
                    public void accept(List<SearchPolymerizationEntity> searchPolymerizationEntities) throws Exception {
                        // Passes the adapter the isRefresh flag together with this page's
                        // sections.
                        searchPolymerizationAdapter.bindData(isRefresh, searchPolymerizationEntities);
                        // Ends the loading animation and re-evaluates load-more from the page just
                        // fetched, not from the accumulated list.
                        if (searchAtMeMsgItems != null) {
                            stopRefresh();
                            enableLoadMore(searchAtMeMsgItems);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the spinner stops, but load-more keeps whatever state it had
                        // before.
                        throwable.printStackTrace();
                        stopRefresh();
                    }
                });
    }

    /**
     * Finishes both the refresh and the load-more indicator, whichever one was running; the null
     * check covers views already cleared by the binding's unbind.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 通过关键字查询@我的信息
     *
     * @param key
     * @return
     */
    private List<AtMeSessionBean> getAtMeMsgByKeyWord(String key, int pageIndex) {
        // Never returns null: a failed request, or a response without a result, gives an empty
        // list.
        List<AtMeSessionBean> atMsgs = new ArrayList<>();
        try {
            // Fetches page pageIndex of up to 20 records matching key; execute() blocks until the
            // response arrives, so callers must be off the main thread.
            Response<ResEntity<AtMeJson>> response = getProjectApi().searchAtMeMsg(pageIndex, 20, key).execute();
            if (response != null
                    && response.body() != null
                    && response.body().result != null) {
                // A missing list means there are no more pages; when a list is present, the
                // server's hasNextPage flag is used.
                if (response.body().result.getList() != null) {
                    atMsgs.addAll(response.body().result.getList());
                    mHasNextPage = response.body().result.hasNextPage;
                } else {
                    mHasNextPage = false;
                }

            }
        } catch (IOException e) {
            // Only IOException is caught; the caller then gets an empty page and the result
            // section is left out.
            e.printStackTrace();
        }
        return atMsgs;
    }


    /**
     * 转换为统一实体
     *
     * @param searchEntities
     * @return
     */
    private List<SearchItemEntity> convertAtMeMsg2SearchItem(List<AtMeSessionBean> searchEntities, String key) {
        // Builds a new list on each call; null input gives an empty list, and null entries are
        // skipped.
        List<SearchItemEntity> items = new ArrayList<>();
        if (searchEntities != null) {
            for (AtMeSessionBean searchAtMeEntity : searchEntities) {
                if (searchAtMeEntity != null) {
                    String typeTitle = searchAtMeEntity.lastMessage;
                    // The keyword is highlighted in both the title and the last message, and the
                    // raw key is also stored on the item for use when it is opened.
                    SearchItemEntity searchItemEntity = new SearchItemEntity(SpannableUtils.getTextForegroundColorSpan(searchAtMeEntity.getTitle(), key, foregroundColor),
                            SpannableUtils.getTextForegroundColorSpan(typeTitle, key, foregroundColor),
                            searchAtMeEntity.getType(),
                            key);
                    searchItemEntity.id = searchAtMeEntity.id;
                    searchItemEntity.messageId = searchAtMeEntity.messageId;
                    // Tagging every item as @-me makes onItemClick send it to
                    // AboutMeHelperActivity with its id and messageId.
                    searchItemEntity.classfyType = SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME;
                    items.add(searchItemEntity);
                }
            }
        }
        return items;
    }

    @OnClick({R.id.tv_search_cancel})
    @Override
    public void onClick(View v) {
        // The cancel button closes the screen; any other click goes to the base class.
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
            default:
                super.onClick(v);
        }
        // Every click, cancel included, is then reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }




    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        SearchPolymerizationEntity searchPolymerizationEntity = searchPolymerizationAdapter.getItem(position);
        if (searchPolymerizationEntity == null) {
            return;
        }

    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A click is handled only when it comes from a SearchItemAdapter and the item implements
        // ISearchItemEntity.
        if (!(adapter instanceof SearchItemAdapter)) {
            return;
        }
        if (!(adapter.getItem(position) instanceof ISearchItemEntity)) {
            return;
        }
        ISearchItemEntity searchItemEntity = (ISearchItemEntity) adapter.getItem(position);
        switch (searchItemEntity.classfyType()) {
            case SEARCH_PRIORITY_CONTACT:
                //联系人
                showContactDialogFragment(searchItemEntity.getId(), StringUtils.equalsIgnoreCase(searchItemEntity.getId(), getLoginUserId(), false));
                break;
            case SEARCH_PRIORITY_CHAT_HISTORTY:
                // A count above 1 opens the flat history list of matches; otherwise the chat opens
                // directly, using getId2 and the keyword.
                int count = searchItemEntity.getCount();
                switch (searchItemEntity.type()) {
                    case 0:
                        //个人
                        if (count > 1) {
                            ChatHistoryFlatActivity.launch(
                                    getContext(),
                                    StringUtils.toLowerCase(searchItemEntity.getId()),
                                    0,
                                    StringUtils.asString(searchItemEntity.getKeyWord()),
                                    StringUtils.asString(searchItemEntity.getTitle()));
                        } else {
                            ChatActivity.launchP2P(getContext(),
                                    StringUtils.toLowerCase(searchItemEntity.getId()),
                                    !TextUtils.isEmpty(searchItemEntity.getTitle()) ? searchItemEntity.getTitle().toString() : "",
                                    searchItemEntity.getId2(),
                                    StringUtils.asString(searchItemEntity.getKeyWord()),
                                    0, false);
                        }
                        break;
                    case 1:
                        //群组
                        if (count > 1) {
                            ChatHistoryFlatActivity.launch(
                                    getContext(),
                                    searchItemEntity.getId(),
                                    1,
                                    StringUtils.asString(searchItemEntity.getKeyWord()),
                                    StringUtils.asString(searchItemEntity.getTitle()));
                        } else {
                            ChatActivity.launchTEAM(getContext(), searchItemEntity.getId(),
                                    !TextUtils.isEmpty(searchItemEntity.getTitle()) ? searchItemEntity.getTitle().toString() : "",
                                    searchItemEntity.getId2(),
                                    StringUtils.asString(searchItemEntity.getKeyWord()),
                                    0, false, true);
                        }
                        break;
                }

                break;
            case SEARCH_PRIORITY_TEAM:
                // Groups the user has joined open as a chat; any other group opens its detail
                // page.
                if (IMUtils.isMyJionedGroup(searchItemEntity.getId())) {
                    ChatActivity.launchTEAM(getContext(), searchItemEntity.getId(),
                            !TextUtils.isEmpty(searchItemEntity.getTitle()) ? searchItemEntity.getTitle().toString() : "",
                            0, 0);
                } else {
                    GroupDetailActivity.launchTEAM(getContext(), searchItemEntity.getId());
                }
                break;
            case SEARCH_PRIORITY_CHAT_HISTORTY_AT_ME:
                // Opens the mention screen with the item's id, title, messageId and keyword.
                AboutMeHelperActivity.launch(view.getContext(), searchItemEntity.getId(),
                        searchItemEntity.getTitle().toString(),
                        searchItemEntity.getMessageId(), searchItemEntity.getKeyWord().toString(), 0, true);

                break;
        }
    }

    /**
     * 联系人详情
     *
     * @param alias
     */
    public void showContactDialogFragment(String alias, boolean canEdit) {
        // Any dialog already shown under the class-name tag is removed in the same transaction
        // that shows the new one, so only one contact dialog with this tag is shown at a time.
        String tag = ContactDialogFragment.class.getSimpleName();
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTransaction.remove(fragment);
        }
        ContactDialogFragment.newInstance(alias, "成员资料", canEdit)
                .show(mFragTransaction, tag);
    }

    @Override
    public String getSensorTitle() {
        // Title reported to analytics for this screen.
        return getString(R.string.sence_search_polymerization);
    }
}
