// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): the result
// of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
  AuthResult() {}
}
