/*
 * Holds the views of the fixture_adapter_layout layout: a LinearLayout root with the TextViews
 * entry and fixture_name, the latter exposed as fixtureName. Inflation runs through inflate into
 * bind, or bind is called directly on an existing view. bind resolves entry, then fixture_name,
 * and throws naming the first id it cannot find.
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

public final class FixtureAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entry;

  @NonNull
  public final TextView fixtureName;

  private FixtureAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView entry,
      @NonNull TextView fixtureName) {
    this.rootView = rootView;
    this.entry = entry;
    this.fixtureName = fixtureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fixture_adapter_layout, parent, false);
    if (attachToParent) {
      // The single-argument overload passes a null parent and false here, so this branch needs a
      // non-null parent supplied by the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.entry;
      // The search covers views beneath rootView; a null result means the layout lacks this id and
      // triggers the break.
      TextView entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.fixture_name;
      TextView fixtureName = ViewBindings.findChildViewById(rootView, id);
      if (fixtureName == null) {
        break missingId;
      }

      return new FixtureAdapterLayoutBinding((LinearLayout) rootView, entry, fixtureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
