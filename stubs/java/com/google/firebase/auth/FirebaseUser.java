// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): the
// signed-in user. A Google sign-in carries no phone number.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class FirebaseUser {
  @Nullable
  public String getPhoneNumber() {
    return null;
  }
}
