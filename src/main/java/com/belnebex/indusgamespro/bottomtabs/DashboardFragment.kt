/*
 * Builds a dashboard screen with an image slider, two banner lists, a fixtures row and a
 * live-score row, all filled from three asynchronous Retrofit requests started in onCreateView.
 * Each request has its own callback, which fills its own lists or adapters and shows its section
 * only when data arrives. mContext, set in onAttach, must exist before onCreateView runs, because
 * that method and every callback use it for preferences, adapters and toasts. Retrofit on Android
 * delivers enqueue callbacks on the main thread, so they run only after onCreateView has returned
 * and the binding, sliderView and sliderDataArrayList are all set.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.adapters.FixtureListAdapter
import com.belnebex.indusgamespro.adapters.SliderAdapter
import com.belnebex.indusgamespro.adapters.Top11VirtualCricketAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentDashboardBinding
import com.belnebex.indusgamespro.models.DataFixture
import com.belnebex.indusgamespro.models.Fixture
import com.belnebex.indusgamespro.models.FixtureListModel
import com.belnebex.indusgamespro.models.Score
import com.belnebex.indusgamespro.models.SliderData
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.smarteist.autoimageslider.SliderView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.BannerModel
import unnamed.Category
import unnamed.DataBanner
import unnamed.FixtureListLiveDataModel

class DashboardFragment : Fragment() {

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so reads in
     * onCreateView and in later callbacks find it set.
     */
    private lateinit var mContext: Context
    lateinit var binding : FragmentDashboardBinding
    lateinit var sliderView: SliderView
    lateinit var sliderDataArrayList: ArrayList<SliderData>
    lateinit var recycler_top11: RecyclerView
    lateinit var recycler_virtual: RecyclerView
    lateinit var adp_top11: Top11VirtualCricketAdapter
    lateinit var adp_fixture: FixtureListAdapter
    lateinit var adp_virtual:Top11VirtualCricketAdapter
    /**
     * The banner lists for categories "2" and "3" (and this one, which nothing below fills) are
     * cleared at the start of each getBanner call, so a repeat call does not stack old banners.
     */
    var homeBannerDataArrayList: ArrayList<DataBanner> = arrayListOf()
    var top11BannerDataArrayList: ArrayList<DataBanner> = arrayListOf()
    var virtualBannerDataArrayList: ArrayList<DataBanner> = arrayListOf()

    /**
     * The same list object is handed to adp_fixture in onCreateView and then appended to by
     * getfixturelist, so the fixtures row shows new items after notifyDataSetChanged.
     */
    private var fixtureList: ArrayList<DataFixture> = arrayListOf()
    private lateinit var layoutManager: LinearLayoutManager
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "DASH: ")
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppPreferences.init(mContext)
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        recycler_top11 = binding.recyclerTop11
        recycler_virtual = binding.recyclerVirtual

        // Both sections start hidden. fixtureLayout is shown only when a fixture response has at
        // least one item, and livescoreLayout only when the live-score response has one.
        binding.livescoreLayout.visibility = View.GONE
        binding.fixtureLayout.visibility = View.GONE
        binding.recyclerTop11.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerVirtual.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // The request is enqueued before sliderView and sliderDataArrayList are assigned below;
        // this works because the callback is posted to the main thread and cannot run until this
        // method finishes.
        getBanner(
            "YOUR_MERCHANT_ID",
            "YOUR_ACCESS_TOKEN",
            "Home"
        )

        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.liveRecyclerview.layoutManager = layoutManager

        layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.fixtureRecycler.layoutManager = layoutManager

        // fixtureList gets a fresh list here and is passed to the adapter, and getfixturelist
        // later adds its results to this same list.
        fixtureList = java.util.ArrayList()
        adp_fixture = FixtureListAdapter(mContext, fixtureList)
        binding.fixtureRecycler.adapter = adp_fixture
        adp_fixture.notifyDataSetChanged()
        getfixturelist(
            "YOUR_MERCHANT_ID",
            "YOUR_ACCESS_TOKEN",
            Constants.AppType()
        )
        // This runs in parallel with the fixtures request, and the two responses may arrive in
        // either order; each one fills a different RecyclerView.
        getfixturelistwithscore("YOUR_MERCHANT_ID", "YOUR_ACCESS_TOKEN", Constants.AppType())

        // Only the banner callback adds to this list, one SliderData for each category "1" match.
        sliderDataArrayList = ArrayList()
        sliderView = binding.slider

        sliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
        // With auto-cycle on, the slider moves left to right to the next image every 3 seconds.
        sliderView.scrollTimeInSec = 3
        sliderView.isAutoCycle = true
        sliderView.startAutoCycle()

        return binding.root
    }

    /**
     * Pairs every category with every banner item by comparing category id with banner_category,
     * then routes each match by id. For example, categories [1, 2] and items with banner_category
     * 1, 2, 2 give one slider image, two top 11 items and no virtual items.
     */
    private fun getBanner(merchant_id: String, access_token: String, type: String) {
        homeBannerDataArrayList.clear()
        top11BannerDataArrayList.clear()
        virtualBannerDataArrayList.clear()

        LoadingUtils.showDialog(mContext,false)

        val api: RetrofitI = RetrofitApi.getDemoRetrofitInstance().create(
            RetrofitI::class.java)
        val call: Call<BannerModel> = api.getbannerDashboard(merchant_id,access_token,type, Constants.AppType())
        call.enqueue(object : Callback<BannerModel?> {
            override fun onResponse(call: Call<BannerModel?>, response: Response<BannerModel?>) {
                LoadingUtils.hideDialog()
                // Only HTTP 200 counts as success; any other code shows the response's HTTP
                // message in a toast.
                if (response.code() == 200) {

                    Log.e("getBanner",response.body()?.status.toString())
                    if (response.body()?.status == true) {

                        val docUrl: String? =
                            response.body()?.bannerDetails?.url
                        Log.e("DOC_URL ", docUrl.toString())

                        val categories: ArrayList<Category>? = response.body()?.bannerDetails?.category

                        // If the category list is empty, the loops are skipped and the server
                        // message is shown, but the adapters below are still built over whatever
                        // the lists hold.
                        if (categories!!.size > 0) {
                            for (i in 0 until response.body()?.bannerDetails?.category!!.size){
                                val catId = response.body()?.bannerDetails?.category?.get(i)?.id
                                Log.e("CATEGORY_BANNER_DATA",catId.toString())

                                // The inner loop scans all banner items for each category, so the
                                // work is categories × items, and an item is added once for each
                                // category whose id matches.
                                for (j in 0 until response.body()?.bannerDetails?.data!!.size){
                                    val bCatId = response.body()?.bannerDetails?.data?.get(j)?.banner_category
                                    Log.e("BANNER_BANNER_DATA",bCatId.toString())
                                    if (bCatId==catId){
                                        Log.e("MATCH_BANNER_DATA",bCatId.toString())
                                        // category "1" feeds the slider, "2" the top 11 list, "3" the virtual list
                                        when (catId.toString()) {
                                            "1" -> {
                                                // Spaces in the image path are changed to %20 before
                                                // it is appended to docUrl, so "a b.png" becomes
                                                // docUrl + "a%20b.png".
                                                val img_url = docUrl+response.body()?.bannerDetails?.data?.get(j)?.image?.replace(" ","%20")
                                                sliderDataArrayList.add(SliderData(img_url))
                                            }
                                            "2" -> {
                                                response.body()?.bannerDetails?.data?.get(j)?.let { top11BannerDataArrayList.add(it) }
                                            }
                                            "3" -> {
                                                response.body()?.bannerDetails?.data?.get(j)?.let { virtualBannerDataArrayList.add(it) }
                                            }
                                        }
                                    }
                                }
                            }
                        } else Toast.makeText(mContext, "" + response.body()?.message, Toast.LENGTH_SHORT).show()

                        Log.e("LIST1", "onResponse: "+sliderDataArrayList.size )
                        Log.e("LIST2", "onResponse: "+top11BannerDataArrayList.size )
                        Log.e("LIST3", "onResponse: "+virtualBannerDataArrayList.size )


                        // A new slider adapter and two new list adapters are built on each
                        // successful response from the freshly filled lists, instead of reusing
                        // earlier adapters.
                        val adapter = SliderAdapter(mContext, sliderDataArrayList)

                        sliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR

                        sliderView.setSliderAdapter(adapter)

                        adp_top11 = Top11VirtualCricketAdapter(mContext,top11BannerDataArrayList,docUrl!!)
                        binding.recyclerTop11.adapter = adp_top11
                        adp_top11.notifyDataSetChanged()

                        adp_virtual = Top11VirtualCricketAdapter(mContext,virtualBannerDataArrayList,docUrl)
                        binding.recyclerVirtual.adapter = adp_virtual
                        adp_virtual.notifyDataSetChanged()
                    }
                    else {
                        Log.e("Error getTypeList",response.errorBody()?.string().toString())
                        Toast.makeText(mContext, "Error occurred", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mContext, "" + response.message().toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Called when the request fails to complete, for example on a network error. It hides
            // the loading dialog and shows the exception message.
            override fun onFailure(call: Call<BannerModel?>, t: Throwable) {
                Log.e("failed getTypeList",t.message.toString())
                LoadingUtils.hideDialog()
                Toast.makeText(mContext, "" + t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches upcoming fixtures and appends them to fixtureList. Its log lines use the
     * "getfixturelistwithscore" tag, so logs from both fixture requests appear under that same
     * tag.
     */
    private fun getfixturelist(merchant_id: String, access_token: String, type: String) {
        LoadingUtils.showDialog(mContext,false)

        val api: RetrofitI = RetrofitApi.getDemoRetrofitInstance().create(
            RetrofitI::class.java)
        val call: Call<FixtureListModel> = api.getfixturelist(merchant_id, access_token, type)
        call.enqueue(object : Callback<FixtureListModel?> {
            override fun onResponse(
                call: Call<FixtureListModel?>,
                response: Response<FixtureListModel?>
            ) {
                LoadingUtils.hideDialog()
                if (response.code() == 200) {

                    Log.e("getfixturelistwithscore", response.body()?.status.toString())
                    if (response.body()?.status == true) {

                        Log.e("fixtureListWithScore ", response.body()?.fixtureList?.data?.size.toString())
                        // Only a non-empty result makes the fixtures section visible. For example,
                        // 3 returned items show fixtureLayout and grow fixtureList by 3, while 0
                        // items leave it hidden and unchanged.
                        if (response.body()?.fixtureList?.data?.size!! > 0) {
                            binding.fixtureLayout.visibility = View.VISIBLE
                            fixtureList.addAll(response.body()?.fixtureList?.data!!)
                            adp_fixture.notifyDataSetChanged()
                        }

                    }
                    else {
                        // status false shows the body's message, while a non-200 code shows a
                        // generic error and logs the error body.
                        Toast.makeText(mContext, "" + response.body()?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Log.e(
                        "getfixturelistwithscore",
                        "false " + response.errorBody()?.string().toString()
                    )
                    Toast.makeText(mContext, "Error occurred", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<FixtureListModel?>, t: Throwable) {
                Log.e("failed getfixturelistwithscore", t.message.toString())
                LoadingUtils.hideDialog()
                Toast.makeText(mContext, "" + t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }



    /**
     * Requests fixtures with live scores and shows them in the live-score row.
     */
    private fun getfixturelistwithscore(merchant_id: String, access_token: String, type: String) {
        // Unlike getfixturelist, this call turns the response into FixtureListAdapter items and
        // replaces the live row's adapter instead of appending to a shared list.
        LoadingUtils.showDialog(mContext,false)

        val api: RetrofitI = RetrofitApi.getDemoRetrofitInstance().create(
            RetrofitI::class.java)
        val call: Call<FixtureListLiveDataModel> = api.getfixturelistwithscore(merchant_id,access_token,type)
        call.enqueue(object : Callback<FixtureListLiveDataModel?> {
            override fun onResponse(call: Call<FixtureListLiveDataModel?>, response: Response<FixtureListLiveDataModel?>) {
                LoadingUtils.hideDialog()
                if (response.code() == 200) {

                    Log.e("getfixturelistwithscore",response.body()?.status.toString())
                    if (response.body()?.status == true) {

                        Log.e("fixtureListWithScore ",response.body()?.fixtureListWithScore?.size.toString())
                        // Each live entry becomes a DataFixture so that FixtureListAdapter can
                        // show both rows. Its status goes into statusDescription, and each
                        // miniScorecard entry becomes one Score, so a match with two scorecard
                        // entries yields one fixture carrying two scores.
                        val live = response.body()!!.fixtureListWithScore.map { f ->
                            DataFixture(Fixture(name = f.name, shortName = f.shortName, venue = f.venue, statusDescription = f.status,
                                score = ArrayList(f.miniScorecard.map { Score(it.competitorApiId, it.name, it.abbreviation, it.displayScore) })))
                        }
                        // An empty mapped list hides livescoreLayout again; otherwise the section
                        // is shown.
                        binding.livescoreLayout.visibility = if (live.isEmpty()) View.GONE else View.VISIBLE
                        // A new adapter over a copy of the mapped list replaces any earlier one,
                        // so the live row stays separate from fixtureList and adp_fixture.
                        binding.liveRecyclerview.adapter = FixtureListAdapter(mContext, ArrayList(live))

                    } else {
                        Toast.makeText(mContext, "" + response.body()?.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.e("getfixturelistwithscore","false "+response.errorBody()?.string().toString())
                    Toast.makeText(mContext, "Error occurred", Toast.LENGTH_SHORT).show()
                }
            }

            // A network or similar failure only hides the dialog and shows a toast, and
            // livescoreLayout stays in whatever state it already had.
            override fun onFailure(call: Call<FixtureListLiveDataModel?>, t: Throwable) {
                Log.e("failed getfixturelistwithscore",t.message.toString())
                LoadingUtils.hideDialog()
                Toast.makeText(mContext, "" + t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
