/*
 * Feeds the home tab's task list, showing at most three tasks and opening a task's detail screen
 * when one is tapped. The constructor registers the adapter as its own item click listener, so
 * every tap goes through onItemClick. There it records an analytics click event first, then
 * launches TaskDetailActivity with the task id, but only for tasks whose type is 0.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTaskBinding;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.TaskItemViewModel;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class NaviContentTaskAdapter
        extends AlphaBaseBindingAdapter<AdapterItemTabMainContentTaskBinding, TaskItemEntity, TaskItemViewModel>
        implements OnItemClickListener<AdapterItemTabMainContentTaskBinding, TaskItemEntity, TaskItemViewModel> {

    /**
     * Cap on visible data rows; getItemCount never reports more than this many plus headers and
     * footers.
     */
    public static final int MAX_SHOW_COUNT = 3;

    public NaviContentTaskAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public TaskItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new TaskItemViewModel(parent.getContext());
    }

    @Override
    public int getItemCount() {
        int dataSize = getDataSize();

        // With 5 tasks, 1 header and no footer this returns 1 + 0 + 3 = 4; with 3 or fewer tasks
        // it falls back to the base count.
        return dataSize > MAX_SHOW_COUNT ? getHeaderCount() + getFooterCount() + MAX_SHOW_COUNT : super.getItemCount();
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterItemTabMainContentTaskBinding, TaskItemEntity, TaskItemViewModel> adapter, PrinoTraBindingViewHolder<AdapterItemTabMainContentTaskBinding, TaskItemEntity, TaskItemViewModel> holder, View view, int position) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(view.getContext(), R.string.sence_action_click,
                R.string.sence_main_desc_task_item);
        TaskItemViewModel viewModel = holder.getViewModel();
        if (viewModel != null) {
            TaskItemEntity model = viewModel.getModel();
            if (model != null) {
                // Tasks of any other type are only tracked, not opened; a missing view model or
                // model also stops here after tracking.
                if (model.type == 0) {
                    TaskDetailActivity.launch(view.getContext(), model.id);
                }
            }
        }
    }
}
