/*
 * Binds the loader layout: a ConstraintLayout root holding one LottieAnimationView found by id.
 * Both inflate overloads end in bind, which looks up the animation view and builds the binding
 * through the private constructor, or throws naming the missing id. The animation view is exposed
 * as a final public field, and the root through getRoot.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnebex.indusgamespro.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltJavrvis;

  private LoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltJavrvis) {
    this.rootView = rootView;
    this.ltJavrvis = ltJavrvis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached; a true attachToParent adds the root through addView afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The animation view is the single required child, so its absence is the only route to the
      // error below.
      id = R.id.lt_javrvis;
      LottieAnimationView ltJavrvis = ViewBindings.findChildViewById(rootView, id);
      if (ltJavrvis == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new LoaderBinding((ConstraintLayout) rootView, ltJavrvis);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
