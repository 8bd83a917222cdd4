/*
 * Binds the add-KYC layout: a button, a step view and three included step sections. Each section
 * is wrapped in its own binding class, so its inner views are reached through kycStepOne,
 * kycStepTwo and kycStepThree. The inflate methods build the tree and delegate to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first one not found.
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
import com.shuhart.stepview.StepView;

public final class FragmentAddKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Wraps the section found under kyc_step_one. Callers reach that section's views through this
   * object, not through fields of this class.
   */
  @NonNull
  public final KycStepOneBinding kycStepOne;

  @NonNull
  public final KycStepThreeBinding kycStepThree;

  @NonNull
  public final KycStepTwoBinding kycStepTwo;

  @NonNull
  public final StepView stepView;

  private FragmentAddKycBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull KycStepOneBinding kycStepOne, @NonNull KycStepThreeBinding kycStepThree,
      @NonNull KycStepTwoBinding kycStepTwo, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.button = button;
    this.kycStepOne = kycStepOne;
    this.kycStepThree = kycStepThree;
    this.kycStepTwo = kycStepTwo;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and attaches by hand below, so bind always
    // receives the layout's own root. A null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_add_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKycBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.kyc_step_one;
      // Looked up as a plain View, because only the section's own binding class knows its
      // contents. The null check comes first so that a missing section is reported under this
      // layout's id.
      View kycStepOne = ViewBindings.findChildViewById(rootView, id);
      if (kycStepOne == null) {
        break missingId;
      }
      // Runs before the remaining ids of this layout are looked up, so any exception it raises
      // comes before a later missing id here could be reported.
      KycStepOneBinding binding_kycStepOne = KycStepOneBinding.bind(kycStepOne);

      id = R.id.kyc_step_three;
      View kycStepThree = ViewBindings.findChildViewById(rootView, id);
      if (kycStepThree == null) {
        break missingId;
      }
      KycStepThreeBinding binding_kycStepThree = KycStepThreeBinding.bind(kycStepThree);

      id = R.id.kyc_step_two;
      View kycStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (kycStepTwo == null) {
        break missingId;
      }
      KycStepTwoBinding binding_kycStepTwo = KycStepTwoBinding.bind(kycStepTwo);

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, and only the private root field refers to it.
      return new FragmentAddKycBinding((LinearLayout) rootView, button, binding_kycStepOne,
          binding_kycStepThree, binding_kycStepTwo, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
