/*
 * Hosts the contest screen. onCreate reads the launch intent and either fetches one contest by
 * slug or fetches the full current-contest list. Whichever request succeeds then adds a
 * ContestPager fragment with the results to the contest container. A deep-link path or the
 * "open_past_contest" extra sets a slug, and the pager uses it to pick a tab or open entries.
 * Participation clicks arrive through addClick, which launches the recipe or video upload screen.
 * onActivityResult then posts a recipe entry by combining the returned recipe id with the contest
 * chosen earlier and any extra answers collected in between.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.dao.ContestModelDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.emoji.EmojiMap;
import in.prirevo.android.models.ContestExtraDetails;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.sliding_tabs.SlidingTabLayout;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main activity for showing contest. Shows the Ongoing contest as well as Past Contest
 */
public class Contest extends AppCompatActivity implements RequestCallback, ContestCurrentDetail.CallBack, SlidingTabLayout.TabCallBack {

    /**
     * Used as the tracked screen name and as the page or source label in every event this activity
     * sends.
     */
    public static final String analyticsPageName = "contest";
    public Context context;
    public SharedPreference pref;
    public ProgressBar progressBar;
    public ContestModelDao contestModelDao;
    public String TAG = "Contest Activity";
    public RecipeModelDao recipeModelDao;

