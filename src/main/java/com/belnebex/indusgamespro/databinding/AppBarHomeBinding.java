/*
 * Binds the app_bar_home layout, whose root is a CoordinatorLayout containing a RelativeLayout, a
 * TextView, a LinearLayout, four ImageViews and a Toolbar. Callers either get a freshly inflated
 * tree from inflate or wrap an existing view with bind; both paths end in bind. bind resolves all
 * eight children by ID, top to bottom, before constructing the binding. The first child that
 * cannot be found stops the lookup and causes a NullPointerException naming its resource.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class AppBarHomeBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root; getRoot returns it so the caller can set it as content or add it
   * to a parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout appLayout;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout icLogo;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icNotif;

  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final ImageView imgHorizintalLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout appLayout,
      @NonNull TextView appTitle, @NonNull LinearLayout icLogo, @NonNull ImageView icMenu,
      @NonNull ImageView icNotif, @NonNull ImageView icWallet,
      @NonNull ImageView imgHorizintalLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.appTitle = appTitle;
    this.icLogo = icLogo;
    this.icMenu = icMenu;
    this.icNotif = icNotif;
    this.icWallet = icWallet;
    this.imgHorizintalLogo = imgHorizintalLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null leaves this block with id still set to the failing ID.
    missingId: {
      id = R.id.app_layout;
      RelativeLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      LinearLayout icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ic_notif;
      ImageView icNotif = ViewBindings.findChildViewById(rootView, id);
      if (icNotif == null) {
        break missingId;
      }

      id = R.id.ic_wallet;
      ImageView icWallet = ViewBindings.findChildViewById(rootView, id);
      if (icWallet == null) {
        break missingId;
      }

      id = R.id.img_horizintal_logo;
      ImageView imgHorizintalLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHorizintalLogo == null) {
        break missingId;
      }

      // findChildViewById casts to whatever type the variable declares, so a view of another class
      // at this ID throws ClassCastException here rather than returning null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, appLayout, appTitle, icLogo,
          icMenu, icNotif, icWallet, imgHorizintalLogo, toolbar);
    }
    // The name comes from the last ID assigned, which is the first one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
