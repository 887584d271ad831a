/*
 * Shows the home theme choices in a grid and stores the tapped position under "home_theme" in the
 * "SharePref" preferences. The grid is rebuilt from scratch on creation and on configuration
 * changes. Each rebuild passes the saved position, the picture ids and the string array to a new
 * RvHomeThemeAdapter. It also sets a GridLayoutManager whose column count follows screen
 * orientation and lets header rows span the full width.
 */
package com.dradario.freeguide.activities.main.home.setting

import android.content.res.Configuration
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.dradario.freeguide.R
import com.dradario.freeguide.adapter.OnItemClickListener
import com.dradario.freeguide.adapter.RvHomeThemeAdapter
import com.dradario.freeguide.databinding.ActivityHomeThemeSettingBinding
import com.dradario.freeguide.superClass.BaseActivity

import common.spf.SPUtils

const val Color_index = 13
const val Default_theme_index = 1
const val Moon_Festival_index = 6
const val National_Day_index = 7

class HomeThemeSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeThemeSettingBinding

    private lateinit var spUtils: SPUtils

    /**
     * Picture resource ids, handed to the adapter in this order. The -1 entries at indices 0, 8
     * and 13 carry no picture.
     */
    private val themePic = intArrayOf(
        -1,
        R.mipmap.pic_classic,
        R.mipmap.pic_newyear,
        R.mipmap.pic_spring,
        R.mipmap.pic_child,
        R.mipmap.pic_dragon,
        R.mipmap.pic_moon,
        R.mipmap.pic_ten,
        -1,
        R.mipmap.pic_spring2,
        R.mipmap.pic_summer,
        R.mipmap.pic_fall,
        R.mipmap.pic_winter,
        -1,
        R.mipmap.pic_green,
        R.mipmap.pic_blue,
        R.mipmap.pic_yellow,
        R.mipmap.pic_purple,
        R.mipmap.pic_beige
    )
    /**
     * Holds this default only until initRvHomeTheme reads the stored value, and it matches that
     * read's own default of 1.
     */
    private var selectedPosition = 1 //wait get SP record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeThemeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startGoogleAnalyticsScene("\u98a8\u683c\u80cc\u666f")

        spUtils = SPUtils.getInstance(this, "SharePref")

        setClick()
        initRvHomeTheme()
    }

    /**
     * Runs only for changes the activity handles itself. Rebuilding the grid picks up the column
     * count for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        initRvHomeTheme()
    }

    override fun onResume() {
        super.onResume()

        gaScreenName(R.string.ga_homeStyle)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition_with_x()
    }

    private fun setClick() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun initRvHomeTheme() {
        // Read again on every rebuild, so the adapter starts from the last stored tap rather than
        // from the value read at creation.
        selectedPosition = spUtils.getInt("home_theme", 1)

        val themeText: Array<String> = resources.getStringArray(R.array.home_theme)

        val orientation = resources.configuration.orientation
        val col = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 4
            Configuration.ORIENTATION_LANDSCAPE -> 7
            else -> 4
        }

        val themeAdapter = RvHomeThemeAdapter(selectedPosition, themePic, themeText)
        themeAdapter.setOnCheckItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only saves the choice; the listener does not touch selectedPosition or the grid.
                spUtils.putInt("home_theme", position)
            }
        })

        val gridLayoutManager = GridLayoutManager(this, col)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers take every column, so each sits on a row of its own, while items take one
            // column each. For example, in landscape a header fills all 7 spans and the next 7
            // items share the following row.
            override fun getSpanSize(position: Int): Int {
                return when (themeAdapter.getItemViewType(position)) {
                    themeAdapter.TYPE_HEADER -> col
                    themeAdapter.TYPE_ITEM -> 1
                    else -> 1
                }
            }
        }

        binding.rvHomeTheme.layoutManager = gridLayoutManager
        binding.rvHomeTheme.adapter = themeAdapter
    }
}
