/*
 * Clears every stored preference and starts Main in a new task that replaces the back stack. The
 * context must be an Activity, because it is cast in order to finish it.
 */
package in.prirevo.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import in.prirevo.android.Main;

public class UnauthorizedHandle {

    public static void clearPrefandStartNewActivity(Context context) {
        SharedPreference mSharedPreferences = new SharedPreference(context);
        mSharedPreferences.clearAll();
        Intent i = new Intent(context, Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        ((Activity) context).finish();
    }
}
