/*
 * Gson-mapped wrapper: msgId defaults to null, while the gli and bnli lists default to empty.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class GliResponse(

    @SerializedName("msgId" ) var msgId : Int?            = null,
    @SerializedName("gli"   ) var gli   : ArrayList<Gli>    = arrayListOf(),
    @SerializedName("bnli"  ) var bnli  : ArrayList<String> = arrayListOf()

)
