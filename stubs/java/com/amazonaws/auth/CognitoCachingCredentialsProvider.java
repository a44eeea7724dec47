/*
 * Stand-in for com.amazonaws.auth.CognitoCachingCredentialsProvider (Amazon Cognito, an identity service that
 * can't be had here). A plain stand-in: it holds the identity pool and region and hands out no credentials;
 * the S3 stand-in sends unsigned requests.
 */
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }
}
