/*
 * Binds the welcome layout, whose root is a LinearLayout, to its single ImageView. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and pass the
 * root to bind. bind looks up the image by ID and throws a NullPointerException naming that ID if
 * it is absent.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class WelcomeDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welcomeImgs;

  private WelcomeDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView welcomeImgs) {
    this.rootView = rootView;
    this.welcomeImgs = welcomeImgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so its LayoutParams apply to the root; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.welcome_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welcome_imgs;
      ImageView welcomeImgs = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImgs == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new WelcomeDesignBinding((LinearLayout) rootView, welcomeImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
