/*
 * Plain value holder for one sport tab; only id, url and webview_id can change after construction.
 */
package com.belnebex.indusgamespro.models.gamemodel

/**
 * Generated equals, hashCode and copy use all six fields, so changing a var field changes
 * equality.
 */
data class SportTab(
    val icon_name: String,
    var id: String,
    val name: String,
    var url: String,
    val s_image: String,
    var webview_id: Int
)
