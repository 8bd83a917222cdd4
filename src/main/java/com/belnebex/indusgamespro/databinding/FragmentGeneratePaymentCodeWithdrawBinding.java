/*
 * Inflates the fragment_generate_payment_code_withdraw layout and exposes its LinearLayout root,
 * five TextViews and one ImageView as final public fields. Both inflate overloads end in bind.
 * bind resolves every child by ID and either returns a fully populated binding or throws, so a
 * returned object never holds a null field. The ID img_qr is also looked up by
 * FragmentGeneratePaymentCodeBinding, but each binding searches only under its own root.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentGeneratePaymentCodeWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtPlayerDetailW;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvCnpW;

  @NonNull
  public final TextView tvNameW;

  @NonNull
  public final TextView tvPaycodeW;

  @NonNull
  public final TextView tvSurnameW;

  /**
   * bind has null-checked every argument before this runs; the constructor itself checks nothing.
   */
  private FragmentGeneratePaymentCodeWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amtPlayerDetailW, @NonNull ImageView imgQr, @NonNull TextView tvCnpW,
      @NonNull TextView tvNameW, @NonNull TextView tvPaycodeW, @NonNull TextView tvSurnameW) {
    this.rootView = rootView;
    this.amtPlayerDetailW = amtPlayerDetailW;
    this.imgQr = imgQr;
    this.tvCnpW = tvCnpW;
    this.tvNameW = tvNameW;
    this.tvPaycodeW = tvPaycodeW;
    this.tvSurnameW = tvSurnameW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePaymentCodeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePaymentCodeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the root's layout parameters.
    // Adding the root to the parent is the separate step below.
    View root = inflater.inflate(R.layout.fragment_generate_payment_code_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePaymentCodeWithdrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // Order matters only for the error. With tv_name_w and tv_surname_w both absent, id stops at
    // R.id.tv_name_w because the break comes before the later lookup.
    missingId: {
      id = R.id.amt_player_detail_w;
      TextView amtPlayerDetailW = ViewBindings.findChildViewById(rootView, id);
      if (amtPlayerDetailW == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_cnp_w;
      TextView tvCnpW = ViewBindings.findChildViewById(rootView, id);
      if (tvCnpW == null) {
        break missingId;
      }

      id = R.id.tv_name_w;
      TextView tvNameW = ViewBindings.findChildViewById(rootView, id);
      if (tvNameW == null) {
        break missingId;
      }

      id = R.id.tv_paycode_w;
      TextView tvPaycodeW = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycodeW == null) {
        break missingId;
      }

      id = R.id.tv_surname_w;
      TextView tvSurnameW = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameW == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails with
      // ClassCastException.
      return new FragmentGeneratePaymentCodeWithdrawBinding((LinearLayout) rootView,
          amtPlayerDetailW, imgQr, tvCnpW, tvNameW, tvPaycodeW, tvSurnameW);
    }
    // id here is the first ID that was not found; getResourceName turns it into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
