/*
 * Binds a layout whose root is a single Button with no child views. The binding holds just that
 * Button and returns it from getRoot. Both inflate overloads end in bind, which only checks for
 * null and casts the root.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnebex.indusgamespro.R;

public final class LayoutBtnProBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private LayoutBtnProBinding(@NonNull final Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnProBinding inflate(@NonNull final LayoutInflater inflater) {
    return LayoutBtnProBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnProBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflates unattached and adds to parent only when attachToRoot is true; in that case a null
    // parent throws NullPointerException.
    final View root = inflater.inflate(R.layout.layout_btn_pro, parent, false);
    if (attachToRoot) parent.addView(root);
    return LayoutBtnProBinding.bind(root);
  }

  @NonNull
  public static LayoutBtnProBinding bind(@NonNull final View rootView) {
    // No children are looked up, so the only checks are this null test and the Button cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) throw new NullPointerException("rootView");

    return new LayoutBtnProBinding((Button) rootView);
  }
}
