/*
 * Shows the notification description screen by inflating its layout and adds no other behaviour.
 */
package com.belnebex.indusgamespro.Activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belnebex.indusgamespro.R

class NotificationDescriptionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_description)
    }
}
