/*
 * Binds the preview_image layout: a RelativeLayout root holding a Button under the id btnIvClose
 * and an ImageView under iv_preview_image. The inflate overloads create the view tree and pass it
 * to bind. bind requires both views, checks btnIvClose first, and throws a NullPointerException
 * naming the first one missing.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIvClose;

  @NonNull
  public final ImageView ivPreviewImage;

  private PreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIvClose,
      @NonNull ImageView ivPreviewImage) {
    this.rootView = rootView;
    this.btnIvClose = btnIvClose;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the returned view is the RelativeLayout root, not the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.preview_image, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failing one is still known after the break.
    int id;
    missingId: {
      id = R.id.btnIvClose;
      Button btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new PreviewImageBinding((RelativeLayout) rootView, btnIvClose, ivPreviewImage);
    }
    // For example, a layout lacking iv_preview_image yields a message ending in
    // id/iv_preview_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
