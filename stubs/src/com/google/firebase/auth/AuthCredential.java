// Stand-in for Firebase Auth's AuthCredential (not served; sign-in service).
package com.google.firebase.auth;

public class AuthCredential {
}
