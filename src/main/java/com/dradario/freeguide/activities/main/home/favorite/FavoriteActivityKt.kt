/*
 * Tab indices read by FavoriteActivity, plus a "service" string constant.
 */
@file:JvmName("FavoriteActivityKt")

package com.dradario.freeguide.activities.main.home.favorite

const val FROM_SERVICE = "service"
const val TAB_CCTV = 0
const val TAB_CMS = 1
const val TAB_SERVICE = 2
