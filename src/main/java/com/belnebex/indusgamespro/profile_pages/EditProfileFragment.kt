/*
 * Lets the player view and edit their profile (first and last name, mobile, email, birth date and
 * state) and send the changes to the server. The network status collected from onResume drives
 * loading: each Available status fetches the state list into stateData, which backs a spinner
 * whose index 0 is a "Select State" placeholder with id 0. Server profile data fills the fields,
 * locks the mobile and email fields when values already exist, selects the matching state and
 * rebuilds the birth-date picker. Tapping update checks the fields in a fixed order, then posts
 * the profile as JSON inside one multipart form field. A 200 reply saves the returned values to
 * AppPreferences and opens ProfileFragment in place of this screen.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.StateDropDownAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.bottomtabs.ProfileFragment
import com.belnebex.indusgamespro.databinding.FragmentEditProfileBinding
import com.belnebex.indusgamespro.models.EditProfileResponceModel
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.models.PlayerProfile
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CountryData
import unnamed.NetworkConnectivityObserver
import unnamed.StateDatum
import unnamed.StatesModel

/**
 * Also acts as the state spinner's selection listener; getStates installs it, so every selection
 * change updates selectedStateId.
 */
class EditProfileFragment : Fragment(),AdapterView.OnItemSelectedListener {

    /**
     * Set in onAttach and used as the Context for adapters, dialogs, toasts and the attached-only
     * callbacks, so it must not be read before the fragment is attached.
     */
    lateinit var mContext: Context
    /**
     * Outgoing date-of-birth format, ISO-like with a numeric zone offset. For example a date at
     * 00:00 in a +05:30 zone is sent as "yyyy-MM-ddT00:00:00+0530". Locale.US keeps the digits
     * Latin whatever the device's locale.
     */
    val formatToSend = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    /**
     * Built in onCreate from the activity's result registry and added to this fragment's
     * lifecycle, so it receives the same lifecycle events as the fragment.
     */
    lateinit var observer: MyLifecycleObserver
    private lateinit var binding: FragmentEditProfileBinding

    /**
     * Zero means no state is chosen, which is also the placeholder's id; the update checks refuse
     * to send while it stays 0.
     */
    var selectedStateId: Int =0
    /**
     * "-" marks that no birth date is set; the update checks look for this exact value. It is
     * replaced by a formatToSend string, either from the server's dob or from a date picked in the
     * picker.
     */
    var dob_to_send: String ="-"
    /**
     * After any getStates callback, index 0 holds the placeholder and server states follow it, so
     * spinner positions map straight onto this list. The adapter and onItemSelected both index
     * into it.
     */
    var stateData: ArrayList<StateDatum> =ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("ONCREATE", "checkIfFragmentAttached: ",)
        observer =MyLifecycleObserver(
            requireActivity().activityResultRegistry, requireContext(), requireActivity(),
            "EDIT"
        )
        lifecycle.addObserver(observer)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("ONCREATE_VIEW", "checkIfFragmentAttached: ",)
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // Initialised before anything below reads AppPreferences (name, email, mobile, theme).
        AppPreferences.init(requireContext())
        Log.e("PROFFFFF", "onCreateView: "+ AppPreferences.name )

        // The field is locked (not focusable) when the server already has an email, so a tap only
        // shows this hint and does not start editing.
        binding.edtEmail.setOnClickListener {
            if(AppPreferences.email!="")
            {
                Toast.makeText(context,"Email already present",Toast.LENGTH_SHORT).show()
            }
        }

