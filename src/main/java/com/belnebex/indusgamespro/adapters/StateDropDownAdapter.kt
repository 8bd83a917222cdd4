/*
 * Supplies StateDatum entries to a spinner or list, each shown as a custom_spinner_item row with
 * its stateName. getView reuses convertView when given one and keeps an ItemHolder in the view's
 * tag, so the label lookup happens once per view. getItem returns the datum and getItemId returns
 * the plain position.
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

class StateDropDownAdapter(val context: Context, var dataSource: ArrayList<StateDatum>) :
    BaseAdapter() {
    /**
     * Set in the init block at the end of the class.
     */
    private val inflater: LayoutInflater
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false)
            vh = ItemHolder(view)
            view!!.tag = vh
        } else {
            view = convertView
            // A recycled view whose tag is not an ItemHolder makes this cast throw.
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
            // Throws if row is null or has no TextView with id text.
            label = row?.findViewById<View>(R.id.text) as TextView
        }
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
