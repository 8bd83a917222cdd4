/*
 * Wraps the inflated CMS layout, giving typed access to two LinearLayout containers, a title
 * TextView and a WebView under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which resolves the four children by id in order and throws at the first one that is missing.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentCmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final WebView webView;

  private FragmentCmsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView titleTxt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainLayout = mainLayout;
    this.titleTxt = titleTxt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the root is attached only by the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the view that was not found and
    // the code after the block can report it.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentCmsBinding((LinearLayout) rootView, errorLayout, mainLayout, titleTxt,
          webView);
    }
    // A missing view is reported as a NullPointerException carrying its resource name; for
    // example, if only webView is absent, the three earlier lookups succeed and the message names
    // the webView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
