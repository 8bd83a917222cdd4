// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a credential
// from an identity provider.
package com.google.firebase.auth;

public class AuthCredential {
  AuthCredential() {}
}
