/*
 * Holds a notification message whose news_id and body default to empty strings.
 */
package com.dradario.freeguide.model.fcm

data class Message(val title: String, val news_id: String? = "", val body: String? = "")
