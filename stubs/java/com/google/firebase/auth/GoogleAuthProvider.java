// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): makes a
// credential from a Google sign-in's tokens.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
  private GoogleAuthProvider() {}

  /**
   * Both tokens are ignored here, while Firebase carries them in the credential.
   */
  public static AuthCredential getCredential(String idToken, String accessToken) {
    return new AuthCredential();
  }
}
