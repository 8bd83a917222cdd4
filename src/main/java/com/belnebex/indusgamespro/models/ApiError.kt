/*
 * Pulls the message out of a JSON error body, or returns null if parsing fails.
 */
package com.belnebex.indusgamespro.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

fun ResponseBody.getApiError(): String? {
    return try {
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<BadRequestModel> = moshi.adapter(BadRequestModel::class.java)
        // string() reads and closes the body, so the body can be read only once.
        adapter.fromJson(this.string())?.message
    } catch (e: Exception) {
        null
    }

}
