/*
 * Reports whether a stored auth token exists, and when none does, opens Main with the screen name
 * and action before returning false.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.content.Intent;

import in.prirevo.android.Main;

public class CheckUserLoggedIn {
	
	public static boolean check(Context context, SharedPreference p, String name, String action) {
		if(p.getAuthToken() == null) {
			Intent intent = new Intent(context, Main.class);
			intent.putExtra("first",false);
			intent.putExtra("screenName",name);
			intent.putExtra("action",action);
			context.startActivity(intent);
			return false;
		} else {
			return true;
		}
	}
}
