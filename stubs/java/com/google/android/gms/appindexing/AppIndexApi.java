/*
 * Stand-in for com.google.android.gms.appindexing.AppIndexApi (play-services-appindexing, not served by any
 * registry).
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * The SDK's AppIndexApi also declares the deprecated view and viewEnd calls.
 */
public interface AppIndexApi {
    PendingResult<Status> start(GoogleApiClient apiClient, Action action);

    PendingResult<Status> end(GoogleApiClient apiClient, Action action);
}
