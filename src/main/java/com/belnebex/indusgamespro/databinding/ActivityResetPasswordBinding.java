/*
 * Binds the reset-password layout, whose root is a CoordinatorLayout, to typed references for its
 * child views. The tree arrives through inflate or directly through bind. bind finds each child by
 * id in a fixed order and stops with an exception naming the first one absent; only when all are
 * found does it construct the instance. The root is exposed twice, through getRoot and through the
 * public parentView field, and both refer to the same CoordinatorLayout.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyEmail;

  @NonNull
  public final TextInputEditText edtNewpassword;

  @NonNull
  public final TextInputEditText etxtMob;

  @NonNull
  public final TextInputEditText etxtOtp;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * parentView holds the same object as rootView. bind takes it from the root itself instead of
   * looking it up.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final LinearLayout resetPasswordLayout;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final LinearLayout verifyEmailLayout;

  /**
   * The constructor is private and only stores what bind has already verified.
   */
  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnVerifyEmail,
      @NonNull TextInputEditText edtNewpassword, @NonNull TextInputEditText etxtMob,
      @NonNull TextInputEditText etxtOtp, @NonNull TextView goBack, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedContent, @NonNull CoordinatorLayout parentView,
      @NonNull LinearLayout resetPasswordLayout, @NonNull TextView tvResendOtp,
      @NonNull LinearLayout verifyEmailLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnVerifyEmail = btnVerifyEmail;
    this.edtNewpassword = edtNewpassword;
    this.etxtMob = etxtMob;
    this.etxtOtp = etxtOtp;
    this.goBack = goBack;
    this.logo = logo;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.resetPasswordLayout = resetPasswordLayout;
    this.tvResendOtp = tvResendOtp;
    this.verifyEmailLayout = verifyEmailLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id is updated just before each lookup. For example, if etxt_mob were missing, the error
    // would name etxt_mob even when later views such as tv_resend_otp are also absent.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // This lookup returns null for an absent id. A view with this id but a different class
      // throws ClassCastException when assigned.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.edt_newpassword;
      TextInputEditText edtNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewpassword == null) {
        break missingId;
      }

      id = R.id.etxt_mob;
      TextInputEditText etxtMob = ViewBindings.findChildViewById(rootView, id);
      if (etxtMob == null) {
        break missingId;
      }

      id = R.id.etxt_otp;
      TextInputEditText etxtOtp = ViewBindings.findChildViewById(rootView, id);
      if (etxtOtp == null) {
        break missingId;
      }

      id = R.id.go_back;
      TextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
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

      // findChildViewById searches only below rootView and cannot return the root, so the root is
      // cast directly. This cast runs before the remaining three lookups. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException even if later ids are also missing.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.reset_password_layout;
      LinearLayout resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.verify_email_layout;
      LinearLayout verifyEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailLayout == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so one reference is passed as both
      // rootView and parentView.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, btnSubmit,
          btnVerifyEmail, edtNewpassword, etxtMob, etxtOtp, goBack, logo, nestedContent, parentView,
          resetPasswordLayout, tvResendOtp, verifyEmailLayout);
    }
    // The message names the id of the first missing view, resolved from the value left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
