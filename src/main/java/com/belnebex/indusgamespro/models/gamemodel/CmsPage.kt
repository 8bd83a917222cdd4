/*
 * Holds one page entry as a label paired with its url.
 */
package com.belnebex.indusgamespro.models.gamemodel

data class CmsPage(
    val label: String,
    val url: String
)
