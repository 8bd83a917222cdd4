/*
 * Mutable, Gson-mapped QR payload in which every field may be null and amounts stay strings.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class QrPayload(
    @SerializedName("merchantId")
    var merchantId: String? = null,

    @SerializedName("operationId")
    var operationId: String? = null,

    @SerializedName("classId")
    var classId: String? = null,

    @SerializedName("totalAmount")
    var totalAmount: String? = null,

    @SerializedName("totalFee")
    var totalFee: String? = null,

    @SerializedName("referenceId")
    var referenceId: String? = null,

    @SerializedName("other")
    var other: Other? = Other(),

    @SerializedName("beneficiaryInfo")
    var beneficiaryInfo: BeneficiaryInfo? = BeneficiaryInfo()
)
