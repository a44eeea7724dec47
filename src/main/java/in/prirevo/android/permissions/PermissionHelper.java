/*
 * Checks and requests Android runtime permissions for the Activity given to the constructor.
 * checkPermission reports whether every named permission is already granted. requestPermission
 * asks the system only for the permissions still missing, and the result comes back through the
 * Activity's permission-result callback under the given request code.
 */
package in.prirevo.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionHelper {

    private Activity mActivity;

    public PermissionHelper(Activity activity){
        this.mActivity = activity;
    }

    /**
     * Returns false at the first permission that is not granted. With no arguments the loop never
     * runs, so the method returns true.
     */
    public boolean checkPermission(String... permissions){
        for(String permission : permissions){
            if(ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void requestPermission(int requestCode, String... permissions){
        ArrayList<String> askPermissions = new ArrayList<>();
        for(String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)
                askPermissions.add(permission);
        }
        // When every permission is already granted, no system request is made, so no dialog
        // appears and no result callback follows.
        if(askPermissions.size() > 0){
            ActivityCompat.requestPermissions(mActivity, askPermissions.toArray(new String[askPermissions.size()]), requestCode);
        }
    }
}
