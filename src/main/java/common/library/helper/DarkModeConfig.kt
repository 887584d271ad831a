/*
 * Saves and reads the chosen night-mode value in a private SharedPreferences file, caching the
 * preferences object in this singleton. Each method opens the file if it is not yet cached, so any
 * of them can be called first.
 */
package common.library.helper

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

val NIGHT_MODE: String = "Night_Mode"
val SPF_NIGHT_MODE: String = "SP_Night_Mode"
object DarkModeConfig {
    private var mSharedPreference: SharedPreferences? = null

    fun getSpfNightMode(context: Context): Int{
        if (mSharedPreference == null) {
            mSharedPreference =
                context.getSharedPreferences(SPF_NIGHT_MODE, MODE_PRIVATE)
        }
        // Returns MODE_NIGHT_UNSPECIFIED when no value has been saved yet.
        return mSharedPreference!!.getInt(NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }
    fun isNightMode(context: Context): Boolean {
        if (mSharedPreference == null) {
            mSharedPreference =
                context.getSharedPreferences(SPF_NIGHT_MODE, MODE_PRIVATE)
        }
        return getSpfNightMode(context) == AppCompatDelegate.MODE_NIGHT_YES
    }

    /**
     * @param nightMode day night
     */
    fun setNightMode(context: Context, nightMode: Int) {
        if (mSharedPreference == null) {
            mSharedPreference =
                context.getSharedPreferences(SPF_NIGHT_MODE, MODE_PRIVATE)
        }
        val editor = mSharedPreference!!.edit()
        editor.putInt(NIGHT_MODE, nightMode)
        // apply makes the value visible to later reads in this process at once, but writes it to
        // disk asynchronously.
        editor.apply()
    }
}
