/*
 * Builds a before-and-after view of a single difference entry. The page title comes from the
 * entry, and its after and before items each get their own adapter, empty-state flag and recycler
 * state model. For date entries, the constructor first rewrites each item's text from a numeric
 * timestamp to yyyy.MM.dd, changing the passed items in place. Observers are registered and then
 * both lists are bound, so the empty flags and loading state follow the bound data.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveProjectChangedItemAdapter;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

public class ApproveProjectChangedListVM extends ApproveRepository implements AlphaTitleVMProvider {

    final AlphaTitleVM alphaTitleVM = new AlphaTitleVM();

    /**
     * The boolean passed to each adapter is the only difference between the after list (false) and
     * the before list (true).
     */
    ApproveProjectChangedItemAdapter afterProjectChangedNameAdapter = new ApproveProjectChangedItemAdapter(false);
    public ObservableInt afterProjectChangedEmptyVisiable = new ObservableInt();
    public final AlphaStateRecyclerviewVM afterProjectChangedVM = new AlphaStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return afterProjectChangedNameAdapter;
        }

        // Retry does nothing, because the data comes from the constructor argument rather than a
        // request.
        @Override
        public void onRetryClick() {

        }
    };

    ApproveProjectChangedItemAdapter beforeProjectChangedNameAdapter = new ApproveProjectChangedItemAdapter(true);
    public ObservableInt beforeProjectChangedEmptyVisiable = new ObservableInt();
    public final AlphaStateRecyclerviewVM beforeProjectChangedVM = new AlphaStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return beforeProjectChangedNameAdapter;
        }

        @Override
        public void onRetryClick() {

        }
    };

    public ApproveProjectChangedListVM(@NonNull Context context, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(differencesWrapItem.title);


        {

            // Only "beginDate" and "endDate" entries get date formatting; other entries are shown
            // as given.
            boolean isDate = false;
            if (StringUtils.equals(differencesWrapItem.name, "beginDate", false)) {
                //开始日期
                isDate = true;
            } else if (StringUtils.equals(differencesWrapItem.name, "endDate", false)) {
                //结束时间
                isDate = true;
            }
            if (isDate && differencesWrapItem.before != null)
                for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : differencesWrapItem.before) {
                    if (item1 == null) continue;
                    // Items with empty text are skipped and keep their empty text.
                    if (StringUtils.isEmpty(item1.text)) continue;
                    try {
                        // The item's own text is overwritten, so anything else holding this entry
                        // sees the formatted date. Unparseable text is reported and left
                        // unchanged.
                        item1.text = DateUtils.getFormatDate(Long.valueOf(item1.text), "yyyy.MM.dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugUtils.bugSync("时间转换异常", e);
                    }
                }
            if (isDate && differencesWrapItem.after != null)
                for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : differencesWrapItem.after) {
                    if (item1 == null) continue;
                    if (StringUtils.isEmpty(item1.text)) continue;
                    try {
                        // Same conversion for the after items. A failure on one item does not stop
                        // the rest.
                        item1.text = DateUtils.getFormatDate(Long.valueOf(item1.text), "yyyy.MM.dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugUtils.bugSync("时间转换异常", e);
                    }
                }

        }

        // Each change sets the empty flag to VISIBLE when the adapter has no data and GONE
        // otherwise. The list state is switched to content in both cases.
        afterProjectChangedNameAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                afterProjectChangedEmptyVisiable.set(afterProjectChangedNameAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
                afterProjectChangedVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            }
        });
        // Mirrors the after-list observer for the before list and its own empty flag.
        beforeProjectChangedNameAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                beforeProjectChangedEmptyVisiable.set(beforeProjectChangedNameAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
                beforeProjectChangedVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            }
        });

        // Both adapters have their contents replaced (true) with the entry's after and before
        // lists, after the observers above are in place.
        afterProjectChangedNameAdapter.bindData(true, differencesWrapItem.after);
        beforeProjectChangedNameAdapter.bindData(true, differencesWrapItem.before);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }
}
