package com.dradario.freeguide.service

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Moves the floating window with the finger: the offset since the touch went down is added to the
 * window's position and the window manager lays the view out again.
 */
class FloatingListener(
    private val params: WindowManager.LayoutParams,
    private val manager: WindowManager,
    private val floatingView: View
) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-based, so the offset stays right while the window
                // moves under the finger.
                downX = event.rawX
                downY = event.rawY
                // The window's position at touch down. Each move adds the total offset to it, not
                // the step since the last move.
                startX = params.x
                startY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = startX + (event.rawX - downX).toInt()
                params.y = startY + (event.rawY - downY).toInt()
                manager.updateViewLayout(floatingView, params)
            }
        }
        // Consuming every touch means the view's own click handling never sees it.
        return true
    }
}
