/*
 * Plays a YouTube video in the YouTube player view. onCreate first marks the notification that
 * opened the screen as seen, when the intent carries its id. It then takes the video id from the
 * url extra and initializes the player with the key from a string resource. On success the video
 * is cued. A recoverable failure shows the library's error dialog, whose result brings
 * onActivityResult back to retry the initialization. onResume and onPause set and clear a
 * dashboard-running flag in shared preferences.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class YoutubeVideo extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener ,RequestCallback {

    public String url;
    /**
     * Request code shared by the error dialog and onActivityResult, which retries only for this
     * code.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    public TextView name;
    public SharedPreference pref;
    public void backButton(View v)
    {
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        if (requestCode == RECOVERY_REQUEST) {
            String decode = getString(R.string.youtube_api_key);
            // Encoding to Base64 and decoding straight back gives the resource text unchanged, so
            // text equals decode.
            String codedecode = Base64.encodeToString(decode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] data2 = Base64.decode(codedecode, Base64.DEFAULT);
            String text = new String(data2, StandardCharsets.UTF_8);
            // Retries through the same YouTubePlayerView, with this activity again as listener.
            getYouTubePlayerProvider().initialize(text, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_video);
        pref = new SharedPreference(this);
        // A bulk notification id takes precedence; the gcm id is checked only when no bulk id
        // extra exists, and -1 in either means there is nothing to mark.
        if(getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1)
            {
                // The DAO gets this activity as its callback, and both result methods are empty,
                // so the outcome is ignored.
                NotificationModelDao dao = new NotificationModelDao(this, this);
                dao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        }
        else
        if(getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1)
            {
                NotificationModelDao dao = new NotificationModelDao(this, this);
                dao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }
            url = getIntent().getStringExtra("url");
            // For a URL ending in watch?v=abc&t=5, the text after v= is abc&t=5. For one ending in
            // /abc?t=5, the text after the last slash is abc?t=5. The split then cuts at the first
            // &, ? or #, leaving abc in both cases.
            url = url.contains("v=") ? url.substring(url.indexOf("v=") + 2) : url.substring(url.lastIndexOf('/') + 1);
            url = url.split("[&?#]")[0];

            name = (TextView) findViewById(R.id.name);
            // The title is set only when a name extra exists.
            if(getIntent().getStringExtra("name") != null)
                name.setText(getIntent().getStringExtra("name"));
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            String decode = getString(R.string.youtube_api_key);
            String codedecode = Base64.encodeToString(decode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            byte[] data2 = Base64.decode(codedecode, Base64.DEFAULT);
            // The key goes to initialize below, which reports back through onInitializationSuccess
            // or onInitializationFailure.
            String text = new String(data2, StandardCharsets.UTF_8);

            // Initializing video player with developer key
            youTubeView.initialize(text, this);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Recoverable errors get the library's dialog, whose result returns to onActivityResult
        // with RECOVERY_REQUEST; other errors only show a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String error = String.format("Error initializing YouTube player: %s", errorReason.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // cueVideo loads the video without starting it; a restored player keeps its own state, so
        // it is not cued again.
        if (!wasRestored) {
            player.cueVideo(url);
        }
    }

    /**
     * Returns the view itself, the provider that onActivityResult initializes again.
     */
    public YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean success) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList itemList, int requestCode, boolean success) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Marks the dashboard as running while this screen is in the foreground; onPause clears
        // the flag.
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
    }

}
