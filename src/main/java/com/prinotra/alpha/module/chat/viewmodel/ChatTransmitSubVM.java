/*
 * Loads and shows one tab of the chat forwarding picker: recent chats, contacts or joined groups,
 * as set by subFragmentType. Loading starts when the component lifecycle is created. Contact and
 * group lists are given pinyin index data and sorted, and a suspension decoration draws their
 * letter headers from the adapter's current data. Row taps are reported to the
 * ChatTransmitSelectionListener, either as a single pick or as a selection toggle.
 * enableMultiSelect switches the rows already loaded and every later load into multi-select mode,
 * and loads then reuse the listener's selected instances.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.chat.common.interfaces.ChatTransmitSelectionListener;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.source.ChatRepository;
import com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter;
import com.prinotra.alpha.module.chat.view.fragment.ChatTransmitSubFragment;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.prinotra.ui.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class ChatTransmitSubVM extends ChatRepository
        implements
        AlphaStateRecyclerviewVMProvider,
        OnItemClickListener<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> {
    //0: 最近聊天 1: 联系人 2: 已加入的群组
    private final int subFragmentType;
    /**
     * May be null. Row taps are then ignored.
     */
    private final ChatTransmitSelectionListener selectionListener;
    //字母悬浮标题
    private SuspensionDecoration suspensionDecoration;
    public TransmitAdapter adapter = new TransmitAdapter(false);

    /**
     * Retry reloads the current tab. Load-more and refresh are empty.
     */
    private AlphaRefreshStateRecyclerviewVM recyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return adapter;
        }

        @Override
        public void onRetryClick() {
            loadData();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

        }
    };

    public ChatTransmitSubVM(Context context,
                             ChatTransmitSelectionListener selectionListener,
                             int subFragmentType) {
        super(context);
        this.selectionListener = selectionListener;
        this.subFragmentType = subFragmentType;
        // A type that matches none of the three cases keeps the state model's default empty text,
        // although the empty icon below is still set.
        switch (subFragmentType) {
            case ChatTransmitSubFragment.TYPE_RECENT:
                recyclerviewVM.setEmptyDesc(com.prinotra.alpha.R.string.empty_list_im_chat_msg);
                break;
            case ChatTransmitSubFragment.TYPE_CONTACT:
                recyclerviewVM.setEmptyDesc(com.prinotra.alpha.R.string.empty_list_im_search_group);
                break;
            case ChatTransmitSubFragment.TYPE_GROUP:
                recyclerviewVM.setEmptyDesc(com.prinotra.alpha.R.string.empty_list_im_group_joined);
                break;
        }
        recyclerviewVM.setEmptyIcon(com.prinotra.alpha.R.mipmap.empty_customer);
        adapter.setOnItemClickListener(this);

        if (subFragmentType != ChatTransmitSubFragment.TYPE_RECENT) {
            suspensionDecoration = new SuspensionDecoration(getContext(), null);
            suspensionDecoration.setColorTitleBg(getColor(com.prinotra.alpha.R.color.alpha_font_color_suspension_bg));
            suspensionDecoration.setColorTitleFont(getColor(com.prinotra.alpha.R.color.alpha_font_color_suspension));
            suspensionDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 17));

            recyclerviewVM.setItemDecorationFactory(new ItemDecorationFactory() {
                @Override
                public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                    return suspensionDecoration;
                }
            });
            // Each adapter data change passes the current list to the decoration, so the letter
            // headers follow the same order and contents as the rows.
            adapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
                @Override
                protected void updateUI() {
                    suspensionDecoration.setmDatas(adapter.getData());
                }
            });
        }
    }

    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return recyclerviewVM;
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> holder, View view, int position) {
        if (selectionListener == null) return;
        ChatTransmitItemVM viewModel = holder.getViewModel();
        if (viewModel == null) return;
        ChatTransmitUserModel model = viewModel.getModel();
        if (model != null) {
            // In multi-select mode a tap flips the model's selected flag and reports the new
            // value. Otherwise the model is reported as a single choice.
            if (model.isMultiSelect) {
                model.toggleItemSelect();
                selectionListener.onChatTransmitSelectionChanged(model, model.isItemSelected());
            } else {
                selectionListener.onChatTransmitClick(model);
            }
        }
    }

    /**
     * 是否多选模式
     */
    private boolean isMultiSelect;

    /**
     * Data is loaded at lifecycle creation rather than in the constructor, so the tab starts its
     * request only once its component exists.
     */
    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        loadData();
    }

    private void loadData() {
        Observable<List<ChatTransmitUserModel>> observable;
        // Only contacts and groups pass through the pinyin sort mapper. Recent chats keep the
        // order the repository returns, and an unknown type falls back to recent chats.
        switch (subFragmentType) {
            case ChatTransmitSubFragment.TYPE_RECENT:
                observable = getLocalRecentChatUserList(true, true);//最近聊天不需要沉淀
                break;
            case ChatTransmitSubFragment.TYPE_CONTACT:
                observable = getLocalContactUserList(true, true)
                        .map(getSuspensionAndSortMapper());

                break;
            case ChatTransmitSubFragment.TYPE_GROUP:
                observable = getMyJoinedContactGroupList()
                        .map(getSuspensionAndSortMapper());
                break;
            default:
                observable = getLocalRecentChatUserList(true, true);//最近聊天不需要沉淀
                break;
        }
        observable.compose(this.<List<ChatTransmitUserModel>>bindToStateRecyclerview(recyclerviewVM))
                .subscribe(new Consumer<List<ChatTransmitUserModel>>() {
                    @Override
                    public void accept(List<ChatTransmitUserModel> chatTransmitEntities) throws Exception {
                        if (chatTransmitEntities == null) return;
                        // When multi-select is on, every freshly loaded row is flagged. Any row
                        // equal to an entry in the listener's selected list is then replaced by
                        // that selected instance, which keeps its selected state. For example, if
                        // the selected list holds a model equal to the fresh item at index 3,
                        // index 3 becomes the selected instance.
                        if (isMultiSelect) {
                            for (ChatTransmitUserModel chatTransmitUserModel : chatTransmitEntities) {
                                chatTransmitUserModel.isMultiSelect = true;
                            }
                            List<ChatTransmitUserModel> selectedList = selectionListener.getSelectedList();
                            if (selectedList != null)
                                for (ChatTransmitUserModel selectTransmitUserModel : selectedList) {
                                    int indexofSelectTransmitUserModel = chatTransmitEntities.indexOf(selectTransmitUserModel);
                                    if (indexofSelectTransmitUserModel >= 0) {
                                        chatTransmitEntities.set(indexofSelectTransmitUserModel, selectTransmitUserModel);
                                    }
                                }
                        }
                        adapter.bindData(true, chatTransmitEntities);

                        // Hook that runs after each successful bind. It does nothing here, and
                        // subclasses override it to fill an alphabet index.
                        bindIndexers(chatTransmitEntities);
                    }
                });
    }

    /**
     * 子类重写实现绑定 字母表索引
     */
    protected void bindIndexers(List<ChatTransmitUserModel> chatTransmitEntities) {

    }

    /**
     * Fills in pinyin and initial-letter data first, because PinyinComparator sorts on them. If
     * sorting throws, the error is logged and reported, and the same list is still returned so
     * that the load goes on.
     */
    private Function<List<ChatTransmitUserModel>, List<ChatTransmitUserModel>> getSuspensionAndSortMapper() {
        return new Function<List<ChatTransmitUserModel>, List<ChatTransmitUserModel>>() {
            @Override
            public List<ChatTransmitUserModel> apply(List<ChatTransmitUserModel> chatTransmitEntities)
                    throws Exception {
                //填充拼音、首字母信息
                IndexUtils.setSuspensions(getContext(), chatTransmitEntities);
                //排序
                try {
                    Collections.sort(chatTransmitEntities, new PinyinComparator());
                } catch (Exception e) {
                    e.printStackTrace();
                    BugUtils.bugSync("排序异常", e);
                }
                return chatTransmitEntities;
            }
        };
    }

    /**
     * Redraws a single row after its model changed, for example after a selection change made
     * elsewhere.
     */
    public void refreshData(ChatTransmitUserModel chatTransmitEntity) {
        adapter.updateItem(chatTransmitEntity);
    }

    /**
     * The flag affects every later loadData call. Rows that are already loaded are marked right
     * away and redrawn over their full range. On an empty adapter only the flag is set.
     */
    public void enableMultiSelect() {
        this.isMultiSelect = true;
        if (!adapter.isDataEmpty()) {
            for (ChatTransmitUserModel chatTransmitUserModel : adapter.getData()) {
                chatTransmitUserModel.isMultiSelect = true;
            }
            adapter.notifyItemRangeChanged(0, adapter.getDataSize());
        }
    }
}
