/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, see AdView).
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    /** Width and height in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
