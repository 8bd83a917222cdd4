/*
 * Wraps the views of the add-number screen layout so callers reach them as typed fields instead of
 * repeated id lookups. Both inflate methods funnel into bind, and a caller can also call bind
 * directly on a view tree it already has. bind resolves every required child in a fixed order and
 * builds the object only once all of them are found. The root doubles as parentView, so parentView
 * and getRoot return the same CoordinatorLayout.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddNumberBinding implements ViewBinding {
    public final Button btnSubmitOtp;
    public final Button btnVerifyPhone;
    public final TextInputEditText etxtMob;
    public final TextInputEditText etxtOtp;
    public final TextView goBack;
    public final TextView goBackToPreviousScreen;
    public final LinearLayout otpLayout;
    public final CoordinatorLayout parentView;
    public final NestedScrollView nestedContent;
    public final LinearLayout stateLayout;
    public final Spinner stateSpinner;
    public final TextView txtStateError;
    public final LinearLayout verifyMobLayout;
    /**
     * Same object as parentView; this is the value getRoot hands back.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up argument
     * for null. The parameter order differs from the field order: nestedContent comes before
     * otpLayout and parentView here.
     */
    private ActivityAddNumberBinding(CoordinatorLayout rootView, Button btnSubmitOtp, Button btnVerifyPhone, TextInputEditText etxtMob, TextInputEditText etxtOtp, TextView goBack, TextView goBackToPreviousScreen, NestedScrollView nestedContent, LinearLayout otpLayout, CoordinatorLayout parentView, LinearLayout stateLayout, Spinner stateSpinner, TextView txtStateError, LinearLayout verifyMobLayout) {
        this.rootView = rootView;
        this.btnSubmitOtp = btnSubmitOtp;
        this.btnVerifyPhone = btnVerifyPhone;
        this.etxtMob = etxtMob;
        this.etxtOtp = etxtOtp;
        this.goBack = goBack;
        this.goBackToPreviousScreen = goBackToPreviousScreen;
        this.nestedContent = nestedContent;
        this.otpLayout = otpLayout;
        this.parentView = parentView;
        this.stateLayout = stateLayout;
        this.stateSpinner = stateSpinner;
        this.txtStateError = txtStateError;
        this.verifyMobLayout = verifyMobLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent-derived layout params and is
     * left detached.
     */
    public static ActivityAddNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets parent supply layout params while attaching happens
     * separately through addView. When attachToParent is true, parent must be non-null, or addView
     * throws NullPointerException.
     */
    public static ActivityAddNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddNumberBinding bind(View rootView) {
        // id is reassigned before each lookup so that, if a lookup returns null, the exception at
        // the end names exactly the view that was missing. For example, if etxt_mob is absent, id
        // still holds R.id.etxt_mob when control falls out of the nest.
        int id = R.id.btn_submit_otp;
        Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmitOtp != null) {
            id = R.id.btn_verify_phone;
            Button btnVerifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyPhone != null) {
                id = R.id.etxt_mob;
                TextInputEditText etxtMob = ViewBindings.findChildViewById(rootView, id);
                if (etxtMob != null) {
                    id = R.id.etxt_otp;
                    TextInputEditText etxtOtp = ViewBindings.findChildViewById(rootView, id);
                    if (etxtOtp != null) {
                        id = R.id.go_back;
                        TextView goBack = ViewBindings.findChildViewById(rootView, id);
                        if (goBack != null) {
                            id = R.id.go_back_to_previous_screen;
                            TextView goBackToPreviousScreen = ViewBindings.findChildViewById(rootView, id);
                            if (goBackToPreviousScreen != null) {
                                id = R.id.nested_content;
                                NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
                                if (nestedContent != null) {
                                    id = R.id.otp_layout;
                                    LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (otpLayout != null) {
                                        // The root is cast rather than looked up, so parentView
                                        // needs no null check. A root that is not a
                                        // CoordinatorLayout fails here with ClassCastException
                                        // instead of the missing-view message.
                                        CoordinatorLayout parentView = (CoordinatorLayout) rootView;
                                        id = R.id.state_layout;
                                        LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (stateLayout != null) {
                                            id = R.id.state_spinner;
                                            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
                                            if (stateSpinner != null) {
                                                id = R.id.txt_state_error;
                                                TextView txtStateError = ViewBindings.findChildViewById(rootView, id);
                                                if (txtStateError != null) {
                                                    id = R.id.verify_mob_layout;
                                                    LinearLayout verifyMobLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (verifyMobLayout != null) {
                                                        // Reached only when all twelve looked-up views are
                                                        // non-null; the root is passed twice, once as
                                                        // rootView and once as parentView.
                                                        return new ActivityAddNumberBinding((CoordinatorLayout) rootView, btnSubmitOtp, btnVerifyPhone, etxtMob, etxtOtp, goBack, goBackToPreviousScreen, nestedContent, otpLayout, parentView, stateLayout, stateSpinner, txtStateError, verifyMobLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. getResourceName turns the last stored id into
        // its resource name for the message, and the error type is NullPointerException even
        // though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
