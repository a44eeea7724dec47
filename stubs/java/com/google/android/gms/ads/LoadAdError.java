/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, see AdView).
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's class, this offers no getCode, getMessage or getDomain.
 */
public final class LoadAdError {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final int code;
    private final String message;
    private final String domain;

    LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
