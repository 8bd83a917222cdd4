/*
 * fixture defaults to a new Fixture and teamlist to an empty list, so absent keys never leave
 * either null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class DataFixture (

    @SerializedName("fixture"  ) var fixture  : Fixture?          = Fixture(),
    @SerializedName("teamlist" ) var teamlist : ArrayList<Teamlist> = arrayListOf()

)
