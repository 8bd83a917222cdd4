/*
 * Holds typed references to the views of the Aadhaar verification layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass it to bind, or they call bind on a tree they already have. bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first id that is not found ends the search and is reported in a
 * NullPointerException. getRoot returns the top LinearLayout for callers to place on screen.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAadharCardVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadhaarLayout;

  @NonNull
  public final TextView aadhaarTxt;

  @NonNull
  public final TextView editAadharTxt;

  @NonNull
  public final TextInputEditText etxtAadhar;

  @NonNull
  public final TextInputEditText etxtOtp;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final MaterialButton verifyOtp;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checking.
   */
  private FragmentAadharCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadhaarLayout, @NonNull TextView aadhaarTxt,
      @NonNull TextView editAadharTxt, @NonNull TextInputEditText etxtAadhar,
      @NonNull TextInputEditText etxtOtp, @NonNull LinearLayout kycStepOne,
      @NonNull LinearLayout otpLayout, @NonNull MaterialButton sendOtp,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull MaterialButton verifyOtp) {
    this.rootView = rootView;
    this.aadhaarLayout = aadhaarLayout;
    this.aadhaarTxt = aadhaarTxt;
    this.editAadharTxt = editAadharTxt;
    this.etxtAadhar = etxtAadhar;
    this.etxtOtp = etxtOtp;
    this.kycStepOne = kycStepOne;
    this.otpLayout = otpLayout;
    this.sendOtp = sendOtp;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout parameters. With
    // true, the inflater would return the parent instead of the layout's root, and bind would
    // search the wrong view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_aadhar_card_verification, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharCardVerificationBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // below. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.aadhaar_layout;
      LinearLayout aadhaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarLayout == null) {
        break missingId;
      }

      id = R.id.aadhaar_txt;
      TextView aadhaarTxt = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarTxt == null) {
        break missingId;
      }

      id = R.id.edit_aadhar_txt;
      TextView editAadharTxt = ViewBindings.findChildViewById(rootView, id);
      if (editAadharTxt == null) {
        break missingId;
      }

      id = R.id.etxt_aadhar;
      TextInputEditText etxtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (etxtAadhar == null) {
        break missingId;
      }

      id = R.id.etxt_otp;
      TextInputEditText etxtOtp = ViewBindings.findChildViewById(rootView, id);
      if (etxtOtp == null) {
        break missingId;
      }

      // The root itself fills this field. findChildViewById searches only below the root, so the
      // root is cast here instead. A root that is not a LinearLayout throws ClassCastException at
      // this point, after the five earlier lookups have passed.
      LinearLayout kycStepOne = (LinearLayout) rootView;

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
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

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      MaterialButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      return new FragmentAadharCardVerificationBinding((LinearLayout) rootView, aadhaarLayout,
          aadhaarTxt, editAadharTxt, etxtAadhar, etxtOtp, kycStepOne, otpLayout, sendOtp,
          textInputLayout5, textInputLayout6, verifyOtp);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // missing send button gives com.belnebex.indusgamespro:id/send_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
