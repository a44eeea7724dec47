/*
 * Broadcast receiver registered with Android's broadcast delivery; its onReceive takes the context
 * and intent and performs no work with them.
 */
package in.prirevo.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
