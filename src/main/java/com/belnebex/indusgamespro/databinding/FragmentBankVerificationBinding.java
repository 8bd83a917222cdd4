/*
 * Wraps the inflated bank verification layout and holds typed references to its four text inputs,
 * a LinearLayout container, the OTP button and one input layout. Both inflate overloads end in
 * bind, and a caller with an already inflated root can also call bind directly. bind looks up
 * every child by id in a fixed order and builds an instance only when all seven are found, so a
 * returned binding never has a null field.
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

public final class FragmentBankVerificationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etxtBankaccount;

  @NonNull
  public final TextInputEditText etxtIfsc;

  @NonNull
  public final TextInputEditText etxtName;

  @NonNull
  public final TextInputEditText etxtPhone;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final TextInputLayout textInputLayout5;

  private FragmentBankVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etxtBankaccount, @NonNull TextInputEditText etxtIfsc,
      @NonNull TextInputEditText etxtName, @NonNull TextInputEditText etxtPhone,
      @NonNull LinearLayout kycStepOne, @NonNull MaterialButton sendOtp,
      @NonNull TextInputLayout textInputLayout5) {
    this.rootView = rootView;
    this.etxtBankaccount = etxtBankaccount;
    this.etxtIfsc = etxtIfsc;
    this.etxtName = etxtName;
    this.etxtPhone = etxtPhone;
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
  public static FragmentBankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, because
    // attaching is left to the addView below; parent must therefore be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bank_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id is assigned
    // before each lookup so that after a break it still holds the id that was not found.
    missingId: {
      id = R.id.etxt_bankaccount;
      TextInputEditText etxtBankaccount = ViewBindings.findChildViewById(rootView, id);
      if (etxtBankaccount == null) {
        break missingId;
      }

      id = R.id.etxt_ifsc;
      TextInputEditText etxtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etxtIfsc == null) {
        break missingId;
      }

      id = R.id.etxt_name;
      TextInputEditText etxtName = ViewBindings.findChildViewById(rootView, id);
      if (etxtName == null) {
        break missingId;
      }

      id = R.id.etxt_phone;
      TextInputEditText etxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (etxtPhone == null) {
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

      // This is reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentBankVerificationBinding((LinearLayout) rootView, etxtBankaccount,
          etxtIfsc, etxtName, etxtPhone, kycStepOne, sendOtp, textInputLayout5);
    }
    // Turns the numeric id into its resource name for the message; for example, if only etxt_phone
    // is absent, the first three lookups pass, id is left at R.id.etxt_phone, the last three ids
    // are never searched, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
