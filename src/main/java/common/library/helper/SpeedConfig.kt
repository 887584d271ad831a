/*
 * Turns road-speed strings into display text, colors, background drawables and arrow icons. Some
 * values are codes rather than speeds: the constants below mark empty, no-data, closed, one-way
 * interchange and unopened-section cases. The text methods match codes exactly and pass any other
 * string through. The color, drawable and arrow methods parse the string as an Int and sort it
 * into twenty-unit bands from 1 to 249, then check codes for values outside those bands.
 */
package common.library.helper

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dradario.freeguide.R

/**
 * Compared as an exact string. The text methods treat it as no data, but the numeric methods see
 * 65535 as above 249, so it gets the fallback color or drawable.
 */
const val road_empty_value = "65535"
const val road_empty = ""
const val road_zero = "0"
const val road_no_data = "250"  //無資料
const val road_close = "-1"
const val unilateral_interchange = "-2" //單向匝道
const val not_open_section = "-3" //未開放路段
object SpeedConfig {

    /**
     * There is no trimming or number parsing, so strings such as " 0" or "0.0" are returned
     * unchanged. The literal "250" is the same value as road_no_data.
     */
    fun getSpeedText(ctx: Context, speed_: String): String {
        var speedText = speed_
        speedText =  when(speed_){
            road_empty, road_zero, "250" -> ctx.getString(R.string.speed_no_data)
            road_empty_value -> ctx.getString(R.string.speed_no_data)
            road_close -> ctx.getString(R.string.speed_closed)
            unilateral_interchange -> { ctx.getString(R.string.no_section) }
            not_open_section -> { ctx.getString(R.string.not_open_section) }
            else -> { speed_ }
        }
        return speedText
    }

    fun getGisSpeedText(ctx: Context, speed_: String): String {
        val speedText: String
        speedText =  when(speed_){
            road_empty, road_zero, "250" -> ctx.getString(R.string.speed_no_data)
            road_empty_value -> ctx.getString(R.string.speed_no_data)
            road_close -> ctx.getString(R.string.speed_closed)
            unilateral_interchange -> { ctx.getString(R.string.no_section) }
            not_open_section -> { ctx.getString(R.string.not_open_section) }
            else -> { "${speed_}公里 / 小時"}
        }
        return speedText
    }

    /**
     * Expects null, empty or an integer string, because toInt throws on anything else. For
     * example, "45" gives speed_color_40_60 and "-1" gives speed_color_250_0.
     */
    fun setSpeedBg(speed_: String?):Int{
        return if(speed_ != null) {
            if (speed_ != "") {
                when (speed_.toInt()) {
                    in 1..19 -> {
                        R.color.speed_color_0_20
                    }
                    in 20..39 -> {
                        R.color.speed_color_20_40
                    }
                    in 40..59 -> {
                        R.color.speed_color_40_60
                    }
                    in 60..79 -> {
                        R.color.speed_color_60_80
                    }
                    in 80..249 -> {
                        R.color.speed_color_80
                    }
                    else -> {
                        // Reached for 0, negative values and 250 or more, so "0" and "250" end up
                        // as white_dark.
                        when (speed_) {
                            road_close -> {
                                R.color.speed_color_250_0
                            }
                            unilateral_interchange, not_open_section -> {
                                R.color.na_bg
                            }
                            else -> {
                                R.color.white_dark
                            }
                        }
                    }
                }
            } else {
                R.color.white_dark
            }
        }else{
            R.color.white_dark
        }
    }

    /**
     * Shows the white arrow for 1..39 and the black arrow for 40..249. isLeft picks the down icon
     * instead of the up icon. INVISIBLE keeps the view's layout space, and the same integer-string
     * precondition as setSpeedBg applies.
     */
    fun setArrowColor(img: ImageView, speed_: String?, isLeft:Boolean) {
        if (speed_ != null) {
            if (speed_ != "") {
                when (speed_.toInt()) {
                    in 1..39 -> {
                        img.setImageResource(arrowWhite(isLeft))
                        img.visibility = View.VISIBLE
                    }
                    in 40..249 -> {
                        img.setImageResource(arrowBlack(isLeft))
                        img.visibility = View.VISIBLE
                    }else->{
                        img.visibility = View.INVISIBLE
                    }
                }
            }else{
                img.visibility = View.INVISIBLE
            }
        }else{
            img.visibility = View.INVISIBLE
        }

    }

    fun setTripPlanSpeedTextView(ctx: Context, txtSpeed: TextView, avgSpeed: String){
        // The text is set before textColor parses avgSpeed, so if parsing throws, the text changes
        // but the color and background do not.
        txtSpeed.text = tripPlanSpeedText(ctx, avgSpeed)
        txtSpeed.setTextColor(ctx.resources.getColor(textColor(avgSpeed)))
        txtSpeed.setBackgroundResource(textBgDrawable(avgSpeed))
    }

    private fun tripPlanSpeedText(ctx: Context, avgSpeed: String): String {
        return when(avgSpeed){
            road_empty, road_zero, "250" -> ctx.getString(R.string.trip_plan_no_data)
            road_empty_value -> ctx.getString(R.string.trip_plan_no_data)
            road_close -> ctx.getString(R.string.trip_plan_road_close)
            unilateral_interchange -> { ctx.getString(R.string.no_section) }
            not_open_section -> { ctx.getString(R.string.not_open_section) }
            else -> { avgSpeed }
        }
    }

    private fun arrowBlack(isLeft: Boolean) =
        if(isLeft) R.mipmap.road_arrow_down_b else R.mipmap.road_arrow_up_b

    private fun arrowWhite(isLeft: Boolean) =
         if(isLeft) R.mipmap.road_arrow_down_w else R.mipmap.road_arrow_up_w

    /**
     * Uses the same bands as setSpeedBg. Every non-speed value except road_close maps to
     * corner_nodata, so the two section codes give the same result as the inner else.
     */
    private fun textBgDrawable(speed_: String?): Int{
        return if(speed_ != null) {
            if (speed_ != "") {
                when (speed_.toInt()) {
                    in 1..19 -> {
                        R.drawable.corner20
                    }
                    in 20..39 -> {
                        R.drawable.corner40
                    }
                    in 40..59 -> {
                        R.drawable.corner60
                    }
                    in 60..79 -> {
                        R.drawable.corner80
                    }
                    in 80..249 -> {
                        R.drawable.corner100
                    }
                    else -> {
                        when (speed_) {
                            road_close -> {
                                R.drawable.corner_close
                            }
                            unilateral_interchange, not_open_section -> {
                                R.drawable.corner_nodata
                            }
                            else -> {
                                R.drawable.corner_nodata
                            }
                        }
                    }
                }
            } else {
                R.drawable.corner_nodata
            }
        }else{
            R.drawable.corner_nodata
        }
    }

     /**
      * Light text for 1..39 and closed roads, dark text for 40..249, and na_text for everything
      * else, including null and empty.
      */
     fun textColor(speed_: String?): Int{
        return if(speed_ != null) {
            if (speed_ != "") {
                when (speed_.toInt()) {
                    in 1..39 -> {
                        R.color.white_dark
                    }
                    in 40..249 -> {
                        R.color.black_dark
                    }
                    else -> {
                        when (speed_) {
                            road_close -> {
                                R.color.white_dark
                            }
                            else -> {
                                R.color.na_text
                            }
                        }
                    }
                }
            } else {
                R.color.na_text
            }
        }else{
            R.color.na_text
        }
    }
}
