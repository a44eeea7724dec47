/*
 * Stand-in for com.amazonaws.ClientConfiguration (AWS SDK for Android). The AWS SDK is replaced here by a small
 * working S3 client (services.s3.AmazonS3Client) that talks to the endpoint the app sets; see the README.
 */
package com.amazonaws;

public class ClientConfiguration {
    private int socketTimeout = 15000;
    private int maxErrorRetry = 2;

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public int getMaxErrorRetry() {
        return maxErrorRetry;
    }
}
