/*
 * Wraps the inflated amount-selection layout in an object with direct fields for its views: a
 * generate-code Button, a back ImageView, an amount EditText and eight TextViews labelled with
 * amounts. The inflate overloads create the view tree and hand it to bind, and bind resolves each
 * view by id and builds the binding in one pass. Either every field is set or bind throws an
 * exception naming the first id it could not find. The instance holds no state beyond these view
 * references.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentSelectAmountOktoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerateCode;

  @NonNull
  public final ImageView btnSelAmtBack;

  @NonNull
  public final EditText edtAmtKt;

  @NonNull
  public final TextView txtAmt100;

  @NonNull
  public final TextView txtAmt1000;

  @NonNull
  public final TextView txtAmt150;

  @NonNull
  public final TextView txtAmt200;

  @NonNull
  public final TextView txtAmt250;

  @NonNull
  public final TextView txtAmt50;

  @NonNull
  public final TextView txtAmt500;

  @NonNull
  public final TextView txtAmt750;

  private FragmentSelectAmountOktoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenerateCode, @NonNull ImageView btnSelAmtBack,
      @NonNull EditText edtAmtKt, @NonNull TextView txtAmt100, @NonNull TextView txtAmt1000,
      @NonNull TextView txtAmt150, @NonNull TextView txtAmt200, @NonNull TextView txtAmt250,
      @NonNull TextView txtAmt50, @NonNull TextView txtAmt500, @NonNull TextView txtAmt750) {
    this.rootView = rootView;
    this.btnGenerateCode = btnGenerateCode;
    this.btnSelAmtBack = btnSelAmtBack;
    this.edtAmtKt = edtAmtKt;
    this.txtAmt100 = txtAmt100;
    this.txtAmt1000 = txtAmt1000;
    this.txtAmt150 = txtAmt150;
    this.txtAmt200 = txtAmt200;
    this.txtAmt250 = txtAmt250;
    this.txtAmt50 = txtAmt50;
    this.txtAmt500 = txtAmt500;
    this.txtAmt750 = txtAmt750;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAmountOktoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not in any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAmountOktoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added afterwards, and a
    // null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_amount_okto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAmountOktoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups follow field-name order rather than numeric order, so txt_amt_1000 is checked
      // before txt_amt_150. If both were missing, the error would name txt_amt_1000.
      id = R.id.btn_generate_code;
      Button btnGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCode == null) {
        break missingId;
      }

      id = R.id.btn_sel_amt_back;
      ImageView btnSelAmtBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAmtBack == null) {
        break missingId;
      }

      id = R.id.edt_amt_kt;
      EditText edtAmtKt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmtKt == null) {
        break missingId;
      }

      id = R.id.txt_amt_100;
      // findChildViewById returns the found view as the declared type, so a view with this id
      // whose class is not a TextView fails with ClassCastException rather than the missing-view
      // error.
      TextView txtAmt100 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt100 == null) {
        break missingId;
      }

      id = R.id.txt_amt_1000;
      TextView txtAmt1000 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt1000 == null) {
        break missingId;
      }

      id = R.id.txt_amt_150;
      TextView txtAmt150 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt150 == null) {
        break missingId;
      }

      id = R.id.txt_amt_200;
      TextView txtAmt200 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt200 == null) {
        break missingId;
      }

      id = R.id.txt_amt_250;
      TextView txtAmt250 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt250 == null) {
        break missingId;
      }

      id = R.id.txt_amt_50;
      TextView txtAmt50 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt50 == null) {
        break missingId;
      }

      id = R.id.txt_amt_500;
      TextView txtAmt500 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt500 == null) {
        break missingId;
      }

      id = R.id.txt_amt_750;
      TextView txtAmt750 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt750 == null) {
        break missingId;
      }

      // All eleven child views were found. This cast fails if the layout's root element is not a
      // LinearLayout.
      return new FragmentSelectAmountOktoBinding((LinearLayout) rootView, btnGenerateCode,
          btnSelAmtBack, edtAmtKt, txtAmt100, txtAmt1000, txtAmt150, txtAmt200, txtAmt250, txtAmt50,
          txtAmt500, txtAmt750);
    }
    // The id still holds the value of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
