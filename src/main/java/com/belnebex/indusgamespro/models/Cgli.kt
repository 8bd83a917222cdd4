/*
 * Holds one record that Gson fills from JSON, binding each key through an annotation on the
 * backing field, and every key matches its property name. Each property is a nullable var, so a
 * key missing from the JSON leaves that property at its default.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; an absent spec key
 * therefore keeps a fresh Spec(), while an explicit null clears it.
 */
data class Cgli(
    @field:SerializedName("gid")
    var gid: Int? = null,
    @field:SerializedName("gn")
    var gn: String? = null,
    @field:SerializedName("url")
    var url: String? = null,
    @field:SerializedName("img")
    var img: String? = null,
    @field:SerializedName("viewer")
    var viewer: Boolean? = null,
    @field:SerializedName("spec")
    var spec: Spec? = Spec(),
    @field:SerializedName("uba")
    var uba: Int? = null,
    @field:SerializedName("mxba")
    var mxba: Int? = null,
    @field:SerializedName("mnba")
    var mnba: Int? = null,
    @field:SerializedName("jp")
    var jp: Boolean? = null,
    @field:SerializedName("dc")
    var dc: Boolean? = null,
    @field:SerializedName("gstn")
    var gstn: String? = null,
    @field:SerializedName("gstid")
    var gstid: Int? = null,
    @field:SerializedName("mgm")
    var mgm: Int? = null,

    @field:SerializedName("ecnt")
    var ecnt: Int? = null,

    @field:SerializedName("seq")
    var seq: Int? = null,
    )
