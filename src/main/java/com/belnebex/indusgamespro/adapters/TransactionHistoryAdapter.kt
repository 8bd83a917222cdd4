/*
 * Binds transaction history records to rows of transaction_history_view_layout in a RecyclerView.
 * Each bind formats the timestamp, amount, sign, balance and the optional remark, fixture and
 * league fields of one TransHistData. Credits ("+") and other entries differ by colour, and wallet
 * type 21 gets a "Points" prefix instead of the rupee sign. Because rows are recycled, every
 * optional view is made visible or hidden on each bind. addData appends records to the same list
 * and notifies only the inserted range, so existing rows are not redrawn.
 */
package com.belnebex.indusgamespro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.TransHistData
import java.text.SimpleDateFormat
import java.util.Date

class TransactionHistoryAdapter(val context: Context, private val transaHis:ArrayList<TransHistData>):
RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder>(){
    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.transaction_history_view_layout,parent,false)
        return MyViewHolder(itemView)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: TransactionHistoryAdapter.MyViewHolder, position: Int) {
        val currentItem = transaHis[position]
        // A new formatter is built on each bind; it gives day/month/year followed by 12-hour time
        // with an AM/PM marker.
        val format = SimpleDateFormat("dd/MM/yyyy, hh:mm:ss a")
        var date : String = ""
            // datetime is read as epoch milliseconds, and the !! throws if it is null.
            date = format.format(Date(currentItem.datetime!!))
            // Reset first, because a recycled row may have had the icon hidden by an earlier
            // points entry.
            holder.rupee_icon.visibility = View.VISIBLE
            if (currentItem.crDe=="+"){
                // wallet type 21 is shown as points, without the rupee sign
                if (currentItem.walletTypeId != null && currentItem.walletTypeId == 21) {
                    holder.rupee_icon.visibility = View.GONE
                }

                if (currentItem.walletTypeId != null && currentItem.walletTypeId == 21) {
                    holder.money_credit_debit.text = "Points + ${currentItem.transAmt}"
                } else {
                    holder.money_credit_debit.text = "${currentItem.transAmt}"
                }
                // Credits use the login button colour on both the sign and the amount; any other
                // crDe value falls through to the red branch.
                holder.rupee_icon.setTextColor(context.getColor(R.color.btn_bg_color_login_light))
                holder.money_credit_debit.setTextColor(context.getColor(R.color.btn_bg_color_login_light))
            } else {
                if (currentItem.walletTypeId != null && currentItem.walletTypeId == 21) {
                    holder.money_credit_debit.text = "Points + ${currentItem.transAmt}"
                } else {
                    holder.money_credit_debit.text = "${currentItem.transAmt}"
                }
                holder.rupee_icon.setTextColor(context.getColor(R.color.red_600))
                holder.money_credit_debit.setTextColor(context.getColor(R.color.red_600))
            }
            if (currentItem.remarks != null) {
                holder.remark.text = currentItem.remarks
                holder.remark.visibility = View.VISIBLE
            } else {
                holder.remark.visibility = View.GONE
            }


        // Yields the sign followed by the rupee symbol, for example "+ ₹ " for a credit.
        holder.rupee_icon.text = currentItem.crDe + " " +
                    Html.fromHtml("&#8377; ", Html.FROM_HTML_MODE_COMPACT)
        holder.trans_date.text = date
        holder.entry.text = currentItem.transName
        // For a points entry with transAmt 50 this shows "Points + 50"; otherwise it shows just
        // "50", and the sign comes from rupee_icon.
        if (currentItem.walletTypeId != null && currentItem.walletTypeId == 21) {
            holder.money_credit_debit.text = "Points + ${currentItem.transAmt}"
        } else {
            holder.money_credit_debit.text = "${currentItem.transAmt}"
        }

        // A missing game type leaves the text empty instead of showing "null".
        holder.match.text = currentItem.gameType?.name ?: ""

            holder.balance.text = "" + Html.fromHtml("&#8377; ", Html.FROM_HTML_MODE_COMPACT) + currentItem.balance
    // Both branches set visibility, so a recycled row cannot keep a fixture from an earlier item;
    // the league view below follows the same rule.
    if (currentItem.fixtureName==null){
        holder.fxtr_name.visibility = View.GONE
    }else{
        holder.fxtr_name.visibility = View.VISIBLE
        holder.fxtr_name.text = currentItem.fixtureName
    }
        if (currentItem.leagueId==null){
            holder.league_id.visibility = View.GONE
        }else{
            holder.league_id.visibility = View.VISIBLE
            holder.league_id.text = currentItem.leagueId.toString()
        }
    }

    override fun getItemCount(): Int {
        return transaHis.size
    }

    class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val trans_date: TextView = itemView.findViewById(R.id.trans_date)
        val money_credit_debit: TextView = itemView.findViewById(R.id.money_credit_debit)
        val rupee_icon: TextView = itemView.findViewById(R.id.rupee_icon)
        val entry : TextView = itemView.findViewById(R.id.entry)
        val match : TextView = itemView.findViewById(R.id.match)
        val balance : TextView = itemView.findViewById(R.id.balance)
        val remark : TextView = itemView.findViewById(R.id.remarks)
        val fxtr_name : TextView = itemView.findViewById(R.id.fxtr_name)
        val league_id : TextView = itemView.findViewById(R.id.league_id)
    }

    /**
     * Appends to the same list the adapter was given; with 10 rows and 5 new ones, it notifies an
     * insert of 5 items starting at 10.
     */
    fun addData(listItems: ArrayList<TransHistData>) {
        val size = transaHis.size
        transaHis.addAll(listItems)
        val sizeNew = transaHis.size
        notifyItemRangeInserted(size, sizeNew - size)
    }

}
