/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK, see
 * com.google.android.gms.ads.AdView).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
