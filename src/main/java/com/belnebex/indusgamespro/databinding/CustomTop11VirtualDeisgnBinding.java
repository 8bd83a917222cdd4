/*
 * Provides the custom_top11_virtual_deisgn layout as a ConstraintLayout root plus its single
 * ImageView, id img. Either inflate overload passes the new root to bind, and bind may also wrap a
 * view inflated elsewhere. It requires the img child to exist and throws otherwise, naming the
 * missing id.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class CustomTop11VirtualDeisgnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private CustomTop11VirtualDeisgnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTop11VirtualDeisgnBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root takes no layout params from
    // one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTop11VirtualDeisgnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_top11_virtual_deisgn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTop11VirtualDeisgnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot declares.
      return new CustomTop11VirtualDeisgnBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
