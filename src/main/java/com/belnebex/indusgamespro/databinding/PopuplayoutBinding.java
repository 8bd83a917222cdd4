/*
 * Binds the popuplayout layout: a LinearLayout root with a Button under the id dismiss and an
 * ImageView under pop_up_doc_img. Both inflate overloads lead to bind. bind looks up dismiss, then
 * pop_up_doc_img, and throws a NullPointerException naming the first one missing.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class PopuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final ImageView popUpDocImg;

  private PopuplayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dismiss,
      @NonNull ImageView popUpDocImg) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.popUpDocImg = popUpDocImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root, and the parent, when given,
    // supplies only layout parameters; attachment happens below.
    View root = inflater.inflate(R.layout.popuplayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break out of the block reports exactly that view.
    int id;
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.pop_up_doc_img;
      ImageView popUpDocImg = ViewBindings.findChildViewById(rootView, id);
      if (popUpDocImg == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, and it throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopuplayoutBinding((LinearLayout) rootView, dismiss, popUpDocImg);
    }
    // Produces a readable name, e.g. one ending in id/pop_up_doc_img when only the image view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
