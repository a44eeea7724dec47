/*
 * Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android Player API, which
 * no registry serves). Own code, not the library's.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    DEVELOPER_KEY_INVALID,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED;

    /** The user can mend a missing, outdated or disabled YouTube service. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player cannot start: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
