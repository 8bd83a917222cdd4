/*
 * Carries a server reply: its message and status, player account fields, balance, tokens and a
 * nested Ea object. Every field is nullable and mutable, so a reply may fill in any subset of
 * them.
 */
package com.belnebex.indusgamespro.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips any hibernateLazyInitializer property; mobileNo and playerId default to 0.
 */
@JsonIgnoreProperties("hibernateLazyInitializer")
data class ResponceModel(

    @SerializedName("msg")
    var msg : String? = null,
    @SerializedName("status")
    var status : Int? = null,
    @SerializedName("mobileNo")
    var mobileNo : Long? = 0,
    @SerializedName("playerId")
    var playerId : Long? = 0,
    @SerializedName("bal")
    var bal: Double? = null,
    @SerializedName("refAcessToken")
    var refAcessToken: String?= null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("fcmId")
    var fcmId: String? = null,

    @SerializedName("ea")
    var ea : Ea? = Ea()

)
