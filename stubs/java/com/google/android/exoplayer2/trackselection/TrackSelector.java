/*
 * Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer r2.4 API; the versions served, 2.14+, lack it).
 * Own code, not the library's.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
