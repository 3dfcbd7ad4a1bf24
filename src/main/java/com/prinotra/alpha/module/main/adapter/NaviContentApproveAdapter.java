/*
 * Shows a short preview of approval entries in a mode set from outside. That single mode picks the
 * row layout and view model for every row, and the list is capped at two rows. Tapping a row opens
 * the approval details for its mode, on the new or the old details screen depending on the app's
 * approve version. Wait-for rows get a helper whose removal callback takes the entry out of this
 * adapter.
 */
package com.prinotra.alpha.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveApplyBinding;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentApproveWaitforBinding;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.approve.viewmodel.ApproveHelp;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveApplyItemViewModel;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveWaitforItemViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class NaviContentApproveAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ApproveEntity, AlphaAdapterItemViewModel<ApproveEntity>> implements OnItemClickListener<ViewDataBinding, ApproveEntity, AlphaAdapterItemViewModel<ApproveEntity>> {

    /**
     * Taken from the activity at construction, so the context must be a FragmentActivity or the
     * cast throws ClassCastException. It is handed to each ApproveHelp.
     */
    private FragmentManager fragmentManager;

    public static final int MAX_SHOW_COUNT = 2;
    /**
     * One mode for all rows. It must be set with setViewType before rows are created, because a
     * holder's layout is fixed when it is made. Left at 0, rows get the base binding and a plain
     * view model.
     */
    private int viewType;

    public NaviContentApproveAdapter(Context context) {
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // The adapter handles taps on its own rows.
        setOnItemClickListener(this);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public AlphaAdapterItemViewModel<ApproveEntity> onCreateViewModel(ViewGroup group, int viewType) {
        Context context = group.getContext();
        switch (viewType) {
            case 2:
                // Wait-for rows can remove their entry; this override routes that removal to the
                // adapter's own removeItem.
                return new ApproveWaitforItemViewModel(context, new ApproveHelp(context, fragmentManager) {
                    @Override
                    public void removeItem(ApproveEntity approveEntity) {
                        NaviContentApproveAdapter.this.removeItem(approveEntity);
                    }
                });
            case 1:
            case 3:
                return new ApproveApplyItemViewModel(context);
            default:
                return new AlphaAdapterItemViewModel<ApproveEntity>(context);
        }
    }


    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup group, int viewType) throws Exception {
        switch (viewType) {
            case 2:
                return AdapterItemTabMainContentApproveWaitforBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            case 1:
            case 3:
                return AdapterItemTabMainContentApproveApplyBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            default:
                return super.onCreateBinding(group, viewType);
        }
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, ApproveEntity, AlphaAdapterItemViewModel<ApproveEntity>> holder, ApproveEntity entity, int position) {
        super.onBindHolder(holder, entity, position);
        // Compared with the capped count, so the last shown row loses its bottom line. With no
        // header or footer, 5 entries show 2 rows and position 1 hides it.
        if (position == getItemCount() - 1) {
            if (holder.getViewModel() instanceof ApproveWaitforItemViewModel) {
                ((ApproveWaitforItemViewModel) holder.getViewModel()).isBottomLine.set(false);
            }
            if (holder.getViewModel() instanceof ApproveApplyItemViewModel) {
                ((ApproveApplyItemViewModel) holder.getViewModel()).isBottomLine2.set(false);
            }
        }
    }

    @Override
    public int getViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // For example, 5 entries with no header or footer give 2 rows. At 2 or fewer entries the
        // base count is used unchanged.
        if (getDataSize() > MAX_SHOW_COUNT) {
            return getHeaderCount() + getFooterCount() + MAX_SHOW_COUNT;
        }
        return super.getItemCount();
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ApproveEntity, AlphaAdapterItemViewModel<ApproveEntity>> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ApproveEntity, AlphaAdapterItemViewModel<ApproveEntity>> holder, View v, int position) {
        AlphaAdapterItemViewModel<ApproveEntity> viewModel = holder.getViewModel();
        if (viewModel == null) {
            return;
        }
        ApproveEntity approveEntity = viewModel.getModel();
        if (approveEntity == null) {
            return;
        }
        // Rows with no view model or entity, or whose status ApproveConfig does not support, are
        // dropped before anything is tracked.
        if (!ApproveConfig.isApproveSupportType(approveEntity.approveStatus)) {
            //过滤不支持的审批类型
            return;
        }
        //审批事件统计
        AlphaStatisticManager
                .getInstance()
                .trackClickEventByContext(
                        v.getContext(),
                        R.string.sence_action_click,
                        R.string.sence_main_desc_approve_item);
        // On the new screen, mode 1 opens the my-apply query, mode 3 the copy query, and every
        // other mode, including 2, the wait-for query.
        if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
            if (viewType == 1) {
                ApproveDetailsActivity.launch(v.getContext(), ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY, approveEntity.getApproveType(), approveEntity.id);
            } else if (viewType == 3) {
                ApproveDetailsActivity.launch(v.getContext(), ApproveConfig.APPROVE_QUERY_TYPE_COPY, approveEntity.getApproveType(), approveEntity.id);
            } else {
                ApproveDetailsActivity.launch(v.getContext(), ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE, approveEntity.getApproveType(), approveEntity.id);
            }
        } else {
            // The old screen takes an int type, and only modes 1 and 2 open it, as list kinds 0
            // and 1; other modes do nothing. Any exception from the launch is printed rather than
            // thrown.
            try {
                if (viewType == 1) {
                    com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity.launch(v.getContext(), 0, (int) approveEntity.getApproveType(), approveEntity.id);
                } else if (viewType == 2) {
                    com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity.launch(v.getContext(), 1, (int) approveEntity.getApproveType(), approveEntity.id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
