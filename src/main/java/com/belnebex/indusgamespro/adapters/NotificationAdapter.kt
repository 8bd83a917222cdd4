/*
 * Shows one NotificationList per row from the list given at construction, and a tap on a row
 * starts NotificationDescriptionActivity from the supplied Activity.
 */
package com.belnebex.indusgamespro.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.Activities.NotificationDescriptionActivity
import com.belnebex.indusgamespro.databinding.NotificationAdaterBinding
import com.belnebex.indusgamespro.models.NotificationList

/**
 * One row a notification: title, text and date; a row opens the notification's screen.
 */
class NotificationAdapter(val activity: Activity, var notifications: ArrayList<NotificationList>) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: NotificationAdaterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(NotificationAdaterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * Title, description and date are set exactly as stored, and a null field shows as empty
         * text.
         */
        val notification = notifications[position]
        holder.binding.notiTitle.text = notification.title
        holder.binding.notiDiscription.text = notification.description
        holder.binding.notiDate.text = notification.date
        /**
         * The listener is set again on every bind, so a recycled row keeps only the newest one.
         */
        holder.binding.root.setOnClickListener {
            activity.startActivity(Intent(activity, NotificationDescriptionActivity::class.java))
        }
    }

    /**
     * notifications is a var; after it is replaced, the adapter must be notified before the list
     * redraws.
     */
    override fun getItemCount() = notifications.size
}
