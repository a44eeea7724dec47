/*
 * Stand-in for com.amazonaws.services.s3.model.S3ObjectSummary (AWS SDK for Android).
 */
package com.amazonaws.services.s3.model;

public class S3ObjectSummary {
    private final String bucketName;
    private final String key;

    public S3ObjectSummary(String bucketName, String key) {
        this.bucketName = bucketName;
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
