/*
 * Binds the verify-KYC layout: a LinearLayout root holding a Button, a LinearLayout, a
 * RecyclerView and a TextView, each found by id. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four children in a fixed order and either builds the
 * binding through the private constructor or throws naming the first view it could not find.
 * Callers reach the root through getRoot and the children through the final public fields.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentVerifyKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToAddKyc;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final RecyclerView recyclerDocList;

  @NonNull
  public final TextView txtNoDocs;

  private FragmentVerifyKycBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToAddKyc, @NonNull LinearLayout noResultsLayout,
      @NonNull RecyclerView recyclerDocList, @NonNull TextView txtNoDocs) {
    this.rootView = rootView;
    this.btnGoToAddKyc = btnGoToAddKyc;
    this.noResultsLayout = noResultsLayout;
    this.recyclerDocList = recyclerDocList;
    this.txtNoDocs = txtNoDocs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and false mean no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyKycBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Order is btn_go_to_add_kyc, no_results_layout, recycler_doc_list, then txt_no_docs. With the
    // button present but no_results_layout missing, id is left at R.id.no_results_layout, so the
    // exception names it and the last two are never looked up.
    missingId: {
      id = R.id.btn_go_to_add_kyc;
      Button btnGoToAddKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAddKyc == null) {
        break missingId;
      }

      id = R.id.no_results_layout;
      LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_doc_list;
      RecyclerView recyclerDocList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocList == null) {
        break missingId;
      }

      id = R.id.txt_no_docs;
      TextView txtNoDocs = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDocs == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentVerifyKycBinding((LinearLayout) rootView, btnGoToAddKyc, noResultsLayout,
          recyclerDocList, txtNoDocs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
