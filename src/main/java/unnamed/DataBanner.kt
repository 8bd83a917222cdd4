/*
 * Gson model for one banner entry, with each JSON key bound to a nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All five parameters default to null, so Kotlin also gives this class a no-argument constructor;
 * banner_category keeps the snake_case JSON key as its field name.
 */
data class DataBanner(

                      @SerializedName("id")
                      var id:Int? =null,
                      @SerializedName("title")
                      var title:String? =null,
                      @SerializedName("image")
                      var image:String? =null,
                      @SerializedName("banner_category")
                      var banner_category:String? =null,
                      @SerializedName("position")
                      var position:Int? =null
                      )
