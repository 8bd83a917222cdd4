/*
 * Binds the KYC step-zero layout: a LinearLayout root plus one Spinner found by id. The root is
 * exposed twice, through getRoot() and through kycStepZero, which hold the same object. Both
 * inflate overloads end in bind, which either returns the binding or throws a NullPointerException
 * naming the spinner's id.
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

public final class KycStepZeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kycStepZero;

  @NonNull
  public final Spinner spinner;

  private KycStepZeroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout kycStepZero,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.kycStepZero = kycStepZero;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStepZeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and false, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStepZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent triggers addView afterwards, which fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.kyc_step_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStepZeroBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // kycStepZero is the root cast directly, so a non-LinearLayout root throws
      // ClassCastException here before any id is assigned.
      LinearLayout kycStepZero = (LinearLayout) rootView;

      id = R.id.spinner;
      // The spinner is the only searched child. When it is absent, id holds R.id.spinner and the
      // message names it.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new KycStepZeroBinding((LinearLayout) rootView, kycStepZero, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
