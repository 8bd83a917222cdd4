/*
 * Binds the edittext layout, whose root is itself an EditText, so no child lookup happens. bind
 * casts the root and uses that same view both as the root and as the edtCustomKyc field.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnebex.indusgamespro.R;

public final class EdittextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText edtCustomKyc;

  private EdittextBinding(@NonNull EditText rootView, @NonNull EditText edtCustomKyc) {
    this.rootView = rootView;
    this.edtCustomKyc = edtCustomKyc;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only check bind makes on its input; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    EditText edtCustomKyc = (EditText) rootView;

    return new EdittextBinding((EditText) rootView, edtCustomKyc);
  }
}
