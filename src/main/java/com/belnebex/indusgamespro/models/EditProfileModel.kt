/*
 * Holds one non-null String property, abc, and nothing else.
 */
package com.belnebex.indusgamespro.models

data class EditProfileModel(
    val abc: String
)
