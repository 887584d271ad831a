/*
 * Tab index constants shared by the trip time screen and its TIME_MODE extra.
 */
@file:JvmName("TripTimeActivityKt")

package com.dradario.freeguide.activities.main.timePrediction

const val TAB_INSTANT = 0
const val TAB_FEATURE = 1
