/*
 * Wraps the inflated transaction-history layout, a FrameLayout root holding a no-results TextView,
 * a RecyclerView and a back TextView, in an object with direct fields for them. Inflation runs
 * through bind, which resolves the three children by id in a fixed order. bind returns a complete
 * binding or throws an exception naming the first missing id.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final RecyclerView rcTransactionHistory;

  @NonNull
  public final TextView transHistBack;

  private FragmentTransactionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noResults, @NonNull RecyclerView rcTransactionHistory,
      @NonNull TextView transHistBack) {
    this.rootView = rootView;
    this.noResults = noResults;
    this.rcTransactionHistory = rcTransactionHistory;
    this.transHistBack = transHistBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, when requested, needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The order is no_results, then rc_transaction_history, then trans_hist_back. With the first
      // two both missing, the error names no_results.
      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.rc_transaction_history;
      RecyclerView rcTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcTransactionHistory == null) {
        break missingId;
      }

      id = R.id.trans_hist_back;
      TextView transHistBack = ViewBindings.findChildViewById(rootView, id);
      if (transHistBack == null) {
        break missingId;
      }

      // All three children were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentTransactionHistoryBinding((FrameLayout) rootView, noResults,
          rcTransactionHistory, transHistBack);
    }
    // Names the id that the failed lookup left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
