/*
 * Callback that reports the clicked item's position to its listener.
 */
package com.dradario.freeguide.adapter

/**
 * 自定義監聽
 */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
