/*
 * Stand-in for com.amazonaws.mobileconnectors.amazonmobileanalytics.InitializationException
 * (aws-android-sdk-mobileanalytics, not served by any registry).
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }
}
