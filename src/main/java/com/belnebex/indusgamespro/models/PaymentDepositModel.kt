/*
 * Holds one payment deposit record as Gson-mapped fields, each an optional string, so amounts,
 * codes and ids all travel as text.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what they have; the last three map to
 * snake_case JSON keys while the Kotlin names stay camelCase.
 */
data class PaymentDepositModel(
    @SerializedName("bankCode")
    var bankCode: String? = null,
    @SerializedName("transReference")
    var transReference: String? = null,
    @SerializedName("totalAmount")
    var totalAmount: String? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("transTypeId")
    var transTypeId: String? = null,
    @SerializedName("gameType")
    var gameType: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("refKey")
    var refKey: String? = null,
    @SerializedName("razorpay_payment_id")
    var razorpayPaymentId: String? = null,
    @SerializedName("razorpay_order_id")
    var razorpayOrderId: String? = null,
    @SerializedName("razorpay_signature")
    var razorpaySignature: String? = null
)
