/*
 * Shows one tab of a message-forwarding picker: recent chats, contacts or groups, chosen by a type
 * fixed in newInstance. The fragment builds its view model with the selection listener and that
 * type. For contact and group tabs, the model calls back with its data to fill a side index bar. A
 * top marker comes first, then the items' suspension tags. Tapping an index scrolls the list to
 * the first matching item. The bar is hidden whenever the adapter holds no data.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ChatFragmentSubTransmitBinding;
import com.prinotra.alpha.module.chat.common.interfaces.ChatTransmitSelectionListener;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class ChatTransmitSubFragment extends AlphaBaseBindingFragment<ChatFragmentSubTransmitBinding, ChatTransmitSubVM> implements ISenceTitleStatistic {
    /**
     * 最近会话
     */
    public static final int TYPE_RECENT = 0;
    /**
     * 联系人
     */
    public static final int TYPE_CONTACT = 1;
    /**
     * 群
     */
    public static final int TYPE_GROUP = 2;

    /**
     * TOP
     */
    private static final String STRING_TOP = "\u2191\ufe0e";

    /**
     * Source-retained IntDef lets lint check that only the three type constants are passed where
     * SubFragmentType is used; it leaves no trace at runtime.
     */
    @IntDef({TYPE_RECENT, TYPE_CONTACT, TYPE_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubFragmentType {
    }


    /**
     * Set only by newInstance; a fragment built with the plain constructor keeps a null listener
     * and type 0, which is TYPE_RECENT.
     */
    private ChatTransmitSelectionListener listener;
    @SubFragmentType
    private int subFragmentType;

    public static ChatTransmitSubFragment newInstance(@NonNull ChatTransmitSelectionListener onSelectionListener,
                                                      @SubFragmentType int type) {
        ChatTransmitSubFragment fragment = new ChatTransmitSubFragment();
        fragment.listener = onSelectionListener;
        fragment.subFragmentType = type;
        return fragment;
    }


    @Override
    public ChatTransmitSubVM onCreateViewModel() throws Exception {
        // The anonymous subclass lets the view model push its data into this fragment's index bar
        // without holding the binding itself.
        return new ChatTransmitSubVM(getContext(), listener, subFragmentType) {
            @Override
            protected void bindIndexers(List<ChatTransmitUserModel> data) {
                ChatFragmentSubTransmitBinding binding = ChatTransmitSubFragment.this.getBinding();
                // The binding may not exist yet or any more, so the index update is skipped rather
                // than failing.
                if (binding != null && binding.recyclerIndexBar != null) {
                    if (ChatTransmitSubFragment.this.subFragmentType != TYPE_RECENT) {
                        // With tags A and B the bar gets the top marker, A, B; the marker is
                        // inserted at index 0 so it stays first.
                        ArrayList<String> indexList = IndexUtils.getSuspensions(data);
                        indexList.add(0, STRING_TOP);
                        binding.recyclerIndexBar.setIndexItems(indexList.toArray(new String[indexList.size()]));
                    }
                }
            }
        };
    }

    @Override
    public void initView(@NonNull ChatFragmentSubTransmitBinding binding, @NonNull ChatTransmitSubVM viewModel) {
        super.initView(binding, viewModel);
        // Recent chats have no alphabetical order, so the bar is hidden and no index or data
        // listeners are attached.
        if (subFragmentType == TYPE_RECENT) {
            binding.recyclerIndexBar.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
            TransmitAdapter adapter = viewModel.adapter;
            binding.recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String index) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager offers scrollToPositionWithOffset; other managers
                    // make a tap do nothing.
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        if (TextUtils.equals(index, STRING_TOP)) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                        } else {
                            // Linear scan stops at the first item whose tag equals the index.
                            // Adding the header count turns the item index into an adapter
                            // position: item 3 behind 1 header scrolls to position 4. With no
                            // match, nothing scrolls.
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                ChatTransmitUserModel item = adapter.getItem(i);
                                if (item != null && TextUtils.equals(item.getSuspensionTag(), index)) {
                                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i + adapter.getHeaderCount(), 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            adapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
                @Override
                protected void updateUI() {
                    // Runs on each adapter data change, so the bar follows the list between empty
                    // and filled.
                    binding.recyclerIndexBar.setVisibility(adapter.isDataEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Does nothing until the view model exists.
     */
    public void refreshData(ChatTransmitUserModel model) {
        ChatTransmitSubVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.refreshData(model);
        }
    }

    /**
     * Forwarded only when the view model exists; an earlier call is dropped and not replayed.
     */
    public void enableMultiSelect() {
        ChatTransmitSubVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.enableMultiSelect();
        }
    }

    @Override
    public String getSensorTitle() {
        // Title reported for statistics of this screen.
        return getString(R.string.sence_msg_transmit);
    }
}
