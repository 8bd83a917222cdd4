/*
 * Validates an input field on each edit by matching its whole text against the supplied reges
 * pattern. A full match is only logged; otherwise all-digit text, or text containing a listed
 * special character, raises a "Please enter valid input only" toast. The three callbacks repeat
 * the check, so one edit can toast up to three times, and beforeTextChanged sees the old text
 * rather than the new.
 */
package com.belnebex.indusgamespro.Activities

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import kotlin.text.Regex

class InputValidationWatcher(
    private val reges: Regex,
    private var activity: RegistrationActivity
) : TextWatcher {
    /**
     * Regex.matches needs the whole text to match, so "123" counts as digits but "a1" does not; an
     * empty field matches neither this nor spec_chars, so it never toasts.
     */
    var numbers_reges = "[0-9]+".toRegex()
    /**
     * Matches any text that holds one of the listed characters, such as "@" or "a@".
     */
    var spec_chars = Regex(".*[$&+,:;=\\\\?@#|/'<>.^*()%!-].*")

    override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
        if (reges.matches(cs)) {
            Log.e("charsOnly", cs.toString() + "")
        } else {
            if (numbers_reges.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            } else if (spec_chars.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
        if (reges.matches(cs)) {
            Log.e("charsOnly", cs.toString() + "")
        } else {
            if (numbers_reges.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            } else if (spec_chars.matches(cs)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (reges.matches(s)) {
            Log.e("charsOnly", s.toString() + "")
        } else {
            if (numbers_reges.matches(s)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            } else if (spec_chars.matches(s)) {
                Toast.makeText(activity, "Please enter valid input only", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
