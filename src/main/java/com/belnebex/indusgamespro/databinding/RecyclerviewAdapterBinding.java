/*
 * Binds the recyclerview_adapter layout, whose LinearLayout root holds a CardView, an ImageView
 * under the id icon and a TextView under the id title. bind looks up cardView, icon and title as
 * children of the root, and throws a NullPointerException naming the first one missing. The root
 * is exposed twice, through getRoot and through the public recyclerParent field. The inflate
 * overloads create the tree and then call bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class RecyclerviewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout recyclerParent;

  @NonNull
  public final TextView title;

  private RecyclerviewAdapterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull LinearLayout recyclerParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.recyclerParent = recyclerParent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the LinearLayout root is returned; when attachToParent is
    // true, it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAdapterBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a break leaves the missing view's id for the error
    // path.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // recyclerParent is the root view itself, taken by a cast rather than a child lookup; a root
      // of another type throws ClassCastException here, before title is looked up.
      LinearLayout recyclerParent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView appears both as the private root and
      // as recyclerParent.
      return new RecyclerviewAdapterBinding((LinearLayout) rootView, cardView, icon, recyclerParent,
          title);
    }
    // For example, if icon is missing, the message ends in id/icon, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
