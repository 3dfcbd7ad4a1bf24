/*
 * Lists workbench entries for a management screen, where the isSelected flag given at construction
 * turns on drag reordering. When it is set, onAttachedToRecyclerView attaches an ItemTouchHelper,
 * and each row's long-press listener vibrates for 100 ms and then starts the drag. A drag swaps
 * entries in the backing list and calls the onMoveChanged hook. Every row also gets a click
 * listener that, for users without a login, either opens the free-trial route or calls
 * NoLoginHelper.tipsAddWx, and then reports the click to Sensors Data.
 */
package com.prinotra.alpha.module.main.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemWorkBenchControlBinding;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchControlItemViewModel;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.PopupManager;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;

public class WorkBenchControlAdapter
        extends AlphaBaseBindingAdapter<AdapterItemWorkBenchControlBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchControlItemViewModel> {

    private OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem> onItemChildClickListener;

    /**
     * Fixed at construction; when false the touch helper is never attached and rows get no
     * long-press listener, so items cannot be reordered.
     */
    private boolean isSelected = false;
    private ItemTouchHelper itemTouchHelper;

    public WorkBenchControlAdapter(OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem> listener) {
        this(listener, false);
    }

    public WorkBenchControlAdapter(OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem> onItemChildClickListener, boolean isSelected) {
        this.onItemChildClickListener = onItemChildClickListener;
        this.isSelected = isSelected;
        // Drag is allowed only left and right, and the swipe directions are 0, so onSwiped has
        // nothing to handle.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // Automatic long-press drag is off; drags start only through startDrag in the row
                // long-press listener.
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the row on screen, then mirrors the move in the data list so later binds
                // read the new order; each onMove call swaps exactly one pair.
                notifyItemMoved(fromPosition, toPosition);
                Collections.swap(getData(), source.getAdapterPosition(), target.getAdapterPosition());
                // Called after every swap; empty here so a subclass can override it to react to
                // the new order.
                onMoveChanged();
                return true;
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From API 21, content_rl and iv_add_del are raised 20 dp while the finger is
                    // active and dropped back to 0 on release, so the dragged row draws above its
                    // neighbours.
                    if (viewHolder != null && viewHolder.itemView != null) {
                        // 提高当前手指滑动的item 的z轴
                        viewHolder.itemView.findViewById(R.id.content_rl).setElevation(isCurrentlyActive ? DensityUtil.dip2px(viewHolder.itemView.getContext(), 20) : 0);
                        viewHolder.itemView.findViewById(R.id.iv_add_del).setElevation(isCurrentlyActive ? DensityUtil.dip2px(viewHolder.itemView.getContext(), 20) : 0);
                    }
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
    }

    public void onMoveChanged() {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (isSelected) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public WorkBenchControlItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        return new WorkBenchControlItemViewModel(parent.getContext(), onItemChildClickListener);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemWorkBenchControlBinding, NaviWorkBenchEntity.WorkBenchItem, WorkBenchControlItemViewModel> holder, NaviWorkBenchEntity.WorkBenchItem model, int position) {
        super.onBindHolder(holder, model, position);

        if (isSelected) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        // API 26 and later use a one-shot VibrationEffect at default amplitude;
                        // older versions use the plain duration overload, both 100 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(100);
                        }
                    }
                    // Starts the drag handled by the callback above; returning true consumes the
                    // long press.
                    itemTouchHelper.startDrag(holder);
                    return true;
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-in users skip this block, so their click only reaches the tracking call
                // below.
                if(NoLoginHelper.INSTANCE.isNoLoginUser()) {
                    // canShowPopup checks this code against the MAX_CLOSE_COUNT limit; when it
                    // refuses, the tipsAddWx fallback runs instead of the trial route.
                    if (PopupManager.INSTANCE.canShowPopup("HOME_TAB_WORKBENCH_DASHBOARD",
                            PopupManager.INSTANCE.getMAX_CLOSE_COUNT())) {
                        ARouter.getInstance().build("/alpha/apply_free_trial")
                                .withString("code", "HOME_TAB_WORKBENCH_DASHBOARD").navigation();
                    } else {
                        NoLoginHelper.INSTANCE.tipsAddWx();
                    }
                }
                // Reports the click to the Sensors Data auto-track helper for every user, after
                // any no-login handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
