/*
 * Binds the KYC step-two layout, a ScrollView root with no children bound by id. The binding
 * exposes only that root, through getRoot() and through kycStepTwo, and both fields hold the same
 * object. Both inflate overloads end in bind, which cannot report a missing view because it never
 * searches for one.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnebex.indusgamespro.R;

public final class KycStepTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView kycStepTwo;

  private KycStepTwoBinding(@NonNull ScrollView rootView, @NonNull ScrollView kycStepTwo) {
    this.rootView = rootView;
    this.kycStepTwo = kycStepTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the view afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.kyc_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStepTwoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block. A null rootView is rejected here with a
    // NullPointerException whose message is "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ScrollView throws ClassCastException here.
    ScrollView kycStepTwo = (ScrollView) rootView;

    return new KycStepTwoBinding((ScrollView) rootView, kycStepTwo);
  }
}
