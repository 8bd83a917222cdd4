/*
 * Binds the OTP-entry layout, whose root is a CoordinatorLayout, to typed references for a submit
 * button, an input field, a logo, a scroll container and a resend text; parentView aliases the
 * root. inflate builds the tree from R.layout.activity_send_otp and hands it to bind. bind checks
 * each required id in turn and either constructs the object or throws naming the first missing id.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySendOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final TextInputEditText edtOtp;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * parentView is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView txtResendOtp;

  private ActivitySendOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmitOtp, @NonNull TextInputEditText edtOtp, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedContent, @NonNull CoordinatorLayout parentView,
      @NonNull TextView txtResendOtp) {
    this.rootView = rootView;
    this.btnSubmitOtp = btnSubmitOtp;
    this.edtOtp = edtOtp;
    this.logo = logo;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOtpBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit_otp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      TextInputEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup because child searches never match
      // rootView itself. A wrong root type fails here, before txt_resend_otp is checked.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.txt_resend_otp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views.
      return new ActivitySendOtpBinding((CoordinatorLayout) rootView, btnSubmitOtp, edtOtp, logo,
          nestedContent, parentView, txtResendOtp);
    }
    // The exception carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
