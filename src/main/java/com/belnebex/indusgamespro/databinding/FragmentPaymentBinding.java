/*
 * Inflates the fragment_payment layout and exposes its LinearLayout root with one ImageView and
 * two CardViews. The inflate overloads produce the view tree and call bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPayBack;

  @NonNull
  public final CardView cardOktoCash;

  @NonNull
  public final CardView tvRazorPay;

  /**
   * Private; instances come only from bind once all three views are found.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPayBack,
      @NonNull CardView cardOktoCash, @NonNull CardView tvRazorPay) {
    this.rootView = rootView;
    this.btnPayBack = btnPayBack;
    this.cardOktoCash = cardOktoCash;
    this.tvRazorPay = tvRazorPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then adds the root manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // If card_okto_cash is absent, the btn_pay_back lookup has already succeeded, the block breaks
    // with id set to R.id.card_okto_cash, and tv_razor_pay is never checked.
    missingId: {
      id = R.id.btn_pay_back;
      ImageView btnPayBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBack == null) {
        break missingId;
      }

      id = R.id.card_okto_cash;
      CardView cardOktoCash = ViewBindings.findChildViewById(rootView, id);
      if (cardOktoCash == null) {
        break missingId;
      }

      // tv_razor_pay is bound as a CardView; the lookup's declared type, not the ID name, fixes
      // the field type.
      id = R.id.tv_razor_pay;
      CardView tvRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRazorPay == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((LinearLayout) rootView, btnPayBack, cardOktoCash,
          tvRazorPay);
    }
    // The message uses the resource name of the ID that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
