/*
 * Runs one keyword search over local contacts, recent IM sessions and the user's joined groups,
 * and shows each category that has hits as its own section. Each text change in the search box
 * does one of two things: it clears the list and shows the category shortcuts, or it calls
 * getData. getData runs the three blocking static searches in order on an io thread and binds the
 * combined list on the main thread, but only if the box still holds the same keyword. The search
 * and click-routing helpers are static and work only from their arguments. Category shortcuts and
 * "view more" rows pass the current keyword to single-category search screens.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.entity.bean.SearchPolymerizationEntity;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.module.chat.view.adapter.SearchPolymerizationAdapter;
import com.prinotra.alpha.module.chat.viewmodel.ChatSearchResultEntity;
import com.prinotra.alpha.module.document.model.ISearchItemEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.api.ApiChatService;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;

/**
 * Description  IM 聚合搜索: 联系人、聊天记录、群组, 每类显示前3条
 */
public class SearchPolymerizationActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener, ISenceTitleStatistic {
    public static final String KEY_KEYWORD = "keyWord";
    //关键字高亮
    static final int FOREGROUND_COLOR = 0xffed6c00;

    EditText etSearchName;
    TextView tvSearchCancel;
    TextView searchMsgTv;
    TextView searchMsgAtMeTv;
    TextView searchGroupTv;
    LinearLayout searchClassfyLl;
    RecyclerView recyclerView;
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    LinearLayout searchLayout;
    TextView searchCustomerTv;
    AlphaStateLayout alphaStateLayout;

