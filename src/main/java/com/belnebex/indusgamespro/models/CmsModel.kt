/*
 * Pairs a boolean status with message and cmsdata strings, all read-only; as a plain class it gets
 * no generated equals or copy.
 */
package com.belnebex.indusgamespro.models

class CmsModel (
    val status: Boolean,
    val message: String,
    val cmsdata: String
)
