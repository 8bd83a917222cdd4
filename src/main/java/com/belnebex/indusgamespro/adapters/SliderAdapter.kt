/*
 * Feeds an image slider from SliderData items. Each page inflates slider_layout, and Glide loads
 * the item's imgUrl into slider_image. The listener hides the shared LoadingUtils dialog whether
 * the load fails or succeeds, so the first page to finish ends the loading state either way. Both
 * callbacks return false, so Glide still applies its own result handling after the dialog is
 * hidden.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.SliderData
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(
    var context: Context,
    var mSliderItems: ArrayList<SliderData>

) : SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder>() {

    /**
     * itemView!! throws if the slider passes a null view.
     */
    class SliderAdapterViewHolder(itemView: View?) : ViewHolder(itemView) {
        val slider_image: ImageView = itemView!!.findViewById(R.id.slider_image)

    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    /**
     * parent!! throws on a null parent; the page is inflated without attaching, and the slider
     * adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterViewHolder {
        val inflate: View =
            LayoutInflater.from(parent!!.context).inflate(R.layout.slider_layout, parent, false)
        return SliderAdapterViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterViewHolder?, position: Int) {

        val sliderItem = mSliderItems[position]
        // Binding the request to the item view ties the load to that view's lifecycle.
        Glide.with(viewHolder!!.itemView)
            .load(sliderItem.imgUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {

                    Log.e("GLIDEE", "onLoadFailed")
                    LoadingUtils.hideDialog()
                    // Returning false leaves failure handling, such as any error drawable, to
                    // Glide.
                    return false

                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    LoadingUtils.hideDialog()

                    // Returning false lets Glide put the drawable into slider_image itself.
                    return false
                }


            })
            .into(viewHolder.slider_image)
    }
}
