/*
 * Keeps text typed or pasted into a field only when the whole chunk matches regex, so a chunk that
 * fails is dropped entirely.
 */
package com.belnebex.indusgamespro.profile_pages

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

class EditProfileRegexFilter3(private val regex: Regex): InputFilter {
    override fun filter(
        cs: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned?,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        // An empty chunk, as a deletion sends, passes through unchanged.
        return if (cs == "") {
            cs
        } else {
            if(cs.toString().matches(regex)){
                cs
            } else {
                ""
            }
        }
    }
}
