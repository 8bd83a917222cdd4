/*
 * Inflates the fragment_pan_verification layout and exposes its LinearLayout root with two
 * TextInputEditTexts, a nested LinearLayout, a MaterialButton and a TextInputLayout from the
 * Material components library. inflate builds the tree detached and defers to bind. bind checks
 * each ID in order, throws on the first absent one, and otherwise passes all five views to the
 * private constructor.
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

public final class FragmentPanVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etxtName;

  @NonNull
  public final TextInputEditText etxtPan;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private FragmentPanVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etxtName, @NonNull TextInputEditText etxtPan,
      @NonNull LinearLayout kycStepOne, @NonNull MaterialButton sendOtp,
      @NonNull TextInputLayout textInputLayout5) {
    this.rootView = rootView;
    this.etxtName = etxtName;
    this.etxtPan = etxtPan;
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
  public static FragmentPanVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout parameters here; attaching is left to the
    // following addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pan_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanVerificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // With etxt_pan absent and the rest present, the etxt_name lookup succeeds, the etxt_pan check
    // breaks, and the exception names etxt_pan.
    missingId: {
      id = R.id.etxt_name;
      TextInputEditText etxtName = ViewBindings.findChildViewById(rootView, id);
      if (etxtName == null) {
        break missingId;
      }

      id = R.id.etxt_pan;
      TextInputEditText etxtPan = ViewBindings.findChildViewById(rootView, id);
      if (etxtPan == null) {
        break missingId;
      }

      id = R.id.kyc_step_one;
      // The lookup searches below rootView, so this LinearLayout is a child view distinct from the
      // LinearLayout root.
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

      // The root is cast to LinearLayout unchecked; a differently typed root throws
      // ClassCastException.
      return new FragmentPanVerificationBinding((LinearLayout) rootView, etxtName, etxtPan,
          kycStepOne, sendOtp, textInputLayout5);
    }
    // id holds the first missing ID; its resource name makes the failure identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
