/*
 * Applies a state spinner choice to the registration screen by indexing activity.stateData with
 * the chosen position, which must be in range. Every selection stores the stateName in
 * AppPreferences.selected_state, even when the stateId is 0, which is treated as no state.
 */
package com.belnebex.indusgamespro.Activities

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.belnebex.indusgamespro.AppPreferences

class StateSelectionListener(
    var activity: RegistrationActivity,
    var txt_state_error: TextView,
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        activity.selected_state = 0
        activity.check_allowBets = false
        txt_state_error.visibility = View.GONE
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        Log.e(
            "SELECTED_STATE",
            "onItemSelected: " + activity.stateData[position].stateId + " " + activity.stateData[position].stateName + " "
        )
        AppPreferences.selected_state =
            activity.stateData.get(position).stateName

        Log.e("state", AppPreferences.selected_state.toString())

        // With a nonzero id, selected_state takes that id and the error text shows only when
        // allowBets is false, while check_allowBets is left unchanged. An id of 0 and
        // onNothingSelected both reset selected_state to 0, clear check_allowBets and hide the
        // error.
        if (activity.stateData[position].stateId != 0) {
            activity.selected_state = activity.stateData[position].stateId

            if (activity.stateData[position].allowBets) {
                txt_state_error.visibility = View.GONE
            } else {
                txt_state_error.visibility = View.VISIBLE
            }
        } else {
            activity.check_allowBets = false
            activity.selected_state = 0
            txt_state_error.visibility = View.GONE
        }
    }
}
