/*
 * Gson model for one fixture: names, venue, status text and MiniScorecard entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * short_name and mini_scorecard map to camelCase fields, and miniScorecard defaults to an empty
 * ArrayList rather than null.
 */
data class FixtureListWithScore (
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("short_name")
    var shortName: String? = null,
    @SerializedName("venue")
    var venue: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("mini_scorecard")
    var miniScorecard: ArrayList<MiniScorecard> = ArrayList()
)
