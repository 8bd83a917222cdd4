/*
 * Wraps the inflated fragment_find_point_sale_withdraw layout and exposes only its LinearLayout
 * root, since no child views are bound; both inflate overloads feed the new root to bind, which
 * rejects null and casts it.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnebex.indusgamespro.R;

public final class FragmentFindPointSaleWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFindPointSaleWithdrawBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPointSaleWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPointSaleWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; the optional attach is the addView below,
    // which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_find_point_sale_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPointSaleWithdrawBinding bind(@NonNull View rootView) {
    // Because a cast of null does not throw, this check is what keeps the binding from being built
    // around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new FragmentFindPointSaleWithdrawBinding((LinearLayout) rootView);
  }
}
