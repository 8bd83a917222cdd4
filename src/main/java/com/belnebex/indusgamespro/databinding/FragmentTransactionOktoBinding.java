/*
 * Wraps the inflated transaction list layout, a LinearLayout root with a back ImageView and a
 * RecyclerView, in an object exposing both views as fields. The inflate overloads pass the new
 * tree to bind, which looks up the two children in order. It returns the binding only if both
 * exist, and otherwise throws an exception naming the one that is missing.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentTransactionOktoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOktoTransBack;

  @NonNull
  public final RecyclerView rcvOkto;

  private FragmentTransactionOktoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOktoTransBack, @NonNull RecyclerView rcvOkto) {
    this.rootView = rootView;
    this.btnOktoTransBack = btnOktoTransBack;
    this.rcvOkto = rcvOkto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionOktoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionOktoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_transaction_okto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionOktoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checked first, so if both children were absent the error names btn_okto_trans_back.
      id = R.id.btn_okto_trans_back;
      ImageView btnOktoTransBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOktoTransBack == null) {
        break missingId;
      }

      id = R.id.rcv_okto;
      RecyclerView rcvOkto = ViewBindings.findChildViewById(rootView, id);
      if (rcvOkto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentTransactionOktoBinding((LinearLayout) rootView, btnOktoTransBack, rcvOkto);
    }
    // Converts the failed lookup's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
