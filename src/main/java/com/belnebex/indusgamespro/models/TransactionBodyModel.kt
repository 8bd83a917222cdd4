/*
 * Gson-named request values for a transaction query; every field is required and non-null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Both dates are plain Strings, so their format is not checked here.
 */
data class TransactionBodyModel(
    @field:SerializedName("startDate")
    var startDate: String,

    @field:SerializedName("endDate")
    var endDate: String,

    @field:SerializedName("transTypeId")
    var transTypeId: Int,

    @field:SerializedName("offset")
    var offset: Int,

    @field:SerializedName("limit")
    var limit: Int
)
