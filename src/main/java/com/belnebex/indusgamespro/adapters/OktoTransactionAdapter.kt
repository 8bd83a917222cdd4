/*
 * Turns a list of Dataokto records into transaction-history rows. Each row shows a formatted
 * timestamp, a deposit or withdrawal label coloured by the sign in crDe, the amount and the
 * status, and, when the record carries a QR code, a QR image built from a JSON payload.
 * onCreateViewHolder inflates the row and MyViewHolder caches its views once. onBindViewHolder
 * then fills them for each position from transaHis, whose size getItemCount reports. Rows are
 * recycled, so each visibility is set in both branches.
 */
package com.belnebex.indusgamespro.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.Dataokto
import com.facebook.devicerequests.internal.DeviceRequestsHelper

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

/**
 * context supplies colours, the preview dialog and the browser launch; transaHis is indexed
 * directly by position, so its order is the display order.
 */
class OktoTransactionAdapter(var context: Context, var transaHis: ArrayList<Dataokto>) :
    RecyclerView.Adapter<OktoTransactionAdapter.MyViewHolder>() {

    /**
     * itemView!! throws if the row view is null; every child is looked up once here rather than on
     * each bind.
     */
    class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val trans_date: TextView = itemView!!.findViewById(R.id.trans_date_o)
        val money_credit_debit: TextView = itemView!!.findViewById(R.id.money_credit_debit_o)
        val rupee_icon: TextView = itemView!!.findViewById(R.id.rupee_icon_o)
        val entry: TextView = itemView!!.findViewById(R.id.entry_o)
        val status: TextView = itemView!!.findViewById(R.id.status)
        val img_scnnr: ImageView = itemView!!.findViewById(R.id.img_scnnr)
        val tv_store_link: TextView = itemView!!.findViewById(R.id.tv_store_link)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val itemView = inflater.inflate(R.layout.custom_okto_transaction_history, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return transaHis.size
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Get the data model based on position
        val transaction = transaHis[position]

        // datetime must be a decimal count of milliseconds since the epoch; a null becomes the
        // text "null", and that or any non-numeric text makes toLong throw NumberFormatException.
        val date = transaction.datetime.toString()
        Log.e("date_time", "onBindViewHolder:$date")

        // hh with a gives 12-hour time plus an AM/PM marker, using the device's default locale and
        // time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy, hh:mm:ss a")
        val resultDate = Date(date.toLong())
        val dateString = sdf.format(resultDate)

        holder.trans_date.text = dateString
        // Only exactly "+" counts as a deposit; any other value, including null, gets the
        // withdrawal label and red colour.
        if (transaction.crDe == "+") {
            holder.entry.text = "DEPOSIT REQUEST"
            holder.rupee_icon.setTextColor(context.getColor(R.color.btn_bg_color_login_light))
            holder.money_credit_debit.setTextColor(context.getColor(R.color.btn_bg_color_login_light))
            holder.money_credit_debit.text = transaction.amount.toString()
            // The HTML entity is converted to text and appended after the sign and a space, so the
            // icon reads as the sign followed by the currency symbol.
            holder.rupee_icon.text = transaction.crDe + " " + Html.fromHtml("&#8377; ", Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.entry.text = "WITHDRAWAL REQUEST"
            holder.rupee_icon.setTextColor(context.getColor(R.color.red_600))
            holder.money_credit_debit.setTextColor(context.getColor(R.color.red_600))
            holder.money_credit_debit.text = transaction.amount.toString()
            holder.rupee_icon.text = transaction.crDe + " " + Html.fromHtml("&#8377; ", Html.FROM_HTML_MODE_COMPACT)
        }

        // A null status shows as "Status null".
        holder.status.text = "Status " + transaction.status

        Log.e("datadata", "onBindViewHolder: <hidden>")

        // Only the presence of qrCode decides whether the image and store link appear.
        if (transaction.qrCode == null) {
            holder.img_scnnr.visibility = View.GONE
            holder.tv_store_link.visibility = View.GONE
        } else {
            holder.img_scnnr.visibility = View.VISIBLE
            holder.tv_store_link.visibility = View.VISIBLE
            holder.tv_store_link.setOnClickListener {

                val url = "https://okto.cash/store-locator"
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(browserIntent)
            }

            // The payload is rebuilt field by field, so these key names and the nested other and
            // beneficiaryInfo objects set exactly what the QR code encodes.
            val qrpayload = JSONObject()

            // This branch runs only when qrCode was non-null at the check above; with org.json,
            // putting a null value removes the key instead of writing null.
            qrpayload.put("merchantId", transaction.qrCode!!.qrPayload.merchantId)
            qrpayload.put("operationId", transaction.qrCode!!.qrPayload.operationId)
            qrpayload.put("classId", transaction.qrCode!!.qrPayload.classId)
            qrpayload.put("totalAmount", transaction.qrCode!!.qrPayload.totalAmount)
            qrpayload.put("totalFee", transaction.qrCode!!.qrPayload.totalFee)
            qrpayload.put("referenceId", transaction.qrCode!!.qrPayload.referenceId)

            val other = JSONObject()
            other.put("merchantInfo", transaction.qrCode!!.qrPayload.other.merchantInfo)
            other.put("extSysData", transaction.qrCode!!.qrPayload.other.extSysData)

            qrpayload.put("other", other)

            val beneficiaryInfo = JSONObject()
            beneficiaryInfo.put("firstName", transaction.qrCode!!.qrPayload.beneficiaryInfo.firstName)
            beneficiaryInfo.put("lastName", transaction.qrCode!!.qrPayload.beneficiaryInfo.lastName)
            beneficiaryInfo.put("IDNumber", transaction.qrCode!!.qrPayload.beneficiaryInfo.IDNumber)
            beneficiaryInfo.put("IDType", transaction.qrCode!!.qrPayload.beneficiaryInfo.IDType)
            beneficiaryInfo.put("IDExpire", transaction.qrCode!!.qrPayload.beneficiaryInfo.IDExpire)

            qrpayload.put("beneficiaryInfo", beneficiaryInfo)

            val qrPayloadString = qrpayload.toString()

            Log.e("qrPayloadString", "<hidden>")


            // Generate the QR code bitmap
            var bitmap = DeviceRequestsHelper.generateQRCode(qrPayloadString)

            // Set the QR code bitmap to the ImageView
            try {
                // generateQRCode runs before this try, so the catch logs only failures from
                // setting the bitmap or the listener.
                holder.img_scnnr.setImageBitmap(bitmap)

                // Tapping the thumbnail opens a dialog showing the same bitmap at preview size;
                // tapping the preview closes it.
                holder.img_scnnr.setOnClickListener {
                    val qrImagePreviewDialog = Dialog(context)
                    qrImagePreviewDialog.setContentView(R.layout.preview_image)

                    // The lookup has to follow setContentView, or the dialog has no
                    // iv_preview_image to find.
                    val popupImageView = qrImagePreviewDialog
                        .findViewById<ImageView>(R.id.iv_preview_image)

                    popupImageView.setImageBitmap(bitmap)
                    popupImageView.setOnClickListener { qrImagePreviewDialog.dismiss() }

                    qrImagePreviewDialog.show()
                }

            } catch (e: Exception) {
                // On failure the row keeps whatever image the recycled view last held.
                Log.e("exception_in_qr", e.toString())
            }
        }
    }
}
