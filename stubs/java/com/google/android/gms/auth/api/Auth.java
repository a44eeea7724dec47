/*
 * Stands in for com.google.android.gms.auth.api.Auth (com.google.android.gms:play-services-auth): the Google
 * Sign-In API for a GoogleApiClient. Its client is local (the stand-in's accounts live in the app, see
 * signin/GoogleSignIn), so it connects at once and needs no Google Play services.
 */
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Auth {
    private static final Api.ClientKey<SignInClient> KEY = new Api.ClientKey<>();

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions>() {
                @Override
                public SignInClient buildClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
                                                ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                    return new SignInClient(context, looper);
                }
            }, KEY);

    /**
     * Signs out only by clearing the account stored on the device and gives success at once, with
     * none of the Play services call the SDK's GoogleSignInApi makes.
     */
    public static final GoogleSignInApi GoogleSignInApi = client -> {
        SignInClient signIn = client.getClient(KEY);
        signIn.signOut();
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    };

    private Auth() {
    }

    /** The sign-in service's connection: local, connected once asked to. */
    static final class SignInClient implements Api.Client {
        private final Context context;
        private final Handler handler;
        private boolean connected;

        SignInClient(Context context, Looper looper) {
            this.context = context;
            this.handler = new Handler(looper);
        }

        void signOut() {
            com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        }

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            // reported on the client's thread, as a bound service reports
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }
        @Override public void disconnect() { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { signOut(); callbacks.onSignOutComplete(); }
        @Override public boolean requiresAccount() { return false; }
        /**
         * False, so no Play services check runs, where BaseGmsClient answers true.
         */
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return new Intent(com.google.android.gms.auth.api.signin.GoogleSignIn.ACTION_SIGN_IN); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return context.getPackageName(); }
        /**
         * Zero asks for no Play services version, unlike BaseGmsClient, which asks for the SDK's
         * own version code.
         */
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
    }
}
