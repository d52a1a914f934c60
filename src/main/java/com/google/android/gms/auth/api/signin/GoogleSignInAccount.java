package com.google.android.gms.auth.api.signin;

/**
 * The signed-in account that API options may carry.
 */
public class GoogleSignInAccount {
}
