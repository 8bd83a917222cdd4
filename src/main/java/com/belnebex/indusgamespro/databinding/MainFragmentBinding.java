/*
 * Holds typed references to the views of the main_fragment layout, so callers need no findViewById
 * calls of their own. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up twelve child views by id in a fixed order and throws at the first one it cannot find.
 * Only when every lookup succeeds does it build the object. The thirteenth public view, main, is
 * the root itself, and all fields are final and set once in the constructor.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as the public main
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final LinearLayout comingsoonLayout;

  @NonNull
  public final LinearLayout errorErr;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView errormsgTextView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView reloadTextView;

  @NonNull
  public final WebView webViewCallbacks;

  @NonNull
  public final LinearLayout webviewParentLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree before the object exists.
   */
  private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendMessage,
      @NonNull LinearLayout comingsoonLayout, @NonNull LinearLayout errorErr,
      @NonNull ImageView errorImageView, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorTextView, @NonNull TextView errormsgTextView,
      @NonNull LinearLayout main, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerview, @NonNull TextView reloadTextView,
      @NonNull WebView webViewCallbacks, @NonNull LinearLayout webviewParentLayout) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.comingsoonLayout = comingsoonLayout;
    this.errorErr = errorErr;
    this.errorImageView = errorImageView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.errormsgTextView = errormsgTextView;
    this.main = main;
    this.mainLayout = mainLayout;
    this.recyclerview = recyclerview;
    this.reloadTextView = reloadTextView;
    this.webViewCallbacks = webViewCallbacks;
    this.webviewParentLayout = webviewParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container,
    // and the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root rather than the parent, while a
    // non-null parent still supplies layout parameters for it; attaching happens separately below.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    // Labeled block: every failed lookup breaks out to the single error path after it, while the
    // success path returns from inside and never reaches that path.
    missingId: {
      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.comingsoon_layout;
      LinearLayout comingsoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comingsoonLayout == null) {
        break missingId;
      }

      id = R.id.error_err;
      LinearLayout errorErr = ViewBindings.findChildViewById(rootView, id);
      if (errorErr == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.errormsgTextView;
      TextView errormsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (errormsgTextView == null) {
        break missingId;
      }

      // main is the root view itself, taken by a cast rather than a child lookup; a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reloadTextView;
      TextView reloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (reloadTextView == null) {
        break missingId;
      }

      id = R.id.webViewCallbacks;
      WebView webViewCallbacks = ViewBindings.findChildViewById(rootView, id);
      if (webViewCallbacks == null) {
        break missingId;
      }

      id = R.id.webview_parent_layout;
      LinearLayout webviewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewParentLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed twice, once as the
      // private root and once as main.
      return new MainFragmentBinding((LinearLayout) rootView, btnSendMessage, comingsoonLayout,
          errorErr, errorImageView, errorLayout, errorTextView, errormsgTextView, main,
          mainLayout, recyclerview, reloadTextView, webViewCallbacks, webviewParentLayout);
    }
    // Turns the int id into its full resource name, so that a missing btnSendMessage, for example,
    // is reported with a name ending in id/btnSendMessage instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message carries that name, so the failure shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
