/*
 * Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer r2.4 API; the versions served, 2.14+, lack it).
 * Own code, not the library's.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    private ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
