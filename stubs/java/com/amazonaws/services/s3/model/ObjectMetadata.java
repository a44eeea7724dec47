/*
 * Stand-in for com.amazonaws.services.s3.model.ObjectMetadata (AWS SDK for Android).
 */
package com.amazonaws.services.s3.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
    private Map<String, String> userMetadata = new HashMap<>();

    public void setUserMetadata(Map<String, String> userMetadata) {
        this.userMetadata = userMetadata;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }
}
