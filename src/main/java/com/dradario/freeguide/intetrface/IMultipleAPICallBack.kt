/*
 * Callback that receives a JSON object result; implementations may throw JSONException while
 * reading it.
 */
package com.dradario.freeguide.intetrface

import org.json.JSONException
import org.json.JSONObject

interface IMultipleAPICallBack {
    @Throws(JSONException::class)
    fun onFinish(jsonObject: JSONObject)
}
