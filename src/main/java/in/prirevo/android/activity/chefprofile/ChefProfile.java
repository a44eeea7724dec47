/*
 * Loads a profile by the username extra through DataManager and fills the header views from the
 * ProfileResponse. It then builds a five-page pager whose fragments receive the profile's numeric
 * id, so the adapter can only be created once that response has arrived. A follow tap calls the
 * follow endpoint, flips the Follow/Following views, adjusts the follower count locally and stores
 * position and hasFollowed as the activity result. A second path fills older header views from a
 * User object that arrives through a DAO callback or the edit screen's result. When the username
 * matches the stored one, a GoogleApiClient is built so that logout can sign out of Google before
 * preferences are cleared.
 */
package in.prirevo.android.activity.chefprofile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.ExploreFragment;
import in.prirevo.android.Main;
import in.prirevo.android.Notifications;
import in.prirevo.android.R;
import in.prirevo.android.UsersCommunity;
import in.prirevo.android.UsersFollow;
import in.prirevo.android.UsersFoodbook;
import in.prirevo.android.UsersRecipes;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.User;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.home.profile.ProfileResponse;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows a user's profile with All, Questions, Recipes, Videos and Foodbooks tabs. It handles follow toggling and, when
 * the profile is the viewer's own, logout.
 */
public class ChefProfile extends AppCompatActivity implements RequestCallback, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, UsersRecipes.CallActivity, UsersFollow.UsersCallback {

