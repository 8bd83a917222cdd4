/*
 * Binds a transaction history row layout, rooted in a LinearLayout, to typed references of its
 * nine TextViews. Both inflate overloads end in bind, which looks up each child by ID and builds
 * the instance only when every one is found. Otherwise it throws, naming the first ID that was not
 * found. The instance then holds the root and the child views for callers to fill in.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

/**
 * All references are final, so a binding stays tied to the one view tree it was built from.
 */
public final class TransactionHistoryViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView entry;

  @NonNull
  public final TextView fxtrName;

  @NonNull
  public final TextView leagueId;

  @NonNull
  public final TextView match;

  @NonNull
  public final TextView moneyCreditDebit;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView rupeeIcon;

  @NonNull
  public final TextView transDate;

  private TransactionHistoryViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull TextView entry, @NonNull TextView fxtrName,
      @NonNull TextView leagueId, @NonNull TextView match, @NonNull TextView moneyCreditDebit,
      @NonNull TextView remarks, @NonNull TextView rupeeIcon, @NonNull TextView transDate) {
    this.rootView = rootView;
    this.balance = balance;
    this.entry = entry;
    this.fxtrName = fxtrName;
    this.leagueId = leagueId;
    this.match = match;
    this.moneyCreditDebit = moneyCreditDebit;
    this.remarks = remarks;
    this.rupeeIcon = rupeeIcon;
    this.transDate = transDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation time, so the parent only supplies LayoutParams and
    // any add happens explicitly below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.transaction_history_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the root's descendants. Lookups run in field order, so if both
      // balance and entry are absent the error names balance.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.entry;
      TextView entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.fxtr_name;
      TextView fxtrName = ViewBindings.findChildViewById(rootView, id);
      if (fxtrName == null) {
        break missingId;
      }

      id = R.id.league_id;
      TextView leagueId = ViewBindings.findChildViewById(rootView, id);
      if (leagueId == null) {
        break missingId;
      }

      id = R.id.match;
      TextView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.money_credit_debit;
      TextView moneyCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (moneyCreditDebit == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rupee_icon;
      TextView rupeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIcon == null) {
        break missingId;
      }

      id = R.id.trans_date;
      TextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TransactionHistoryViewLayoutBinding((LinearLayout) rootView, balance, entry,
          fxtrName, leagueId, match, moneyCreditDebit, remarks, rupeeIcon, transDate);
    }
    // This is reached only after a break; getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
