package com.dradario.freeguide.adapter.midPoint

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Up/down drag of the mid point rows, started from a row's bullet (the adapter's dragFunction),
 * not by a long press; no swipe. Moves go to the adapter, and the dragged row changes its look.
 */
class DragItemHelper(private val adapter: RvItemTouchHelper) : ItemTouchHelper.Callback() {

    /**
     * Movement is vertical only, and the swipe flags are 0, so a swipe never begins.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    /**
     * Without a long press, only the adapter's startDrag call from the bullet begins a drag.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The holder is non-null only in a non-idle state; the idle reset happens in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) (viewHolder as? ViewHolderItemTouchHelper)?.onItemSelected()
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets ItemTouchHelper's own view changes before the holder clears its selected
        // look.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ViewHolderItemTouchHelper)?.onItemClear()
    }
}
