/*
 * Binds the notification_adater layout, whose root is a ConstraintLayout holding linearLayout2 and
 * three text views under the ids noti_date, noti_discription and noti_title. bind looks these up
 * in that order, keeping the current id in a local, so that the first absent view is reported by
 * name in a NullPointerException. Both inflate overloads produce the view tree and then call bind.
 * Once built, the object only hands out the views it found.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class NotificationAdaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView notiDate;

  @NonNull
  public final TextView notiDiscription;

  @NonNull
  public final TextView notiTitle;

  private NotificationAdaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView notiDate,
      @NonNull TextView notiDiscription, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.notiDate = notiDate;
    this.notiDiscription = notiDiscription;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAdaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation, so the ConstraintLayout root is returned even when a
    // parent is given; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.notification_adater, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdaterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.noti_date;
      TextView notiDate = ViewBindings.findChildViewById(rootView, id);
      if (notiDate == null) {
        break missingId;
      }

      id = R.id.noti_discription;
      TextView notiDiscription = ViewBindings.findChildViewById(rootView, id);
      if (notiDiscription == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; casting to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new NotificationAdaterBinding((ConstraintLayout) rootView, linearLayout2, notiDate,
          notiDiscription, notiTitle);
    }
    // Resolves the int id to its full resource name, e.g. one ending in id/noti_title when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
