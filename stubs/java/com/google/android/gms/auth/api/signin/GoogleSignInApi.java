/*
 * Stands in for Google Sign-In's GoogleApiClient interface (com.google.android.gms:play-services-auth): only
 * sign-out, which forgets the signed-in account (see GoogleSignIn).
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    PendingResult<Status> signOut(GoogleApiClient client);
}
