/*
 * Gson-mapped body with a Long amount and a flag, both nullable.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class InitRequest(
    @SerializedName("amount"    ) var amount    : Long?     = null,
    @SerializedName("flag"      ) var flag      : Boolean? = null
)
