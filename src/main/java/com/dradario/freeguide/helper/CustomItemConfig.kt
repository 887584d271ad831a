/*
 * Stores the user's selected and ignored item labels, plus two boolean flags, in a private
 * SharedPreferences file, and maps each label to a button icon. Item lists are saved as JSON
 * strings written by Gson and read back using ArrayListStringTypeToken. Every public accessor
 * first calls initSP, which opens the preferences file on first use and caches it in the
 * singleton. Callers therefore only need to pass a Context, with no separate setup call.
 */
package com.dradario.freeguide.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradario.freeguide.R
import com.google.gson.Gson

val SPF_CUSTOM = "sp_custom"
val SELECTED_ITEM = "selected_item"
val IGNORE_ITEM = "ignore_item"
val IS_NO_TIPS = "is_no_tips"
val IS_CLASSIC_STATE = "is_classic_state"

object CustomItemConfig {

    /**
     * Set by initSP; every method that reads or writes calls initSP before using it with !!.
     */
    private var mSharedPreference: SharedPreferences? = null

    /**
     * Used as the selected list when no selection has been saved yet.
     */
    private val defaultTag = arrayListOf(
        "1968客服",
        "警政報案",
        "即時路況",
        "即時影像",
        "我的最愛",
        "替代道路",
        "國五路況",
        "路況播報",
        "自訂推播",
        "個人化設定",
        "其他資訊",
        "警廣電臺"
    )

    /**
     * When nothing is stored, defaultTag is turned into JSON and parsed back, so callers receive a
     * new list rather than defaultTag itself.
     */
    fun getSelected(context: Context): ArrayList<String> {
        return getSpItem(context, SELECTED_ITEM, defaultTag)
    }

    fun getDisable(context: Context): ArrayList<String> {
        return getSpItem(context, IGNORE_ITEM, arrayListOf())
    }

    /**
     * Writes the two lists in two separate edit blocks, and each block is applied on its own.
     */
    fun saveCustomConfig(context: Context, enableItems: ArrayList<String>, ignoreItems: ArrayList<String>) {
        saveSpItem(context, SELECTED_ITEM, enableItems)
        saveSpItem(context, IGNORE_ITEM, ignoreItems)
    }

    /**
     * Rewrites only the selected list and leaves the ignored list as it is.
     */
    fun saveMoveItems(context: Context, enableItems: ArrayList<String>) {
        saveSpItem(context, SELECTED_ITEM, enableItems)
    }

    private fun saveSpItem(context: Context, key: String, value: ArrayList<String>) {
        initSP(context)
        mSharedPreference!!.edit {
            putString(key, listToJson(value))
        }
    }

    private fun getSpItem(context: Context, key: String, defaultItem: ArrayList<String>): ArrayList<String> {
        initSP(context)
        // The default is passed as JSON so that a missing key goes through the same parsing as a
        // stored value.
        return jsonToList(mSharedPreference!!.getString(key, listToJson(defaultItem)))
    }

    private fun listToJson(value: ArrayList<String>) =
        Gson().toJson(value)

    /**
     * A null string gives an empty list; any other string is handed to Gson as it is.
     */
    private fun jsonToList(json: String?): ArrayList<String> = if (json != null) {
        Gson().fromJson(json, ArrayListStringTypeToken().type)
    } else {
        ArrayList()
    }

    /**
     * A null or unknown label falls back to the first button's icon; only the last label maps to a
     * drawable selector instead of a mipmap.
     */
    fun getIcon(s: String?): Int {
        return when (s) {
            "1968客服" -> {
                R.mipmap.custom_btn_1
            }
            "警政報案" -> {
                R.mipmap.custom_btn_2
            }
            "即時路況" -> {
                R.mipmap.custom_btn_3
            }
            "即時影像" -> {
                R.mipmap.custom_btn_4
            }
            "我的最愛" -> {
                R.mipmap.custom_btn_5
            }
            "替代道路" -> {
                R.mipmap.custom_btn_6
            }
            "國五路況" -> {
                R.mipmap.custom_btn_7
            }
            "路況播報" -> {
                R.mipmap.custom_btn_8
            }
            "自訂推播" -> {
                R.mipmap.custom_btn_9
            }
            "個人化設定" -> {
                R.mipmap.custom_btn_10
            }
            "其他資訊" -> {
                R.mipmap.custom_btn_11
            }
            "警廣電臺" -> {
                R.drawable.selector_custom_btn_pbs
            }
            else -> {
                R.mipmap.custom_btn_1
            }
        }
    }

    /**
     * Exactly three labels count as fixed; any other string, including an unknown one, returns
     * false.
     */
    fun isFixedItem(type: String): Boolean {
        return type == "即時路況" ||
                type == "即時影像" ||
                type == "1968客服"
    }

    fun isClassicState(context: Context): Boolean {
        initSP(context)
        // Returns true until setIsClassicState stores a value.
        return mSharedPreference!!.getBoolean(IS_CLASSIC_STATE, true)
    }

    fun setIsClassicState(context: Context, b: Boolean) {
        initSP(context)
        mSharedPreference!!.edit().putBoolean(IS_CLASSIC_STATE, b)
            .apply()
    }

    fun isNoShowingTips(context: Context): Boolean {
        initSP(context)
        // Returns false until setNoShowingTips stores a value.
        return mSharedPreference!!.getBoolean(IS_NO_TIPS, false)
    }

    fun setNoShowingTips(context: Context, b: Boolean) {
        initSP(context)
        mSharedPreference!!.edit().putBoolean(IS_NO_TIPS, b)
            .apply()
    }

    /**
     * Only the first Context is used; later calls reuse the cached instance because the file name
     * and mode never change.
     */
    private fun initSP(context: Context) {
        if (mSharedPreference == null) {
            mSharedPreference = context.getSharedPreferences(SPF_CUSTOM, Context.MODE_PRIVATE)
        }
    }
}
