/*
 * Stands in for com.facebook.FacebookException (com.facebook.android:facebook-core).
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
