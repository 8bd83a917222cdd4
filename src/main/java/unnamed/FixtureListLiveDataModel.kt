/*
 * Gson envelope holding a status flag, a message and a list of fixtures with scores.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * fixtureListWithScore starts as an empty ArrayList, not null.
 */
data class FixtureListLiveDataModel(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("fixtureListWithScore")
    var fixtureListWithScore: ArrayList<FixtureListWithScore> = ArrayList())
