/*
 * Binds each DataFixture's fixture to a card, showing its scores in preference to its start time.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.databinding.FixtureAdapterLayoutBinding
import com.belnebex.indusgamespro.models.DataFixture

/**
 * One card a fixture: its name, and its score when it has one, else its start.
 */
class FixtureListAdapter(val context: Context, var fixtures: ArrayList<DataFixture>) :
    RecyclerView.Adapter<FixtureListAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: FixtureAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(FixtureAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * A null fixture leaves the name null and, through the fallbacks below, the entry empty.
         */
        val fixture = fixtures[position].fixture
        holder.binding.fixtureName.text = fixture?.name
        /**
         * Scores are joined with two spaces, as in "IND 250/3  AUS 180/9". When the list is null
         * or empty the join gives "", and the card falls back to dateTime, or to "" when that is
         * null too.
         */
        holder.binding.entry.text = fixture?.score.orEmpty().joinToString("  ") { "${it.abbreviation} ${it.displayScore}" }
            .ifEmpty { fixture?.dateTime.orEmpty() }
    }

    override fun getItemCount() = fixtures.size
}
