/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, see AdView).
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
