package com.dradario.freeguide.activities.main.home.setting

/**
 * Both values are in milliseconds: 120000 is 2 minutes and 1200000 is 20 minutes.
 */
val TEST_INTERVAL: Long = 120000L
val PRO_INTERVAL: Long = 1200000L
