/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.belnebex.indusgamespro.adapters

class TabAdapter {
}
