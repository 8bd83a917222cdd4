package com.belnebex.indusgamespro.profile_pages

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.utils.LoadingUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer of a merchant KYC check: its message is shown; a passed check goes on with [onPassed],
 * which by default closes the screen.
 */
internal fun <T> Fragment.verificationAnswer(
    status: (T) -> Boolean?,
    message: (T) -> String?,
    onPassed: (T) -> Unit = { parentFragmentManager.popBackStack() }
) = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        LoadingUtils.hideDialog()
        // Without a body, for example on an HTTP error, the loader closes, but no message shows
        // and onPassed is not called.
        val body = response.body() ?: return
        Toast.makeText(context, "${message(body)}", Toast.LENGTH_SHORT).show()
        // A null status counts as not passed.
        if (status(body) == true) onPassed(body)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        LoadingUtils.hideDialog()
        Toast.makeText(context, "" + t.message, Toast.LENGTH_SHORT).show()
    }
}
