/*
 * Declares row callbacks for when a row is picked up and released.
 */
package com.dradario.freeguide.adapter.customItem

interface ViewHolderItemTouchHelper {
    fun onItemSelected() //选中Item的时候调用
    fun onItemClear() //松开的时候还原
}
