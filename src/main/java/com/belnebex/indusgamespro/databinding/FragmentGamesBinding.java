/*
 * Inflates the fragment_games layout, or wraps a root inflated elsewhere, and keeps typed
 * references to its FrameLayout root and the WebView with ID webViewCallbacks. Both inflate
 * overloads end in bind, so the view lookup and its failure rule sit in one place.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewCallbacks;

  private FragmentGamesBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webViewCallbacks) {
    this.rootView = rootView;
    this.webViewCallbacks = webViewCallbacks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters. Attaching is
    // done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    WebView webViewCallbacks = ViewBindings.findChildViewById(
          rootView,
          R.id.webViewCallbacks);
    if (webViewCallbacks == null) {
      // The resource name, not the raw integer, goes into the message so the absent ID can be
      // read.
      String missingId = rootView.getResources().getResourceName(R.id.webViewCallbacks);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentGamesBinding ((FrameLayout) rootView, webViewCallbacks);
  }
}
