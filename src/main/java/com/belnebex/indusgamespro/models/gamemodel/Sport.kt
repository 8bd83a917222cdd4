/*
 * Describes one sport by id, name and image, plus integer captain and vice_captain values.
 */
package com.belnebex.indusgamespro.models.gamemodel

data class Sport(
    val captain: Int,
    val id: Int,
    val name: String,
    val s_image: String,
    val vice_captain: Int
)
