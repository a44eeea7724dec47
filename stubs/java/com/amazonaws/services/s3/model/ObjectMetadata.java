/*
 * Stand-in for com.amazonaws.services.s3.model.ObjectMetadata (AWS SDK for Android).
 */
package com.amazonaws.services.s3.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
    private Map<String, String> userMetadata = new HashMap<>();
    private String cacheControl;

    public void setUserMetadata(Map<String, String> userMetadata) {
        this.userMetadata = userMetadata;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }

    public void setCacheControl(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public String getCacheControl() {
        return cacheControl;
    }
}
