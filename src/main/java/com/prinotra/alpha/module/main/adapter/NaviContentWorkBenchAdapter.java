/*
 * Feeds the home tab's workbench shortcut list, capped at four entries, and routes each tap to the
 * matching workbench screen. onBindHolder hides the divider on the first row and getItemCount
 * truncates the list. onItemClick tracks the tap under the item's title, then hands the item type
 * to MainNaviUtils.workBenchLaunch. The adapter registers itself as click listener inside
 * onCreateViewModel rather than in a constructor, so no listener is set until rows start being
 * created.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentWorkBenchBinding;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.WorkBenchItemViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class NaviContentWorkBenchAdapter
        extends AlphaBaseBindingAdapter<AdapterItemTabMainContentWorkBenchBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchItemViewModel>
        implements OnItemClickListener<AdapterItemTabMainContentWorkBenchBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchItemViewModel> {

    public static final int MAX_SHOW_COUNT = 4;

    @Override
    public WorkBenchItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        // Runs on every view model creation, so the same listener is set again for each new row.
        setOnItemClickListener(this);
        return new WorkBenchItemViewModel(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemTabMainContentWorkBenchBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchItemViewModel> holder, NaviWorkBenchEntity.WorkBenchItem model, int position) {
        super.onBindHolder(holder, model, position);
        WorkBenchItemViewModel viewModel = holder.getViewModel();
        if (viewModel != null) {
            // Position 0 gets no divider, so dividers only separate an item from the one above it.
            viewModel.isShowDivider.set(position != 0);
        }
    }

    @Override
    public int getItemCount() {
        int dataSize = getDataSize();

        // Same truncation as the task list: 6 items with no headers or footers yields 0 + 0 + 4 =
        // 4 rows.
        return dataSize > MAX_SHOW_COUNT ? getHeaderCount() + getFooterCount() + MAX_SHOW_COUNT : super.getItemCount();
    }


    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterItemTabMainContentWorkBenchBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchItemViewModel> adapter, PrinoTraBindingViewHolder<AdapterItemTabMainContentWorkBenchBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchItemViewModel> holder, View view, int position) {
        if(holder.getViewModel() != null && holder.getViewModel().getModel() != null) {
            String title = holder.getViewModel().getModel().getTitle();
            // The title fills the format argument of the description string, so each shortcut is
            // tracked under its own label.
            AlphaStatisticManager.getInstance().trackClickEventByContext(view.getContext(), view.getContext().getString(R.string.sence_action_click),
                    view.getContext().getString(R.string.sence_main_desc_my_workbench, title));
        }

        NaviWorkBenchEntity.WorkBenchItem model = holder.getViewModel().getModel();

        if (model == null) {
            return;
        }
        int type = model.getType();
        // The item view's context must be a BaseActivity or this cast throws; the last argument is
        // a fixed source label passed to the launch helper.
        MainNaviUtils.workBenchLaunch((BaseActivity) view.getContext(), type, "首页");
    }
}
