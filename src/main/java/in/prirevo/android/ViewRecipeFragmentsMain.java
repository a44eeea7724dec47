/*
 * Hosts one recipe-related fragment, chosen by the "check" intent extra, and reports back to its
 * caller when comments or ratings have changed. onCreate reads the recipe and, for the comments
 * and post-comment screens, records how many comments and ratings it started with. Both back paths
 * end in checkCommentsPosted, which compares the current list sizes with those counts and returns
 * the changed lists with result 200. postCommentClicked starts another instance of this activity
 * for a result, and onActivityResult passes that child's extras up to this activity's own caller.
 * The locale comes from the "appLanguage" extra on create and resume, and is reset to the stored
 * preference on pause.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.HashMap;

public class ViewRecipeFragmentsMain extends AppCompatActivity {
    /**
     * Request code for the post-comment instance that postCommentClicked starts; onActivityResult
     * handles only results carrying this code.
     */
    private static final int POST_COMMENT_ACTIVITY_REQUEST = 400;
    public Recipe recipe;
    public Context context;
    public SharedPreference pref;
    /**
     * Size of the recipe's comment list when the screen opened; checkCommentsPosted compares the
     * current size against it.
     */
    public int commentsOldSize;
    public int ratingOldSize;
    public String appLanguage;

    /**
     * Sends a "Tap_Back" event only while the all-appreciations fragment is showing, found by the
     * tag given to it in onCreate, and then leaves through the same path as the system back key.
     */
    public void backButtonClick(View view) {

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment top = supportFragmentManager.findFragmentByTag("appreciationFragment");
        if (top != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("device_id", pref.getDeviceId());
            hashMap.put("user_id", pref.getUserId());
            Tracking.sendAwsEvent(getApplicationContext(), "Tap_Back", "Appreciation", hashMap);

        }

        checkCommentsPosted();
    }

    /**
     * The launch intent is reused as the result, so it still carries the original extras. Each
     * list is added only if its size differs from the baseline. For example, opened with 3
     * comments and 1 posted, 4 != 3 adds "commentList" and sets 200. If both lists changed, both
     * extras go on the same intent. finish runs in every case, whether or not a result was set
     * here.
     */
    public void checkCommentsPosted() {
        Intent intent = getIntent();
        if (recipe != null && recipe.getComments().size() != commentsOldSize) {
            intent.putParcelableArrayListExtra("commentList", recipe.getComments());
            setResult(200, intent);
        }
        if (recipe != null && recipe.getRatingCommentArrayList().size() != ratingOldSize) {
            intent.putParcelableArrayListExtra("ratingList", recipe.getRatingCommentArrayList());
            setResult(200, intent);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the self-started post-comment instance is handled. Its
        // extras, such as "comment" or "ratingComment", are merged into this activity's launch
        // intent and passed up. This instance then finishes too, so the user goes back past both
        // screens.
        if (requestCode == POST_COMMENT_ACTIVITY_REQUEST && resultCode == 200) {
            Intent intent = getIntent();
            Bundle b = data.getExtras();
            intent.putExtras(b);
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        checkCommentsPosted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = ViewRecipeFragmentsMain.this;
        // The locale is applied before setContentView so that the layout inflates with that
        // language's strings.
        appLanguage = getIntent().getStringExtra("appLanguage");
        if (appLanguage != null) {
            LocaleChange.setLocale(context, appLanguage);
        }
        setContentView(R.layout.view_recipe_fragments_main);
        appLanguage = getIntent().getStringExtra("appLanguage");

        // The comments case and case 4 read the comment lists from this recipe, so it must be
        // present for them.
        recipe = getIntent().getExtras().getParcelable("recipe");
        pref = new SharedPreference(ViewRecipeFragmentsMain.this);
        // With the default of -1 no case matches, so no fragment is added to the container.
        int check = getIntent().getIntExtra("check", -1);
        Bundle b = new Bundle();
        switch (check) {

            case Constants.COMMENTS_FRAGMENT:
                Fragment commentFragment = new ViewRecipeCommentsMainPager();
                // The baselines are recorded here and in case 4. In every other case they stay 0,
                // so any non-empty list counts as changed.
                commentsOldSize = recipe.getComments().size();
                ratingOldSize = recipe.getRatingCommentArrayList().size();
                b.putParcelable("recipe", recipe);
                b.putString("appLanguage", appLanguage);
                commentFragment.setArguments(b);
                try {
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, commentFragment, "CommentsFragment")
                            .commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case Constants.APPRECIATION_REPLY_FRAGMENT:
                // The appreciation fragments receive all of the launch extras rather than a new
                // bundle.
                Fragment appreciationFragmentNew = new ViewRecipeAppreciationDetail();
                appreciationFragmentNew.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, appreciationFragmentNew).commit();
                break;
            // Case 4 is the post-comment form. postCommentClicked reaches it by starting this
            // activity again.
            case 4:
                Fragment postCommentFragment = new ViewRecipePostComment();
                commentsOldSize = recipe.getComments().size();
                ratingOldSize = recipe.getRatingCommentArrayList().size();
                postCommentFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, postCommentFragment).commit();
                break;

            case Constants.ALL_APPRECIATION_FRAGMENT:
                Fragment appreciationFragment = new ViewRecipeAllAppreciations();
                appreciationFragment.setArguments(getIntent().getExtras());
                // backButtonClick looks up this tag to decide whether to send its tracking event.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, appreciationFragment, "appreciationFragment").commit();
                break;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the dashboard-running flag and restores the app-wide language from preferences,
        // so that other screens do not keep this screen's language. onResume sets both back.
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
        if (pref != null){
            LocaleChange.setLocale(context, pref.getAppLanguage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
        if (appLanguage != null) {
            LocaleChange.setLocale(context, appLanguage);
        }
    }

    /**
     * Runs only if CheckUserLoggedIn.check returns true. It logs the tap, then starts a new
     * instance with check 4 and fromComments set to true, so the form shows in comment-only mode
     * without the rating row. overridePendingTransition(0, 0) removes the switch animation.
     */
    public void postCommentClicked(View view) {

        if (CheckUserLoggedIn.check(context, pref, "Recipe View", "comment")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("device_id", pref.getDeviceId());
            hashMap.put("user_id", pref.getUserId());
            hashMap.put("recipe_id", String.valueOf(recipe.getId()));
            hashMap.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
            hashMap.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
            hashMap.put("recipe_tag", recipe.getTags().toString());
            Tracking.sendAwsEvent(context, "Tap_Rating", "Recipe", hashMap);
            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "comment"), Tracking.Track.MajorDataPoint);
            Bundle b = new Bundle();
            b.putParcelable("recipe", recipe);
            b.putBoolean("fromComments", true);
            Intent intent1 = new Intent(ViewRecipeFragmentsMain.this, ViewRecipeFragmentsMain.class);
            intent1.putExtra("appLanguage", appLanguage);
            intent1.putExtra("check", 4);
            intent1.putExtras(b);
            startActivityForResult(intent1, POST_COMMENT_ACTIVITY_REQUEST);
            overridePendingTransition(0, 0);
        }
    }
}
