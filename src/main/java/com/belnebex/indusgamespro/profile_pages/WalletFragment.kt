/*
 * Shared base for the wallet screens: it keeps the player's position and starts a Razorpay deposit
 * from a backend order. getLocation checks both location permissions, then checks that location is
 * switched on. It then reads the fused provider's last location, geocodes it, and stores the first
 * address's coordinates in latitude and longitude. initTransaction asks the backend's initTrans
 * for an order and saves its reference key in AppPreferences. It records the outcome in
 * status_code, msg_code and init_status_code, and on HTTP 200 opens Razorpay checkout with the
 * order id. onAttach must run before either path, since it sets mContext and the location client.
 */
package com.belnebex.indusgamespro.profile_pages

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.InitRequest
import com.belnebex.indusgamespro.models.InitTransResponce
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.razorpay.Checkout
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * What the wallet screens (balance, deposit and withdraw) share: the player's location, the
 * location permission checks, and a Razorpay deposit started from an initTrans order.
 */
open class WalletFragment : Fragment() {
    /**
     * Both start at 0.0 and change only when a geocoded address is found, so 0.0 and 0.0 mean no
     * position has been read yet.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set in onAttach; getLocation and checkPermissions read it, so calling them before the
     * fragment is attached throws on the lateinit.
     */
    lateinit var mContext: Context  // Define the context variable
    /**
     * Request code sent with the permission request; because the request is made on
     * requireActivity(), the answer goes to the activity's onRequestPermissionsResult.
     */
    private val permissionId = 2
    /**
     * Created in onAttach from the host activity; while it is null, the safe call in getLocation
     * skips the lookup.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Outcome of the last initTransaction: 1 with "Success" after HTTP 200, and 0 with "fail"
     * after another code or a non-DNS failure; a DNS failure leaves both as they were.
     */
    var status_code = 0
    var msg_code = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Takes one of three branches: a missing permission is requested, disabled location opens the
     * settings screen, and otherwise the last known location is read asynchronously. The stored
     * coordinates come from the geocoded address, not the raw fix. A null fix, an empty address
     * list or an exception from the geocoder leaves latitude and longitude unchanged.
     */
    fun getLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled(mContext)) {
                mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
                    val location: Location? = task.result
                    if (location != null) {
                        val geocoder = Geocoder(mContext, Locale.getDefault())

                        try {
                            val list: List<Address>? =
                                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (list!!.size > 0) {
                                latitude = list[0].latitude
                                longitude = list[0].longitude
                                Log.e(
                                    "LAT_LONG_FRAG",
                                    "getLocation: Latitude\n" + list[0].latitude + " " + list[0].longitude
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("Exception : ", "LAT_LONG" + e.message)
                        }
                    }
                }
            } else {
                // Open settings to enable location
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The method returns after this, so no location is read in this call.
                startActivity(intent)
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * LocationManagerCompat gives the same check on API levels older than
     * LocationManager.isLocationEnabled.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    private fun requestPermissions() {
        // Asks for coarse and fine together, matching checkPermissions, which needs both.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), permissionId
        )
    }

    /**
     * amt goes into the backend order, and amount_for_rz is the figure Razorpay charges. Razorpay
     * reads that figure in the currency's smallest unit, so ₹100 is passed as 10000. This method
     * does not convert one value into the other.
     */
    fun initTransaction(
        amt: Long,
        amount_for_rz: Long
    ) {
        // building retrofit object.
        val retInstance: Retrofit =
            RetrofitApi.getRetrofitInstance()

        //  call for the response
        val retInterface =
            retInstance.create(
                RetrofitI::class.java
            )

        val initres = InitRequest(amt, true)
        val initCall = retInterface.initTrans(
            "application/json", "en",
            AppPreferences.token.toString(), initres
        )

        initCall.enqueue(object :
            Callback<InitTransResponce?> {
            override fun onResponse(
                call: Call<InitTransResponce?>,
                response: Response<InitTransResponce?>
            ) {
                Log.e("init_res_code", "" + response.code())
                // Only the HTTP code is checked. A missing body or refKey stores the text "null"
                // as ref_key, because toString on null gives "null".
                if (response.code() == 200) {
                    Log.e("init_success", response.body().toString())
                    AppPreferences.ref_key = response.body()?.data?.refKey.toString()
                    val orderId = response.body()?.data?.orderId.toString()
                    Log.e("reference_key", AppPreferences.ref_key.toString())
                    // Kept in AppPreferences so code outside this fragment can read the result;
                    // "11" marks success here and "0" marks failure.
                    AppPreferences.init_status_code = "11"
                    status_code = 1
                    msg_code = "Success"
                    Log.e(
                        "refk amount",
                        response.body()?.data?.refKey + " " + amt
                    )

                    // initialize Razorpay account.
                    val checkout = Checkout()

                    // set your id as below
                    checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
                    // set image
                    checkout.setImage(R.drawable.final_over_logo)

                    // initialize json object
                    val `object` = JSONObject()
                    try {
                        // put name
                        `object`.put("name", "PlayMatch")

                        // put description
                        `object`.put("description", "Fantasy Gaming")

                        // The order id from initTrans links the Razorpay payment to the backend
                        // order, and ref_key goes in as the receipt.
                        `object`.put("order_id", orderId)
                        `object`.put("receipt", AppPreferences.ref_key.toString())
                        `object`.put("theme.color", "#000000")
                        // put currency unit
                        `object`.put("currency", "INR")
                        // put amount
                        `object`.put(
                            "amount",
                            amount_for_rz
                        )
                        // put mobile number
                        `object`.put("prefill.contact", AppPreferences.mobile.toString())
                        // put email
                        `object`.put("prefill.email", AppPreferences.email.toString())
                        // open razorpay to checkout activity
                        checkout.open(activity, `object`)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        e.printStackTrace()
                        Log.e("Razor_pay_error_catche", ""+Unit)
                    }

                } else {
                    AppPreferences.init_status_code = "0"
                    status_code = 0
                    msg_code = "fail"
                    Log.e(
                        "init_responce_failed",
                        response.body().toString()
                    )
                }
            }

            override fun onFailure(call: Call<InitTransResponce?>, t: Throwable) {
                // A failed DNS lookup only shows "Network Unavailable" and keeps status_code,
                // msg_code and init_status_code from the previous attempt.
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show()
                }else{
                    msg_code = "fail"
                    status_code = 0
                    AppPreferences.init_status_code = "0"
                    Log.e(
                        "init_request_failed",
                        t.message.toString()
                    )
                    Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
                }

            }
        })

    }

    /**
     * True only when both coarse and fine location are granted; either one alone counts as not
     * granted.
     */
    fun checkPermissions(): Boolean {
        Log.e("IN_RESUME", "checkPermissions: ")
        return ActivityCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
