/*
 * Callback that passes a long-pressed image's bitmap, which may be null.
 */
package com.dradario.freeguide.adapter

import android.graphics.Bitmap

interface OnImgLongClickListener {
    fun onItemClick(img: Bitmap?)
}
