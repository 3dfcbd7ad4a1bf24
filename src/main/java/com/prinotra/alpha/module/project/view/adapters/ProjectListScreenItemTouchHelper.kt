/*
 * Adds drag-to-reorder to a RecyclerView of label items. A long press starts a drag in any of four
 * directions, and swipe is not enabled. Each move walks the dragged item through `list` by
 * adjacent swaps, sets that list on the adapter and reports the move. `list` holds the same
 * reference as `data`, so the caller's list is reordered in place.
 */
package com.prinotra.alpha.module.project.view.adapters

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.module.project.model.ProjectListScreenBean
import java.util.Collections

class ProjectListScreenItemTouchHelper(
    val context: Context,
    val data: MutableList<ProjectListScreenBean.LabelDto>,
    val adapter: ProjectListScreenAdapter
) : ItemTouchHelper.Callback() {
    var list = data

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // All four directions are allowed, so items can be dragged across rows and columns, not
        // only up and down.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or  ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // The swipe flags are 0, so swiping is never enabled and onSwiped stays empty.
        return makeMovementFlags(dragFlags, 0 )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Stops the parent from intercepting touches while dragging, so an enclosing scroll
        // container cannot take over the gesture.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition: Int = viewHolder.adapterPosition
        val toPosition: Int = target.adapterPosition

        // Adjacent swaps shift the items in between by one. For example, moving from 1 to 3 runs
        // swap(1,2) then swap(2,3): the dragged item lands at 3 and the old items at 2 and 3 move
        // up to 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // This is the mirror case. Moving from 3 to 1 runs swap(3,2) then swap(2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        adapter.data = list
        // One move notification matches the net effect of the swaps above and lets the list
        // animate the move.
        adapter.notifyItemMoved(fromPosition, toPosition)
        LogUtils.dTag("移动位置","fromPosition=" +  fromPosition.toString() + "--------" + "toPosition="+ toPosition.toString() + "-----" + "position1=" + adapter.data[0].customFieldValue)
        return true

    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * A long press starts the drag without any explicit startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
    
}
