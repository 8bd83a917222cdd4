/*
 * Feeds walkthrough slides to an auto image slider. Each SliderData becomes a slider_layout page
 * whose image is loaded from imgUrl with Glide and fitted inside the view.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.SliderData
import com.smarteist.autoimageslider.SliderViewAdapter

class WalkthroughSliderAdapter(var context: Context, var mSliderItems:ArrayList<SliderData>):
    SliderViewAdapter<WalkthroughSliderAdapter.SliderAdapterViewHolder?>() {

    override fun getCount(): Int {
        return mSliderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterViewHolder{
        // The !! throws if the slider passes a null parent.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.slider_layout, parent, false)
        return SliderAdapterViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterViewHolder?, position: Int) {
        val sliderItem = mSliderItems[position]

        // The Glide request is scoped to the item view, and fitCenter scales the image so it fits
        // whole without cropping.
        Glide.with(viewHolder!!.itemView).load(sliderItem.imgUrl)
            .fitCenter().into(viewHolder.slider_image)
    }

    class SliderAdapterViewHolder(itemView: View?): SliderViewAdapter.ViewHolder(itemView){
        /**
         * The !! throws if a null view reaches the holder, because the image view is looked up at
         * construction.
         */
        val slider_image:ImageView = itemView!!.findViewById(R.id.slider_image)
    }
}
