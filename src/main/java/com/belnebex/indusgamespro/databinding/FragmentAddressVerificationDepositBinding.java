/*
 * Binds the address-verification deposit layout. Its CoordinatorLayout root contains a scrolling
 * content area, two document image views, a document spinner, an upload button, a title, a WebView
 * and an included step section. Instances come from inflate, which builds the tree and calls bind,
 * or from bind on an existing tree. bind resolves each required id in turn, wraps the included
 * kyc_step_two section in its own binding, and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentAddressVerificationDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot; parentView refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final Button btnUploadData;

  @NonNull
  public final ImageView docImageBack;

  @NonNull
  public final ImageView docImageFront;

  @NonNull
  public final Spinner docSpinner;

  /**
   * Binding for the section included under kyc_step_two, through which that section's own views
   * are reached.
   */
  @NonNull
  public final KycStepTwoBinding kycStepTwo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final WebView wv;

  /**
   * Private, so every instance passes through bind's checks. It stores the references exactly as
   * given.
   */
  private FragmentAddressVerificationDepositBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull Button btnUploadData,
      @NonNull ImageView docImageBack, @NonNull ImageView docImageFront, @NonNull Spinner docSpinner,
      @NonNull KycStepTwoBinding kycStepTwo, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedContent, @NonNull CoordinatorLayout parentView,
      @NonNull TextView titleTxt, @NonNull WebView wv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnUploadData = btnUploadData;
    this.docImageBack = docImageBack;
    this.docImageFront = docImageFront;
    this.docSpinner = docSpinner;
    this.kycStepTwo = kycStepTwo;
    this.logo = logo;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.titleTxt = titleTxt;
    this.wv = wv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressVerificationDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressVerificationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives layout parameters from it, but never lets the inflater
    // attach. Attaching happens below, so the view handed to bind is the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_address_verification_deposit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressVerificationDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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

      id = R.id.kyc_step_two;
      // Fetched as a plain View and handed to the section's own binding class, which knows what
      // the section contains.
      View kycStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (kycStepTwo == null) {
        break missingId;
      }
      KycStepTwoBinding binding_kycStepTwo = KycStepTwoBinding.bind(kycStepTwo);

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

      // The root fills this field, and findChildViewById only looks below the root, so the root is
      // cast instead of searched. A root of another type fails here with ClassCastException.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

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

      return new FragmentAddressVerificationDepositBinding((CoordinatorLayout) rootView,
          addressLayout, btnUploadData, docImageBack, docImageFront, docSpinner,
          binding_kycStepTwo, logo, nestedContent, parentView, titleTxt, wv);
    }
    // Reached only through a break, with id still holding the last id assigned. For example, if
    // every view except the WebView was found, id is R.id.wv and the message ends with
    // com.belnebex.indusgamespro:id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
