/*
 * Runs the same three-way check as InputValidationWatcher from every TextWatcher callback. Text
 * fully matching reges is logged under "charsOnly". All-digit text, or text containing a listed
 * special character, shows a short toast. Anything else, including an empty field, is ignored.
 */
package com.belnebex.indusgamespro.Activities

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import kotlin.text.Regex

class InputValidationWatcher2(
    private val reges: Regex,
    private var activity: RegistrationActivity
) :
    TextWatcher {
    /**
     * This is a whole-text match: "42" matches, while "4a" falls through to spec_chars, which also
     * fails, so no toast appears.
     */
    var numbers_reges = "[0-9]+".toRegex()
    /**
     * Matches any text that holds one of the listed characters.
     */
    var spec_chars = Regex(".*[$&+,:;=\\\\?@#|/'<>.^*()%!-].*")

    /**
     * cs is the text before the edit, so the toast here reflects the previous value; if reges
     * rejects "a@", deleting the "@" still toasts once from this call.
     */
    override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
        if (reges.matches(cs)) {
            Log.e(
                "charsOnly",
                cs.toString() + "",
            )
        } else {
            if (numbers_reges.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            } else if (spec_chars.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * cs is the full new text, not just the count characters inserted at start; the position
     * arguments are unused.
     */
    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {

        if (reges.matches(cs)) {
            Log.e(
                "charsOnly",
                cs.toString() + "",
            )
        } else {
            if (numbers_reges.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            } else if (spec_chars.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    override fun afterTextChanged(s: Editable) {
        if (reges.matches(s)) {
            Log.e(
                "charsOnly",
                s.toString() + "",
            )
        } else {
            if (numbers_reges.matches(s)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            } else if (spec_chars.matches(s)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }


}
