/*
 * Shows welcome images in a RecyclerView, one welcome_design row per welcomeImageModel, loading
 * each picture with Glide into welcome_imgs and scaling it with fitCenter.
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
import com.belnebex.indusgamespro.models.welcomeImageModel

class WelcomeRecyclerAdapter(val context: Context, var welRec:ArrayList<welcomeImageModel>):RecyclerView.Adapter<WelcomeRecyclerAdapter.MyViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeRecyclerAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.welcome_design,parent,false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WelcomeRecyclerAdapter.MyViewHolder, position: Int) {
        val currentItem = welRec[position]
        // The image comes from the banner data list at the same index as the row, so row 2 loads
        // bannerDetails.data[2]. The safe calls give null when a link in the chain is missing, but
        // they do not guard a data list with fewer entries than the row position.
        Glide.with(holder.itemView).load(currentItem.bannerDetails?.data?.get(position)?.image)
            .fitCenter().into(holder.welcome_imgs)
    }

    override fun getItemCount(): Int {
        return welRec.size
    }

    class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val welcome_imgs: ImageView = itemView.findViewById(R.id.welcome_imgs)
    }
}
