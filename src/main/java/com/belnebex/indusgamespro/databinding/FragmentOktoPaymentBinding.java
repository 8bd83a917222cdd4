/*
 * Inflates the fragment_okto_payment layout and exposes its LinearLayout root with a Button, an
 * ImageView, two RadioGroups and two RadioButtons. The inflate overloads create the view tree and
 * hand it to bind. bind resolves every child before the private constructor runs, so a missing ID
 * surfaces as a NullPointerException at bind time, not later when a field is used. The radio_group
 * and radio_group_2 IDs are also looked up by FragmentOktoPaymentWithdrawBinding within its own
 * root.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentOktoPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOktoPaymentNext;

  @NonNull
  public final ImageView oktoPayBackBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rbtnOne;

  @NonNull
  public final RadioButton rbtnTwo;

  /**
   * Stores views that bind has already validated. The fields are final, so a binding keeps
   * referring to the views of the one tree it was built from.
   */
  private FragmentOktoPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOktoPaymentNext, @NonNull ImageView oktoPayBackBtn,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull RadioButton rbtnOne, @NonNull RadioButton rbtnTwo) {
    this.rootView = rootView;
    this.btnOktoPaymentNext = btnOktoPaymentNext;
    this.oktoPayBackBtn = oktoPayBackBtn;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.rbtnOne = rbtnOne;
    this.rbtnTwo = rbtnTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOktoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is not attached anywhere, and the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOktoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only informs layout parameters, and
    // attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_okto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOktoPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // Each step sets id before its lookup, so the value carried out of the block is the ID that
    // failed. With rbtn_one absent and rbtn_two present, the message names rbtn_one.
    missingId: {
      id = R.id.btn_okto_payment_next;
      Button btnOktoPaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOktoPaymentNext == null) {
        break missingId;
      }

      id = R.id.okto_pay_back_btn;
      ImageView oktoPayBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (oktoPayBackBtn == null) {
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

      id = R.id.rbtn_one;
      RadioButton rbtnOne = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOne == null) {
        break missingId;
      }

      id = R.id.rbtn_two;
      RadioButton rbtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentOktoPaymentBinding((LinearLayout) rootView, btnOktoPaymentNext,
          oktoPayBackBtn, radioGroup, radioGroup2, rbtnOne, rbtnTwo);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
