/*
 * Binds the KYC step-three layout: a LinearLayout root exposed both as getRoot() and as
 * kycStepThree, plus one Button found by id. Both inflate overloads end in bind. bind looks up the
 * button first and only then casts the root, so it either returns a binding with the same root in
 * two fields or throws naming btn_go_home.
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

public final class KycStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final LinearLayout kycStepThree;

  private KycStepThreeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoHome,
      @NonNull LinearLayout kycStepThree) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.kycStepThree = kycStepThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView does the attaching and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.kyc_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStepThreeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The button is the only view searched by id, so its absence is the only path to the
      // missing-view error.
      id = R.id.btn_go_home;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      // The root cast comes after the button lookup. A missing button is therefore reported even
      // if the root is not a LinearLayout, and only a found button reaches this ClassCastException
      // risk.
      LinearLayout kycStepThree = (LinearLayout) rootView;

      return new KycStepThreeBinding((LinearLayout) rootView, btnGoHome, kycStepThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
