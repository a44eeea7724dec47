package in.prirevo.android;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base activity for screens that use the navigation drawer and its fragment.
 */
public class NavigationDrawer extends AppCompatActivity {
    public String TAG = "DashBoard Activity";
    public Context context;
    public NavigationDrawerFragment firstFragment;
    /**
     * Navigation Left Side Drawer
     **/
    public DrawerLayout Drawer;
    public RelativeLayout referralLayout;
    private final String NAVIGATION_FRAGMENT = "NavigationFragment";

    public void modifyNotification() {
        // A no-op until the drawer fragment has been assigned.
        if (firstFragment != null) {
            firstFragment.modifyNotificationCount();
        }
    }

    /**
     * Only stores the given context. It does not build the drawer.
     */
    public void onCreateDrawer(Context c) {
        context = c;
    }

}
