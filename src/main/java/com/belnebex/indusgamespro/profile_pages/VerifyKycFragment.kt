/*
 * Shows the player's submitted KYC documents and decides whether the button that opens
 * AddKYCFragment is visible. Each resume starts a network-status collector, and every Available
 * status calls getPlayerProfile. That call sets kycStatus from the profile's PAN and bank passbook
 * fields, shows or hides the button, and then calls getSubmittedKycDoc. getSubmittedKycDoc fills
 * the RecyclerView, switches the empty-list text, and rebuilds approved_pending_id, which the
 * click handler passes on. A loading dialog opened at the start of getPlayerProfile is closed by
 * whichever callback ends this chain, and network_available, set by the collector, decides whether
 * a click navigates.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.CustomKycSubmittedDocsAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentVerifyKycBinding
import com.belnebex.indusgamespro.models.Data5
import com.belnebex.indusgamespro.models.ModelPlayerKycDoc
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.LoadingUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver

class VerifyKycFragment : Fragment() {

    private lateinit var binding: FragmentVerifyKycBinding
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the preferences
     * setup, dialog and toasts below can use it before the view exists.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "VerifyKyc: ")
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyKycBinding.inflate(inflater, container, false)

        // Initialised here so AppPreferences.token is ready before any request in getPlayerProfile
        // or getSubmittedKycDoc reads it.
        AppPreferences.init(mContext)
        binding.btnGoToAddKyc.setOnClickListener {
            // network_available starts as true, so a click that comes before the collector reports
            // any status still navigates.
            if (network_available) {
                var addKYCFragment = AddKYCFragment()
                val bundle = Bundle()
                // Passes the ids of documents with KYC status id 2 or 6; the list is empty until
                // getSubmittedKycDoc has finished successfully, and after a load that found none.
                bundle.putIntegerArrayList("approved_pending_status_list", approved_pending_id)
                addKYCFragment.arguments = bundle
                // Because of the back-stack entry, Back returns here, and onResume starts a new
                // collector, which reloads the profile and documents when it reports Available.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_content_home, addKYCFragment).addToBackStack(null)
                    .commit()
            }else{
                Toast.makeText(mContext,"Network Unavailable",Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }

    /**
     * Lazy, so requireContext runs only on first use in onResume, when the fragment is attached.
     */
    private val connectivityObserver by lazy { NetworkConnectivityObserver(requireContext()) }

    var network_available = true
    private var networkJob: Job? = null
    /**
     * Replaced as a whole by each successful document response and handed to the adapter built for
     * that response.
     */
    var list_data: ArrayList<Data5> = ArrayList()
    lateinit var adp: CustomKycSubmittedDocsAdapter

    /**
     * Holds "true" or "false" and is only ever compared with "true". It keeps its last value
     * between calls, so a failed profile request reuses the previous result.
     */
    private var kycStatus = "false"

    /**
     * Shows the loading dialog but does not hide it on a response. The dialog stays open until
     * getSubmittedKycDoc's callbacks or this call's own onFailure close it.
     */
    fun getPlayerProfile() {

        LoadingUtils.showDialog(mContext,false)
        val retInterface = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        retInterface.getPlayerData("en",AppPreferences.token.toString())
            .enqueue(object : Callback<PlayerDataModel> {
                override fun onResponse(
                    call: Call<PlayerDataModel>,
                    response: Response<PlayerDataModel>
                ) {
                    if (response.code() == 200) {
                        Log.e("getPlayerProfile", "statusCode ${response.body()?.statusCode}")
                        if (response.body()?.statusCode == 200) {
                            Log.e(
                                "PROFFFFF@", "onCreateView: ${response.body()?.data?.isPanVerified} ${response.body()?.data?.isBankPassbook} "
                            )
                            // Example: isPanVerified "Verified" and isBankPassbook "Pending" pass
                            // both checks, so kycStatus becomes "true" and the button is hidden.
                            // "Not Uploaded" or "Reject" in either field gives "false". A null
                            // data object also passes both inequality checks and gives "true".
                            if(response.body()?.data?.isPanVerified != "Not Uploaded" && response.body()?.data?.isBankPassbook != "Not Uploaded") {
                                if (response.body()?.data?.isPanVerified != "Reject" && response.body()?.data?.isBankPassbook != "Reject") {
                                    kycStatus = "true"
                                } else {
                                    kycStatus = "false"
                                }
                            }else{
                                kycStatus = "false"
                            }
                        } else {
                            kycStatus = "false"
                            Toast.makeText(
                                context,
                                response.message().toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        kycStatus = "false"
                        Toast.makeText(context, response.message().toString(), Toast.LENGTH_SHORT).show()

                    }

                    Log.e(
                        "CHECK_KYC_STATUS",
                        "onResponse: "+kycStatus+ "  "+(kycStatus == "true")
                    )
                    // Hiding the button when status is "true" is the only place this screen reacts
                    // to the profile, apart from starting the document load.
                    if (kycStatus == "true") {
                        binding.btnGoToAddKyc.visibility = View.GONE
                    } else {
                        binding.btnGoToAddKyc.visibility = View.VISIBLE
                    }

                    // Reached on every response path, including non-200 ones, so the document list
                    // always reloads after a profile answer and closes the dialog.
                    getSubmittedKycDoc()



                }

                // The document request is not started from here, so the dialog is hidden directly,
                // and the list and approved_pending_id keep whatever the last load left.
                override fun onFailure(call: Call<PlayerDataModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    Log.e("getPlayerProfile", "FAIL ${t.message}")
                    // A DNS lookup failure is recognised by this text in the exception message and
                    // shown as a short network message in place of the raw text.
                    if (t.message.toString().contains("No address associated with hostname")){
                        Toast.makeText(
                            context,
                            "Network Unavailable",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }else{
                        Toast.makeText(
                            context,
                            t.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }


                    // kycStatus here comes from the last successful response, or from its initial
                    // "false", because this failure does not change it.
                    if (kycStatus == "true") {
                        binding.btnGoToAddKyc.visibility = View.GONE
                    } else {
                        binding.btnGoToAddKyc.visibility = View.VISIBLE
                    }

                }
            })

    }



    lateinit var reason : String
    override fun onResume() {
        super.onResume()

        // Clears the host activity's action-bar title whenever this screen comes back to the
        // front.
        val activity = activity as HomeActivity?
        if (activity != null) {
            activity.setActionBarTitle("")
        }

        // Each resume starts a collector, which onPause cancels, so one collector runs at a time.
        networkJob = lifecycleScope.launch {
            // Every Available status starts the whole profile-then-documents chain again, so
            // reconnecting refreshes the screen.
            connectivityObserver.observe().collect { status ->
                when (status) {
                    ConnectivityObserver.Status.Available -> {
                        network_available = true
                        getPlayerProfile()

                    }

                    // Any of these statuses blocks the add-KYC navigation until Available is
                    // reported again. Other statuses change nothing.
                    ConnectivityObserver.Status.Losing, ConnectivityObserver.Status.Lost, ConnectivityObserver.Status.Unavailable -> {
                        network_available = false
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the status collection only. Requests already enqueued still deliver their
        // callbacks, which is why the document callbacks check isAdded.
        networkJob?.cancel()
    }

    /**
     * Closes the chain that getPlayerProfile started. Every path through its callbacks hides the
     * loading dialog.
     */
    private fun getSubmittedKycDoc() {
        val retInstance= RetrofitApi.getRetrofitInstance()
            .create(RetrofitI::class.java)
        retInstance.submittedKycDoc("application/json", "en", AppPreferences.token.toString()).enqueue(object :
            Callback<ModelPlayerKycDoc> {
            override fun onResponse(
                call: Call<ModelPlayerKycDoc>,
                response: Response<ModelPlayerKycDoc>
            ) {

                // Hidden before the isAdded check, so the dialog closes even when the user has
                // already left the screen.
                LoadingUtils.hideDialog()
                // A screen the user has left shows no list.
                if (!isAdded) return
                // Each answer rebuilds the ids from scratch, so ids from an earlier response
                // never carry over into what is passed to AddKYCFragment.
                approved_pending_id.clear()
                Log.e("responce",response.body().toString())
                if(response.code() == 200){
                    if(response.body()?.statusCode == 200){
                        Log.e("response","onResponse:"+response)

                        // The list is only read when both the HTTP code and the body's statusCode
                        // are 200.
                        list_data  = response.body()!!.data
                        Log.e("List_data",list_data.size.toString())
                        if(list_data.size == 0){
                            binding.recyclerDocList.visibility =  View.GONE
                            binding.txtNoDocs.visibility = View.VISIBLE
                        }
                        else {
                            binding.recyclerDocList.visibility =  View.VISIBLE
                            binding.txtNoDocs.visibility = View.GONE
                            // A new layout manager and adapter are set on each non-empty load, so
                            // the RecyclerView always shows the latest list_data.
                            binding.recyclerDocList.layoutManager = LinearLayoutManager(context)
                            adp = CustomKycSubmittedDocsAdapter(context =  context!!, list = list_data)
                            binding.recyclerDocList.adapter = adp
                            // Collect the document ids whose KYC status id is 2 or 6
                            list_data.forEach {document ->
                                Log.e("kyc_status_id","approved_pending: "+document.kycStatus)
                                // Example: documents with status ids 2, 3 and 6 and document ids
                                // 11, 12 and 13 leave approved_pending_id as [11, 13].
                                if(document.kycStatus?.kycStatusId == 2 || document.kycStatus?.kycStatusId == 6){
                                    val kycdocId = document.id?.kycDocumentDetail?.kycDocId
                                    approved_pending_id.add(kycdocId!!)
                                    Log.e("kycdocId","approved_pending: "+kycdocId + " "+approved_pending_id.size)
                                }

                            }
                        }
                    }else{
                        LoadingUtils.hideDialog()
                        // A body statusCode other than 200 is shown like an empty list, with the
                        // HTTP message in a toast.
                        binding.recyclerDocList.visibility =  View.GONE
                        binding.txtNoDocs.visibility = View.VISIBLE
                        Toast.makeText(context, response.message().toString(), Toast.LENGTH_SHORT).show()
                    }

                }else{
                    LoadingUtils.hideDialog()
                    // A non-200 HTTP code is treated the same way, and its message is also logged.
                    binding.recyclerDocList.visibility =  View.GONE
                    binding.txtNoDocs.visibility = View.VISIBLE
                    Toast.makeText(context, response.message().toString(), Toast.LENGTH_SHORT).show()
                    Log.e("List_data_error",response.message().toString())

                }
            }

            override fun onFailure(call: Call<ModelPlayerKycDoc>, t: Throwable) {
                Log.e("get_doc_detail_failed",t.message.toString())
                // Returning the result of hideDialog closes the dialog and exits when the fragment
                // is detached, and the view is left alone.
                if (!isAdded) return LoadingUtils.hideDialog()
                // Emptied on failure, so AddKYCFragment receives no ids from an earlier load.
                approved_pending_id.clear()
                // A second toast follows below, so a failure shows both this prefixed message and
                // either the network text or the raw message.
                Toast.makeText(context, "{get_doc_detail_failed}${t.message}", Toast.LENGTH_SHORT).show()
                LoadingUtils.hideDialog()
                binding.recyclerDocList.visibility =  View.GONE
                binding.txtNoDocs.visibility = View.VISIBLE
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(
                        context,
                        "Network Unavailable",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }else{
                    Toast.makeText(
                        context,
                        t.message.toString(),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        })
    }

    /**
     * Ids of documents whose status is 2 or 6, filled only when the document list loads
     * successfully and is non-empty; any other answer or a failure empties it.
     */
    var approved_pending_id : ArrayList<Int> = ArrayList()
}
