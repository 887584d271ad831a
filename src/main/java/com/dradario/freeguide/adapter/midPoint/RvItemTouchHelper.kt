/*
 * Declares adapter callbacks for moving a trip point and removing one.
 */
package com.dradario.freeguide.adapter.midPoint

interface RvItemTouchHelper {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
}
