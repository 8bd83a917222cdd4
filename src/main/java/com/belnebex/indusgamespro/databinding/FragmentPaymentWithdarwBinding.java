/*
 * Inflates the fragment_payment_withdarw layout and exposes its LinearLayout root with two
 * TextViews. inflate hands the new tree to bind, which requires both children and throws naming
 * the first one absent.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentPaymentWithdarwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardOktoCashW;

  @NonNull
  public final TextView tvFoWithdraw;

  /**
   * Reached only from bind with both views present.
   */
  private FragmentPaymentWithdarwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardOktoCashW, @NonNull TextView tvFoWithdraw) {
    this.rootView = rootView;
    this.cardOktoCashW = cardOktoCashW;
    this.tvFoWithdraw = tvFoWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWithdarwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWithdarwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when asked for, is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_withdarw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWithdarwBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // Both IDs are required. If card_okto_cash_w is absent, id stays at that ID and tv_fo_withdraw
    // is not looked up.
    missingId: {
      id = R.id.card_okto_cash_w;
      TextView cardOktoCashW = ViewBindings.findChildViewById(rootView, id);
      if (cardOktoCashW == null) {
        break missingId;
      }

      id = R.id.tv_fo_withdraw;
      TextView tvFoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFoWithdraw == null) {
        break missingId;
      }

      return new FragmentPaymentWithdarwBinding((LinearLayout) rootView, cardOktoCashW,
          tvFoWithdraw);
    }
    // getResourceName converts the failing ID into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