    /**
     * Anchor for the Snackbar shown after a follow toggle.
     */
    @BindView(R.id.constraint_root)
    public ConstraintLayout constraintRoot;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    /**
     * Gets its adapter only inside getProfile's success callback, so page selection is meaningful
     * only after that.
     */
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.image_profile)
    public ImageView imageProfile;
    /**
     * Shown when the viewer does not follow this profile; linearFollowing is its counterpart, and
     * after each profile load or follow toggle exactly one of the two is visible.
     */
    @BindView(R.id.text_follow)
    public TextView textFollow;
    /**
     * Besides showing the following state, this view is also the click target that opens the sheet
     * on its following page.
     */
    @BindView(R.id.linear_following)
    public LinearLayout linearFollowing;
    @BindView(R.id.text_user_name)
    public TextView textUserName;
    @BindView(R.id.text_followers_count)
    public TextView textFollowersCount;
    @BindView(R.id.text_following_count)
    public TextView textFollowingCount;
    @BindView(R.id.text_description)
    public TextView textDescription;
    @BindView(R.id.image_location_pointer)
    public ImageView imageLocationPointer;
    @BindView(R.id.text_location)
    public TextView textLocation;

    /**
     * Page indexes of the pager, used by getItem and by the count labels in getProfile, so they
     * must stay distinct and within 0..4.
     */
    private final int TYPE_ALL = 0;
    private final int TYPE_COMMUNITY = 1;
    private final int TYPE_RECIPE = 2;
    private final int TYPE_VIDEO = 3;
    private final int TYPE_FOODBOOK = 4;
    private int[] mTabTitles;
    private ChefProfilePagerAdapter mViewPagerAdapter;
    /**
     * Numeric id from the profile response, 0 until getProfile succeeds; passed to every page
     * fragment and to the followers sheet.
     */
    private int mUserId;
    /**
     * Checked in onActivityResult together with result code 100.
     */
    private static final int USER_EDIT_REQUEST = 1;
    /**
     * Set only after a successful follow toggle; backTapped checks it so that it does not replace
     * the RESULT_OK result with RESULT_CANCELED.
     */
    private Intent returnIntent;
    /**
     * Null until getProfile succeeds; followUnfollowUser checks for that before adjusting the
     * follower count.
     */
    private ProfileResponse mProfileResponse;
    /**
     * Caller's row position from the position extra (0 when absent), echoed back in the follow
     * result.
     */
    private int mPosition;

    public ChefProfile() {
        // Title order must match the TYPE_ constants (the pages notification_key selects), because
        // both the adapter and the count labels index into this array by position.
        mTabTitles = new int[]{R.string.all, R.string.user_questions, R.string.recipes, R.string.videos, R.string.user_foodbooks};
    }

    /**
     * Non-null only on the viewer's own profile, which is also the only case in which
     * notificationClicked reaches the logout dialog.
     */
    public GoogleApiClient mGoogleApiClient;
    public TextView name;
    public ImageView userImage;
    public TextView type;
    public TextView about;
    public TextView registerDate;
    /**
     * Filled by request code 10 in onObjectRequestSuccessful or by the edit screen's result, then
     * read by setUserInformation.
     */
    public User user;
    public ImageView notificationIcon;
    /**
     * Set by setData using the same username comparison as onCreate.
     */
    public boolean self;

    /**
     * Binds the older header views with findViewById rather than ButterKnife and creates the DAO
     * whose callbacks return to this activity. It runs after the username check in onCreate, so
     * these views stay null when the activity finishes early.
     */
    private void Initialise() {

        usersModelDao = new UsersModelDao(this, this);
        name = findViewById(R.id.name);
        type = findViewById(R.id.type);
        about = findViewById(R.id.about);
        userImage = findViewById(R.id.userImage);
    }

    public String username;
    public UsersModelDao usersModelDao;
    public Context context;
    public SharedPreference pref;

    /**
     * Pops one fragment back-stack entry when any exist; the activity is closed with the slide-out
     * animation only when the stack is empty.
     */
    public void backButtonClick(View v) {

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {

            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Keeps a RESULT_OK set by a follow toggle; otherwise the caller gets RESULT_CANCELED with an
     * empty intent.
     */
    @OnClick(R.id.button_back)
    public void backTapped() {

        if (returnIntent == null) {

            setResult(RESULT_CANCELED, new Intent());
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;
        Bundle bundle = getIntent().getExtras();
        appLanguage = bundle.getString("app_language");
        // The locale is applied before setContentView so that the inflated layout picks up strings
        // in the requested language.
        if (appLanguage != null) {
            LocaleChange.setLocale(context, appLanguage);
        }
        setContentView(R.layout.fragment_chef_profile);
        ButterKnife.bind(this);
        username = bundle.getString("username");
        mPosition = bundle.getInt("position");
        pref = new SharedPreference(this);
        // The bulk id takes precedence, and the gcm id is read only when no bulk_notification_id
        // extra exists; a value of -1 marks an absent id and nothing is marked seen.
        if (getIntent().hasExtra("bulk_notification_id")) {

            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {

                new NotificationModelDao(this, this).markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else if (getIntent().hasExtra("gcm_notification_id")) {

            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {

                new NotificationModelDao(this, this).markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }

        // Without a username there is no profile to load, so CheckUserLoggedIn runs and the
        // activity closes before Initialise or getProfile.
        if (username == null) {
            CheckUserLoggedIn.check(this, pref, "hamburger", "user profile");
            finish();
            return;
        }
        Initialise();

        // Own profile: Google Sign-In is prepared so that logout can also sign out the Google
        // account. enableAutoManage ties the client's connect and disconnect to this activity's
        // lifecycle.
        if (pref.getUserName() != null && pref.getUserName().equals(username)) {

            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestId()
                    .requestIdToken(getString(R.string.google_client_id))
                    .requestEmail()
                    .requestProfile()
                    .requestScopes(new Scope("email"), new Scope("profile"), new Scope("https://www.googleapis.com/auth/plus.me"),
                            new Scope("https://www.googleapis.com/auth/plus.login"))
                    .build();

            mGoogleApiClient = new GoogleApiClient.Builder(this)   // Build a GoogleApiClient with access to the Google Sign-In API and the
                    .enableAutoManage(this, this)   // options specified by gso.
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addConnectionCallbacks(this)
                    .build();
        }

        getProfile();
    }

    public String appLanguage = null;

    @Override
    public void onPause() {
        super.onPause();
        // Switches back to the stored app language when leaving; onResume reapplies the language
        // from the extra.
        if (pref != null) {
            LocaleChange.setLocale(context, pref.getAppLanguage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appLanguage != null)
            LocaleChange.setLocale(context, appLanguage);
    }


    /**
     * On another user's profile the icon opens Notifications; on the viewer's own profile the same
     * icon acts as logout, tracked and then confirmed through a dialog that cannot be cancelled.
     */
    public void notificationClicked(View view) {

        if (!username.equals(pref.getUserName())) {

            Tracking.doTrack(new TrackerData("event", "view profile", "click", "notification_icon"), Tracking.Track.Verbose);
            startActivity(new Intent(this, Notifications.class));
        } else {

            Tracking.doTrack(new TrackerData("event", "view profile", "click", "logout_icon"), Tracking.Track.Verbose);

            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("device_id", pref.getDeviceId());
            attributes.put("user_id", pref.getUserId());
            Tracking.sendAwsEvent(getApplicationContext(), "Tap_LogOut", "My_Profile", attributes);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("Are you sure you want to logout?");
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {

                    // Google sign-out is attempted only when a Google id is stored and the client
                    // is connected. logout runs in every branch, after the sign-out result arrives
                    // when a sign-out is requested.
                    if (pref.getGoogleUserId() != null) {

                        if (mGoogleApiClient.isConnected()) {

                            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                                    new ResultCallback<Status>() {
                                        @Override
                                        public void onResult(Status status) {

                                            logout();
                                        }
                                    });
                        } else {

                            logout();
                        }
                    } else {

                        logout();
                    }
                }
            });

            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });

            Dialog alertDialog = alertDialogBuilder.create();
            // Any exception from show() is printed and the dialog is simply not shown.
            try {

                alertDialog.show();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Reads language, food preference and the skipped-preference flag before clearAll and writes
     * them back afterwards, so only these three survive the logout.
     */
    private void logout() {

        String language = pref.getAppLanguage();
        String prefFood = pref.getFoodPreference();
        boolean skipfoodprefStatus = pref.isFoodPreferenceSkipped();
        pref.clearAll();
        pref.setAppLanguage(language);
        pref.setFoodPreference(prefFood);
        pref.setSkipFoodPreferenceStatus(skipfoodprefStatus);
        finish();
        Intent intent = new Intent(this, Main.class);
        // CLEAR_TASK together with NEW_TASK starts Main as the root of a fresh task, so Back
        // cannot return to the screens that were open before.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 100 from the edit request is handled: the returned User parcelable
        // replaces user and the older header views are refreshed.
        if (requestCode == USER_EDIT_REQUEST && resultCode == 100) {

            user = data.getParcelableExtra("user");
            setUserInformation();
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object response, int requestCode, boolean isSuccessful) {
        // Request code 10 is the only code handled; its response is cast to User, so any other
        // payload under that code throws ClassCastException.
        switch (requestCode) {

            case 10: {

                user = (User) response;
                setData();
                break;
            }
        }
    }

    /**
     * Required by RequestCallback; list results are not used by this screen.
     */
    @Override
    public void onListRequestSuccessful(ArrayList response, int requestCode, boolean isSuccessful) {

    }

    @Override
    public void onCall() {

    }

    public FrameLayout headerLayout;

    /**
     * Any exception while filling views is caught and printed, so the header can end up only
     * partly filled.
     */
    public void setData() {
        try {
            if (pref.getUserName() != null && pref.getUserName().equals(username)) {
                self = true;
            } else {
                self = false;
                boolean hasFollowed = user.isHasFollowed();
            }
            setUserInformation();
            // Also applies a notification_key from this path, in addition to the call made from
            // getProfile.
            selectNotificationPage();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Opens the pager page a notification names in its notification_key extra. It needs the pager
     * adapter, so getProfile calls it once the tabs are set up.
     */
    private void selectNotificationPage() {
        try {
            if (getIntent().hasExtra("notification_key")) {

                int cat = 0;
                String notification_key = getIntent().getStringExtra("notification_key");
                // A key that is present but null makes this switch throw NullPointerException,
                // which the catch below prints.
                switch (notification_key) {

                    case "openDiscussion":
                        cat = 0;
                        break;

                    case "openFollower":
                        cat = 1;
                        break;

                    case "openFollowing":
                        cat = 2;
                        break;

                    case "openFoodbooks":
                        cat = 3;
                        break;

                    default:
                        cat = -1;
                        break;
                }
                // Maps category to page: openDiscussion goes to page 1 (questions), openFollower
                // to 2, openFollowing to 3 and openFoodbooks to 4. Unknown keys give -1, which
                // matches no case, so the current page is kept.
                switch (cat) {

                    case 3:

                        viewPager.setCurrentItem(4);
                        break;

                    case 1:

                        viewPager.setCurrentItem(2);
                        break;

                    case 2:

                        viewPager.setCurrentItem(3);
                        break;

                    case 0:

                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void setUserInformation() {

        name.setText(user.getName());
        String date = user.getJoinedDate();
        Date dateJoined = null;
        try {
            // Expects yyyy-MM-dd; on a ParseException dateJoined stays null and dateFormated
            // becomes empty.
            dateJoined = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        // Reformats to the day, full month name, a comma and the year, with a space on each side,
        // using US month names.
        String dateFormated = dateJoined == null ? "" : new SimpleDateFormat(" d MMMM',' yyyy ", Locale.US).format(dateJoined);
        String prirevo_since = getString(R.string.prirevo_since) + dateFormated;
        // With Hindi as the app language the type line is not set here. Otherwise the location is
        // appended after " | " only when it is neither null, empty nor the literal text "null".
        if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_hindi))) {

            String han = getString(R.string.se);
        } else if (user.getLocation() == null || user.getLocation().equals("") || user.getLocation().equals("null")) {

            type.setText(user.getType());
        }
        else {

            type.setText(user.getType() + " | " + user.getLocation());
        }

        // The about text is shown only when it is non-empty and not the literal "null"; otherwise
        // the view is set to GONE.
        if (user.getAbout() != null && user.getAbout().length() > 0 && !user.getAbout().equals("null")) {

            about.setText(StringFormat.formatWhileDisplay(user.getAbout()));
        } else {

            about.setVisibility(View.GONE);
        }
        // A 100x100 dp resized URL is derived from the full image URL only when none is cached on
        // the user, and it is stored back so later calls reuse it.
        if (user.getResizedImageUrl() == null && user.getImageUrl() != null) {

            user.setResizedImageUrl(Utilities.getResizedImageUrlinDp(user.getImageUrl(), 100, 100));
        }
        try {

            // Loaded as a Bitmap so that setResource can wrap it in a circular
            // RoundedBitmapDrawable; DATA caching keeps the fetched source on disk, and LOW
            // priority lets other loads go first.
            Glide.with(context)
                    .asBitmap()
                    .load(user.getResizedImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.LOW)
                    .fitCenter()
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(userImage) {
                        @Override
                        public void setResource(Bitmap resource) {

                            androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                    androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            userImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Required by UsersRecipes.CallActivity; totals are not used here.
     */
    @Override
    public void totalCount(int totalCount, int totalPages) {

    }

    /**
     * Connection callbacks do nothing; connection state is checked only at logout through
     * isConnected().
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    private void getProfile() {

        // The "Token " prefix is added only when a token is stored; an anonymous viewer sends an
        // empty string.
        String token = TextUtils.isEmpty(pref.getAuthToken()) ? "" : "Token " + pref.getAuthToken();
        DataManager.getInstance().getProfile(token, pref.getAppLanguage(), username, new DataManager.DataManagerListener() {

            @Override
            public void onSuccess(Object response) {

                // The response is cast to ProfileResponse, and every view update below happens
                // inside this callback on success; errors leave the header unfilled.
                mProfileResponse = (ProfileResponse) response;
                //Set PPic
                Glide.with(ChefProfile.this)
                        .asBitmap()
                        .load(mProfileResponse.getProfileImg())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.profile_pic_default)
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageProfile));
                //Set Name
                textUserName.setText(mProfileResponse.getFullname());
                //Set Followers and following count
                textFollowersCount.setText(String.valueOf(mProfileResponse.getFollowerNum()));
                textFollowingCount.setText(String.valueOf(mProfileResponse.getFollowingNum()));
                // Must be set before the adapter is created, because getItem reads it when it
                // builds each page's arguments.
                mUserId = mProfileResponse.getId();

                //Setup Tab Adapter
                mViewPagerAdapter = new ChefProfilePagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(mViewPagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                // A limit of 3 keeps the tabs around the shown one alive while swiping.
                viewPager.setOffscreenPageLimit(3);

                //set follow followingtxt
                boolean hasFollowed = mProfileResponse.getIsFollowing();
                // Exactly one of the Following and Follow views is shown, based on the server's
                // isFollowing flag.
                linearFollowing.setVisibility(hasFollowed ? View.VISIBLE : View.GONE);
                textFollow.setVisibility(hasFollowed ? View.GONE : View.VISIBLE);

                //Set Location
                imageLocationPointer.setVisibility(!TextUtils.isEmpty(mProfileResponse.getLocation()) ? View.VISIBLE : View.GONE);
                textLocation.setVisibility(!TextUtils.isEmpty(mProfileResponse.getLocation()) ? View.VISIBLE : View.GONE);
                textLocation.setText(mProfileResponse.getLocation());

                //Set about txt
                textDescription.setVisibility(!TextUtils.isEmpty(mProfileResponse.getAboutSelf()) ? View.VISIBLE : View.GONE);
                textDescription.setText(mProfileResponse.getAboutSelf());

                try {

                    // The All tab shows recipes plus videos; the sum sits inside String.valueOf,
                    // so it is added as numbers, e.g. 4 recipes and 2 videos give "(6)", not
                    // "(42)". getTabAt returns null for a missing tab, and the catch absorbs the
                    // resulting exception.
                    tabLayout.getTabAt(0).setText(getString(mTabTitles[0]) + " (" + String.valueOf(mProfileResponse.getRecipeCount() + mProfileResponse.getVideoCount()) + ")");
                    tabLayout.getTabAt(TYPE_RECIPE).setText(getString(mTabTitles[TYPE_RECIPE]) + " (" + String.valueOf(mProfileResponse.getRecipeCount()) + ")");
                    tabLayout.getTabAt(TYPE_VIDEO).setText(getString(mTabTitles[TYPE_VIDEO]) + " (" + String.valueOf(mProfileResponse.getVideoCount()) + ")");
                    tabLayout.getTabAt(TYPE_COMMUNITY).setText(getString(mTabTitles[TYPE_COMMUNITY]) + " (" + String.valueOf(mProfileResponse.getQuestionCount()) + ")");
                    tabLayout.getTabAt(TYPE_FOODBOOK).setText(getString(mTabTitles[TYPE_FOODBOOK]) + " (" + String.valueOf(mProfileResponse.getFoodbookCount()) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectNotificationPage();
            }

            @Override
            public void onError(Object response) {

            }
        });
    }

    private void followUnfollowUser(final String userName) {

        // A single endpoint toggles the follow state; the new state is read from the response
        // text.
        DataManager.getInstance().followUnfollowUser("Token " + pref.getAuthToken(), userName, new DataManager.DataManagerListener() {

            @Override
            public void onSuccess(Object response) {

                SimpleStringResponse stringResponse = (SimpleStringResponse) response;
                // The self-follow reply is matched by its text, ignoring case, and leaves views,
                // count and result unchanged; any other text except "followed" counts as
                // unfollowed.
                if (!"Such a big fan of yourself ?".equalsIgnoreCase(stringResponse.getResponse())) {

                    boolean followStatusToSet = (stringResponse.getResponse().equalsIgnoreCase("followed"));
                    linearFollowing.setVisibility(followStatusToSet ? View.VISIBLE : View.GONE);
                    textFollow.setVisibility(followStatusToSet ? View.GONE : View.VISIBLE);

                    // The follower count is adjusted locally instead of being fetched again, e.g.
                    // 10 becomes 11 after a follow and 9 after an unfollow.
                    if (mProfileResponse != null) {
                    int followerCount = mProfileResponse.getFollowerNum();
                    if (followStatusToSet) {
                        ++followerCount;
                    } else {
                        --followerCount;
                    }
                    mProfileResponse.setFollowerNum(followerCount);
                    textFollowersCount.setText(String.valueOf(mProfileResponse.getFollowerNum()));
                    }

                    // Shows the server's message itself; -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(constraintRoot, stringResponse.getResponse(), -1).show();
                    // A non-null returnIntent tells backTapped to keep this RESULT_OK result.
                    returnIntent = new Intent();
                    returnIntent.putExtra("position", mPosition);
                    returnIntent.putExtra("hasFollowed", followStatusToSet);
                    setResult(RESULT_OK, returnIntent);
                }
            }

            @Override
            public void onError(Object response) {

            }
        });
    }

    @OnClick(R.id.button_follow)
    public void followTapped() {

        // Without a stored auth token the user is sent to Main instead of calling the follow
        // endpoint.
        if (!TextUtils.isEmpty(pref.getAuthToken())) {
            followUnfollowUser(username);
        } else {
            startActivity(new Intent(ChefProfile.this, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    public void searchButtonClicked(View view) {

        Tracking.doTrack(new TrackerData("event", "view profile", "click", "search_icon"), Tracking.Track.Verbose);
        // Opens HomeActivity with explore set to true and no transition animation.
        startActivity(new Intent(ChefProfile.this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.linear_followers)
    public void followersTapped() {

        showFollowersFollowingSheet(0);
    }

    @OnClick(R.id.linear_following)
    public void followingTapped() {

        showFollowersFollowingSheet(1);
    }

    /**
     * Opens the bottom sheet at the given page (0 followers, 1 following) with the profile id and
     * both counts; it reads mProfileResponse, so it depends on getProfile having succeeded.
     */
    private void showFollowersFollowingSheet(int position) {

        MyBottomSheetDialogFragment.newInstance(mUserId,
                position, mProfileResponse.getFollowerNum(), mProfileResponse.getFollowingNum())
                .show(getSupportFragmentManager(), "aaa");
    }

    /**
     * Created in getProfile once mUserId is known. Pages are built on demand by getItem, and
     * FragmentPagerAdapter keeps the fragments it has created in the FragmentManager.
     */
    public class ChefProfilePagerAdapter extends FragmentPagerAdapter {

        public ChefProfilePagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            // The page count is the number of titles, which is 5.
            return mTabTitles.length;
        }

        /**
         * Each page receives the profile id under a key that depends on the fragment:
         * bundle_user_id for the All, recipe and video pages and userId for the community and
         * foodbook pages. The foodbook page also gets the username and app language. Positions
         * outside 0..4 return null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle = null;
            switch (position) {
                case TYPE_ALL:
                    fragment = AllFragment.newInstance();
                    bundle = new Bundle();
                    bundle.putInt("bundle_user_id", mUserId);
                    fragment.setArguments(bundle);
                    return fragment;
                case TYPE_RECIPE:
                    fragment = ChefRecipesFragment.newInstance();
                    bundle = new Bundle();
                    bundle.putInt("bundle_user_id", mUserId);
                    fragment.setArguments(bundle);
                    return fragment;
                case TYPE_VIDEO:
                    fragment = ChefVideosFragment.newInstance();
                    bundle = new Bundle();
                    bundle.putInt("bundle_user_id", mUserId);
                    fragment.setArguments(bundle);
                    return fragment;
                case TYPE_COMMUNITY:
                    fragment = new UsersCommunity();
                    bundle = new Bundle();
                    bundle.putInt("userId", mUserId);
                    fragment.setArguments(bundle);
                    return fragment;
                case TYPE_FOODBOOK:
                    fragment = new UsersFoodbook();
                    bundle = new Bundle();
                    bundle.putInt("userId", mUserId);
                    bundle.putString("username", username);
                    bundle.putString("app_language", pref.getAppLanguage());
                    fragment.setArguments(bundle);
                    return fragment;
            }
            return null;
        }

        /**
         * Starting titles carry a "(0)" count; getProfile replaces them with real counts after
         * setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return context.getString(mTabTitles[position]) + " (" + 0 + ")";
            else if (position == 1)
                return context.getString(mTabTitles[position]) + " (" + 0 + ")";
            else
                return context.getString(mTabTitles[position]) + " (" + 0 + ")";
        }
    }
}
