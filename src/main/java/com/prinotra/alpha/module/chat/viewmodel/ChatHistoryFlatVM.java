/*
 * Shows every chat message in one conversation that matches a keyword, as a flat, non-paged list.
 * The constructor sets up the title, the divider style and click handling, then starts the query
 * at once. The query's result sets the adapter data, replaces the page title with the chat's name
 * when one is returned, and builds a subtitle that counts the matches and highlights the keyword.
 * Tapping a result opens the single or group chat it belongs to. The title model and the
 * state-list model are handed to the view through the two provider interfaces.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.chat.source.ChatRepository;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.module.document.model.ISearchItemEntity;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.SpanBuilder;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.recyclerviewDivider.DividerItemDecoration;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

/**
 * Data comes from the inherited ChatRepository methods, and the view model is the adapter's own
 * item click listener.
 */
public class ChatHistoryFlatVM extends ChatRepository implements AlphaRefreshStateRecyclerviewVMProvider, AlphaTitleVMProvider, OnItemClickListener {
    private final String chatId;
    private final int chatType;
    private final String keyword;

    private SearchItemAdapter<ISearchItemEntity> adapter = new SearchItemAdapter<>(10000);
    private AlphaTitleVM titleVM = new AlphaTitleVM();

    /**
     * Retry runs the same keyword query again. Load-more and refresh do nothing, because refresh
     * is turned off in the constructor and the whole result arrives in one call.
     */
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return adapter;
        }

        @Override
        public void onRetryClick() {
            querySessionHistoryByKeyword();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

        }
    };

    public ChatHistoryFlatVM(Context context, String chatId, int chatType, String keyword, String title) {
        super(context);
        this.chatId = chatId;
        this.chatType = chatType;
        this.keyword = keyword;
        // This title is only a placeholder until the query returns; a non-empty chat name from the
        // result replaces it.
        titleVM.setAlphaPageTitle(title);
        stateRecyclerviewVM.setRefreshEnable(false);
        // Every row gets one shared divider object of the app divider color, with 0.5 dp converted
        // to pixels, for both the horizontal and the vertical edge.
        stateRecyclerviewVM.setItemDecorationFactory(new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                DividerItemDecoration decoration = new DividerItemDecoration();
                decoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
                    DividerItemDecoration.Divider divider = new DividerItemDecoration.Divider.Builder()
                            .color(getContext().getResources().getColor(com.prinotra.alpha.R.color.alpha_divider_color))
                            .size(DensityUtil.dip2px(getContext(), 0.5f))
                            .build();

                    @Override
                    public DividerItemDecoration.Divider getHorizontalDivider(int position) {
                        return divider;
                    }

                    @Override
                    public DividerItemDecoration.Divider getVerticalDivider(int position) {
                        return divider;
                    }
                });
                return decoration;
            }
        });
        // The click listener is set before the query starts, so rows are clickable as soon as they
        // are bound.
        adapter.setOnItemClickListener(this);
        querySessionHistoryByKeyword();
    }

    /**
     * Summary line under the title. It is set only when the query succeeds and stays empty until
     * then.
     */
    public ObservableField<CharSequence> subTitle = new ObservableField<>();

    /**
     * Loads this chat's matches for the fixed chatId, chatType and keyword.
     * bindToStateRecyclerview ties the request to the shared state-list model, and retry calls
     * this method again.
     */
    private void querySessionHistoryByKeyword() {
        getChatHistoryFlat(chatId, chatType, keyword)
                .compose(bindToStateRecyclerview(stateRecyclerviewVM))
                .subscribe(new Consumer<ChatSearchResultEntity>() {
                    @Override
                    public void accept(ChatSearchResultEntity chatSearchResultEntity) throws Exception {
                        if (!TextUtils.isEmpty(chatSearchResultEntity.chatName)) {
                            titleVM.setAlphaPageTitle(chatSearchResultEntity.chatName);
                        }
                        // With no items the old rows are cleared, so a retry that finds nothing
                        // does not leave stale results on screen, and the subtitle reports zero
                        // matches.
                        if (CollectionsUtils.isEmpty(chatSearchResultEntity.items)) {
                            adapter.clearData();
                            subTitle.set(new SpanBuilder()
                                    .append("共0条与")
                                    .append(keyword, new ForegroundColorSpan(0xFFED6C00))
                                    .append("相关的聊天记录")
                                    .create());
                        } else {
                            adapter.bindData(true, chatSearchResultEntity.items);
                            // Example: with 3 items and the keyword "abc", the subtitle reads
                            // 共3条与abc相关的聊天记录, with abc drawn in the ARGB color 0xFFED6C00.
                            subTitle.set(new SpanBuilder()
                                    .append("共")
                                    .append(String.valueOf(chatSearchResultEntity.items.size()))
                                    .append("条与")
                                    .append(keyword, new ForegroundColorSpan(0xFFED6C00))
                                    .append("相关的聊天记录")
                                    .create());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the error text of the state-list model is set. The
                        // adapter data and the subtitle keep whatever they held before.
                        stateRecyclerviewVM.setErrorDesc("消息搜索失败");
                    }
                });
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return titleVM;
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The item comes from this view model's own typed adapter, not from the raw adapter
        // parameter.
        ISearchItemEntity iSearchItemEntity = this.adapter.getItem(position);
        // Only classify type 2 is handled. Any other type, and any chat type other than 0 or 1,
        // makes the tap do nothing.
        switch (iSearchItemEntity.classfyType()) {
            case 2:
                // The item's keyword is converted to a String once and passed to either launch
                // call.
                String asString = StringUtils.asString(iSearchItemEntity.getKeyWord());
                // 0: 单聊 1: 群聊
                switch (iSearchItemEntity.type()) {
                    case 0:
                        // A single chat is opened with the lower-cased id. A null or empty title
                        // becomes "" so that toString is never called on null.
                        ChatActivity.launchP2P(
                                getContext(),
                                StringUtils.toLowerCase(iSearchItemEntity.getId()),
                                TextUtils.isEmpty(iSearchItemEntity.getTitle()) ?
                                        "" :
                                        iSearchItemEntity.getTitle().toString(),
                                iSearchItemEntity.getId2(),
                                asString, 0, false);
                        break;
                    case 1:
                        // A group chat is opened with its id unchanged and an extra boolean
                        // argument that the single-chat launch does not take.
                        ChatActivity.launchTEAM(
                                getContext(),
                                iSearchItemEntity.getId(),
                                TextUtils.isEmpty(iSearchItemEntity.getTitle()) ?
                                        "" :
                                        iSearchItemEntity.getTitle().toString(),
                                iSearchItemEntity.getId2(),
                                asString, 0, false, true);
                        break;
                }
                break;
        }
    }
}
