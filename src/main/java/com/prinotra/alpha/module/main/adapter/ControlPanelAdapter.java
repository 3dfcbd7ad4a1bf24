/*
 * Binds the control panel rows and, when built in selected mode, lets the user reorder them by
 * dragging. The constructor builds an ItemTouchHelper whose callback swaps entries in the
 * adapter's data list as a row moves, lifts the held row and rebinds every row once the drag ends.
 * The helper is attached to the RecyclerView only in selected mode. Each bind wires the row's move
 * handle to start that drag and records whether the row is the last one.
 */
package com.prinotra.alpha.module.main.adapter;

import android.app.Service;
import android.graphics.Canvas;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemControlPanelBinding;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.viewmodel.ControlPanelItemViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.Collections;

public class ControlPanelAdapter extends AlphaBaseBindingAdapter<AdapterItemControlPanelBinding, NaviItemEntity, ControlPanelItemViewModel> {

    private OnItemChildClickListener<NaviItemEntity> onItemChildClickListener;
    /**
     * Set once in the constructor. When false, no drag helper is attached and no handle listener
     * is set, so the order is fixed.
     */
    private boolean isSelected = false;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView.ViewHolder lastDragViewHolder;//最后一个拖动的item

    public ControlPanelAdapter(OnItemChildClickListener<NaviItemEntity> listener) {
        this(listener, false);
    }

    public ControlPanelAdapter(OnItemChildClickListener<NaviItemEntity> listener, boolean isSelected) {
        onItemChildClickListener = listener;
        this.isSelected = isSelected;
        // Only vertical drags are allowed. The swipe directions are 0, so nothing is ever swiped
        // and onSwiped has no work.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                //false 手动触发拖动
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The data list is changed in place so its order matches the screen. For example,
                // dragging row 0 over row 1 swaps entries 0 and 1. Returning true tells the helper
                // the move was accepted.
                ControlPanelAdapter.this.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                //拖动过程中进行交换
                Collections.swap(getData(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebind after a drag ends so the last-row flag follows the new order.
                ControlPanelAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                // setElevation needs API 21, so older devices drag without the lift. While the
                // finger holds the row its elevation is 20 dp converted to pixels, which casts a
                // shadow over its neighbours, and it drops back to 0 once released.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (viewHolder != null && viewHolder.itemView != null) {
                        Float changeY = isCurrentlyActive ? DensityUtil.dip2px(viewHolder.itemView.getContext(), 20) : 0f;
                        viewHolder.itemView.setElevation(changeY);
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The flag is read only here, at attach time, so the drag helper exists on the list only
        // in selected mode.
        if (isSelected) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public ControlPanelItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new ControlPanelItemViewModel(parent.getContext(), onItemChildClickListener);
    }

    @Override
    public void onBindHolder(@NonNull PrinoTraBindingViewHolder<AdapterItemControlPanelBinding, NaviItemEntity, ControlPanelItemViewModel> holder, NaviItemEntity entity, int position) {
        super.onBindHolder(holder, entity, position);
        if (isSelected) {
            // Only the move handle starts a drag, because long-press drag on the whole row is
            // turned off in the callback. The listener is set again on every bind because holders
            // are reused.
            holder.itemView.findViewById(R.id.iv_move).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //长按触发动画和拖动
                    //长按事件统计
                    AlphaStatisticManager.getInstance()
                            .trackClickEventByContext(holder.itemView.getContext(),
                                    R.string.sence_action_long_press,
                                    R.string.sence_main_desc_change_card_order);
                    //震动
                    Vibrator vib = (Vibrator) v.getContext().getSystemService(Service.VIBRATOR_SERVICE);
                    // The 100 ms buzz uses VibrationEffect on API 26 and above and the
                    // duration-only call below that. It is skipped when no vibrator service is
                    // returned.
                    if (vib != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vib.vibrate(100);
                        }
                    }
                    // Hands this holder to the helper, which then calls onMove until the finger
                    // lifts. Returning true consumes the long press.
                    itemTouchHelper.startDrag(holder);
                    return true;
                }
            });
        }

        // Recomputed on every bind, which is why clearView rebinds all rows after a reorder. With
        // 4 items only position 3 gets true.
        holder.getViewModel().isLast.set(position == getDataSize() - 1);
    }
}
