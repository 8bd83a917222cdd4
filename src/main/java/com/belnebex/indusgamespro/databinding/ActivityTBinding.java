/*
 * Binds R.layout.activity_t, a LinearLayout root, into an object holding the three views found
 * under the ids btn, n and tv, each guaranteed non-null. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind checks the ids in that order and throws with the name
 * of the first one missing.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextInputEditText n;

  @NonNull
  public final TextView tv;

  private ActivityTBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextInputEditText n, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.n = n;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTBinding bind(@NonNull View rootView) {
    // With only three lookups, a tree lacking both n and tv reports n, because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.n;
      TextInputEditText n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a different root type throws
      // ClassCastException only here.
      return new ActivityTBinding((LinearLayout) rootView, btn, n, tv);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
