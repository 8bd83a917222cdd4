/*
 * Binds the custom_spinner_item2 layout, a LinearLayout root with one TextView. inflate creates
 * the tree and passes its root to bind. bind looks up the TextView by ID and builds the binding,
 * or throws a NullPointerException naming the ID if the view is absent.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class CustomSpinnerItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private CustomSpinnerItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_item2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItem2Binding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup and its failure check sit inline.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      int id = R.id.text;
      // Resolves the missing ID to its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CustomSpinnerItem2Binding((LinearLayout) rootView, text);
  }
}
