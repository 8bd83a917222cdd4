/*
 * Shows a list of banner images in a RecyclerView, one row per DataBanner, inflating
 * custom_top11_virtual_deisgn for each holder and loading its picture with Glide when the row is
 * bound. The image address is built by putting the shared url in front of each item's image value.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belnebex.indusgamespro.R
import unnamed.DataBanner

class Top11VirtualCricketAdapter(
    val context: Context,
    val list: ArrayList<DataBanner>,
    val url: String
) : RecyclerView.Adapter<Top11VirtualCricketAdapter.ViewHolder>() {
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_top11_virtual_deisgn, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]

        // This is plain concatenation: url "base/" with image "a.png" gives "base/a.png", so url
        // must carry its own trailing separator.
        Glide.with(context).load(url + currentItem.image).into(holder.img)
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
