/*
 * Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (Google Analytics v4, not served by any
 * registry). It keeps the install referrer of the broadcast on the device and reports it nowhere.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static String lastReferrer;

    public CampaignTrackingReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) {
            synchronized (CampaignTrackingReceiver.class) {
                lastReferrer = referrer;
            }
        }
    }
}
