/*
 * Supplies a spinner adapter that shows each string of dataSource as one row inflated from
 * custom_spinner_item. Recycled rows keep their ItemHolder in the view tag, so the label lookup
 * runs once per row view.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.belnebex.indusgamespro.R

class StringDropDownAdapter (val context: Context, var dataSource: ArrayList<String>):
    BaseAdapter() {
        /**
         * Obtained once at construction from the given context and reused for every inflation.
         */
        private val inflater: LayoutInflater
                = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val vh:ItemHolder

            // A null convertView means no recycled row is available, so a new one is inflated and
            // its holder is stored as the tag for later reuse.
            if (convertView == null) {
                view = inflater.inflate(R.layout.custom_spinner_item, parent, false)
                vh = ItemHolder(view)
                view?.tag = vh
            } else {
                view = convertView
                vh = view.tag as ItemHolder
            }
            // The label is set on both paths, so a recycled row never keeps the string of the item
            // it showed before.
            vh.label.text = dataSource[position]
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
                label = row?.findViewById(R.id.text) as TextView
            }
        }
    }
