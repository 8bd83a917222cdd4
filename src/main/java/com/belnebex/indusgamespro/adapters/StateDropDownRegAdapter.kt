/*
 * Backs a state picker whose rows use the custom_spinner_item_reg layout, showing each
 * StateDatum's stateName. A row view is inflated only when no convertView is offered, and its
 * ItemHolder travels in the tag so later binds just reset the label. The item id equals the
 * position, so ids follow places in dataSource, not particular states.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belnebex.indusgamespro.R

import unnamed.StateDatum

class StateDropDownRegAdapter(val context: Context, var dataSource: ArrayList<StateDatum>) :
    BaseAdapter() {
    /**
     * Obtained once in init from the context's layout inflater service.
     */
    private val inflater: LayoutInflater
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_item_reg, parent, false)
            vh = ItemHolder(view)
            view!!.tag = vh
        } else {
            view = convertView
            // Relies on every recycled view having come from this adapter with an ItemHolder tag.
            vh = view.tag as ItemHolder
        }
        vh.label.text = dataSource[position].stateName
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    private class ItemHolder(row: View?) {
        val label: TextView

        init {
            // Throws when row is null or lacks a TextView with id text.
            label = row?.findViewById<View>(R.id.text) as TextView
        }
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
