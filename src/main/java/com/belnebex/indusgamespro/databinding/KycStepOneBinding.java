/*
 * Binds the KYC step-one layout: a LinearLayout root plus one Spinner found by id. The root is
 * exposed twice, through getRoot() and through kycStepOne, which hold the same object. Both
 * inflate overloads end in bind, which fails with a named NullPointerException if the spinner is
 * absent.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class KycStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kycStepOne;

  @NonNull
  public final Spinner spinner1;

  private KycStepOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout kycStepOne,
      @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.kycStepOne = kycStepOne;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent calls addView afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kyc_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStepOneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // kycStepOne is the root cast directly, not a child lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before id is ever set.
      LinearLayout kycStepOne = (LinearLayout) rootView;

      id = R.id.spinner1;
      // spinner1 is the only child searched, so a missing spinner is the only way to reach the
      // error below, and the message then names spinner1.
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      return new KycStepOneBinding((LinearLayout) rootView, kycStepOne, spinner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
