/*
 * Describes a withdrawal with an amount, a third-party id and an admin-approval flag, mapped by
 * Gson.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * amount is a String, so callers must format the number themselves.
 */
data class WithdrawRequest(
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("thirdPartyId")
        var thirdPartyId: Int? = null,
        @SerializedName("adminApproval")
        var adminApproval: Boolean? = null


)
