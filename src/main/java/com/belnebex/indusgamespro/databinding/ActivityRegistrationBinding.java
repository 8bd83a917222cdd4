/*
 * Binds the registration layout, whose root is a ScrollView, to typed references for its 24 child
 * views. Either inflate overload builds the tree from R.layout.activity_registration and passes it
 * to bind; callers can also call bind directly on a tree inflated elsewhere. bind looks up every
 * child by id and constructs the object only when all of them are found, so each public field is
 * non-null for the life of the instance. A single missing view stops construction with an
 * exception that names it.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * This field is the root of the bound tree and is reached only through getRoot. bind casts the
   * passed view to ScrollView, so a layout with any other root type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once by the constructor from bind's lookups. If
   * views are later swapped in the hierarchy, these fields keep pointing at the originals.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAge;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFname;

  @NonNull
  public final TextInputEditText edtLlname;

  @NonNull
  public final TextInputEditText edtMobb;

  @NonNull
  public final TextInputEditText edtPasswordd;

  @NonNull
  public final TextInputEditText edtReferral;

  @NonNull
  public final ImageView loginFb;

  @NonNull
  public final ImageView loginGoogle;

  @NonNull
  public final Button pickDateButton;

  @NonNull
  public final LinearLayout reloadState;

  @NonNull
  public final AutoCompleteTextView spin;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilReferral;

  @NonNull
  public final TextView txtCal;

  @NonNull
  public final TextView txtPlayResponsibly;

  @NonNull
  public final TextView txtStateError;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtUserLogin;

  @NonNull
  public final WebView wv;

  /**
   * The constructor is private, so bind, which has already checked every argument, is the only way
   * to create an instance. The constructor only stores references and performs no checks of its
   * own.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAge, @NonNull CheckBox cbTerms, @NonNull TextInputEditText edtDob,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFname,
      @NonNull TextInputEditText edtLlname, @NonNull TextInputEditText edtMobb,
      @NonNull TextInputEditText edtPasswordd, @NonNull TextInputEditText edtReferral,
      @NonNull ImageView loginFb, @NonNull ImageView loginGoogle, @NonNull Button pickDateButton,
      @NonNull LinearLayout reloadState, @NonNull AutoCompleteTextView spin,
      @NonNull Spinner stateSpinner, @NonNull TextView textView, @NonNull TextInputLayout tilReferral,
      @NonNull TextView txtCal, @NonNull TextView txtPlayResponsibly, @NonNull TextView txtStateError,
      @NonNull TextView txtTerms, @NonNull TextView txtUserLogin, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAge = cbAge;
    this.cbTerms = cbTerms;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtLlname = edtLlname;
    this.edtMobb = edtMobb;
    this.edtPasswordd = edtPasswordd;
    this.edtReferral = edtReferral;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.pickDateButton = pickDateButton;
    this.reloadState = reloadState;
    this.spin = spin;
    this.stateSpinner = stateSpinner;
    this.textView = textView;
    this.tilReferral = tilReferral;
    this.txtCal = txtCal;
    this.txtPlayResponsibly = txtPlayResponsibly;
    this.txtStateError = txtStateError;
    this.txtTerms = txtTerms;
    this.txtUserLogin = txtUserLogin;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the returned View is the layout's own root rather than the
    // parent. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // Attaching by hand with addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup writes its id into this variable before searching. When a view is absent, the
    // break therefore leaves id holding exactly the one that failed. Lookups run in field order
    // and stop at the first miss: if both cb_terms and txt_cal were absent, only cb_terms would be
    // reported.
    int id;
    // The labeled block serves as a jump target. break missingId skips construction and falls
    // through to the error path, while success returns from inside the block.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. It returns null when nothing matches or when rootView is not a ViewGroup.
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_age;
      CheckBox cbAge = ViewBindings.findChildViewById(rootView, id);
      if (cbAge == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      TextInputEditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_llname;
      TextInputEditText edtLlname = ViewBindings.findChildViewById(rootView, id);
      if (edtLlname == null) {
        break missingId;
      }

      id = R.id.edt_mobb;
      TextInputEditText edtMobb = ViewBindings.findChildViewById(rootView, id);
      if (edtMobb == null) {
        break missingId;
      }

      id = R.id.edt_passwordd;
      TextInputEditText edtPasswordd = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordd == null) {
        break missingId;
      }

      id = R.id.edt_referral;
      TextInputEditText edtReferral = ViewBindings.findChildViewById(rootView, id);
      if (edtReferral == null) {
        break missingId;
      }

      id = R.id.login_fb;
      ImageView loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageView loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.pick_date_button;
      Button pickDateButton = ViewBindings.findChildViewById(rootView, id);
      if (pickDateButton == null) {
        break missingId;
      }

      id = R.id.reload_state;
      LinearLayout reloadState = ViewBindings.findChildViewById(rootView, id);
      if (reloadState == null) {
        break missingId;
      }

      id = R.id.spin;
      AutoCompleteTextView spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.til_referral;
      TextInputLayout tilReferral = ViewBindings.findChildViewById(rootView, id);
      if (tilReferral == null) {
        break missingId;
      }

      id = R.id.txt_cal;
      TextView txtCal = ViewBindings.findChildViewById(rootView, id);
      if (txtCal == null) {
        break missingId;
      }

      id = R.id.txt_play_responsibly;
      TextView txtPlayResponsibly = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayResponsibly == null) {
        break missingId;
      }

      id = R.id.txt_state_error;
      TextView txtStateError = ViewBindings.findChildViewById(rootView, id);
      if (txtStateError == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_user_login;
      TextView txtUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLogin == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // This point is reached only after all 24 lookups succeed. The ScrollView cast runs last, so
      // a tree with every id present but a different root type throws ClassCastException here.
      return new ActivityRegistrationBinding((ScrollView) rootView, btnSubmit, cbAge, cbTerms,
          edtDob, edtEmail, edtFname, edtLlname, edtMobb, edtPasswordd, edtReferral, loginFb,
          loginGoogle, pickDateButton, reloadState, spin, stateSpinner, textView, tilReferral,
          txtCal, txtPlayResponsibly, txtStateError, txtTerms, txtUserLogin, wv);
    }
    // id still holds the value assigned just before the failing break. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null because both the return value and every field
    // are declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
