/*
 * Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer r2.4 API; the versions served, 2.14+, lack it).
 * Own code, not the library's.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
