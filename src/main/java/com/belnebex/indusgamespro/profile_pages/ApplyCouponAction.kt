/*
 * Handles the coupon button on a BalanceFragment by reading the coupon field and showing a toast,
 * which asks for a code when the field is empty.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.widget.Toast

internal class ApplyCouponAction(private val fragment: BalanceFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val coupon_code = fragment.edt_txt_coupon_code.text.toString()

        if (coupon_code.isEmpty()) {
            Toast.makeText(fragment.context, "Enter Coupon Code", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.context, "Apply Coupon", Toast.LENGTH_SHORT).show()
        }
    }
}
