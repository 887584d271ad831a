/*
 * Captures the generic type ArrayList<String> so Gson can rebuild string lists.
 */
package com.dradario.freeguide.helper

import com.google.gson.reflect.TypeToken

class ArrayListStringTypeToken : TypeToken<ArrayList<String>>()
