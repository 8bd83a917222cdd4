/*
 * Binds the custom_okto_transaction_history layout, a LinearLayout root holding six TextViews and
 * two ImageViews. Both inflate overloads end in bind, which resolves the eight children by ID in
 * field order and only then builds the binding. Every public field of a returned object is
 * therefore non-null. If a child is missing, the lookups stop at it and a NullPointerException
 * names its resource; a child of the wrong class fails with ClassCastException instead.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class CustomOktoTransactionHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryO;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView imgScnnr;

  @NonNull
  public final TextView moneyCreditDebitO;

  @NonNull
  public final TextView rupeeIconO;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transDateO;

  @NonNull
  public final TextView tvStoreLink;

  /**
   * Only bind calls this, after every view has been found.
   */
  private CustomOktoTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryO, @NonNull ImageView expandedImage, @NonNull ImageView imgScnnr,
      @NonNull TextView moneyCreditDebitO, @NonNull TextView rupeeIconO, @NonNull TextView status,
      @NonNull TextView transDateO, @NonNull TextView tvStoreLink) {
    this.rootView = rootView;
    this.entryO = entryO;
    this.expandedImage = expandedImage;
    this.imgScnnr = imgScnnr;
    this.moneyCreditDebitO = moneyCreditDebitO;
    this.rupeeIconO = rupeeIconO;
    this.status = status;
    this.transDateO = transDateO;
    this.tvStoreLink = tvStoreLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOktoTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOktoTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_okto_transaction_history, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOktoTransactionHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block; the return inside is reached only when all eight
    // views exist.
    missingId: {
      // id is updated before each lookup so it names the view that failed when the block is left.
      id = R.id.entry_o;
      TextView entryO = ViewBindings.findChildViewById(rootView, id);
      if (entryO == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.img_scnnr;
      ImageView imgScnnr = ViewBindings.findChildViewById(rootView, id);
      if (imgScnnr == null) {
        break missingId;
      }

      id = R.id.money_credit_debit_o;
      TextView moneyCreditDebitO = ViewBindings.findChildViewById(rootView, id);
      if (moneyCreditDebitO == null) {
        break missingId;
      }

      id = R.id.rupee_icon_o;
      TextView rupeeIconO = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIconO == null) {
        break missingId;
      }

      // Example: if entry_o through rupee_icon_o are found but status is not, id is R.id.status at
      // the break, and trans_date_o and tv_store_link are never searched.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.trans_date_o;
      TextView transDateO = ViewBindings.findChildViewById(rootView, id);
      if (transDateO == null) {
        break missingId;
      }

      id = R.id.tv_store_link;
      TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomOktoTransactionHistoryBinding((LinearLayout) rootView, entryO, expandedImage,
          imgScnnr, moneyCreditDebitO, rupeeIconO, status, transDateO, tvStoreLink);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
