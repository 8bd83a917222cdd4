/*
 * Binds the notification_customview_layout layout, a RelativeLayout root with two buttons under
 * the ids btn_no and btn_yes. The inflate overloads build the tree and pass it to bind. bind
 * checks btn_no first and then btn_yes, and it throws a NullPointerException naming the first one
 * not found.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class NotificationCustomviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  private NotificationCustomviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the RelativeLayout root is returned; when attachToParent is
    // true, it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_customview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still holding the id just searched, which the error
    // path after the block turns into a name.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Reached only if both buttons exist; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new NotificationCustomviewLayoutBinding((RelativeLayout) rootView, btnNo, btnYes);
    }
    // For example, if btn_yes alone is absent, the message ends in id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
