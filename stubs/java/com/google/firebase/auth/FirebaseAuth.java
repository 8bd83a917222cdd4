// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a plain
// sign-in service that accepts the credential it is given and keeps the user until sign-out.
package com.google.firebase.auth;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();
  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /**
   * The credential is ignored and sign-in always succeeds at once, unlike Firebase, which checks
   * the credential and can fail.
   */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    currentUser = new FirebaseUser();
    return Tasks.forResult(new AuthResult());
  }

  @Nullable
  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public void signOut() {
    currentUser = null;
  }
}
