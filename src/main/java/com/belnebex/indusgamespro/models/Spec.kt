/*
 * Gson model of settings flags and counts, with every property nullable and defaulting to null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, so callers must null-check values such as
 * bonusEnable before using them.
 */
data class Spec(

	@field:SerializedName("vwurl")
	var vwurl: String? = null,

	@field:SerializedName("isBookABet")
	var isBookABet: Boolean? = null,

	@field:SerializedName("noOfMatrix")
	var noOfMatrix: Int? = null,

	@field:SerializedName("bonusEnable")
	var bonusEnable: Boolean? = null,

	@field:SerializedName("setDrawCloseTime")
	var setDrawCloseTime: Boolean? = null,

	@field:SerializedName("noofPanel")
	var noofPanel: Int? = null
)
