/*
 * Binds the balance screen layout. Its LinearLayout root contains a scroll view, two cards, input
 * fields for a cash amount and a coupon code, four buttons, and text views for balances, referrals
 * and transaction history. Callers get an instance from inflate, which builds the tree and passes
 * it to bind, or from bind on a tree they already have. bind looks up twenty ids in a fixed order,
 * uses the root itself for balanceFrameLayout, and builds the binding only if every view is found.
 * The first miss is reported by resource name in a NullPointerException. The fields are final and
 * set once, so a binding always refers to the tree it was built from, and a new tree needs a new
 * binding.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Top of the tree. It is returned by getRoot and also exposed as balanceFrameLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input for a cash amount. This class reads nothing from it, so any parsing or checking of the
   * entered value is done by the caller.
   */
  @NonNull
  public final EditText addCashAmt;

  @NonNull
  public final LinearLayout balanceFrameLayout;

  @NonNull
  public final Button btnAddCash;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnVerifyAcc;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  /**
   * Coupon input. Like addCashAmt, its text is never read or checked here.
   */
  @NonNull
  public final EditText edtTxtCouponCode;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView totalReferrals;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtTotBal;

  @NonNull
  public final TextView txtTransactionHistory;

  @NonNull
  public final TextView txtTransactionHistoryOkto;

  @NonNull
  public final TextView txtUtilized;

  @NonNull
  public final TextView txtWinnings;

  /**
   * Private, so bind's checked lookups are the only source of its arguments. Many neighbouring
   * parameters share a type, including ten TextViews in a row at the end, so a reordered argument
   * list would still compile. Keep the call in bind in the same order as this list.
   */
  private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull EditText addCashAmt,
      @NonNull LinearLayout balanceFrameLayout, @NonNull Button btnAddCash, @NonNull Button btnApply,
      @NonNull Button btnVerifyAcc, @NonNull Button btnWithdraw, @NonNull CardView cardView6,
      @NonNull CardView cardView7, @NonNull EditText edtTxtCouponCode,
      @NonNull LinearLayout linearLayout4, @NonNull ScrollView scrollView,
      @NonNull TextView textView19, @NonNull TextView totalReferrals, @NonNull TextView txtBonus,
      @NonNull TextView txtPoints, @NonNull TextView txtReferralCode, @NonNull TextView txtTotBal,
      @NonNull TextView txtTransactionHistory, @NonNull TextView txtTransactionHistoryOkto,
      @NonNull TextView txtUtilized, @NonNull TextView txtWinnings) {
    this.rootView = rootView;
    this.addCashAmt = addCashAmt;
    this.balanceFrameLayout = balanceFrameLayout;
    this.btnAddCash = btnAddCash;
    this.btnApply = btnApply;
    this.btnVerifyAcc = btnVerifyAcc;
    this.btnWithdraw = btnWithdraw;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.edtTxtCouponCode = edtTxtCouponCode;
    this.linearLayout4 = linearLayout4;
    this.scrollView = scrollView;
    this.textView19 = textView19;
    this.totalReferrals = totalReferrals;
    this.txtBonus = txtBonus;
    this.txtPoints = txtPoints;
    this.txtReferralCode = txtReferralCode;
    this.txtTotBal = txtTotBal;
    this.txtTransactionHistory = txtTransactionHistory;
    this.txtTransactionHistoryOkto = txtTransactionHistoryOkto;
    this.txtUtilized = txtUtilized;
    this.txtWinnings = txtWinnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a parent; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, the inflater would return the
    // parent instead of this layout's root, and bind would then search the wrong view. The root is
    // added by hand below instead.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.add_cash_amt;
      EditText addCashAmt = ViewBindings.findChildViewById(rootView, id);
      if (addCashAmt == null) {
        break missingId;
      }

      // balanceFrameLayout is the root itself, not a descendant, so it is cast from rootView. A
      // root of another type throws ClassCastException here, after only add_cash_amt has been
      // checked.
      LinearLayout balanceFrameLayout = (LinearLayout) rootView;

      id = R.id.btn_add_cash;
      Button btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_verify_acc;
      Button btnVerifyAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAcc == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.edt_txt_coupon_code;
      EditText edtTxtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtCouponCode == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.total_referrals;
      TextView totalReferrals = ViewBindings.findChildViewById(rootView, id);
      if (totalReferrals == null) {
        break missingId;
      }

      id = R.id.txt_bonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_referral_code;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txt_tot_bal;
      TextView txtTotBal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotBal == null) {
        break missingId;
      }

      id = R.id.txt_transaction_history;
      TextView txtTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionHistory == null) {
        break missingId;
      }

      id = R.id.txt_transaction_history_okto;
      TextView txtTransactionHistoryOkto = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionHistoryOkto == null) {
        break missingId;
      }

      id = R.id.txt_utilized;
      TextView txtUtilized = ViewBindings.findChildViewById(rootView, id);
      if (txtUtilized == null) {
        break missingId;
      }

      id = R.id.txt_winnings;
      TextView txtWinnings = ViewBindings.findChildViewById(rootView, id);
      if (txtWinnings == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null, which is what lets all the fields
      // be marked @NonNull.
      return new FragmentBalanceBinding((LinearLayout) rootView, addCashAmt, balanceFrameLayout,
          btnAddCash, btnApply, btnVerifyAcc, btnWithdraw, cardView6, cardView7, edtTxtCouponCode,
          linearLayout4, scrollView, textView19, totalReferrals, txtBonus, txtPoints,
          txtReferralCode, txtTotBal, txtTransactionHistory, txtTransactionHistoryOkto, txtUtilized,
          txtWinnings);
    }
    // Checks stop at the first miss. If every view up to txt_transaction_history_okto is present
    // but txt_utilized is absent, the break leaves id equal to R.id.txt_utilized. The message then
    // ends with com.belnebex.indusgamespro:id/txt_utilized, and txt_winnings is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
