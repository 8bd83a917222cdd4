/*
 * Pairs fixture entries with filter options; both lists default to empty when built in Kotlin.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FixtureList(
    @SerializedName("data") var data: ArrayList<DataFixture> = arrayListOf(),
    @SerializedName("filter") var filter: ArrayList<Filter> = arrayListOf()
)
