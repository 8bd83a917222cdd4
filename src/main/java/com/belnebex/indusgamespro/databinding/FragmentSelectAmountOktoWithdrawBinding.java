/*
 * Wraps the inflated withdraw amount layout in an object whose fields are a generate-code Button,
 * an amount EditText and thirteen amount Buttons. Both inflate overloads feed the new view tree
 * into bind, which looks up all fifteen child views in a fixed order. It returns a binding only
 * when each one exists, and otherwise throws an exception naming the first missing id. Each lookup
 * is scoped to this layout's root, so ids such as edt_amt_kt, which the deposit binding also uses,
 * resolve to this layout's own views.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentSelectAmountOktoWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerateCodeW;

  @NonNull
  public final EditText edtAmtKt;

  /**
   * Although named like a text field, this and every other amount field here is a Button. The
   * layout must declare them as Buttons, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Button txtAmt100;

  @NonNull
  public final Button txtAmt1000;

  @NonNull
  public final Button txtAmt1200;

  @NonNull
  public final Button txtAmt150;

  @NonNull
  public final Button txtAmt200;

  @NonNull
  public final Button txtAmt250;

  @NonNull
  public final Button txtAmt300;

  @NonNull
  public final Button txtAmt350;

  @NonNull
  public final Button txtAmt400;

  @NonNull
  public final Button txtAmt450;

  @NonNull
  public final Button txtAmt50;

  @NonNull
  public final Button txtAmt500;

  @NonNull
  public final Button txtAmt750;

  private FragmentSelectAmountOktoWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenerateCodeW, @NonNull EditText edtAmtKt, @NonNull Button txtAmt100,
      @NonNull Button txtAmt1000, @NonNull Button txtAmt1200, @NonNull Button txtAmt150,
      @NonNull Button txtAmt200, @NonNull Button txtAmt250, @NonNull Button txtAmt300,
      @NonNull Button txtAmt350, @NonNull Button txtAmt400, @NonNull Button txtAmt450,
      @NonNull Button txtAmt50, @NonNull Button txtAmt500, @NonNull Button txtAmt750) {
    this.rootView = rootView;
    this.btnGenerateCodeW = btnGenerateCodeW;
    this.edtAmtKt = edtAmtKt;
    this.txtAmt100 = txtAmt100;
    this.txtAmt1000 = txtAmt1000;
    this.txtAmt1200 = txtAmt1200;
    this.txtAmt150 = txtAmt150;
    this.txtAmt200 = txtAmt200;
    this.txtAmt250 = txtAmt250;
    this.txtAmt300 = txtAmt300;
    this.txtAmt350 = txtAmt350;
    this.txtAmt400 = txtAmt400;
    this.txtAmt450 = txtAmt450;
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
  public static FragmentSelectAmountOktoWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that creates the root with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAmountOktoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent. That keeps bind's cast valid. When attachToParent is true, parent cannot be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_amount_okto_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAmountOktoWithdrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves the failing id in place for
      // the message after the block.
      id = R.id.btn_generate_code_w;
      Button btnGenerateCodeW = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCodeW == null) {
        break missingId;
      }

      id = R.id.edt_amt_kt;
      EditText edtAmtKt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmtKt == null) {
        break missingId;
      }

      id = R.id.txt_amt_100;
      Button txtAmt100 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt100 == null) {
        break missingId;
      }

      // The order is alphabetical, so txt_amt_1000 and txt_amt_1200 come before txt_amt_150. With
      // txt_amt_1200 and txt_amt_150 both missing, the message names txt_amt_1200.
      id = R.id.txt_amt_1000;
      Button txtAmt1000 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt1000 == null) {
        break missingId;
      }

      id = R.id.txt_amt_1200;
      Button txtAmt1200 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt1200 == null) {
        break missingId;
      }

      id = R.id.txt_amt_150;
      Button txtAmt150 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt150 == null) {
        break missingId;
      }

      id = R.id.txt_amt_200;
      Button txtAmt200 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt200 == null) {
        break missingId;
      }

      id = R.id.txt_amt_250;
      Button txtAmt250 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt250 == null) {
        break missingId;
      }

      id = R.id.txt_amt_300;
      Button txtAmt300 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt300 == null) {
        break missingId;
      }

      id = R.id.txt_amt_350;
      Button txtAmt350 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt350 == null) {
        break missingId;
      }

      id = R.id.txt_amt_400;
      Button txtAmt400 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt400 == null) {
        break missingId;
      }

      id = R.id.txt_amt_450;
      Button txtAmt450 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt450 == null) {
        break missingId;
      }

      id = R.id.txt_amt_50;
      Button txtAmt50 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt50 == null) {
        break missingId;
      }

      id = R.id.txt_amt_500;
      Button txtAmt500 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt500 == null) {
        break missingId;
      }

      id = R.id.txt_amt_750;
      Button txtAmt750 = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt750 == null) {
        break missingId;
      }

      // Reached after all fifteen lookups; the LinearLayout cast fails with ClassCastException if
      // the root element has another type.
      return new FragmentSelectAmountOktoWithdrawBinding((LinearLayout) rootView, btnGenerateCodeW,
          edtAmtKt, txtAmt100, txtAmt1000, txtAmt1200, txtAmt150, txtAmt200, txtAmt250, txtAmt300,
          txtAmt350, txtAmt400, txtAmt450, txtAmt50, txtAmt500, txtAmt750);
    }
    // Converts the recorded numeric id into its full resource name, so the exception text
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
