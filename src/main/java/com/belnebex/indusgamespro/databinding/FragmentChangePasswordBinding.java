/*
 * Wraps the inflated change password layout: a CoordinatorLayout root holding old and new password
 * inputs with their input layouts, a submit button, a logo, a nested scroll container and a
 * WebView. inflate creates the view tree and hands it to bind, which looks up each child by id,
 * stops at the first one missing and throws, so a returned binding never has a null field. The
 * root is held twice, as the private rootView returned by getRoot and as the public parentView
 * field.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtNewpassword;

  @NonNull
  public final TextInputEditText edtOldpassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * bind does not look this view up by id; it sets it to the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final WebView wv;

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText edtNewpassword, @NonNull TextInputEditText edtOldpassword,
      @NonNull ImageView logo, @NonNull NestedScrollView nestedContent,
      @NonNull CoordinatorLayout parentView, @NonNull TextInputLayout textInputLayout5,
      @NonNull TextInputLayout textInputLayout6, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtNewpassword = edtNewpassword;
    this.edtOldpassword = edtOldpassword;
    this.logo = logo;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.wv = wv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_newpassword;
      TextInputEditText edtNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewpassword == null) {
        break missingId;
      }

      id = R.id.edt_oldpassword;
      TextInputEditText edtOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldpassword == null) {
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

      // The root needs no lookup and cannot be missing, so no id is set and no break follows; the
      // cast throws ClassCastException if the root is some other type.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // rootView and parentView both receive the same cast root.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, btnSubmit,
          edtNewpassword, edtOldpassword, logo, nestedContent, parentView, textInputLayout5,
          textInputLayout6, wv);
    }
    // For example, if nested_content is absent, the lookups stop after the first five, id stays
    // R.id.nested_content, the three later ids are never tried, and getResourceName puts that
    // entry's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
