/*
 * Lets the user pick a light or dark appearance and previews it on this screen before applying it.
 * initRG sets the starting choice from DarkModeConfig before attaching the listeners. The listener
 * keeps the two radio buttons mutually exclusive and repaints the preview through setView.
 * onBackPressed then passes the choice to the application's changeDarkTheme, so the theme is
 * applied only on leaving, through either the toolbar back button or system back.
 */
package com.dradario.freeguide.activities.main.home.setting

import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.dradario.freeguide.R
import com.dradario.freeguide.application.Freeway1968Application
import com.dradario.freeguide.databinding.ActivityDarkModeSettingBinding
import com.dradario.freeguide.superClass.BaseActivity
import com.socks.library.KLog
import common.library.helper.DarkModeConfig

class DarkModeSettingActivity : BaseActivity() {
    private lateinit var binding : ActivityDarkModeSettingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.w("", "")
        binding = ActivityDarkModeSettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        startGoogleAnalyticsScene("外觀")

        init()
    }

    private fun init() {
        KLog.w("", "")
        setClick()
        initRG()
    }

    override fun onResume() {
        super.onResume()
        gaScreenName(R.string.ga_darkMode)
    }

    /**
     * super runs first, so the activity is already finishing when the theme changes; rbtnDark
     * checked maps to MODE_NIGHT_YES, anything else to MODE_NIGHT_NO.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KLog.w("", "isDarkMode ${binding.rbtnDark.isChecked}")
        val isDarkMode: Boolean = binding.rbtnDark.isChecked
        val application1: Freeway1968Application = application as Freeway1968Application
        application1.changeDarkTheme(if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        overridePendingTransition_with_x()

    }

    /**
     * The two buttons are kept exclusive by hand: checking one unchecks the other, which fires
     * this listener again with isChecked false. That call is ignored, so setView runs once per
     * switch.
     */
    private val onRbtnChange = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        KLog.w("", "rbtn_dark checkedId " + button.id)
        if (isChecked) {
            when (button.id) {
                R.id.rbtn_bright -> binding.rbtnDark.isChecked = false
                R.id.rbtn_dark -> binding.rbtnBright.isChecked = false
            }
            setView()
        }
    }

    fun setClick() {
        KLog.w("", "")
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun initRG() {
        KLog.w("", "")
        val isNightMode = DarkModeConfig.isNightMode(applicationContext)
        // The starting check is set before the listeners are attached, so it doesn't trigger
        // setView; the screen keeps its themed colors until the user switches.
        if (isNightMode) {
            binding.rbtnDark.isChecked = true
        } else {
            binding.rbtnBright.isChecked = true
        }
        binding.rbtnDark.setOnCheckedChangeListener(onRbtnChange)
        binding.rbtnBright.setOnCheckedChangeListener(onRbtnChange)

    }

    /**
     * Recolors the toolbar, background and texts to preview the chosen mode, whatever theme is
     * applied at the moment.
     */
    fun setView() {
        KLog.e("", binding.rbtnDark.isChecked.toString())
        when (binding.rbtnDark.isChecked) {
            true -> {
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black_dark))
                binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.black_dark))
                binding.btnBack.setImageResource(
                    when((application as Freeway1968Application).isSpfNightMode) {
                        true -> R.mipmap.back
                        false -> R.mipmap.back_w
                    }
                )
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white_dark))
                binding.tvBright.setTextColor(ContextCompat.getColor(this, R.color.white_dark))
                binding.tvDark.setTextColor(ContextCompat.getColor(this, R.color.white_dark))
            }
            false -> {
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.pale_teal_dark))
                binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_dark))
                binding.btnBack.setImageResource(
                    when((application as Freeway1968Application).isSpfNightMode) {
                        true -> R.mipmap.back_w
                        false -> R.mipmap.back
                    }
                )
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black_dark))
                binding.tvBright.setTextColor(ContextCompat.getColor(this, R.color.black_dark))
                binding.tvDark.setTextColor(ContextCompat.getColor(this, R.color.black_dark))
            }
        }
    }
}
