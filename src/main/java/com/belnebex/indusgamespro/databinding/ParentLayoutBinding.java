/*
 * Wraps the parent_layout layout, whose only bound view is its LinearLayout root, so bind has no
 * child lookups and only checks and casts the root.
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

public final class ParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ParentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the root itself comes back; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLayoutBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is what rejects a null root; without it, a null
    // would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ParentLayoutBinding((LinearLayout) rootView);
  }
}
