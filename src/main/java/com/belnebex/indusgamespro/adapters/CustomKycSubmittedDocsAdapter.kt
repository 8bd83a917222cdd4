/*
 * Binds each submitted KYC document record into a RecyclerView row that shows its type, name,
 * status and an optional reason. Each bind resets the images and buttons. Tapping the show button
 * splits the record's docUrl on commas and loads one or two images with Glide, and tapping the
 * hide button collapses them again. Both listeners only toggle visibility, so a row flips between
 * its shown and hidden states with each tap.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.Data5

class CustomKycSubmittedDocsAdapter(val context: Context, val list: ArrayList<Data5>) :
    RecyclerView.Adapter<CustomKycSubmittedDocsAdapter.MyViewHolder>() {

    /**
     * The holder looks up every view once when it is created, so the inflated layout must contain
     * all ten ids or construction fails.
     */
    class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        var doc_type: TextView = itemView!!.findViewById(R.id.doc_type)
        var doc_name: TextView = itemView!!.findViewById(R.id.doc_name)
        var doc_status: TextView = itemView!!.findViewById(R.id.doc_status)
        var btn_img_doc: Button = itemView!!.findViewById(R.id.btn_img_doc)
        var btn_img_hide_doc: Button = itemView!!.findViewById(R.id.btn_img_hide_doc)
        var doc_img: ImageView = itemView!!.findViewById(R.id.doc_img)
        var doc_img2: ImageView = itemView!!.findViewById(R.id.doc_img2)
        var txt_reason_txt: TextView = itemView!!.findViewById(R.id.txt_reason_txt)
        var txt_doc_reason_txt: TextView = itemView!!.findViewById(R.id.txt_doc_reason_txt)
        var layout_reason: LinearLayout = itemView!!.findViewById(R.id.layout_reason)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_submitted_doc_list, parent, false)
        return MyViewHolder(view)

    }

    override fun getItemCount(): Int {
        return list.size

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each row needs a non-null id with a non-null kycDocumentDetail. If either is null, the
        // !! here throws, as does the id!! on the next line.
        holder.doc_type.text = list[position].id?.kycDocumentDetail!!.kycDocument?.name
        holder.doc_name.text = list[position].id!!.kycDocumentDetail?.name
        holder.doc_status.text = list[position].kycStatus?.description
        holder.txt_reason_txt.text = list[position].reason
        // Both images and the hide button start hidden on every bind so a recycled row does not keep
        // the images shown for another item.
        holder.doc_img.visibility = View.GONE
        holder.doc_img2.visibility = View.GONE
        holder.btn_img_hide_doc.visibility = View.GONE
        holder.btn_img_doc.visibility = View.VISIBLE
        // The reason panel shows only when reason has text; null or "" hides it.
        holder.layout_reason.visibility =
            if (list[position].reason.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With no URL the show button is gone.
        if (list[position].docUrl.isNullOrEmpty()) {
            holder.btn_img_doc.visibility = View.GONE
        } else {
            holder.btn_img_doc.setOnClickListener {
                // The split runs on each click. "a.jpg,b.jpg" gives two entries and shows both
                // images, while three or more URLs still show only the first two.
                val docUrls: Array<String> = list[position].docUrl!!.split(",").toTypedArray()
                if (docUrls.size > 1) {
                    val doc1: String = docUrls.get(0)
                    val doc2: String = docUrls.get(1)
                    // Spaces become %20 only in the logged text; Glide is given doc1 and doc2
                    // unchanged.
                    Log.e(
                        "WHEN_TWO_IMAGES2", "onBindViewHolder: " + doc1.replace(" ", "%20")
                                + " " + "*****" + " " + doc2.replace(" ", "%20")
                    )
                    holder.doc_img.visibility = View.VISIBLE
                    holder.doc_img2.visibility = View.VISIBLE
                    // Disk and memory caching are both turned off, so each click fetches the image
                    // again.
                    Glide.with(context).load(doc1).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .into(holder.doc_img)
                    Glide.with(context).load(doc2).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .apply(RequestOptions.skipMemoryCacheOf(true)).into(holder.doc_img2)
                } else {
                    Log.e("WHEN_ONE_IMAGES2", "onBindViewHolder: ${list[position].docUrl}")
                    // With a single URL, the whole docUrl string is loaded into the first image
                    // and the second image stays hidden.
                    holder.doc_img.visibility = View.VISIBLE
                    holder.doc_img2.visibility = View.GONE
                    Glide.with(context).load(list[position].docUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.doc_img)
                }
                Log.e("IMAGE_URL", "onBindViewHolder: ${list[position].docUrl}")
                Log.e("IMAGE_DOC", "onBindViewHolder: ${list[position].docUrl}")
                // After a show, only the hide button is visible until it is tapped or the row is
                // bound again.
                holder.btn_img_hide_doc.visibility = View.VISIBLE
                holder.btn_img_doc.visibility = View.GONE
            }
        }

        // This listener is set on every bind, even when there is no URL and the hide button cannot
        // appear. It only changes visibility, so the loaded images stay in their views.
        holder.btn_img_hide_doc.setOnClickListener {
            holder.doc_img.visibility = View.GONE
            holder.doc_img2.visibility = View.GONE
            holder.btn_img_doc.visibility = View.VISIBLE
            holder.btn_img_hide_doc.visibility = View.GONE

        }
    }
}
