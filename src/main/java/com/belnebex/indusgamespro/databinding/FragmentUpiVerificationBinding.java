/*
 * Wraps the UPI verification layout, whose root is a LinearLayout, and keeps typed references to
 * two text inputs, a nested LinearLayout, a MaterialButton and a TextInputLayout. Both inflate
 * overloads end in bind. bind looks up each child by id and hands the results to the private
 * constructor, so an instance exists only when every required view was found. The public fields
 * are final and set once, so they always point at the views located during that single bind call.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpiVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etxtName;

  @NonNull
  public final TextInputEditText etxtVpa;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final TextInputLayout textInputLayout5;

  private FragmentUpiVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etxtName, @NonNull TextInputEditText etxtVpa,
      @NonNull LinearLayout kycStepOne, @NonNull MaterialButton sendOtp,
      @NonNull TextInputLayout textInputLayout5) {
    this.rootView = rootView;
    this.etxtName = etxtName;
    this.etxtVpa = etxtVpa;
    this.kycStepOne = kycStepOne;
    this.sendOtp = sendOtp;
    this.textInputLayout5 = textInputLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params here and addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upi_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiVerificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in declaration order, and id always holds the last id tried, so the error names
    // the first missing view. For example, if etxt_name is found but etxt_vpa is absent, the break
    // leaves id at R.id.etxt_vpa and later views are never searched.
    missingId: {
      id = R.id.etxt_name;
      TextInputEditText etxtName = ViewBindings.findChildViewById(rootView, id);
      if (etxtName == null) {
        break missingId;
      }

      id = R.id.etxt_vpa;
      TextInputEditText etxtVpa = ViewBindings.findChildViewById(rootView, id);
      if (etxtVpa == null) {
        break missingId;
      }

      id = R.id.kyc_step_one;
      LinearLayout kycStepOne = ViewBindings.findChildViewById(rootView, id);
      if (kycStepOne == null) {
        break missingId;
      }

      id = R.id.send_otp;
      MaterialButton sendOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentUpiVerificationBinding((LinearLayout) rootView, etxtName, etxtVpa,
          kycStepOne, sendOtp, textInputLayout5);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/etxt_vpa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
