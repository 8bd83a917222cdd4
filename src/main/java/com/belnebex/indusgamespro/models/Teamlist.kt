/*
 * Gson model of a team record: each JSON key, many of them in snake_case, maps through its
 * SerializedName to a camelCase property that is nullable and defaults to null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Flags such
 * as is_active, is_archive and isflagavailable stay Int rather than Boolean, and the timestamps
 * stay unparsed Strings.
 */
data class Teamlist(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("flag")
	var flag: String? = null,

	@field:SerializedName("logo")
	var logo: String? = null,

	@field:SerializedName("short_name")
	var shortName: String? = null,

	@field:SerializedName("api_id")
	var apiId: String? = null,

	@field:SerializedName("is_active")
	var isActive: Int? = null,

	@field:SerializedName("sport_id")
	var sportId: Int? = null,

	@field:SerializedName("is_archive")
	var isArchive: Int? = null,

	@field:SerializedName("uniform_img")
	var uniformImg: String? = null,

	@field:SerializedName("uniform_color")
	var uniformColor: String? = null,

	@field:SerializedName("created_at")
	var createdAt: String? = null,

	@field:SerializedName("updated_at")
	var updatedAt: String? = null,

	@field:SerializedName("isflagavailable")
	var isflagavailable: Int? = null
)
