/*
 * Configures an activity's status and navigation bars for edge-to-edge drawing and pads its views
 * so content stays clear of those bars. setupSystemBars picks bar colors from the type string and
 * then calls setInsets. setInsets registers an insets listener on the root view, and that listener
 * applies the padding each time insets are dispatched, not just once at setup. getSystemColor and
 * getImmersionColor supply the two status bar colors.
 */
package com.dradario.freeguide.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.socks.library.KLog
import kotlin.math.max

object SystemBarUtil {

    /**
     * These are the type strings setupSystemBars matches. STATUS_BAR_DEFAULT matches no branch of
     * its when, so it takes the else path, as does any unknown string.
     */
    const val STATUS_BAR_TYPE_HOME = "home"
    const val STATUS_BAR_TYPE_FULL = "full"
    const val STATUS_BAR_TYPE_HOME_OTHER = "other"
    const val STATUS_BAR_DEFAULT = "default"

    /**
     * Does nothing when the activity has no R.id.root_view. In a MainActivity the caller's
     * fragmentToolbar is padded, and if it is null no toolbar is padded; other activities look up
     * their own R.id.toolbar instead.
     */
    fun setupSystemBars(context: Activity, fragmentToolbar: View?, type: String) {
        val rootView = context.findViewById<View>(R.id.root_view) ?: return

        val toolbar = if (context is MainActivity) fragmentToolbar else context.findViewById<View>(R.id.toolbar)
        val window = context.window
        // Drawing bar backgrounds and clearing translucent status are both needed for the
        // statusBarColor assignments below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        when (type) {
            STATUS_BAR_TYPE_FULL -> {
                window.statusBarColor = getImmersionColor()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Window.insetsController exists only from API 30, so older devices keep the
                    // navigation bar visible in full mode.
                    window.insetsController?.hide(WindowInsets.Type.navigationBars())
                }
            }
            STATUS_BAR_TYPE_HOME -> {
                window.statusBarColor = getImmersionColor()
                window.navigationBarColor = ContextCompat.getColor(context, R.color.home_tab_bg)
            }
            STATUS_BAR_TYPE_HOME_OTHER -> {
                window.statusBarColor = getSystemColor(context)
                window.navigationBarColor = ContextCompat.getColor(context, R.color.home_tab_bg)
            }
            else -> {
                window.statusBarColor = getSystemColor(context)
                window.navigationBarColor = ContextCompat.getColor(context, R.color.pale_teal)
            }
        }

        setInsets(rootView, context, toolbar)
        // Lets content draw behind the bars, and the padding from setInsets keeps views clear of
        // them. Setting both appearance flags to false gives light bar icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
    }

    /**
     * The toolbar's height becomes the toolbar_height dimension plus the status bar top inset,
     * with that inset as top padding. For example, 147 px plus a 63 px inset gives 210 px, with
     * the 147 px content area below the bar.
     */
    private fun setInsets(rootView: View, context: Activity, toolbar: View? = null) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val displayCutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val orientation = context.resources.configuration.orientation

            toolbar?.let {
                val toolbarHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_height) + statusBarInsets.top
                val layoutParams = it.layoutParams
                layoutParams.height = toolbarHeight
                it.layoutParams = layoutParams
                it.setPadding(0, statusBarInsets.top, 0, 0)
            }

            // Orientation is read on each dispatch, so rotation updates the padding. Taking the
            // larger of the navigation and cutout insets per side covers whichever intrudes
            // further; for example, nav left 0 and cutout left 80 pads 80. Each setPadding
            // replaces all four sides, dropping any padding set in layout XML.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val leftInset = max(navigationBarInsets.left, displayCutoutInsets.left)
                val rightInset = max(navigationBarInsets.right, displayCutoutInsets.right)
                view.setPadding(leftInset, 0, rightInset, 0)
                KLog.v("", "leftInset : $leftInset, rightInset : $rightInset")
            } else {
                view.setPadding(0, 0, 0, max(navigationBarInsets.bottom, displayCutoutInsets.bottom))
            }

            // Returning the insets unconsumed lets child views receive them too.
            insets
        }
    }

    private fun getSystemColor(context: Activity): Int {
        return ContextCompat.getColor(context, R.color.pale_teal)
    }

    private fun getImmersionColor(): Int {
        return Color.TRANSPARENT
    }
}
