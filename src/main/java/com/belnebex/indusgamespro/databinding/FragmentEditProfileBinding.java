/*
 * Wraps the inflated profile editing layout: a ScrollView root with four text inputs, an update
 * button, a date button, a TextView, a CircleImageView, a LinearLayout and a state Spinner.
 * inflate produces the view tree and bind resolves all ten children by id, throwing at the first
 * one that is absent, so every public field of a returned binding is non-null. The binding
 * attaches no listeners or data; it only holds the references.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * getRoot returns this root; it is the view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtLname;

  @NonNull
  public final TextInputEditText edtMob;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final Button pickDateButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout reloadState;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView txtCal;

  private FragmentEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtLname,
      @NonNull TextInputEditText edtMob, @NonNull TextInputEditText edtName,
      @NonNull Button pickDateButton, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout reloadState, @NonNull Spinner stateSpinner, @NonNull TextView txtCal) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.edtLname = edtLname;
    this.edtMob = edtMob;
    this.edtName = edtName;
    this.pickDateButton = pickDateButton;
    this.profileImage = profileImage;
    this.reloadState = reloadState;
    this.stateSpinner = stateSpinner;
    this.txtCal = txtCal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, addView attaches the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, when a break leaves the block, it identifies the
    // view that was not found.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_lname;
      TextInputEditText edtLname = ViewBindings.findChildViewById(rootView, id);
      if (edtLname == null) {
        break missingId;
      }

      id = R.id.edt_mob;
      TextInputEditText edtMob = ViewBindings.findChildViewById(rootView, id);
      if (edtMob == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.pick_date_button;
      Button pickDateButton = ViewBindings.findChildViewById(rootView, id);
      if (pickDateButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reload_state;
      LinearLayout reloadState = ViewBindings.findChildViewById(rootView, id);
      if (reloadState == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.txt_cal;
      TextView txtCal = ViewBindings.findChildViewById(rootView, id);
      if (txtCal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentEditProfileBinding((ScrollView) rootView, btnUpdate, edtEmail, edtLname,
          edtMob, edtName, pickDateButton, profileImage, reloadState, stateSpinner, txtCal);
    }
    // A single absent view is enough to fail; for example, if only stateSpinner is missing, the
    // first eight lookups succeed, id is left at R.id.stateSpinner, txt_cal is never looked up,
    // and the message names the stateSpinner resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
