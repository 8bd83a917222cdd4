/*
 * Wraps the inflated document-choice layout in an object holding four Buttons and the root
 * LinearLayout. The inflate overloads pass the new view tree to bind, which finds each Button by
 * id and throws an exception naming the first id it cannot find. kycStepOne is not looked up: it
 * is the root view itself, so it and getRoot refer to the same object.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentSelectKycDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aadhaarBtn;

  @NonNull
  public final Button bankBtn;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final Button panBtn;

  @NonNull
  public final Button upiBtn;

  private FragmentSelectKycDocBinding(@NonNull LinearLayout rootView, @NonNull Button aadhaarBtn,
      @NonNull Button bankBtn, @NonNull LinearLayout kycStepOne, @NonNull Button panBtn,
      @NonNull Button upiBtn) {
    this.rootView = rootView;
    this.aadhaarBtn = aadhaarBtn;
    this.bankBtn = bankBtn;
    this.kycStepOne = kycStepOne;
    this.panBtn = panBtn;
    this.upiBtn = upiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectKycDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectKycDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflation, so bind always receives the LinearLayout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_kyc_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectKycDocBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.aadhaar_btn;
      Button aadhaarBtn = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBtn == null) {
        break missingId;
      }

      id = R.id.bank_btn;
      Button bankBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBtn == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot be missing. The cast runs before
      // the pan_btn lookup, so a non-LinearLayout root throws ClassCastException here even if
      // later buttons are also absent.
      LinearLayout kycStepOne = (LinearLayout) rootView;

      id = R.id.pan_btn;
      Button panBtn = ViewBindings.findChildViewById(rootView, id);
      if (panBtn == null) {
        break missingId;
      }

      id = R.id.upi_btn;
      Button upiBtn = ViewBindings.findChildViewById(rootView, id);
      if (upiBtn == null) {
        break missingId;
      }

      // rootView and kycStepOne are the same instance and are passed in two constructor slots.
      return new FragmentSelectKycDocBinding((LinearLayout) rootView, aadhaarBtn, bankBtn,
          kycStepOne, panBtn, upiBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
