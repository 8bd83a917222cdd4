/*
 * Binds a list-row layout: a LinearLayout root wrapping one TextView found by id. Both inflate
 * overloads end in bind. bind resolves the TextView and either returns the binding or throws
 * naming the missing id, so an adapter that uses it gets listContent non-null on every row.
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

public final class ListBlackTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listContent;

  private ListBlackTextBinding(@NonNull LinearLayout rootView, @NonNull TextView listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView attaches afterwards and a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_black_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBlackTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Only list_content is searched. If it is absent, id stays at R.id.list_content, and the error
    // text ends with its resource name.
    missingId: {
      id = R.id.list_content;
      TextView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ListBlackTextBinding((LinearLayout) rootView, listContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
