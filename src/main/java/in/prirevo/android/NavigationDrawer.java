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
     * Stores the given context and (re)builds the drawer: a fresh NavigationDrawerFragment in the
     * layout's drawer pane, so a language change or a resume shows current rows. A layout without
     * a drawer pane (the language picker) only stores the context.
     */
    public void onCreateDrawer(Context c) {
        context = c;
        Drawer = (DrawerLayout) findViewById(R.id.nav_drawer_layout);
        if (findViewById(R.id.nav_drawer_container) == null)
            return;
        firstFragment = new NavigationDrawerFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_drawer_container, firstFragment, NAVIGATION_FRAGMENT).commit();
    }

}
