/*
 * Wraps the inflated fragment_find_point_sale layout, which has no bound child views, so only the
 * LinearLayout root is kept; inflate creates the tree, may add it to a parent and passes it to
 * bind, which checks and casts it.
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

public final class FragmentFindPointSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFindPointSaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPointSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPointSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find_point_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPointSaleBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is the only thing that stops a binding
    // from being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FragmentFindPointSaleBinding((LinearLayout) rootView);
  }
}
