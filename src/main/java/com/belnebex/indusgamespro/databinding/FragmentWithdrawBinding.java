/*
 * Binds the withdraw layout, whose root is a CoordinatorLayout. It exposes thirteen views found by
 * id: two LinearLayouts, two Buttons, three ImageViews, a Spinner, an amount TextInputEditText, a
 * TextInputLayout, a NestedScrollView, a TextView and a WebView. It also exposes parentView, which
 * is the root itself. Both inflate overloads end in bind, which checks the thirteen ids in a fixed
 * order and builds the binding only if all of them resolve. getRoot and parentView return the same
 * CoordinatorLayout, so either may be used wherever the whole screen is needed.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUploadData;

  @NonNull
  public final ImageView docImageBack;

  @NonNull
  public final ImageView docImageFront;

  @NonNull
  public final Spinner docSpinner;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Always the same object as rootView, because bind takes it by casting the root rather than by a
   * child search. Code that uses parentView and code that uses getRoot() therefore act on one
   * view.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final WebView wv;

  /**
   * Receives already-resolved views only. bind is the sole caller, so a half-filled binding cannot
   * be created from outside.
   */
  private FragmentWithdrawBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout amountLayout,
      @NonNull Button btnSubmit, @NonNull Button btnUploadData, @NonNull ImageView docImageBack,
      @NonNull ImageView docImageFront, @NonNull Spinner docSpinner,
      @NonNull TextInputEditText edtAmount, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedContent, @NonNull CoordinatorLayout parentView,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextView titleTxt, @NonNull WebView wv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.amountLayout = amountLayout;
    this.btnSubmit = btnSubmit;
    this.btnUploadData = btnUploadData;
    this.docImageBack = docImageBack;
    this.docImageFront = docImageFront;
    this.docSpinner = docSpinner;
    this.edtAmount = edtAmount;
    this.logo = logo;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.textInputLayout5 = textInputLayout5;
    this.titleTxt = titleTxt;
    this.wv = wv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent, no attachment, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflate call. When attachToParent is true, addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Thirteen lookups run in declaration order, and id keeps the last one tried. If several views
    // are missing, say doc_spinner and wv, the first break happens at doc_spinner. The message
    // names only doc_spinner, and everything after it goes unchecked.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload_data;
      Button btnUploadData = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadData == null) {
        break missingId;
      }

      id = R.id.doc_image_back;
      ImageView docImageBack = ViewBindings.findChildViewById(rootView, id);
      if (docImageBack == null) {
        break missingId;
      }

      id = R.id.doc_image_front;
      ImageView docImageFront = ViewBindings.findChildViewById(rootView, id);
      if (docImageFront == null) {
        break missingId;
      }

      id = R.id.doc_spinner;
      Spinner docSpinner = ViewBindings.findChildViewById(rootView, id);
      if (docSpinner == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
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

      // parentView comes from casting the root, so it cannot be reported missing. id still holds
      // R.id.nested_content at this point, and a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than reaching the missing-view error.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and parentView.
      return new FragmentWithdrawBinding((CoordinatorLayout) rootView, addressLayout, amountLayout,
          btnSubmit, btnUploadData, docImageBack, docImageFront, docSpinner, edtAmount, logo,
          nestedContent, parentView, textInputLayout5, titleTxt, wv);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
