/*
 * Pages through the Okto transaction history over a window from one month ago to today, worked out
 * once for each view. load sends the current page with a page size of ten, adds the rows to the
 * list the adapter shows, and moves page forward. The scroll listener calls load again when the
 * list cannot scroll any further down. The loading and lastPage flags gate the listener, so only
 * one request runs at a time and paging stops after an empty page.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.adapters.OktoTransactionAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentTransactionOktoBinding
import com.belnebex.indusgamespro.models.Dataokto
import com.belnebex.indusgamespro.models.OktoTransactionBodyModel
import com.belnebex.indusgamespro.models.OktoTransactionHistory
import com.belnebex.indusgamespro.utils.LoadingUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The player's Okto transactions of the last month, a page of ten at a time as the list is
 * scrolled to its end.
 */
class TransactionOktoFragment : Fragment() {
    private val transactions = ArrayList<Dataokto>()
    /**
     * Index of the next page to ask for. It moves forward only after a response, so a failed page
     * is asked for again on the next scroll to the end.
     */
    private var page = 0
    private var loading = false
    /**
     * Set only when a page comes back empty, not when it is short. With 23 rows, pages 0, 1 and 2
     * return 10, 10 and 3 rows, and page 3 comes back empty and stops paging: four requests in
     * all.
     */
    private var lastPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTransactionOktoBinding.inflate(inflater, container, false)
        val noResults = binding.root.findViewById<View>(com.belnebex.indusgamespro.R.id.no_results)
        AppPreferences.init(requireContext())
        binding.btnOktoTransBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.rcvOkto.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvOkto.adapter = OktoTransactionAdapter(requireContext(), transactions)
        // Dates are sent as yyyy-MM-dd in the device's default locale and time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val end = formatter.format(Calendar.getInstance().time)
        // Calendar clamps to the last day of the previous month when that month is shorter.
        val start = formatter.format(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
        fun load() {
            loading = true
            // Only the first page shows the blocking dialog; later pages load behind the list.
            if (page == 0) LoadingUtils.showDialog(context, false)
            RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
                .oktotransactionHistory(AppPreferences.token.toString(), "application/json", "en",
                    OktoTransactionBodyModel(start, end, 0, page, 10))
                .enqueue(object : Callback<OktoTransactionHistory> {
                    override fun onResponse(call: Call<OktoTransactionHistory>, response: Response<OktoTransactionHistory>) {
                        LoadingUtils.hideDialog()
                        loading = false
                        val rows = response.body()?.data.orEmpty()
                        lastPage = rows.isEmpty()
                        transactions.addAll(rows)
                        binding.rcvOkto.adapter?.notifyDataSetChanged()
                        // The empty view depends on the whole list, so an empty later page keeps
                        // the earlier rows visible.
                        noResults.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
                        page++
                    }

                    override fun onFailure(call: Call<OktoTransactionHistory>, t: Throwable) {
                        LoadingUtils.hideDialog()
                        loading = false
                        Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
        }
        binding.rcvOkto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and a false canScrollVertically(1) means
                // the list's end is on screen.
                if (dy > 0 && !loading && !lastPage && !recyclerView.canScrollVertically(1)) load()
            }
        })
        load()
        return binding.root
    }
}
