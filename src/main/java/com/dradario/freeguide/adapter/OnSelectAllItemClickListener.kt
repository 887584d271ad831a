/*
 * Callback that passes the changed list of SpecialRoadBean items.
 */
package com.dradario.freeguide.adapter

import common.library.response.SpecialRoadBean

import java.util.ArrayList

/**
 * 自定義監聽
 */
interface OnSelectAllItemClickListener {
    fun onStateChange(l:ArrayList<SpecialRoadBean>)
}
