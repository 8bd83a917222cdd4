/*
 * Shows a list of notifications fetched in two chained network steps. On create it asks for an
 * access token using profile values from AppPreferences. Only when that answer is HTTP 200 with
 * status true does it set up the list and adapter and call notification() with the token.
 * notification() fetches the notifications and either appends them and shows the list, or hides
 * the list and shows the empty-state bell. The second request starts inside the first one's
 * callback, so the list and adapter always exist before notification() uses them.
 */
package com.belnebex.indusgamespro.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.NotificationAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.AccesstokenResponce
import com.belnebex.indusgamespro.models.NotificationList
import com.belnebex.indusgamespro.models.modelNotification
import com.belnebex.indusgamespro.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {
    private lateinit var recyclerview:RecyclerView
    private lateinit var noti_back:ImageView
    lateinit var no_noti_bell:LinearLayout
    lateinit var notiAdp:NotificationAdapter
    /**
     * Starts empty when it is handed to the adapter; it is filled later by notification(),
     * followed by notifyDataSetChanged.
     */
    private lateinit var notification: ArrayList<NotificationList>
    lateinit var   user_token:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        recyclerview=findViewById(R.id.recycler_noti)
        noti_back=findViewById(R.id.noti_back)
        no_noti_bell=findViewById(R.id.no_noti_bell)

        noti_back.setOnClickListener{
           finish()
        }
        var retrofit: RetrofitI
        retrofit = RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)
        // mobile and playerId must be non-null because !! throws otherwise; a null name or token
        // is sent as the text "null" through the string concatenation.
        val call: Call<AccesstokenResponce> =
            retrofit.getAccessToken(AppPreferences.email.toString(),
                AppPreferences.mobile!!.toLong(),
                "" + AppPreferences.name,
                AppPreferences.playerId!!.toInt(),
                "" + AppPreferences.token,
                "" + Constants.AppType()
            )


        call.enqueue(object : Callback<AccesstokenResponce> {
            override fun onResponse(
                call: Call<AccesstokenResponce>,
                response: Response<AccesstokenResponce>,
            ) {
                Log.e("AccesstokenResponce", "onResponse: " + response.body())
                // isSuccessful accepts any 2xx code, so the extra check narrows it to exactly 200;
                // a 204, for example, skips the whole setup.
                if (response.isSuccessful&&response.code()==200) {
                    val responce = response.body()
                    if (responce?.status == true) {
                        var data = response.body()!!.userDetails
                        // If userDetails is null, toString() gives the text "null", and that text
                        // is then sent as the token.
                        user_token=data?.accessToken.toString()
                        var layoutmanger = LinearLayoutManager(this@NotificationActivity)
                        recyclerview.layoutManager = layoutmanger
                        // Building the list and adapter here, before calling notification(),
                        // matters because that method reads these lateinit fields; calling it any
                        // earlier would throw.
                        notification= ArrayList<NotificationList>()
                        notiAdp= NotificationAdapter(this@NotificationActivity,
                            notification
                        )
                        recyclerview.adapter=notiAdp
                        notiAdp.notifyDataSetChanged()
                        notification(user_token)

                    }
                }

            }

            override fun onFailure(call: Call<AccesstokenResponce>, t: Throwable) {
                Log.e("AccesstokenResponce", "onFailure:" + t.message + " ")
            }

        })

    }


    private fun notification(user_token: String?) {

        var retInterface = RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)

        // Any failure to reach the server, rather than a non-2xx answer, ends in onFailure, which
        // only shows a toast.
        retInterface!!.getNotification(user_token.toString(), Constants.AppType()).enqueue(object : Callback<modelNotification> {
            override fun onResponse(
                call: Call<modelNotification>,
                response: Response<modelNotification>
            ) {
                Log.e("noti","notification"+response)
                if (response.isSuccessful) {
                    // A status of true swaps the bell for the list; a false or missing body does
                    // the reverse.
                    if (response.body()?.status==true)
                    {
                        no_noti_bell.visibility=View.GONE
                        recyclerview.visibility=View.VISIBLE
                    Log.e("noti_res","onResponse:"+notification)
                    // Appends to the existing items rather than replacing them; the list is newly
                    // created each time onCreate runs.
                    notification.addAll(response.body()!!.notificationList)
                    notiAdp!!.notifyDataSetChanged()}
                    else
                    {
                        recyclerview.visibility=View.GONE
                        no_noti_bell.visibility=View.VISIBLE
                    }
                    Log.e("noti", "onResponse: notification status is false ")

                }else{
                    // An unsuccessful response without a list or with an empty one shows the
                    // empty-state bell
                    if (response.body()?.notificationList.isNullOrEmpty()){
                        Log.e("size_noti","onResponse:"+response.body()?.notificationList?.size +" " )
                        recyclerview.visibility = View.GONE
                        no_noti_bell.visibility = View.VISIBLE
                    }else{
                        no_noti_bell.visibility=View.GONE
                        recyclerview.visibility = View.VISIBLE
                    }
                    Log.e("noti", "onResponse: notification responce not succes ")
                }
            }

            override fun onFailure(call: Call<modelNotification>, t: Throwable) {
                Toast.makeText(this@NotificationActivity, "notification failed", Toast.LENGTH_SHORT).show()
            }

        })

    }

    }
