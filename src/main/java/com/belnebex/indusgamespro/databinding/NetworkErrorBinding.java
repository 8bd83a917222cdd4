/*
 * Binds the network_error layout: a LinearLayout root holding one image view and three text views.
 * bind checks errorImageView, errorTextView, errormsgTextView and reloadTextView in that order,
 * and throws at the first one missing, naming it by its resource name. The inflate overloads only
 * create the view tree and hand it to bind. MainFragmentBinding also holds fields under these four
 * ids, so each binding resolves them within its own root.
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

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView errormsgTextView;

  @NonNull
  public final TextView reloadTextView;

  private NetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImageView,
      @NonNull TextView errorTextView, @NonNull TextView errormsgTextView,
      @NonNull TextView reloadTextView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.errormsgTextView = errormsgTextView;
    this.reloadTextView = reloadTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and nothing is attached; the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so root is the layout's own root rather than parent; parent,
    // when given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a lookup breaks out, it still names the absent
    // view.
    int id;
    missingId: {
      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.errormsgTextView;
      TextView errormsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (errormsgTextView == null) {
        break missingId;
      }

      id = R.id.reloadTextView;
      TextView reloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (reloadTextView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new NetworkErrorBinding((LinearLayout) rootView, errorImageView, errorTextView,
          errormsgTextView, reloadTextView);
    }
    // For example, if reloadTextView alone is absent, the three earlier lookups pass, and the
    // message ends in id/reloadTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
