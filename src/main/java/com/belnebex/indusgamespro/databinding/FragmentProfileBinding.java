/*
 * Wraps the inflated profile layout, a LinearLayout root holding a RelativeLayout and eight
 * TextViews, in an object whose public final fields point straight at those views. Both inflate
 * overloads end in bind, and callers that already have the inflated view can call bind directly.
 * bind resolves every view once, in a fixed order. It either returns a fully populated binding or
 * throws an exception naming the first id it could not find, so no field of a returned instance is
 * ever null.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView textBlnc;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtMyAccVrf;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPointSystem;

  @NonNull
  public final TextView txtReferAndEarn;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rel,
      @NonNull TextView textBlnc, @NonNull TextView txtChangePassword,
      @NonNull TextView txtEditProfile, @NonNull TextView txtLogout, @NonNull TextView txtMyAccVrf,
      @NonNull TextView txtName, @NonNull TextView txtPointSystem,
      @NonNull TextView txtReferAndEarn) {
    this.rootView = rootView;
    this.rel = rel;
    this.textBlnc = textBlnc;
    this.txtChangePassword = txtChangePassword;
    this.txtEditProfile = txtEditProfile;
    this.txtLogout = txtLogout;
    this.txtMyAccVrf = txtMyAccVrf;
    this.txtName = txtName;
    this.txtPointSystem = txtPointSystem;
    this.txtReferAndEarn = txtReferAndEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, so the layout attributes on its root element
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching means parent only supplies layout
    // params, and bind gets the layout root rather than the parent. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The first lookup that returns null ends the scan. If both rel and txt_name were missing,
      // the error would name rel, because rel is looked up first.
      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.text_blnc;
      TextView textBlnc = ViewBindings.findChildViewById(rootView, id);
      if (textBlnc == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_my_acc_vrf;
      TextView txtMyAccVrf = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAccVrf == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_point_system;
      TextView txtPointSystem = ViewBindings.findChildViewById(rootView, id);
      if (txtPointSystem == null) {
        break missingId;
      }

      id = R.id.txt_refer_and_earn;
      TextView txtReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtReferAndEarn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, rel, textBlnc, txtChangePassword,
          txtEditProfile, txtLogout, txtMyAccVrf, txtName, txtPointSystem, txtReferAndEarn);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