    /**
     * Outer adapter with one SearchPolymerizationEntity per category that has hits; it is created
     * in initView, so it is null before initView runs.
     */
    private SearchPolymerizationAdapter adapter;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, SearchPolymerizationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_polymerization);
        // initView must run after setContentView and binding, because it uses the view fields
        // straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        alphaStateLayout.setEmptyText(R.string.empty_list_im_search_polymerization);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new SearchPolymerizationAdapter());
        // Registered after setAdapter so that later data changes on the outer adapter drive
        // alphaStateLayout.
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        softKeyboardSizeWatchLayout.setInputView(etSearchName);
        etSearchName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //无关键字时显示分类入口
                boolean empty = TextUtils.isEmpty(s);
                // An empty box shows the category shortcuts and hides the results area. Any text
                // does the reverse and starts a fresh search, so every keystroke starts a new
                // background query.
                searchClassfyLl.setVisibility(empty ? View.VISIBLE : View.GONE);
                alphaStateLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) {
                    // An empty keyword clears the list instead of searching; each static search
                    // would return an empty list for it anyway.
                    adapter.clearData();
                } else {
                    getData(true);
                }
            }
        });
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The keyword and user id are read here on the main thread because the callable below runs
        // on an io thread. keyWord is also kept for the staleness check when results arrive.
        final String keyWord = etSearchName.getText().toString();
        final String loginUserId = getLoginUserId();
        // The three searches run one after another inside a single callable, so sections always
        // come out in the order contacts, chat history, groups. A category with no hits adds no
        // section. If any search throws, the whole batch fails and nothing from the other two is
        // shown.
        Observable.fromCallable(() -> {
            List<SearchPolymerizationEntity> result = new ArrayList<>();
            List<SearchItemEntity> contacts = searchContacts(loginUserId, keyWord);
            if (!contacts.isEmpty()) {
                result.add(new SearchPolymerizationEntity(AtMeSearchActivity.SEARCH_PRIORITY_CONTACT, "联系人", "查看更多联系人", contacts));
            }
            List<SearchItemEntity> chats = searchChatHistory(keyWord);
            if (!chats.isEmpty()) {
                result.add(new SearchPolymerizationEntity(AtMeSearchActivity.SEARCH_PRIORITY_CHAT_HISTORTY, "聊天记录", "查看更多聊天记录", chats));
            }
            List<SearchItemEntity> groups = searchGroups(keyWord);
            if (!groups.isEmpty()) {
                result.add(new SearchPolymerizationEntity(AtMeSearchActivity.SEARCH_PRIORITY_TEAM, "群组", "查看更多群组", groups));
            }
            return result;
        }).compose(this.<List<SearchPolymerizationEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    //结果回来时关键字已变则丢弃
                    if (TextUtils.equals(keyWord, etSearchName.getText().toString())) {
                        // Example: typing "ab" then "abc" starts two searches. If the "ab" results
                        // arrive while the box reads "abc", they are dropped and only the "abc"
                        // results are bound.
                        adapter.bindData(true, list);
                    }
                }, throwable -> bugSync("聚合搜索失败", throwable));
    }

    /**
     * 本地通讯录: 姓名或拼音首字母包含关键字(阻塞)
     */
    static List<SearchItemEntity> searchContacts(String loginUserId, String keyWord) {
        // Blocking, so call it off the main thread. An empty keyword returns an empty list without
        // opening the database.
        List<SearchItemEntity> items = new ArrayList<>();
        if (TextUtils.isEmpty(keyWord)) return items;
        // try-with-resources closes the contact database service even when the query or the item
        // building throws.
        try (ContactDbService contactDbService = new ContactDbService(loginUserId)) {
            // A contact matches when either its name or its nameCharacter field contains the
            // keyword, ignoring case; for example "li" matches a name containing "Li".
            List<ContactDbModel> contacts = contactDbService.contains("name", keyWord, "nameCharacter", keyWord, Case.INSENSITIVE);
            if (contacts == null) return items;
            for (ContactDbModel contact : contacts) {
                // The title is the contact name with the keyword highlighted in FOREGROUND_COLOR;
                // there is no content line and the type is 0.
                SearchItemEntity item = new SearchItemEntity(
                        SpannableUtils.getTextForegroundColorSpan(contact.realmGet$name(), keyWord, FOREGROUND_COLOR),
                        null, 0, keyWord);
                item.classfyType = AtMeSearchActivity.SEARCH_PRIORITY_CONTACT;
                // The id is the lower-cased user id, which onSearchItemClick passes to
                // ContactDetailActivity.
                item.id = StringUtils.toLowerCase(contact.realmGet$userId());
                item.icon = contact.realmGet$pic();
                items.add(item);
            }
        }
        return items;
    }

    /**
     * 最近会话里含关键字的消息, 每个会话一条(阻塞)
     */
    static List<SearchItemEntity> searchChatHistory(String keyWord) {
        // Blocking as well. It also searches every recent session's messages, so its cost grows
        // with the number of recent sessions.
        List<SearchItemEntity> items = new ArrayList<>();
        if (TextUtils.isEmpty(keyWord)) return items;
        // queryRecentContactsBlock is the NIM SDK's synchronous query, which is why this method
        // must stay off the main thread.
        for (RecentContact recentContact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            int chatType = IMUtils.getChatType(recentContact.getSessionType());
            ChatSearchResultEntity result = IMUtils.searchSession(recentContact.getContactId(), chatType, keyWord, FOREGROUND_COLOR);
            // Sessions with no matching message are skipped, so each recent session yields at most
            // one item.
            if (result.items == null || result.items.isEmpty()) continue;
            int count = result.items.size();
            // The last match supplies the fallback title, and for a single hit it also supplies
            // the content and the message id.
            ISearchItemEntity last = result.items.get(count - 1);
            // The title falls back to the last match's title when the session has no name.
            // Example: 3 matches give the content "3条相关聊天记录" and id2 0, while exactly 1 match
            // gives that message's content and its id2.
            SearchItemEntity item = new SearchItemEntity(
                    TextUtils.isEmpty(result.chatName) ? last.getTitle() : result.chatName,
                    count > 1 ? String.format(Locale.CHINA, "%d条相关聊天记录", count) : last.getContent(),
                    chatType, keyWord);
            item.classfyType = AtMeSearchActivity.SEARCH_PRIORITY_CHAT_HISTORTY;
            item.id = recentContact.getContactId();
            // id2 only matters for a single hit, where onSearchItemClick passes it to
            // ChatActivity. With several hits the click opens the history list instead, so 0 is
            // stored.
            item.id2 = count > 1 ? 0 : last.getId2();
            item.icon = result.chatPic;
            // count picks the click route in onSearchItemClick: a count above 1 goes to
            // ChatHistoryFlatActivity.
            item.count = count;
            items.add(item);
        }
        return items;
    }

    /**
     * 我加入的群组: 群名称包含关键字(阻塞)
     */
    static List<SearchItemEntity> searchGroups(String keyWord) {
        List<SearchItemEntity> items = new ArrayList<>();
        if (TextUtils.isEmpty(keyWord)) return items;
        // Asks the server for the joined groups and blocks until the first emission. A network
        // error is rethrown here and fails the whole search batch.
        ResEntity<List<GroupEntity>> res = RetrofitServiceFactory.getChatApiService()
                .groupsQueryJoinedObservable(0, true).blockingFirst();
        // A missing response or result list yields no group section.
        if (res == null || res.result == null) return items;
        for (GroupEntity group : res.result) {
            // Every returned group is saved locally before the keyword filter, so groups that do
            // not match are stored too.
            IMUtils.saveTeamToLocal(group);
            // Case-insensitive substring match using Locale.ROOT on both sides; for example "dev"
            // matches a group named "Dev Team". Groups with no name never match.
            if (group == null || group.name == null
                    || !group.name.toLowerCase(Locale.ROOT).contains(keyWord.toLowerCase(Locale.ROOT))) {
                continue;
            }
            // Type 1 is the value onSearchItemClick treats as a team chat.
            SearchItemEntity item = new SearchItemEntity(
                    SpannableUtils.getTextForegroundColorSpan(group.name, keyWord, FOREGROUND_COLOR),
                    group.intro, 1, keyWord);
            item.classfyType = AtMeSearchActivity.SEARCH_PRIORITY_TEAM;
            item.id = group.tid;
            items.add(item);
        }
        return items;
    }

    /**
     * 点击一条搜索结果: 联系人看资料, 聊天记录进会话(多条时看记录列表), 群组进群聊或群资料
     */
    static void onSearchItemClick(Activity activity, ISearchItemEntity item) {
        // The title is turned into a plain string once and reused as the title of the chat or
        // history screen.
        String title = StringUtils.asString(item.getTitle());
        switch (item.classfyType()) {
            case AtMeSearchActivity.SEARCH_PRIORITY_CONTACT:
                ContactDetailActivity.launch(activity, item.getId());
                break;
            case AtMeSearchActivity.SEARCH_PRIORITY_CHAT_HISTORTY:
                // Several hits in one session open the list of matching records for that session
                // and keyword. A single hit opens the chat directly: as a group chat when type is
                // 1, otherwise one-to-one, passing the hit's id2.
                if (item.getCount() > 1) {
                    ChatHistoryFlatActivity.launch(activity, item.getId(), item.type(),
                            StringUtils.asString(item.getKeyWord()), title);
                } else if (item.type() == 1) {
                    ChatActivity.launchTEAM(activity, item.getId(), title, item.getId2(), 0);
                } else {
                    ChatActivity.launchP2P(activity, item.getId(), title, item.getId2(), 0);
                }
                break;
            case AtMeSearchActivity.SEARCH_PRIORITY_TEAM:
                // Groups the local check reports as joined open the group chat; any other group
                // opens group detail.
                if (IMUtils.isMyJionedGroup(item.getId())) {
                    ChatActivity.launchTEAM(activity, item.getId(), title, 0, 0);
                } else {
                    GroupDetailActivity.launchTEAM(activity, item.getId());
                }
                break;
            // Unknown category values do nothing.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The keyword is read on every click, so each category screen starts with whatever is in
        // the box, even if it is empty.
        String keyWord = etSearchName.getText().toString();
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.search_customer_tv:
                ContactSearchActivity.launch(getContext(), keyWord);
                break;
            case R.id.search_msg_tv:
                ChatHistortySearchActivity.launch(getContext(), keyWord);
                break;
            case R.id.search_msg_at_me_tv:
                AtMeSearchActivity.launchByKeyword(getContext(), null, keyWord);
                break;
            case R.id.search_group_tv:
                GroupSearchActivity.launch(getContext(), keyWord);
                break;
            default:
                // Any other view id goes to the base class handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // Only clicks reported by a SearchItemAdapter are handled; a click from any other adapter,
        // including the outer SearchPolymerizationAdapter, returns at once.
        if (!(baseRecyclerAdapter instanceof SearchItemAdapter)) return;
        // The position is looked up in the adapter that reported the click, which holds the
        // individual result rows.
        Object item = baseRecyclerAdapter.getItem(position);
        if (item instanceof ISearchItemEntity) {
            onSearchItemClick(getActivity(), (ISearchItemEntity) item);
        }
    }

    /**
     * 查看更多: 打开对应分类的搜索
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // The position is resolved against the outer adapter, whose rows are whole category
        // sections; a null row does nothing.
        SearchPolymerizationEntity entity = adapter.getItem(position);
        if (entity == null) return;
        String keyWord = etSearchName.getText().toString();
        switch (entity.classfyType) {
            case AtMeSearchActivity.SEARCH_PRIORITY_CONTACT:
                ContactSearchActivity.launch(getContext(), keyWord);
                break;
            case AtMeSearchActivity.SEARCH_PRIORITY_CHAT_HISTORTY:
                ChatHistortySearchActivity.launch(getContext(), keyWord);
                break;
            case AtMeSearchActivity.SEARCH_PRIORITY_TEAM:
                GroupSearchActivity.launch(getContext(), keyWord);
                break;
            default:
                break;
        }
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported through ISenceTitleStatistic, taken from a string resource.
        return getString(R.string.sence_search_polymerization);
    }
}
