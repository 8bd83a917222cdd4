/*
 * Gson-mapped record: each field binds to its annotated JSON key; scalar fields default to null,
 * while cgli defaults to an empty list.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Gli(

    @SerializedName("gid"   ) var gid   : Int?                  = null,
    @SerializedName("gn"    ) var gn    : String?               = null,
    @SerializedName("israpid" ) var israpid : Boolean?               = null,
    @SerializedName("cgli"  ) var cgli  : ArrayList<Cgli> = arrayListOf(),
    @SerializedName("seq"   ) var seq   : Int?                  = null

)