        // The spinner and reload button stay hidden until the first getStates reply decides which
        // one to show.
        binding.stateSpinner.visibility = View.GONE
        binding.reloadState.visibility = View.GONE
        binding.reloadState.setOnClickListener {
            getStates(this, true)
        }
        // Matches only when the whole inserted chunk is letters, so a single typed letter passes
        // but a chunk holding a space, digit or hyphen does not.
        val regex: Regex = Regex("^[a-zA-Z]+\$")
        // Only letters may be typed into the name fields
        val firstNameFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence?, start: Int, end: Int,
                dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                // Returning null keeps the insert and returning "" drops it. Deletions arrive with
                // an empty source and always pass. Pasting "Ann-Marie" is dropped as a whole, not
                // trimmed to "AnnMarie".
                if (source.isNullOrEmpty() || source.toString().matches(regex)) {
                    return null
                }
                return ""
            }
        }
        val lastNameFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence?, start: Int, end: Int,
                dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                if (source.isNullOrEmpty() || source.toString().matches(regex)) {
                    return null
                }
                return ""
            }
        }

        // Assigning the array replaces any filters set on these fields earlier, for example from
        // the layout.
        binding.edtName.filters = arrayOf(firstNameFilter)
        binding.edtLname.filters = arrayOf(lastNameFilter)

        // Runs the checks in order: first name, last name, mobile when required, email when
        // required, birth date, then state. The first failing check shows a toast (and, for text
        // fields, an error), so each tap reports one problem.
        binding.btnUpdate.setOnClickListener {
            var check: Boolean

            val name = binding.edtName.text.toString()
            val lname = binding.edtLname.text.toString()

            // Email is required when the field is editable, or when no email is stored at all.
            val emailIsFocusable = (binding.edtEmail.isFocusable == true || AppPreferences.email=="")
            // The mobile field is only focusable when the server profile had no number, so only
            // then must the user enter one.
            val mobileIsFocusable = (binding.edtMob.isFocusable == true)
                if (name.isEmpty() || name.length == 0) {
                    Toast.makeText(context, "First Name cant be empty", Toast.LENGTH_SHORT).show()
                    binding.edtName.error = "Cant be Empty"
                    check = false
                } else if (lname.isEmpty() || lname.length == 0) {
                    Toast.makeText(context, "Last Name cant be empty", Toast.LENGTH_SHORT).show()
                    binding.edtLname.error = "Cant be Empty"
                    check = false
                } else if (mobileIsFocusable == true) {
                    if(binding.edtMob.text.toString()
                            .isEmpty() || binding.edtMob.text.toString().length == 0
                    ) {
                        Toast.makeText(context, "Mobile No. cant be empty", Toast.LENGTH_SHORT)
                            .show()
                        binding.edtMob.error = "Cant be Empty"
                        check = false
                    }else if (emailIsFocusable ==true) {
                        //checking email
                        if (binding.edtEmail.text.toString()
                                .isEmpty() || binding.edtEmail.text.toString().length == 0
                        ) {
                            Toast.makeText(context, "Email cant be empty", Toast.LENGTH_SHORT).show()
                            binding.edtEmail.error = "Cant be Empty"
                            check = false

                        } else if (dob_to_send.equals("-")) {
                            Toast.makeText(context, "Select date of birth", Toast.LENGTH_SHORT)
                                .show()
                            binding.txtCal.error = "Cant be Empty"
                            check = false
                        } else if (selectedStateId == 0) {

                            Toast.makeText(context, "Select State", Toast.LENGTH_SHORT).show()
                            check = false
                        } else {
                            check = true
                        }
                    }else{
                        if (dob_to_send.equals("-")) {
                            Toast.makeText(context, "Select date of birth", Toast.LENGTH_SHORT)
                                .show()
                            binding.txtCal.error = "Cant be Empty"
                            check = false
                        } else if (selectedStateId == 0) {

                            Toast.makeText(context, "Select State", Toast.LENGTH_SHORT).show()
                            check = false
                        } else {
                            check = true
                        }

                    }
                } else if (emailIsFocusable ==true) {
                    //checking email
                    if (binding.edtEmail.text.toString()
                            .isEmpty() || binding.edtEmail.text.toString().length == 0
                    ) {
                        Toast.makeText(context, "Email cant be empty", Toast.LENGTH_SHORT).show()
                        binding.edtEmail.error = "Cant be Empty"
                        check = false

                    } else if (dob_to_send.equals("-")) {
                        Toast.makeText(context, "Select date of birth", Toast.LENGTH_SHORT)
                            .show()
                        binding.txtCal.error = "Cant be Empty"
                        check = false
                    } else if (selectedStateId == 0) {

                        Toast.makeText(context, "Select State", Toast.LENGTH_SHORT).show()
                        check = false
                    } else {
                        check = true
                    }
                }else{
                    if (dob_to_send.equals("-")) {
                        Toast.makeText(context, "Select date of birth", Toast.LENGTH_SHORT)
                            .show()
                        binding.txtCal.error = "Cant be Empty"
                        check = false
                    } else if (selectedStateId == 0) {

                        Toast.makeText(context, "Select State", Toast.LENGTH_SHORT).show()
                        check = false
                    } else {
                        check = true
                    }
                }
            // Reached with check true only when every check in the chosen branch passed.
            if (check) {

                var mobile_add = ""
                var email_add = ""
                var dob_add = dob_to_send

                // A locked mobile field sends the stored number from AppPreferences, not the field
                // text.
                if (mobileIsFocusable == true && binding.edtMob.text.toString().length != 0) {
                    mobile_add = binding.edtMob.text.toString()
                } else {
                    mobile_add = AppPreferences.mobile.toString()
                }
                // Likewise, the typed email is sent only when the field is editable and non-empty;
                // otherwise the stored email is sent.
                email_add = if (emailIsFocusable == true && binding.edtEmail.text.toString().length != 0) {
                    Log.e("emailAdded12", "onCreateView: "+binding.edtEmail.text.toString() )

                    binding.edtEmail.text.toString()

                } else {
                    Log.e("emailAdded22", "onCreateView: "+ AppPreferences.email.toString())

                    AppPreferences.email.toString()

                }
                // Kept current by the connectivity collector started in onResume; while it is
                // false the tap only shows a toast.
                if (network_available)
                {
                    Log.e("emailAdded32", "onCreateView: "+email_add )

                    updateProfile(email_add, name, lname, mobile_add, dob_add)
                }
                else
                {
                    Toast.makeText(mContext,"Network Unavailable",Toast.LENGTH_LONG).show()
                }


            }
        }



        return binding.root
    }

    /**
     * The passed fragment becomes the spinner's listener on success. Every callback first rebuilds
     * stateData with the placeholder, then shows either the spinner (states loaded) or the reload
     * button (any failure).
     */
    fun getStates(editProfileFragment: EditProfileFragment, from_reload: Boolean) {
        Log.e("INSIDE__", "getStates: " + from_reload)



        val retInterface =
            RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        retInterface.getStates("en", "123456")
            .enqueue(object : Callback<StatesModel> {
                // Covers transport failures such as no connection or DNS errors, where no HTTP
                // response exists.
                override fun onFailure(call: Call<StatesModel>, t: Throwable) {
                    // A screen the user has left shows no result.
                    if (!isAdded) return
                    checkIfFragmentAttached(FailureRefetchCallback(from_reload, this@EditProfileFragment))
                    binding.stateSpinner.visibility = View.GONE
                    binding.reloadState.visibility = View.VISIBLE
                    // Resets to the placeholder alone, so a list loaded earlier does not keep
                    // stale positions.
                    stateData.clear()
                    val country: CountryData = CountryData(0, "", "","","","","","")
                    val stateDatum: StateDatum = StateDatum(0,"Select State",country,false)
                    stateData.add(stateDatum)
                    Log.e("GET_STATES", "FAIL "+t.message)
                    // The DNS lookup failure text is shown as a plain "Network Unavailable"; any
                    // other failure shows its raw message.
                    if(t.message.toString().contains("No address associated with hostname"))
                    {
                        Toast.makeText(context,"Network Unavailable",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(context, "" + t.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(
                    call: Call<StatesModel>,
                    response: Response<StatesModel>
                ) {
                    // Same guard as onFailure: after the fragment is removed, binding and context
                    // are not touched.
                    if (!isAdded) return
                    // Rebuilt from scratch on every reply, so reloading never duplicates states.
                    stateData.clear()
                    val country: CountryData = CountryData(0, "", "","","","","","")
                    val stateDatum: StateDatum = StateDatum(0,"Select State",country,false)
                    stateData.add(stateDatum)

                    // Two levels must pass: the HTTP code and the status field inside the body
                    // must both be 200.
                    if (response.code() == 200) {
                        Log.e("GET_STATES", "statusCode " + response.body()?.status)
                        if (response.body()?.status == 200) {
                            Log.e("GET_STATES", "onResponse: " + response.body()?.data?.size)
                            // Server item i lands at spinner position i + 1, after the
                            // placeholder.
                            for (i in 0 until response.body()?.data?.size!!) {
                                response.body()?.data?.get(i)?.let { stateData.add(it) };
                            }
                            // A size of 1 means the server sent no states, so the spinner would
                            // only hold the placeholder.
                            if (stateData.size > 1) {
                                binding.stateSpinner.visibility = View.VISIBLE
                                binding.reloadState.visibility = View.GONE
                                val customAdapter =
                                    StateDropDownAdapter(
                                        mContext,
                                        stateData
                                    )
                                binding.stateSpinner.adapter = customAdapter
                                // The tint depends on the stored theme so the spinner outline
                                // contrasts with the background.
                                if(AppPreferences.theme=="dark") {
                                    ViewCompat.setBackgroundTintList(binding.stateSpinner,
                                        ColorStateList.valueOf(Color.parseColor("#f6f6f6")))
                                }else{
                                    ViewCompat.setBackgroundTintList(binding.stateSpinner,
                                        ColorStateList.valueOf(Color.parseColor("#000000")))

                                }
                                // Set after the adapter, so selection events refer to the new
                                // list.
                                binding.stateSpinner.onItemSelectedListener = editProfileFragment
                                // The matching callback runs only while the fragment is attached;
                                // each outcome of this method passes its own callback along with
                                // from_reload.
                                checkIfFragmentAttached(StatesLoadedRefetchCallback(from_reload, this@EditProfileFragment))

                            } else {
                                // An empty state list counts as a failure: the reload button comes
                                // back so the user can try again.
                                checkIfFragmentAttached(NoStatesRefetchCallback(from_reload, this@EditProfileFragment))
                                binding.stateSpinner.visibility = View.GONE
                                binding.reloadState.visibility = View.VISIBLE
                                Toast.makeText(context, "No states found", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // HTTP 200, but the body status was not 200; the server's msg text is
                            // shown.
                            checkIfFragmentAttached(StatesRefusedRefetchCallback(from_reload, this@EditProfileFragment))
                            binding.stateSpinner.visibility = View.GONE
                            binding.reloadState.visibility = View.VISIBLE
                            Log.e("GET_STATES", "ELSE: " + response.body()?.msg)
                            Toast.makeText(
                                context,
                                "" + response.body()?.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A non-200 HTTP code.
                        checkIfFragmentAttached(StatesHttpErrorRefetchCallback(from_reload, this@EditProfileFragment))
                        binding.stateSpinner.visibility = View.GONE
                        binding.reloadState.visibility = View.VISIBLE
                        // The error body is read as JSON and its "error" string is shown. A body
                        // such as {"error":"Bad request"} shows "Bad request"; a body that is not
                        // JSON, or has no such key, shows the code, such as "500".
                        val errorResponse =
                            response.errorBody()?.string()?.let { runCatching { JSONObject(it).getString("error") }.getOrNull() }
                        Toast.makeText(
                            context, "" + (errorResponse ?: response.code()
                                .toString()), Toast.LENGTH_SHORT
                        ).show()
                        Log.e("GET_STATES", "ELSE2 " + (errorResponse ?: response.code().toString()))
                    }
                }
            })
    }

    /**
     * Hides the loading dialog on every outcome. On success it fills every field from the server
     * and sets the edit locks. Every outcome, including failures, sets up the birth-date picker
     * except a transport failure.
     */
    fun getPlayerProfile()
    {
        Log.e("INSIDE__", "getPlayerProfile: "  )

        val retIn =
            RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        // Authenticated with the stored token; the first argument matches the one passed to the
        // other calls in this file.
        retIn.getPlayerData("en",AppPreferences.token.toString())
            .enqueue((object : Callback<PlayerDataModel> {
                override fun onFailure(call: Call<PlayerDataModel>, t: Throwable) {

                    LoadingUtils.hideDialog()
                    Log.e("getPlayerProfile", "FAIL "+t.message)
                    if(t.message.toString().contains("No address associated with hostname"))
                    {
                        Toast.makeText(context,"Network Unavailable",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(context, "" + t.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(
                    call: Call<PlayerDataModel>,
                    response: Response<PlayerDataModel>
                ) {
                    LoadingUtils.hideDialog()
                    // As in getStates, both the HTTP code and the body's statusCode must be 200.
                    if (response.code() == 200) {

                        Log.e("getPlayerProfile", "statusCode " + response.body()?.statusCode)
                        if (response.body()?.statusCode == 200) {
                            Log.e("PROFFFFF@", "onCreateView: "+response.body()?.data?.stateId )
                            Log.e("PROFFFFF@", "onCreateView: "+response.body()?.data?.email )

                            var name = response.body()?.data?.fName ?: ""
                            var lname = response.body()?.data?.lName ?: ""
                            Log.e("TAGEMAIL", "onResponse: "+ response.body()?.data?.email)
                            // A server email locks the field (shown but not editable); a null
                            // email leaves it editable and blank, which makes email required at
                            // update time.
                            var email =
                                if (response.body()?.data?.email != null){
                                    binding.edtEmail.isFocusable =false
                                    response.body()?.data?.email.toString()}
                                else{binding.edtEmail.isFocusable =true
                                    ""
                                }

                            // A null or zero mobile number leaves the field editable and blank;
                            // any other number is shown and locked. For example, null becomes 0
                            // through the elvis and takes the last branch.
                            var mobile =
                                if ((response.body()?.data?.mobileNo ?: 0L) != 0L) {
                                    binding.edtMob.isFocusable = false
                                    response.body()?.data?.mobileNo.toString()
                                } else if (response.body()?.data?.mobileNo.toString() != "0" && response.body()?.data?.mobileNo != null) {
                                    binding.edtMob.isFocusable = false
                                    response.body()?.data?.mobileNo.toString()
                                } else {
                                    binding.edtMob.isFocusable = true
                                    ""
                                }

                            binding.edtName.setText(name)
                            binding.edtLname.setText(lname)
                            binding.edtMob.setText(mobile)
                            // Reset to "-" first, so the text stays "-" when the server sends no
                            // dob.
                            binding.txtCal.setText("-")
                            binding.edtEmail.setText(email)

                            // Finds the stateData position whose stateId matches the profile. It
                            // stays at 0 (the placeholder) when nothing matches, including when
                            // states have not loaded yet.
                            var spinner_pos = 0
                            for (i in 0 until stateData.size) {
                                Log.e("stateSpi55","onResponse: " + stateData[i].stateId+" "+ response.body()?.data?.stateId+" ")
                                if (stateData[i].stateId==(response.body()?.data?.stateId)) {

                                    spinner_pos = i
                                    break
                                }
                            }
                            Log.e("stateSpinner22","onResponse: " + spinner_pos)
                            binding.stateSpinner.setSelection(spinner_pos)

                            Log.e("DOBS", "onResponse: "+ response.body()?.data?.dob?.let { getDateFromMilliseconds(it) })
                            // The dob is epoch milliseconds. It is shown as dd-MM-yyyy, stored in
                            // dob_to_send as a formatToSend string so the user need not pick it
                            // again, and used to open the picker on that day.
                            response.body()?.data?.dob?.let {
                                binding.txtCal.setText(getDateFromMilliseconds(it))

                                dob_to_send = formatToSend.format(getDateInSendFormat(it)).toString()

                                setDOBonDatePicker(getDateFromMilliseconds(it)) }

                            // Without a dob the picker is still built, opening on today.
                            if(response.body()?.data?.dob == null)
                            {
                                setDOBonDatePicker("")
                            }
                            Log.e(
                                "getDateFromMilliseconds", "onCreateView: "+response.body()?.data?.dob+" "+
                                        response.body()?.data?.dob?.let {
                                            getDateFromMilliseconds(
                                                it
                                            )
                                        }.toString())
                        } else {


                            // Failed replies still build the picker, so tapping the date field
                            // opens one.
                            Toast.makeText(context, "" + response.body()?.message.toString(), Toast.LENGTH_SHORT)?.show()
                            setDOBonDatePicker("")
                        }
                    } else {
                        Toast.makeText(context, "" + response.message(), Toast.LENGTH_SHORT).show()
                        setDOBonDatePicker("")
                    } } }))


    }




    /**
     * Builds a new picker each time it is called and makes it the one txtCal opens. An empty
     * argument opens the picker on today; otherwise the argument must be a dd-MM-yyyy string.
     */
    private fun setDOBonDatePicker(dateFromMilliseconds: String) {
        val cal = Calendar.getInstance()
        // The cutoff is now minus 18 years; the validator below only allows days before it.
        cal.add(Calendar.YEAR, -18)

        val myFormat = "dd-MM-yyyy"
        val lCalendar = Calendar.getInstance()
        // Today, formatted the same way as the argument so one parse path serves both cases.
        var set_date = getDateFromMilliseconds(lCalendar.timeInMillis)
        if (dateFromMilliseconds!="")
        {
            set_date = dateFromMilliseconds
        }
        // Uses the same pattern getDateFromMilliseconds writes, so the string parses back to that
        // day.
        val sdf = SimpleDateFormat(myFormat)

        val d = sdf.parse(set_date)
        val openAt = d!!.time
        val constraintsBuilder = CalendarConstraints.Builder()
        Log.e("CHECK", "setDOBonDatePicker: "+cal.time.before(Calendar.getInstance().time) )
        Log.e("CAL", "setDOBonDatePicker: "+
                getDateFromMilliseconds(cal.timeInMillis) )
        Log.e("TODAY", "setDOBonDatePicker: "+
                getDateFromMilliseconds(
                    Calendar.getInstance().timeInMillis
                ))

        val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        // The picker only accepts days before the cutoff.
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(cal.timeInMillis))
        constraintsBuilder.setOpenAt(openAt)
        materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())
        materialDateBuilder.setTitleText("SELECT A DATE")
        val materialDatePicker = materialDateBuilder.build()
        // Replacing the click listener means only the newest picker opens. The isAdded check stops
        // a second tap from showing it again while it is open.
        binding.txtCal.setOnClickListener {
            if (!materialDatePicker.isAdded) {
                materialDatePicker.show(
                    this.childFragmentManager,
                    "MATERIAL_DATE_PICKER"
                )
            }
        }

        // The picker hands back the chosen day as milliseconds. It is formatted once for display
        // and once with formatToSend for the request.
        materialDatePicker.addOnPositiveButtonClickListener {
            Log.e("POSITIVE", "onCreateView: ")
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.timeInMillis = it
            val format = SimpleDateFormat("dd-MM-yyyy")
            val newDateString = format.format(utc.time)
            val newformatstring = formatToSend.format(utc.time)


            // Checks the age again against a fresh cutoff. A day 17 years back is rejected with a
            // toast and leaves dob_to_send and the field unchanged.
            val checkDob = Calendar.getInstance()
            checkDob.add(Calendar.YEAR, -18)
            val c = Calendar.getInstance()
            // Only accept a birth date at least 18 years back
            if (utc.time.before(checkDob.time)) {
                dob_to_send = newformatstring
                binding.txtCal.setText(newDateString)
            } else {
                Toast.makeText(context, "You should be above 18 to use this app", Toast.LENGTH_SHORT)
                    .show()
            }
            Log.e("DATE", "onCreateView: "+ format.format(utc.time) +"\n"+
                    utc.time.before(checkDob.time))
        }
    }



    /**
     * Shows a loading dialog and sends the profile, which holds the selectedStateId current at
     * call time. The reply rewrites the fields and AppPreferences, then replaces this screen.
     */
    private fun updateProfile(email: String, name: String, lname: String, mob: String, dob: String)
    {
        LoadingUtils.showDialog(mContext, false)
        val retIn =
            RetrofitApi.retrofitInstance.create(RetrofitI::class.java)

        // Argument order follows the PlayerProfile constructor: email, dob, state id, first name,
        // last name, mobile, then the stored ipAdd.
        var pp: PlayerProfile =
            PlayerProfile(email,dob,selectedStateId,name,lname,mob, AppPreferences.ipAdd.toString())
        // The whole profile travels as one JSON string in the multipart form field
        // "PlayerProfile".
        val request = Gson().toJson(pp)
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("PlayerProfile", request.toString())
            .build()
        Log.e("Player profile json", "$requestBody")
        // The request is only enqueued when a token is stored.
        AppPreferences.token?.let { token ->
        retIn.editProfile(
            token,"en",requestBody)
            .enqueue(object  : retrofit2.Callback<EditProfileResponceModel> {
                override fun onFailure(call: Call<EditProfileResponceModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    Log.e("Request not completed", t.localizedMessage.toString() )

                    Toast.makeText(context,""+ t.message,Toast.LENGTH_SHORT).show()




                }

                override fun onResponse(
                    call: Call<EditProfileResponceModel>,
                    response: Response<EditProfileResponceModel>
                ) {
                    // Replaces the home container's content with the given fragment and records
                    // the step on the back stack under "ProfileFragment", so Back returns here.
                    fun goTo(fragment: Fragment?) {
                        if (fragment != null) {
                            parentFragmentManager.beginTransaction()
                                .replace(R.id.nav_host_fragment_content_home, fragment, null)
                                .addToBackStack("ProfileFragment")
                                .commit()
                        }
                    }

                    LoadingUtils.hideDialog()

                    // isSuccessful covers any 2xx code; only exactly 200 reaches the update path.
                    if(response.isSuccessful) {

                        if(response.code()==200) {

                            // Compares the body status as a string: "400" shows the server
                            // message. Any other value, including a missing status ("null"),
                            // counts as success.
                            if (response.body()?.statusCode.toString() != "400") {
                                Toast.makeText(context, "Profile Updated Successfully", Toast.LENGTH_SHORT).show()

                                Log.e(
                                    "Profile Updated Successfully",
                                    response.body()?.statusCode
                                        .toString()
                                )

                                // Clears the "Cant be Empty" error left by an earlier failed
                                // check.
                                binding.txtCal.setError(null)

                                binding.edtName.setText("" + response.body()?.ed_data?.fname.toString())
                                binding.edtLname.setText(response.body()?.ed_data?.lname?.toString())
                                binding.txtCal.setText("-")
                                // Same lock rule as in getPlayerProfile: a saved non-zero number
                                // is shown and locked, otherwise the field stays editable and
                                // blank.
                                var mobile =
                                    if ((response.body()?.ed_data?.mobileNo ?: 0L) != 0L) {
                                        binding.edtMob.isFocusable = false
                                        response.body()?.ed_data?.mobileNo.toString()
                                    } else if (response.body()?.ed_data?.mobileNo.toString() != "0" && response.body()?.ed_data?.mobileNo != null) {
                                        binding.edtMob.isFocusable = false
                                        response.body()?.ed_data?.mobileNo.toString()
                                    } else {
                                        binding.edtMob.isFocusable = true
                                        ""
                                    }

                                binding.edtMob.setText(mobile)
                                var email =
                                    if (response.body()?.ed_data?.emailId != null) response.body()?.ed_data?.emailId.toString() else ""
                                binding.edtEmail.setText("" + email)

                                // Moves the spinner to the saved state, or to the placeholder at 0
                                // when the id is not in stateData.
                                var spinner_pos = 0
                                for (i in 0 until stateData.size) {
                                    if (response.body()?.ed_data?.stateId == stateData[i].stateId) {
                                        spinner_pos = i
                                        break
                                    }
                                }
                                Log.e("stateSpinner22", "onResponse: " + spinner_pos)
                                binding.stateSpinner.setSelection(spinner_pos)
                                Log.e(
                                    "DOBS", "onResponse: " + response.body()?.ed_data?.dob
                                )
                                // Stores the saved values, so later checks (such as the email tap
                                // hint and the fallbacks at update time) use them. Fields missing
                                // from the reply are stored as null.
                                AppPreferences.mobile = response.body()?.ed_data?.mobileNo?.toString()
                                AppPreferences.name = response.body()?.ed_data?.fname?.toString()
                                AppPreferences.lname = response.body()?.ed_data?.lname?.toString()
                                AppPreferences.dob = response.body()?.ed_data?.dob?.toString()
                                AppPreferences.email = response.body()?.ed_data?.emailId?.toString()
                                // Shows the saved birth date, refreshes dob_to_send and rebuilds
                                // the picker to open on that day.
                                response.body()?.ed_data?.dob?.let {
                                    binding.txtCal.setText(getDateFromMilliseconds(it))

                                    dob_to_send = formatToSend.format(getDateInSendFormat(it)).toString()

                                    setDOBonDatePicker(getDateFromMilliseconds(it))

                                }
                            }
                            else{
                                Toast.makeText(context,""+response.body()?.message.toString(),Toast.LENGTH_SHORT).show()
                                Log.e("400", response.body()?.statusCode.toString())

                            }

                            // Runs on both the success and the "400" body paths, so a rejected
                            // update still leaves this screen.
                            goTo(ProfileFragment())
                            (activity as HomeActivity?)?.setActionBarTitle("")
                        }
                        else{
                            // A 2xx code other than 200 keeps the user on this screen.
                            Toast.makeText(context, "Profile not updated..try again", Toast.LENGTH_SHORT).show()

                            Log.e("Profile not Updated",
                                response.body()?.message .toString())
                        }

                    }
                    else{

                        // A non-2xx code, also kept on this screen.
                        Toast.makeText(context, "Profile not updated..try again", Toast.LENGTH_SHORT).show()
                    }
                }


            })
        }



    }

    /**
     * Clears the action bar title when the fragment is destroyed, if the host is a HomeActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeActivity?)?.setActionBarTitle("")

    }

    // Converts milliseconds to a date string
    private fun getDateFromMilliseconds(millis: Long): String {
        // Formats in the device's time zone and locale, so the calendar day depends on the zone.
        // For example, an instant at 00:00 UTC falls on the previous day in a zone behind UTC.
        val dateFormat = "dd-MM-yyyy"
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis

        return formatter.format(calendar.time)
    }
    /**
     * Wraps the milliseconds as a Date for formatToSend; passing through the Calendar keeps the
     * same instant.
     */
    private fun getDateInSendFormat(millis: Long): Date {
         val calendar = Calendar.getInstance()
         calendar.timeInMillis = millis

         return calendar.time
    }

    /**
     * Position indexes stateData directly. Position 0 is the placeholder, whose id 0 keeps the
     * update checks failing until a real state is chosen.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e(
            "SELECTED_STATE",
            "onItemSelected: ${stateData[position].stateId} ${stateData[position].stateName} ")
        if (stateData[position].stateId != 0)
            selectedStateId = stateData[position].stateId
            else
                selectedStateId = 0

    }

    /**
     * With no selection the state counts as unset again.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

        selectedStateId =0
    }

    /**
     * Created on first use, in the first onResume, when the context is sure to be available.
     */
    private val connectivityObserver: NetworkConnectivityObserver  by lazy {
        NetworkConnectivityObserver(requireContext())
    }
    /**
     * Starts true, so an update works before the first status arrives.
     */
    var network_available =true
    /**
     * Holds the running collection so onPause can cancel it.
     */
    private var networkJob: Job? = null
    /**
     * Collection runs on lifecycleScope until onPause cancels it, so one collector runs at a time.
     * Each Available status reloads the states and, through them, the profile, which replaces any
     * unsaved edits.
     */
    override fun onResume() {
        Log.e("onresume", "checkIfFragmentAttached: ", )
        super.onResume()
        // The collection runs inside lifecycleScope and is cancelled in onPause.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect(object :FlowCollector<ConnectivityObserver.Status>{
                override suspend fun emit(value: ConnectivityObserver.Status) {
                    when (value) {
                        // Marks the network usable, hides the offline notice and fetches the
                        // states (not as a reload).
                        ConnectivityObserver.Status.Available -> {
                            network_available = true
                            checkIfFragmentAttached {
                                hideSnackBarNetUnavailable(mContext, binding.root)
                                getStates(this@EditProfileFragment, false)
                            }
                        }
                        // Both statuses block updates and show the offline notice while the
                        // fragment is attached.
                        ConnectivityObserver.Status.Unavailable ,ConnectivityObserver.Status.Lost -> {

                            network_available = false

                            checkIfFragmentAttached {
                                showSnackBarNetUnavailable(
                                    mContext,
                                    binding.root,
                                    "Network Unavailable"
                                )
                            }
                        }
                        // Losing changes nothing; network_available keeps its last value.
                        ConnectivityObserver.Status.Losing -> {}
                    }

                }
            })
        }
    }
    /**
     * Stops the connectivity collection; the next onResume starts a new one.
     */
    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }
    /**
     * Keeps the context for later use in callbacks that may run after views are rebuilt.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "checkIfFragmentAttached: ",)
        mContext =context
    }
    /**
     * Runs the operation with mContext as its receiver, and only while the fragment is added and
     * has a context. Otherwise the operation is dropped without notice.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            Log.e("TAG", "checkIfFragmentAttached: ", )
            operation(mContext)
        }
    }

}
