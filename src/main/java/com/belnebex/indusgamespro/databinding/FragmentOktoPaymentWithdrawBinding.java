/*
 * Inflates the fragment_okto_payment_withdraw layout and exposes its LinearLayout root with one
 * Button, two RadioGroups and two RadioButtons. bind finds each child in a fixed order, and the
 * private constructor is called only when all five were found. Every inflate path and bind itself
 * therefore yield either a complete binding or an exception.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentOktoPaymentWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOktoPaymentNextW;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rbtnOneW;

  @NonNull
  public final RadioButton rbtnTwoW;

  private FragmentOktoPaymentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOktoPaymentNextW, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup2, @NonNull RadioButton rbtnOneW,
      @NonNull RadioButton rbtnTwoW) {
    this.rootView = rootView;
    this.btnOktoPaymentNextW = btnOktoPaymentNextW;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.rbtnOneW = rbtnOneW;
    this.rbtnTwoW = rbtnTwoW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOktoPaymentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOktoPaymentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks; a true attachToParent is honoured by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_okto_payment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOktoPaymentWithdrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // The first lookup to return null ends the block. If btn_okto_payment_next_w is absent, no
    // radio lookups run and the message names that button's ID.
    missingId: {
      id = R.id.btn_okto_payment_next_w;
      Button btnOktoPaymentNextW = ViewBindings.findChildViewById(rootView, id);
      if (btnOktoPaymentNextW == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rbtn_one_w;
      RadioButton rbtnOneW = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOneW == null) {
        break missingId;
      }

      id = R.id.rbtn_two_w;
      RadioButton rbtnTwoW = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTwoW == null) {
        break missingId;
      }

      // Only reached when all five views exist; the unchecked cast fails if the layout root is not
      // a LinearLayout.
      return new FragmentOktoPaymentWithdrawBinding((LinearLayout) rootView, btnOktoPaymentNextW,
          radioGroup, radioGroup2, rbtnOneW, rbtnTwoW);
    }
    // Builds the message from the resource name of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
