/*
 * Keeps the app's persisted settings and user data in one private SharedPreferences file and
 * exposes each value as a Kotlin property. Each getter reads one key and falls back to a default,
 * and each setter writes through the private edit helper, which applies the change asynchronously.
 * init or clearData must run before any property is touched, because they are what assign the
 * backing preferences. The image URI lists are stored as Gson-encoded JSON strings.
 */
package com.belnebex.indusgamespro

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object AppPreferences {
    const val NAME = "SpinKotlin"
    const val MODE = Context.MODE_PRIVATE
    /**
     * lateinit, so reading or writing any property before init or clearData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private val IS_FIRST_RUN_PREF = "is_first_run" to false

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Reassigns preferences itself, so this works even if init was never called.
     */
    fun clearData(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
        preferences.edit {
            it.clear()
        }
        // Needed because firstRun defaults to true once its key is gone. Without this write, a
        // cleared store would read firstRun as true again. Both edits go to the same instance, so
        // the in-memory clear happens before this put.
        firstRun = false
    }

    // Opens an editor, applies the given changes and commits them asynchronously.
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * String getters return "" when the key is absent. SharedPreferences treats putString with
     * null as remove, so assigning null here later reads back as "" rather than null.
     */
    var ipAdd: String?
        get() = preferences.getString("ipAdd", "")
        set(value) = preferences.edit {
            it.putString("ipAdd", value)
        }
    /**
     * The stored key is "state", not the property name, so search by the key string when tracing
     * this value. playerId, image_uri and init_status_code are similar.
     */
    var selected_state: String?
        get() = preferences.getString("state", "")
        set(value) = preferences.edit {
            it.putString("state", value)
        }
    var winning_amt: Int
        get() = preferences.getInt("winning_amt", 0)
        set(value) = preferences.edit {
            it.putInt("winning_amt", value)
        }
    var pro_link: String?
        get() = preferences.getString("pro_link", "")
        set(value) = preferences.edit {
            it.putString("pro_link", value)
        }

    var current_version_pro: String?
        get() = preferences.getString("pro_version", "")
        set(value) = preferences.edit {
            it.putString("pro_version", value)
        }
    /**
     * The getter never yields null, but the setter unwraps with !!, so assigning null throws
     * NullPointerException. state_check, referal, invite_11 and invite_fantacy behave the same
     * way.
     */
    var foreground: Boolean?
        get() = preferences.getBoolean("is_fore", false)
        set(value) = preferences.edit {
            it.putBoolean("is_fore", value!!)
        }

    var state_check: Boolean?
        get() = preferences.getBoolean("state_check", false)
        set(value) = preferences.edit {
            it.putBoolean("state_check", value!!)
        }
    /**
     * Defaults to true, so a fresh install, or any store without "is_first", reads as a first run
     * until something writes false.
     */
    var firstRun: Boolean
        get() = preferences.getBoolean("is_first", true)
        set(value) = preferences.edit {
            it.putBoolean("is_first", value)
        }
    var login_refresh: Boolean
        get() = preferences.getBoolean("login_refresh", false)
        set(value) = preferences.edit {
            it.putBoolean("login_refresh", value)
        }
    var fcm_token: String?
        get() = preferences.getString("fcm_token", "")
        set(value) = preferences.edit {
            it.putString("fcm_token", value)
        }
    var backend_url: String?
        get() = preferences.getString("backend_url", "")
        set(value) = preferences.edit {
            it.putString("backend_url", value)
        }
    var token: String?
        get() = preferences.getString("token", "")
        set(value) = preferences.edit {
            it.putString("token", value)
        }
    /**
     * "referalCode" and "referal_code" are separate keys, and each property reads and writes only
     * its own.
     */
    var referalCode: String?
        get() = preferences.getString("referalCode", "")
        set(value) = preferences.edit {
            it.putString("referalCode", value)
        }
    var referal: Boolean?
        get() = preferences.getBoolean("referal", false)
        set(value) = preferences.edit {
            it.putBoolean("referal", value!!)
        }
    var referal_code: String?
        get() = preferences.getString("referal_code", "")
        set(value) = preferences.edit {
            it.putString("referal_code", value)
        }
    var fcmId: String?
        get() = preferences.getString("fcmId", "")
        set(value) = preferences.edit {
            it.putString("fcmId", value)
        }
    var isSocialLogin: Boolean
        get() = preferences.getBoolean("isSocialLogin", false)
        set(value) = preferences.edit {
            it.putBoolean("isSocialLogin", value)
        }
    var systemToken: String?
        get() = preferences.getString("systemToken", "")
        set(value) = preferences.edit {
            it.putString("systemToken", value)
        }
    var email: String?
        get() = preferences.getString("email", "")
        set(value) = preferences.edit {
            it.putString("email", value)
        }
    var mobile: String?
        get() = preferences.getString("mobile", "")
        set(value) = preferences.edit {
            it.putString("mobile", value)
        }
    var name: String?
        get() = preferences.getString("name", "")
        set(value) = preferences.edit {
            it.putString("name", value)
        }
    var lname: String?
        get() = preferences.getString("lname", "")
        set(value) = preferences.edit {
            it.putString("lname", value)
        }
    /**
     * Absent date of birth reads as "00/00/00" rather than the empty string used by the other
     * strings.
     */
    var dob: String?
        get() = preferences.getString("dob", "00/00/00")
        set(value) = preferences.edit {
            it.putString("dob", value)
        }
    var playerId: String?
        get() = preferences.getString("player_id", "")
        set(value) = preferences.edit {
            it.putString("player_id", value)
        }
    var uuid: String?
        get() = preferences.getString("uuid", "")
        set(uuid) = preferences.edit {
            it.putString("uuid", uuid)
        }
    var accNo: String?
        get() = preferences.getString("acc_no", "")
        set(acc_no) = preferences.edit {
            it.putString("acc_no", acc_no)
        }
    var theme: String?
        get() = preferences.getString("theme", "")
        set(theme) = preferences.edit {
            it.putString("theme", theme)
        }
    var image_uri: String?
        get() = preferences.getString("uri", "")
        set(uri) = preferences.edit {
            it.putString("uri", uri)
        }
    var image_uri_back: String?
        get() = preferences.getString("uri_back", "")
        set(uri) = preferences.edit {
            it.putString("uri_back", uri)
        }
    // Stored as JSON under the same key as image_uri.
    var image_uri_list: String?
        get() = preferences.getString("uri", "")
        set(uri) = preferences.edit {
            val gson = Gson()
            // Gson encodes a String as a quoted JSON literal, so abc is stored as "abc" with the
            // quotes included, and null is stored as the text null. The getter returns the stored
            // text unparsed, so image_uri also reads the quoted form.
            val json = gson.toJson(uri)
            it.putString("uri", json)
        }
    /**
     * Reads "image_list", a different key from image_uri_list's "uri". The two list accessors
     * therefore never see each other's data.
     */
    fun get_image_uri_list(): ArrayList<String> {
        val gson = Gson()
        val json: String? = preferences.getString("image_list", null)
        // The anonymous TypeToken subclass keeps the ArrayList<String> generic type that erasure
        // would otherwise drop, so Gson builds a list of strings.
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        // gson.fromJson returns null when nothing is stored under "image_list": an empty list then.
        return gson.fromJson(json, type) ?: ArrayList()
    }

    /**
     * Writes the list as a JSON array under "image_list". For example, ["a","b"] is stored as the
     * text ["a","b"] and returned as a two-element list by get_image_uri_list.
     */
    fun set_image_uri_list(list: ArrayList<String>) {
        val editor: SharedPreferences.Editor = preferences.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("image_list", json)
        editor.apply()
    }

    var amount: String?
        get() = preferences.getString("amount", "")
        set(amount) = preferences.edit {
            it.putString("amount", amount)
        }
    var init_status_code: String?
        get() = preferences.getString("status_code", "")
        set(value) = preferences.edit {
            it.putString("status_code", value)
        }
    var invite_league_id: String?
        get() = preferences.getString("invite_league_id", "")
        set(invite_league_id) = preferences.edit {
            it.putString("invite_league_id", invite_league_id)
        }
    /**
     * Defaults to "0" instead of "" when no prediction id has been stored.
     */
    var invite_link_prediction_id: String?
        get() = preferences.getString("invite_link_prediction_id", "0")
        set(invite_link_prediction_id) = preferences.edit {
            it.putString("invite_link_prediction_id", invite_link_prediction_id)
        }
    /**
     * Defaults to null, so unlike most string properties this getter returns null when the key is
     * missing.
     */
    var invite_link_top11_name: String?
        get() = preferences.getString("invite_link_top11_name", null)
        set(invite_link_top11_name) = preferences.edit {
            it.putString("invite_link_top11_name", invite_link_top11_name)
        }

    /**
     * Stored under "invite_11_or_fantacy", which is a different key from invite_fantacy below, so
     * each flag is kept separately.
     */
    var invite_11: Boolean?
        get() = preferences.getBoolean("invite_11_or_fantacy", false)
        set(invite_11) = preferences.edit {
            it.putBoolean("invite_11_or_fantacy", invite_11!!)
        }

    var invite_fantacy: Boolean?
        get() = preferences.getBoolean("invite_fantacy", false)
        set(invite_fantacy) = preferences.edit {
            it.putBoolean("invite_fantacy", invite_fantacy!!)
        }
    var ref_key: String?
        get() = preferences.getString("ref_key", "")
        set(ref_key) = preferences.edit {
            it.putString("ref_key", ref_key)
        }
    var mobile_forgetPassword: String?
        get() = preferences.getString("mobile_forgetPassword", "")
        set(value) = preferences.edit {
            it.putString("mobile_forgetPassword", value)
        }
}
