/*
 * Holds one transaction-history record that Gson fills from JSON, with each property bound to the
 * JSON key named in its SerializedName annotation. Every constructor parameter has a default, so
 * Kotlin also gives the class a no-argument constructor. Gson can build the object with it, and
 * any key missing from the JSON then keeps its default. That default is null for every property
 * except gameType.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Money-like values do not share one type: transAmt, actTransAmt and balance are Double, taxAmt is
 * Int, and realAmt, winAmt, bonusAmt and walletBalance are String. A maintainer must check the
 * JSON before changing any of these types, because the declared type decides how Gson parses the
 * value. For example, a decimal such as 2.5 arriving for the Int taxAmt fails to parse, while a
 * String field accepts it as text. The gameType default is a fresh GameType() per instance, so a
 * reply without that key still yields a non-null object.
 */
data class TransHistData(
    @SerializedName("transId")
    var transId: Int? = null,
    @SerializedName("refTransId")
    var refTransId: String? = null,
    @SerializedName("transTypeId")
    var transTypeId: Int? = null,
    @SerializedName("transAmt")
    var transAmt: Double? = null,
    @SerializedName("actTransAmt")
    var actTransAmt: Double? = null,
    @SerializedName("datetime")
    var datetime: Long? = null,
    @SerializedName("playerId")
    var playerId: Int? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("vendorId")
    var vendorId: Int? = null,
    @SerializedName("isPromo")
    var isPromo: Boolean? = null,
    @SerializedName("remType")
    var remType: Int? = null,
    @SerializedName("promoId")
    var promoId: String? = null,
    @SerializedName("taxAmt")
    var taxAmt: Int? = null,
    @SerializedName("realAmt")
    var realAmt: String? = null,
    @SerializedName("winAmt")
    var winAmt: String? = null,
    @SerializedName("bonusAmt")
    var bonusAmt: String? = null,
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("isCoupon")
    var isCoupon: Boolean? = null,
    @SerializedName("couponId")
    var couponId: String? = null,
    @SerializedName("crDe")
    var crDe: String? = null,
    @SerializedName("gameId")
    var gameId: String? = null,
    @SerializedName("refComKey")
    var refComKey: String? = null,
    @SerializedName("walletTypeName")
    var walletTypeName: String? = null,
    @SerializedName("walletTypeId")
    var walletTypeId: Int? = null,
    @SerializedName("walletMasterDetail")
    var walletMasterDetail: String? = null,
    @SerializedName("walletBalance")
    var walletBalance: String? = null,
    @SerializedName("payVoid")
    var payVoid: Boolean? = null,
    @SerializedName("parentTransId")
    var parentTransId: String? = null,
    @SerializedName("fixtureName")
    var fixtureName: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("leagueId")
    var leagueId: Int? = null,
    @SerializedName("fixtureId")
    var fixtureId: Int? = null,
    @SerializedName("accountMasterId")
    var accountMasterId: String? = null,
    @SerializedName("transName")
    var transName: String? = null,
    @SerializedName("remName")
    var remName: String? = null,
    @SerializedName("playerName")
    var playerName: String? = null,
    @SerializedName("gameType")
    var gameType: GameType? = GameType(),
    @SerializedName("voidTransId")
    var voidTransId: Int? = null,
    @SerializedName("accountId")
    var accountId: String? = null,
    @SerializedName("mobileNo")
    var mobileNo: String? = null,
    @SerializedName("vendorAlphaNum")
    var vendorAlphaNum: String? = null
)
