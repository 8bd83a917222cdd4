/*
 * Binds a list of SportTab entries to clickable cards that show a name and an icon loaded with
 * Glide, and tints the card whose index equals selectedPosition. A click loads that tab's content
 * into one shared WebView supplied by the caller, and the branch is chosen by the tab id. Ids 7,
 * 8, 10 and all others build a WebViewConfig at once, with id 7 also calling loadUrl first. Id 9
 * first fetches a gid through Retrofit, and callWebView then builds the launch URL from it.
 * selectedPosition is state read by every bind, so each change is followed by notifyDataSetChanged
 * to repaint every card, and onCreateViewHolder sets wv and initialises AppPreferences before any
 * bind or click reads them.
 */
package com.belnebex.indusgamespro.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.GliResponse
import com.belnebex.indusgamespro.models.gamemodel.ConfigDetails
import com.belnebex.indusgamespro.models.gamemodel.SportTab
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.belnebex.indusgamespro.utils.LoadingUtilsForImage
import com.belnebex.indusgamespro.webview.WebViewConfig

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * game is held by reference and is cleared and refilled by setSportTabs, so the list the caller
 * passed in changes with it.
 */
class RecyclerAdapter(
    val mContext: Context,
    private val game: MutableList<SportTab>,
    val webview:WebView,
    val comingsoon_layout: LinearLayout,
    val latitude: String,
    val longitude: String,
    val inviteLinkPredictionId:String?,
    val activity: HomeActivity
) :
    RecyclerView.Adapter<RecyclerAdapter.MyViewHolder>() {
    var pos: Int = 0
    /**
     * Holds the WebViewConfig built by the latest click; each click on any branch replaces it.
     */
    private var webViewConfig: WebViewConfig? = null
    /**
     * Starts at 0, so the first card is highlighted before any click; onBindViewHolder may also
     * reset it from the invite flags in AppPreferences.
     */
    var selectedPosition = 0
    /**
     * Assigned from webview in onCreateViewHolder; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wv: WebView

    /**
     * The nullable itemView is forced non-null, so constructing a holder with null throws
     * NullPointerException.
     */
    class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        val tvTitle: TextView = itemView!!.findViewById(R.id.title)
        val cardView: CardView = itemView!!.findViewById(R.id.cardView)
        val icon: ImageView = itemView!!.findViewById(R.id.icon)


    }

    /**
     * Runs once per created holder, so wv and AppPreferences.init are set again each time, always
     * before the bind that uses the holder; inflating with attachToRoot false leaves attaching to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_adapter, parent, false)
        wv=webview
        AppPreferences.init(mContext)
        return MyViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val currentItem = game[position]
        Log.e("check_sports",currentItem.id.toString()+"   "+selectedPosition)


        holder.tvTitle.text = currentItem.name
        LoadingUtilsForImage.showDialog(mContext,true)
        // The loader is shown while the tab's icon loads, and hidden once it has loaded or failed.
        Glide.with(mContext).load(currentItem.s_image).listener(object : RequestListener<Drawable> {
            // Returning false from either callback leaves Glide to set the drawable, or its error
            // handling, into holder.icon as usual.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                LoadingUtilsForImage.hideDialog()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                LoadingUtilsForImage.hideDialog()
                return false
            }
        }).into(holder.icon)

        if(currentItem.id == "10"){

        }
        // Every bind installs a plain WebViewClient, replacing whatever client the shared WebView
        // had, so links keep loading inside the WebView.
        wv.webViewClient = object : WebViewClient() {}
        Log.e("currentUrl",currentItem.url.toString())

        // With a non-empty invite_league_id, invite_11 forces position 0 and invite_fantacy forces
        // position 1, and each flag is cleared once used. Only the first bind that sees a flag
        // moves the selection. If both are true, position 0 wins and invite_fantacy stays set for
        // a later bind.
        if(AppPreferences.invite_league_id != ""){
            Log.e("selected_position_invite_league_id","onBindViewHolder: "+AppPreferences.invite_fantacy)
            if(AppPreferences.invite_11 == true){
                selectedPosition = 0
                AppPreferences.invite_11 = false
                Log.e("selected_position_11","onBindViewHolder: "+AppPreferences.invite_fantacy)
            }
            else if(AppPreferences.invite_fantacy == true){
                Log.e("selected_position_fan","onBindViewHolder: "+AppPreferences.invite_fantacy)
                selectedPosition = 1
                AppPreferences.invite_fantacy = false
            }
            else{
                Log.e("selected_position_","onBindViewHolder: "+AppPreferences.invite_fantacy)
            }
        }
        else{
            Log.e("invite_league_id_null","onBindViewHolder: "+AppPreferences.invite_fantacy)
        }

        // datajs is built on each click from the current preferences; a null preference becomes
        // the text null through the string template.
        holder.cardView.setOnClickListener {

            Log.e("from__adapter", "The value of our pref is: <hidden>")
            val token = AppPreferences.token.toString()
            val datajs = JSONObject()
                .put("name", "${AppPreferences.name}")
                .put("mobile", "${AppPreferences.mobile}")
                .put("email", "${AppPreferences.email}")
                .put("user_id", "${AppPreferences.playerId}")
                .put("acc_no", "${AppPreferences.accNo}")
                .put("token", "${AppPreferences.token}")
                .put("isSocial", "${AppPreferences.isSocialLogin}")

            Log.e("CURRENT_URL","onBindViewHolder: "+currentItem.id.toString()+" "+currentItem.url)

            if(currentItem.id == "10"){
                if(currentItem.id == "10"){
                    selectedPosition =  position
                    notifyDataSetChanged()
                    webViewConfig = WebViewConfig(
                        mContext,
                        wv,
                        currentItem.id.toString(),
                        datajs.toString(),
                        AppPreferences.theme.toString(),
                        "",
                        latitude,
                        longitude,
                        "" + currentItem.url,
                        activity
                    )

                    Log.e("invite_11","onBindViewHolder:"+position)

                }
            } else if (currentItem.id == "9") {

                // getGli is asynchronous, so the WebView is shown here before this tab has any
                // URL; the config is built later in callWebView, once a gid arrives.
                LoadingUtilsForImage.showDialog(mContext, false)

                getGli(mContext,currentItem,datajs.toString())
                wv.visibility = View.VISIBLE
                comingsoon_layout.visibility= View.GONE
                Log.e("3d", "onBindViewHolder: " + wv.url)


            } else if (currentItem.id == "7") {
                Log.e("curent_url_click", "games - " + currentItem.url)
                Log.e("curent_url_click", "wv - " + wv + " ")
                Log.e("games", "onBindViewHolder: " + wv.url)
                // Only this branch loads the URL directly, then also builds a WebViewConfig with
                // the same URL.
                wv.loadUrl(currentItem.url.toString())
                wv.visibility = View.VISIBLE
                comingsoon_layout.visibility= View.GONE

                webViewConfig = WebViewConfig(
                    mContext,
                    wv,
                    currentItem.id.toString(),
                    datajs.toString(),
                    AppPreferences.theme.toString(),
                    "",
                    latitude,
                    longitude,
                    currentItem.url,
                    activity
                )

            } else if (currentItem.id == "8") {

                Log.e("curent_url_click", "score - " + currentItem.url)
                Log.e("curent_url_click", "wv - " + wv + " ")
                wv.visibility = View.VISIBLE
                comingsoon_layout.visibility= View.GONE
                Log.e("score", "onBindViewHolder: " + wv.url)

                webViewConfig = WebViewConfig(
                    mContext,
                    wv,
                    currentItem.id.toString(),
                    datajs.toString(),
                    AppPreferences.theme.toString(),
                    "",
                    latitude,
                    longitude,
                    "" + currentItem.url,
                    activity
                )
            } else {
                Log.e("curent_url_click", "other - " + currentItem.url)
                wv.visibility = View.VISIBLE
                comingsoon_layout.visibility= View.GONE
                Log.e("other", "onBindViewHolder: " + wv.url)


                webViewConfig = WebViewConfig(
                    mContext,
                    wv,
                    currentItem.id.toString(),
                    datajs.toString(),
                    AppPreferences.theme.toString(),
                    "",
                    latitude,
                    longitude,
                    "" + currentItem.url,
                    activity
                )
            }




            // After every branch, the clicked index becomes selectedPosition and all rows rebind,
            // so the highlight moves. For id 9 this runs while the gid request is still pending.
            LoadingUtilsForImage.hideDialog()
            selectedPosition = position
            notifyDataSetChanged()




            LoadingUtilsForImage.hideDialog()


        }
        Log.e("SEEELEVET", "onBindViewHolder: " + selectedPosition )
        // The dark theme sets only the card background. The light theme also sets the title colour
        // and the icon tint, so a recycled dark-theme card keeps whatever text colour and tint it
        // had before.
        if (selectedPosition == position) {
            Log.e("selected",selectedPosition.toString() +  "==" + position)
            if(AppPreferences.theme == "dark"){
                holder.cardView.setCardBackgroundColor(Color.parseColor("#3B3B3B"))
            }else{
                holder.cardView.setCardBackgroundColor(Color.parseColor("#DA0037"))
                holder.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                // MULTIPLY multiplies each icon pixel by the given colour, so the icon takes on
                // the theme colour.
                holder.icon.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.white),
                    android.graphics.PorterDuff.Mode.MULTIPLY
                )
            }


        } else {
            Log.e("not_selected",selectedPosition.toString() + "==" + position)
            if(AppPreferences.theme == "dark"){
                holder.cardView.setCardBackgroundColor(Color.parseColor("#000000"))
            }else{
                holder.cardView.setCardBackgroundColor(Color.parseColor("#ffffff"))
                holder.tvTitle.setTextColor(Color.parseColor("#DA0037"))
                holder.icon.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.colorPrimary),
                    android.graphics.PorterDuff.Mode.MULTIPLY
                )
            }


        }

    }

    override fun getItemCount(): Int {
        return game.size
    }

    /**
     * Replaces the list contents in place. selectedPosition is not reset, so if it is at or past
     * the new size, no card is highlighted.
     */
    fun setSportTabs(configDetails: ConfigDetails) {
        game.clear()
        game.addAll(configDetails.sport_tab)
        Log.e("tessst","Success $configDetails${game.size}")

        notifyDataSetChanged()
    }


    /**
     * Requests the Gli list with fixed header values and, on success, passes the first gid to
     * callWebView. Each outcome hides the LoadingUtils dialog, and the error cases also show a
     * toast.
     */
    private fun getGli(context: Context,currentItem: SportTab,data:String){
        LoadingUtils.showDialog(context,false)
        val retInterface = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        retInterface.getGli(

            "2",
            "application/json",
            "en",
            "123456"

        ).enqueue(object : Callback<GliResponse> {
            override fun onResponse(
                call: Call<GliResponse>,
                response: Response<GliResponse>
            ) {
                // Success needs both HTTP 200 and a body msgId of 200. A 200 response with another
                // msgId shows "Unable to get GID".
                if (response.code() == 200) {
                    Log.e("GliResponse", "statusCode ${response.body()?.msgId}")
                    if (response.body()?.msgId == 200
                    ) {


                        var mGid = 0

                        Log.e("GliResponse", "onResponse: ${response.body()?.gli?.size}")


                        // The gid is taken from the first cgli entry of the first gli entry; for
                        // example, gli = [ {cgli: [ {gid: 42} ]} ] gives mGid 42.
                        if (response.body()?.gli?.size!! > 0) {
                            if (response.body()?.gli?.get(0)?.cgli?.size!! > 0) {
                                mGid = response.body()?.gli?.get(0)?.cgli?.get(0)?.gid!!
                            }

                        }

                        // A gid of 0 means no entry was found, so the dialog closes and nothing is
                        // launched and no message is shown.
                        if (mGid != 0) {
                            LoadingUtils.hideDialog()
                           callWebView(context,currentItem,data,mGid)
                        } else {
                            LoadingUtils.hideDialog()

                        }


                    } else {
                        LoadingUtils.hideDialog()
                        Log.e("GliResponse", "ELSE: ${response.body()?.msgId}")
                        Toast.makeText(mContext, "Unable to get GID", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LoadingUtils.hideDialog()
                    Log.e("GliResponse", "ELSE2 ${response.message()}")
                    Toast.makeText(
                        mContext,
                        response.message().toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A failure whose message names an unresolved hostname shows "Network Unavailable";
            // any other failure shows its raw message.
            override fun onFailure(call: Call<GliResponse>, t: Throwable) {
                LoadingUtils.hideDialog()
                Log.e("GET_STATES", "FAIL ${t.message}")
                if (t.message.toString()
                        .contains("No address associated with hostname")
                ) {
                    Toast.makeText(
                        mContext,
                        "Network Unavailable",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        mContext,
                        t.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Builds the launch URL for tab 9 and hands it to a new WebViewConfig.
     */
    private fun callWebView(context: Context,currentItem: SportTab,data: String,gid:Int){
        Log.e("UUID", "callWebView: ${AppPreferences.uuid}" )
        Log.e("PLAYERID", "callWebView: ${AppPreferences.accNo}" )

        val GAME_TYPE = "virtual"
        val GAME_TYPE_ID = "2"
        val VENDOR_ID = "14"
        val LANGUAGE = "en"
        val CHANNEL = "5"
        val TOKEN = "123456"
        val CURRENCY = "PT"
        val UUID = AppPreferences.uuid.toString()
        val PLAYER_ID = AppPreferences.accNo.toString()
        val GAME_ID = gid
        val SHOWLOBBY = "0"
        // THEME in the URL is fixed to dark, while the WebViewConfig below receives
        // AppPreferences.theme.
        val THEME = "dark"

        // Game launch URL: base url followed by slash-separated launch parameters
       val URL:String = currentItem.url + GAME_TYPE + "/" + GAME_TYPE_ID + "/" + VENDOR_ID + "/" + LANGUAGE + "/" + CHANNEL + "/" + TOKEN + "/" + CURRENCY + "/" + UUID + "/" + PLAYER_ID + "/" + GAME_ID + "/" + SHOWLOBBY + "/" + THEME
        Log.e("3D_CRICKET_URL", "onBindViewHolder: $URL")

        webViewConfig = WebViewConfig(
            mContext,
            wv,
            currentItem.id.toString(),
            data,
            AppPreferences.theme.toString(),
            "",
            latitude,
            longitude,
            "" + URL,
            activity
        )
    }

}
