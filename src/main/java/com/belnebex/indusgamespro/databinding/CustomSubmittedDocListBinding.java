/*
 * Binds the custom_submitted_doc_list layout, a LinearLayout root holding two buttons, two images,
 * three document text fields, a reason LinearLayout and two reason texts. inflate hands the root
 * to bind, which resolves the ten children by id in a fixed order. At the first child that is
 * absent, bind stops and throws with that id's resource name. A binding is only built when all ten
 * views are present, so every public field is non-null once constructed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class CustomSubmittedDocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImgDoc;

  @NonNull
  public final Button btnImgHideDoc;

  @NonNull
  public final ImageView docImg;

  @NonNull
  public final ImageView docImg2;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView docStatus;

  @NonNull
  public final TextView docType;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final TextView txtDocReasonTxt;

  @NonNull
  public final TextView txtReasonTxt;

  private CustomSubmittedDocListBinding(@NonNull LinearLayout rootView, @NonNull Button btnImgDoc,
      @NonNull Button btnImgHideDoc, @NonNull ImageView docImg, @NonNull ImageView docImg2,
      @NonNull TextView docName, @NonNull TextView docStatus, @NonNull TextView docType,
      @NonNull LinearLayout layoutReason, @NonNull TextView txtDocReasonTxt,
      @NonNull TextView txtReasonTxt) {
    this.rootView = rootView;
    this.btnImgDoc = btnImgDoc;
    this.btnImgHideDoc = btnImgHideDoc;
    this.docImg = docImg;
    this.docImg2 = docImg2;
    this.docName = docName;
    this.docStatus = docStatus;
    this.docType = docType;
    this.layoutReason = layoutReason;
    this.txtDocReasonTxt = txtDocReasonTxt;
    this.txtReasonTxt = txtReasonTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubmittedDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubmittedDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so root is the layout's own top view. Passing parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.custom_submitted_doc_list, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubmittedDocListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break jumps out, the throw below reports
    // exactly the view that failed. For example, if doc_img2 is absent, btn_img_doc,
    // btn_img_hide_doc and doc_img have already been found and the message names doc_img2.
    missingId: {
      id = R.id.btn_img_doc;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when nothing matches the id.
      Button btnImgDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnImgDoc == null) {
        break missingId;
      }

      id = R.id.btn_img_hide_doc;
      Button btnImgHideDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnImgHideDoc == null) {
        break missingId;
      }

      id = R.id.doc_img;
      ImageView docImg = ViewBindings.findChildViewById(rootView, id);
      if (docImg == null) {
        break missingId;
      }

      id = R.id.doc_img2;
      ImageView docImg2 = ViewBindings.findChildViewById(rootView, id);
      if (docImg2 == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_status;
      TextView docStatus = ViewBindings.findChildViewById(rootView, id);
      if (docStatus == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.txt_doc_reason_txt;
      TextView txtDocReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtDocReasonTxt == null) {
        break missingId;
      }

      id = R.id.txt_reason_txt;
      TextView txtReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new CustomSubmittedDocListBinding((LinearLayout) rootView, btnImgDoc, btnImgHideDoc,
          docImg, docImg2, docName, docStatus, docType, layoutReason, txtDocReasonTxt,
          txtReasonTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
