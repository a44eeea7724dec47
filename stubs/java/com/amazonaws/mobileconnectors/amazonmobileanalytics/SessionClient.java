/*
 * Stand-in for com.amazonaws.mobileconnectors.amazonmobileanalytics.SessionClient
 * (aws-android-sdk-mobileanalytics, not served by any registry). Tracks the session state locally only.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class SessionClient {
    private boolean paused = true;

    SessionClient() {
    }

    public synchronized void resumeSession() {
        paused = false;
    }

    public synchronized void pauseSession() {
        paused = true;
    }
}
