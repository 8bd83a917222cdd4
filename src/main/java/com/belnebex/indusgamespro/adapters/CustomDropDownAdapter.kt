/*
 * Feeds a Spinner-style view with rows that each show one Datum1's name, using the
 * custom_spinner_item2 layout. Count and items come straight from dataSource, so changing that
 * list changes what later calls return. getView inflates a row only when none is recycled, and
 * keeps its label in a holder in the row's tag so reuse skips the lookup.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.models.Datum1

class CustomDropDownAdapter(
    val context: Context,
    var dataSource: ArrayList<Datum1>
) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an id does not follow its item if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder
        // reuse views
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.custom_spinner_item2, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // The cast assumes every recycled row came from this adapter, whose rows all carry an
            // ItemHolder tag.
            holder = rowView.tag as ItemHolder
        }
        // assign values
        holder.label.text = dataSource[position].name
        return rowView
    }

    private class ItemHolder(row: View?) {
        val label: TextView = row?.findViewById(R.id.text) as TextView
    }

}
