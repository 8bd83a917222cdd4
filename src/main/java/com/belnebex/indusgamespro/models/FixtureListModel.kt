/*
 * Wraps a fixture list reply with a status flag and message; fixtureList defaults to an empty
 * FixtureList.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class FixtureListModel(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("fixtureList") var fixtureList: FixtureList? = FixtureList()
)
