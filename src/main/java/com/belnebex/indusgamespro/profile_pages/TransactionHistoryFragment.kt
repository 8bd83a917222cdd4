/*
 * Shows the user's transactions from the past month as an endlessly scrolling list. On view
 * creation it computes a one-month date window and requests the first page (offset 0). A scroll
 * listener then asks for each next page as the user nears the bottom. Every response is appended
 * to the shared model list that the adapter is bound to. The isLoading, previous_total and offset
 * fields carry the paging state between the listener and showTransactionHistory. A loading dialog
 * is shown on entry and hidden on any response, failure or resume.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.TransactionHistoryAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.TransHistData
import com.belnebex.indusgamespro.models.TransactionBodyModel
import com.belnebex.indusgamespro.models.TransactionHistory
import com.belnebex.indusgamespro.utils.LoadingUtils

import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionHistoryFragment : Fragment() {
    lateinit var recycler: RecyclerView
    lateinit var adapter: TransactionHistoryAdapter
    /**
     * The adapter holds this list, so pages are added with clear and addAll instead of assigning a
     * new list.
     */
    var model = ArrayList<TransHistData>()
    private lateinit var mContext: Context
    var pageNum = 0
    lateinit var no_results: TextView
    /**
     * Starts true, so the first downward scroll only records the current item count and does not
     * fire a request.
     */
    private var isLoading = true
    private var pastVisiblesItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * The item count seen when the last load was treated as finished. A load counts as done only
     * once itemCount grows past this value.
     */
    private var previous_total = 0
    private var visibleThreshold = 10
    /**
     * A page counter, not an item index. The first page is 0 and each scroll-triggered load adds
     * one.
     */
    private var offset = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "transactionHistory: ")
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        LoadingUtils.showDialog(mContext, true)
        val v = inflater.inflate(R.layout.fragment_transaction_history, container, false)
        // The preferences must be initialised here because showTransactionHistory reads
        // AppPreferences.token for the request header.
        AppPreferences.init(mContext)

        recycler = v.findViewById(R.id.rc_transaction_history)
        no_results = v.findViewById(R.id.no_results)
        v.findViewById<TextView>(R.id.trans_hist_back).setOnClickListener { parentFragmentManager.popBackStack() }
        no_results.visibility = View.GONE
        val manager = LinearLayoutManager(mContext)
        recycler.layoutManager = manager
        // A fresh list is built before the adapter is created so that the adapter and this
        // fragment share the same instance.
        model = ArrayList()
        adapter = TransactionHistoryAdapter(mContext, model)
        recycler.adapter = adapter
        adapter.notifyDataSetChanged()

        // The window ends today and starts on the same calendar day one month earlier. Both ends
        // are formatted as yyyy-MM-dd, and the same two strings are reused for every page.
        val time = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val end_date = formatter.format(time)

        //get last month
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        val start_date = formatter.format(cal.time)
        Log.e("start date", start_date.toString())
        Log.e("end date", end_date.toString())

        Log.e("start_date1", "onCreateView: $offset")
        // Resetting to 0 makes showTransactionHistory clear the list and scroll state before the
        // first request.
        offset = 0
        showTransactionHistory(start_date, end_date, offset)

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Example: with 10 items loaded, 6 visible and the first visible at position 0, the
            // first downward scroll sees 10 > previous_total 0, so isLoading becomes false and
            // previous_total becomes 10. Then 10-6=4 <= 0+10, so page 1 is requested and isLoading
            // is set back to true. If a page adds no rows, itemCount never passes previous_total,
            // and no further pages are requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = manager.childCount
                totalItemCount = manager.itemCount
                pastVisiblesItems = manager.findFirstVisibleItemPosition()
                Log.e(
                    "visibleItemCount",
                    "onScrolled: $visibleItemCount \npastVisibleItem $pastVisiblesItems \ntotal $totalItemCount \nisLoading $isLoading"
                )
                // Only downward scrolls can trigger paging. Upward scrolls or scrolls caused by
                // layout changes are ignored.
                if (dy > 0) {
                    if (isLoading) {
                        if (totalItemCount > previous_total) {
                            isLoading = false
                            previous_total = totalItemCount
                        }
                    }
                    if (!isLoading && totalItemCount - visibleItemCount <= (pastVisiblesItems + visibleThreshold)) {
                        offset += 1
                        Log.e("offsetoffset", "onScrolled: $offset")
                        showTransactionHistory(start_date, end_date, offset)
                        isLoading = true
                    }


                }

            }
        })

        return v
    }

    /**
     * Offset 0 means a fresh load, so the accumulated rows and paging counters are wiped and the
     * list jumps back to the top. Later offsets only append.
     */
    private fun showTransactionHistory(startDate: String, endDate: String, offset: Int) {
        Log.e("INSIDE", "showTransactionHistory: $offset")
        if (offset == 0) {
            LoadingUtils.showDialog(mContext, false)
            model.clear()
            visibleThreshold = 10
            previous_total = 0
            pastVisiblesItems = 0
            totalItemCount = 0
            visibleItemCount = 0
            totalItemCount = 0
            var layoutManager = recycler.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0)
            }
        }

        val trans =
            TransactionBodyModel(startDate, endDate, 0, offset, 10)


        var api: RetrofitI = RetrofitApi.retrofitInstance.create(
            RetrofitI::class.java
        )
        // The stored token is sent as a header value, together with a JSON content type and an
        // "en" language argument.
        api.transactionHistory(
            "application/json",
            AppPreferences.token.toString(),
            "en",
            trans
        ).enqueue(object : Callback<TransactionHistory> {
            override fun onResponse(
                call: Call<TransactionHistory>,
                response: Response<TransactionHistory>
            ) {
                // The dialog is hidden on every response, whatever the status code.
                LoadingUtils.hideDialog()
                if (offset == 0) {
                    LoadingUtils.hideDialog()
                }
                // On 200 the page's rows are appended and the whole list is redrawn. If the body
                // or its data is null, the !! operators here throw.
                if (response.code() == 200) {
                    Log.e("Transaction_res_sucess ", response.body()?.msg.toString())
                    Log.e("model_list_size ", response.body()?.data!!.size.toString())
                    model.addAll(response.body()!!.data!!)
                    Log.e("modellistsize ", model.size.toString())
                    adapter.notifyDataSetChanged()

                    // The empty-state text replaces the list only when the first page comes back
                    // with no rows. An empty later page just stops the paging.
                    if (offset == 0) {
                        if (response.body()?.data!!.size == 0) {
                            no_results.visibility = View.VISIBLE
                            recycler.visibility = View.GONE
                        }
                    }

                }
                // A 400 is only logged. Any status other than 200 or 400 leaves the list
                // unchanged.
                if (response.code() == 400) {
                    LoadingUtils.hideDialog()
                    Log.e("Transaction res error ", response.errorBody().toString())
                }
            }

            // On a network failure, offset stays advanced and isLoading stays true, so this page
            // is not requested again from scrolling.
            override fun onFailure(call: Call<TransactionHistory>, t: Throwable) {
                LoadingUtils.hideDialog()
                Log.e("Transaction_res_failure", t.message + " " + offset)
                if (offset == 0) {
                    LoadingUtils.hideDialog()
                }

            }
        })

    }

    override fun onResume() {
        LoadingUtils.hideDialog()
        super.onResume()
        // The as HomeActivity? cast throws if the hosting activity is some other type. If the cast
        // succeeds, the action bar title is cleared.
        val activity = activity as HomeActivity?
        activity?.setActionBarTitle("")
    }


}