    /**
     * onActivityResult matches this code, but it only posts an entry when the result code equals
     * ADD_RECIPE_RESULT (101), not RESULT_OK.
     */
    private static final int ADD_RECIPE_REQUEST = 100; // The request code
    /**
     * Contest the user last chose to join. addClick sets it and onActivityResult reads its id, so
     * a result can only be handled after a participate click in this instance.
     */
    public ContestModel partcipateModel;
    /**
     * Answers from the extra-details dialog, stored as one single-key JSON object per field. While
     * it is null, no extra_data is posted.
     */
    public JSONArray jsonArrayDetails;
    /**
     * Result code that AddRecipes has to return for the contest entry to be posted.
     */
    public int ADD_RECIPE_RESULT = 101;
    public ContestModel contestModel;
    public UtilitiesDao utilitiesDao;
    /**
     * Slug taken from the deep-link path, or the "past-contest" value. It is only forwarded to
     * ContestPager on the list-response path.
     */
    public String deepLinkSlug;
    /**
     * Records that the extra-details dialog was used. If the recipe add is cancelled, the
     * contest's showExtraField is restored from this value so the dialog appears again.
     */
    public boolean showDialog = false;
    /**
     * List handed to the pager. A list response replaces it, while a details response appends to
     * the empty list created in onCreate.
     */
    public ArrayList<ContestModel> contestModelArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contest);
        this.context = this;
        contestModelArrayList = new ArrayList<>();
        contestModelDao = new ContestModelDao(context, this);
        recipeModelDao = new RecipeModelDao(context, this);
        utilitiesDao = new UtilitiesDao(context, this);
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageName);
        pref = new SharedPreference(this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        Bundle extras = getIntent().getExtras();

        // The emoji table is only requested when it is still empty, so later launches reuse what
        // was already loaded.
        if (EmojiMap.textCodes.size() == 0)
            utilitiesDao.getEmojiData();

        Uri targetUrl = getIntent().getData();
        if (targetUrl != null) {
            String path = targetUrl.getPath();
            // Keeps everything after the second slash. For "/contest/summer-bake", indexOf("/",1)
            // is 8, so the segment is "summer-bake". For "/contest", indexOf returns -1, so
            // substring(0) yields the whole "/contest".
            String segment = path.substring(path.indexOf("/", 1) + 1, path.length());
            // A segment of "index", in any case, means the landing page, so no slug is stored.
            if (!segment.equalsIgnoreCase("index")) {
                deepLinkSlug = segment;
            }
        }
        /*Mark notification seen when user opens from Bulk Notification*/
        if (getIntent().hasExtra("bulk_notification_id")) {
            // The -1 default covers an absent or non-int extra. Because the bulk id is checked
            // first, only the bulk id is marked seen when both extras are present.
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        }
                /*Mark notification seen when user opens from notification*/
        else if (getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }

        // A slug extra requests that single contest's details, and the result lands in
        // onObjectRequestSuccessful. The app-launch events are sent only once the dashboard has
        // finished.
        if (extras != null && extras.containsKey("contest_slug")) {
            ContestModel contestModel = new ContestModel();
            contestModel.setSlug(extras.getString("contest_slug"));
            contestModelDao.getContestDetails(contestModel);
            if(pref.isDashBoardFinished()) {
                Tracking.trackAppLaunch(analyticsPageName);
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                eventMap.put("source", analyticsPageName);
                eventMap.put("reg_id", pref.getGCMRegistrationToken());
                eventMap.put("advertising_id", pref.getAdvertisingId());
                // The first-run flag is sent as the strings "true" or "false", because the event
                // map only holds strings.
                if (pref.isFirstRun())
                    eventMap.put("first_run", "true");
                else
                    eventMap.put("first_run", "false");
                eventMap.put("email_id", pref.getEmailId());
                eventMap.put("followers_numbers", pref.getFollowerNumber());
                eventMap.put("following_numbers", pref.getFollowingNumber());
                eventMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                eventMap.put("gender", pref.getGender());
                eventMap.put("dob", pref.getDob());
                eventMap.put("user_type", pref.getUserType());

                Tracking.sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", eventMap);
            }
        }
        else if(extras != null && extras.containsKey("open_past_contest")){
            // The "past-contest" sentinel tells ContestPager to select its second tab instead of
            // looking the slug up among contests.
            deepLinkSlug =  "past-contest";
            contestModelDao.getCurrentContest("All");
        }
        else {
            // Default launch: with no slug extra, the list of current contests is loaded.
            contestModelDao.getCurrentContest("All");
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The dashboard-running flag is true only between onResume and onPause of this activity.
        if (pref != null)
            pref.setDashBoardRunning(true);
        Tracking.resumeAws();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null)
            pref.setDashBoardRunning(false);
        Tracking.pauseAws();
    }

    @Override
    public void onListRequestSuccessful(ArrayList modelArrayList, int requestId, boolean status) {
        // Only a successful current-contest response is handled. On failure, the progress bar
        // stays visible and no pager is added.
        if (requestId == Constants.CURRENT_CONTEST && status == true) {
            // The raw list is assigned unchecked, so its elements are assumed to be ContestModel
            // instances for the parcelable bundle below.
            contestModelArrayList = modelArrayList;
            progressBar.setVisibility(View.GONE);
            try {
                Fragment fragment = new ContestPager();
                Bundle args = new Bundle();
                args.putParcelableArrayList("current_contest", contestModelArrayList);
                if (deepLinkSlug != null) {
                    args.putString("deepLinkSlug", deepLinkSlug);
                }
                fragment.setArguments(args);
                // Plain commit throws if the state is already saved; that exception is caught
                // below and only logged, so no pager is shown in that case.
                getSupportFragmentManager().beginTransaction().add(R.id.contest_container, fragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestId, boolean status) {
        if (requestId == Constants.CONTEST_DETAILS && status == true) {
            contestModel = ((ContestModel) object);
            // On this path the pager usually receives a one-item list that holds only the
            // requested contest.
            contestModelArrayList.add(contestModel);
            progressBar.setVisibility(View.GONE);
            try {
                Fragment fragment = new ContestPager();
                Bundle args = new Bundle();
                // The extra only has to be present, and its value is ignored. deepLinkSlug is not
                // forwarded from this path.
                if(getIntent().hasExtra("view_entries")) {
                    args.putBoolean("open_view_entries", true);
                }
                args.putParcelableArrayList("current_contest", contestModelArrayList);
                fragment.setArguments(args);
                // commitAllowingStateLoss lets the pager be added even if the response arrives
                // after state was saved.
                getSupportFragmentManager().beginTransaction().add(R.id.contest_container, fragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending requests tagged "33". Once a contest detail has loaded, it also cancels
        // those tagged "32" plus its slug, for example "32summer-bake".
        AppController.getInstance().getRequestQueue().cancelAll(String.valueOf(33));
        if (contestModel != null)
            AppController.getInstance().getRequestQueue().cancelAll(String.valueOf(32) + contestModel.getSlug());
    }


    @Override
    public void addClick(ContestModel contestModel) {
        // The click is tracked before dispatching on type. Types other than "Recipe" and "Video"
        // do nothing further.
        Tracking.doTrack(new TrackerData("event", analyticsPageName, "click", "participate"), Tracking.Track.Verbose);
        switch (contestModel.getType()) {
            case "Recipe":
                // If contest model needs additional info
                if (contestModel.isShowExtraField()) {
                    // The dialog's mainLayout rows are cast to LinearLayouts whose first child is
                    // an EditText. Both helpers below depend on that layout.
                    Dialog dialog = Dialogs.getView(context, Constants.CONTEST_EXTRA_FIELD, contestModel);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These lookups run after show() even if show() threw and was only logged.
                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.mainLayout);
                    Button add_details = (Button) dialog.findViewById(R.id.submitdetails);
                    add_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Any field that is blank after trimming blocks submission. A centered
                            // toast is shown and the dialog stays open.
                            if (hasEmptyField(linearLayout)) {
                                Toast toast = Toast.makeText(context, "Please fill all the details", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                jsonArrayDetails = new JSONArray();
                                ArrayList<String> strings = collectDetails(linearLayout);
                                // Field i is paired with answer i by position, so the dialog rows
                                // must follow getContestExtraDetailses order. For example, fields
                                // [city, age] with answers ["Pune","30"] give
                                // [{"city":"Pune"},{"age":"30"}].
                                for (int i = 0; i < contestModel.getContestExtraDetailses().size(); i++) {
                                    ContestExtraDetails contestExtraDetails = contestModel.getContestExtraDetailses().get(i);
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put(contestExtraDetails.getName(), strings.get(i));
                                        jsonArrayDetails.put(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // showDialog is set to true and showExtraField to false. A
                                // cancelled add then re-enables the dialog, while a successful one
                                // keeps it off for this model.
                                showDialog = true;
                                partcipateModel = contestModel;
                                partcipateModel.setShowExtraField(false);
                                Intent addRecipe = new Intent(Contest.this, AddRecipes.class);
                                addRecipe.putExtra("fromContestPage", true);
                                addRecipe.putExtra("contestId", contestModel.getId());
                                startActivityForResult(addRecipe, ADD_RECIPE_REQUEST);
                                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                // The dialog is dismissed only after AddRecipes has been started.
                                dialog.dismiss();
                            }
                        }

                        // Method to check whether the user has left any details blank or not
                        public final boolean hasEmptyField(LinearLayout linearLayout) {
                            // Returns true at the first empty row, and false when there are no
                            // rows at all.
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                LinearLayout childView = (LinearLayout) linearLayout.getChildAt(i);
                                EditText editText = (EditText) childView.getChildAt(0);
                                String emptyString;
                                emptyString = editText.getText().toString().trim();
                                if (emptyString.length() == 0) {
                                    return true;
                                }
                            }
                            return false;
                        }

                        // Method to collect the details from the contest Extra Detail
                        public final ArrayList<String> collectDetails(LinearLayout linearLayout) {
                            // Answers are collected untrimmed, in row order, which is the order
                            // the submit handler pairs them with fields.
                            ArrayList<String> entryList = new ArrayList<>();
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                LinearLayout childView = (LinearLayout) linearLayout.getChildAt(i);
                                EditText editText = (EditText) childView.getChildAt(0);
                                entryList.add(editText.getText().toString());
                            }
                            return entryList;

                        }

                    });
                } else {
                    /* if no need for getting contest extra details*/
                    partcipateModel = contestModel;
                    partcipateModel.setShowExtraField(false);
                    Intent addRecipe = new Intent(Contest.this, AddRecipes.class);
                    addRecipe.putExtra("fromContestPage", true);
                    addRecipe.putExtra("contestId", contestModel.getId());
                    startActivityForResult(addRecipe, ADD_RECIPE_REQUEST);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
                break;
            case "Video":
                // The video upload screen only opens when the login check passes. Its result comes
                // back under UGC_ACTIVITY.
                if (CheckUserLoggedIn.check(context, pref, "feed", "ugc video")) {
                    Intent intentAddVideo = new Intent(this, AddVideoRecipeActivity.class);
                    intentAddVideo.putExtra("contestId", contestModel.getId());
                    startActivityForResult(intentAddVideo, Constants.UGC_ACTIVITY);
                }
                break;
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_RECIPE_REQUEST:
                if (resultCode == ADD_RECIPE_RESULT) {
                    // recipe_id falls back to -1 if AddRecipes returns no id. The payload is
                    // {"recipe", "contest", optional "extra_data"}, where extra_data is the array
                    // serialized to a string.
                    int recipe_id = data.getIntExtra("recipe_id", -1);
                    try {
                        JSONObject postRecipeData = new JSONObject();
                        postRecipeData.put("recipe", recipe_id);
                        postRecipeData.put("contest", partcipateModel.getId());
                        if (jsonArrayDetails != null)
                            postRecipeData.put("extra_data", jsonArrayDetails.toString());
                        recipeModelDao.addContestEntry(postRecipeData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other result, such as cancel, restores the extra-field flag so the
                    // dialog shows again on the next participate click.
                    partcipateModel.setShowExtraField(showDialog);
                }
                break;
            case Constants.UGC_ACTIVITY:
                if (resultCode == RESULT_OK) {
                    // A successful video upload is passed straight back to this activity's caller,
                    // and then the contest screen closes.
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Checks whether there is a fragment in backstack, if yes, pop out fragments.
     * If no, call finish.
     */
    public void backButtonClick(View v) {
        // With an empty back stack the activity closes. Otherwise the top fragment is popped, and
        // a Tap_Back event is sent only if a fragment tagged "contesPastEntries" is found.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {
            Fragment f = getSupportFragmentManager().findFragmentByTag("contesPastEntries");
            if(f != null) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getApplicationContext(), "Tap_Back", "Past_Contest", eventMap);
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        // Same close-or-pop behavior as the back button, but without any analytics.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void searchButtonClicked(View view) {
        Tracking.doTrack(new TrackerData("event", analyticsPageName, "click", "search_icon"), Tracking.Track.Verbose);
        // Opens HomeActivity with the explore flag and no transition animation.
        Intent intent = new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void tabCicked(int position) {
        HashMap<String, String> eventMap;
        // Position 0 is the current tab and 1 is the past tab. Other positions send no event.
        switch (position) {
            case 0:
                eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getApplicationContext(), "Tap_Current", "Contest", eventMap);
                break;
            case 1:
                eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getApplicationContext(), "Tap_Past", "Contest", eventMap);
                break;
        }
    }
}
