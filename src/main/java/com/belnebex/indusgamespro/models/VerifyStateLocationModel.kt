/*
 * Holds a state-location check result: whether the state is allowed, plus a message, message id
 * and error code.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode, toString or
 * copy.
 */
class VerifyStateLocationModel(

   @SerializedName("isStateAllowed")
   var isStateAllowed: Boolean? = null,

   @SerializedName("msg")
   var msg: String? = null,

   @SerializedName("msgId")
   var msgId: Int? = null,

   @SerializedName("errorCode")
   var errorCode: Int? = null
)
