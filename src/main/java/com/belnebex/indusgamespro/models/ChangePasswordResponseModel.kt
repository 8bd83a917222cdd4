/*
 * Bundles a numeric status code with message and cmsdata strings, all non-null and read-only.
 */
package com.belnebex.indusgamespro.models

class ChangePasswordResponseModel(
    val statusCode: Int,
    val message: String,
    val cmsdata: String
)
