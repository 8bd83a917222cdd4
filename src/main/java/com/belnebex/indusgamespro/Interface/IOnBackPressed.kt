/*
 * Declares one back-press callback that returns a Boolean, for the caller to act on.
 */
package com.belnebex.indusgamespro.Interface

interface IOnBackPressed {
        fun onBackPressed(): Boolean
}
