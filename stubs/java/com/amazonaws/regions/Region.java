/*
 * Stand-in for com.amazonaws.regions.Region (AWS SDK for Android).
 */
package com.amazonaws.regions;

public final class Region {
    private final Regions region;

    private Region(Regions region) {
        this.region = region;
    }

    /**
     * Builds a new Region on each call, while the SDK returns a cached one.
     */
    public static Region getRegion(Regions region) {
        return new Region(region);
    }

    public String getName() {
        return region.getName();
    }
}
