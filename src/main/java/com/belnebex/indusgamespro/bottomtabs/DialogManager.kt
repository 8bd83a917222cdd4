package com.belnebex.indusgamespro.bottomtabs

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import android.view.LayoutInflater
import com.belnebex.indusgamespro.databinding.NotificationCustomviewLayoutBinding

/**
 * Asks the player to turn the app's notifications on while they are off: yes opens the app's
 * notification settings, no closes the dialog.
 */
class DialogManager(private val context: Context, private val inflater: LayoutInflater) {
    fun showAlertDialogIfNeeded() {
        // Returns without a dialog while notifications are on. Each call while they are off shows
        // a new dialog.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        val binding = NotificationCustomviewLayoutBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context).setTitle("Turn on notifications").setView(binding.root).create()
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            // EXTRA_APP_PACKAGE opens this app's own notification page, not the general list.
            context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
        }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
