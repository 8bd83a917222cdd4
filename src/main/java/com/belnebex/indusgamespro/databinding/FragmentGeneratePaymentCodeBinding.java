/*
 * Inflates the fragment_generate_payment_code layout and exposes its LinearLayout root, four
 * TextViews and two ImageViews as final public fields. The one-argument inflate delegates to the
 * three-argument one, which inflates detached and then calls bind. bind can also be used on its
 * own for a root inflated elsewhere. A binding is built only when every required child was found,
 * so callers use the fields without null checks.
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

public final class FragmentGeneratePaymentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtPlayerDetail;

  @NonNull
  public final ImageView btnGenCodeBack;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvCnp;

  @NonNull
  public final TextView tvPaycode;

  @NonNull
  public final TextView tvPointOfSales;

  /**
   * Private, so bind is the only way to get an instance, and only after all six lookups have
   * succeeded.
   */
  private FragmentGeneratePaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amtPlayerDetail, @NonNull ImageView btnGenCodeBack,
      @NonNull ImageView imgQr, @NonNull TextView tvCnp, @NonNull TextView tvPaycode,
      @NonNull TextView tvPointOfSales) {
    this.rootView = rootView;
    this.amtPlayerDetail = amtPlayerDetail;
    this.btnGenCodeBack = btnGenCodeBack;
    this.imgQr = imgQr;
    this.tvCnp = tvCnp;
    this.tvPaycode = tvPaycode;
    this.tvPointOfSales = tvPointOfSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container during inflation,
    // and it is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_generate_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePaymentCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both img_qr and
    // tv_cnp are absent, id ends as R.id.img_qr and only that one is reported.
    missingId: {
      id = R.id.amt_player_detail;
      TextView amtPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (amtPlayerDetail == null) {
        break missingId;
      }

      id = R.id.btn_gen_code_back;
      ImageView btnGenCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGenCodeBack == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_cnp;
      TextView tvCnp = ViewBindings.findChildViewById(rootView, id);
      if (tvCnp == null) {
        break missingId;
      }

      id = R.id.tv_paycode;
      TextView tvPaycode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycode == null) {
        break missingId;
      }

      id = R.id.tv_point_of_sales;
      TextView tvPointOfSales = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOfSales == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGeneratePaymentCodeBinding((LinearLayout) rootView, amtPlayerDetail,
          btnGenCodeBack, imgQr, tvCnp, tvPaycode, tvPointOfSales);
    }
    // Reached only through a break. If only tv_paycode is absent, the first four lookups succeed,
    // id holds R.id.tv_paycode, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
