/*
 * Hosts the video feed list. On creation it inflates the main layout and takes the launching
 * intent's extras. It sets "IsPlayFirstVideo" to "true" in them and passes them as the list
 * fragment's arguments before adding that fragment to the container.
 */
package in.prirevo.android.activity.video_feed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import in.prirevo.android.R;
import in.prirevo.android.fragments.home.VideoFeedListFragment;

public class VideoFeedMainActivity extends AppCompatActivity {

    /**
     * Click handler for the layout's back control; it behaves like the system back action.
     */
    public void backButtonClick(View view) {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.video_feed_main);
        Fragment fragment = VideoFeedListFragment.newInstance();
        Bundle bundle1 = this.getIntent().getExtras();
        // The intent's own extras bundle is changed in place, so the flag sits alongside whatever
        // the caller passed.
        bundle1.putString("IsPlayFirstVideo", "true");
        fragment.setArguments(bundle1);
        this.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();

    }
}
