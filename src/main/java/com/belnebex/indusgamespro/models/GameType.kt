/*
 * Pairs a game type id with its name; both default to null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class GameType(@SerializedName("gameTypeId") var gameTypeId : Int?= null,
                    @SerializedName("name") var name : String?=null
                    )
