/*
 * Hosts the home screen: a tabbed ViewPager of feed pages plus a saved-recipes shortcut, and on
 * creation asks the server for initializer data that can trigger an app update prompt. onCreate
 * logs analytics screen events, opens a cookbook screen when launched with a foodbook_slug
 * argument, and requests initializer data; onCreateView binds views with ButterKnife, then
 * Initialise wires the pager and the click handler. Server replies arrive through the
 * RequestCallback methods: an INITIALIZER list reply and a FORCE_UPDATE object reply both read an
 * "action" string and may show a forced or optional update dialog, while a failed FIRST_TIME_LOGIN
 * reply clears a preference flag.
 */
package in.prirevo.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.fragments.home.UsersSavedRecipes;
import in.prirevo.android.adapters.HomeTabsPagerAdapter;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.dao.FeedDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends Fragment implements RequestCallback {

    private static final int ADD_RECIPE_ACTIVITY = 101;
    public FrameLayout fab;
    public FloatingActionButton fab_layout;
    public SharedPreference pref;
    public FeedDao feedDao;
    public UtilitiesDao utilitiesDao;
    public MixpanelAPI mixpanelAPI;
    /**
     * Activity captured in onCreate; preferences, DAOs, dialogs and intents all use it.
     */
    public Context context;
    public HomeTabsPagerAdapter dashboardPagerAdapter;
    public ViewPager viewPager;
    public FrameLayout overlay;
    public Bundle savedInstanceState;
    /**
     * Bound by ButterKnife in onCreateView and null until then, so anything using it must run
     * after the bind.
     */
    @BindView(R.id.sliding_tabs)
    public TabLayout tabLayout;
    public OvershootInterpolator interpolator;
    public String TAG = "DashBoard Activity";
    public RelativeLayout mToolbarBg;
    public ImageButton search;
    public TextView recipeFeed, saveRecipe, whatsCooking, video;
    public ImageButton topPlusIcon;
    public int collectionId = -1;
    public TextView collectionText;
    public TextView contestText;
    private LinearLayout cookbookFab;
    private LinearLayout collectionFab;
    private LinearLayout whatsCookingFab;
    private LinearLayout addrecipeFab;
    private LinearLayout draftFab;
    private LinearLayout contestFab;
    private LinearLayout allButtons;
    private Animation fab_open;
    private Animation fab_close;
    private Boolean isFabOpen = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Called from onCreateView after the bind: marks the dashboard as running, starts tracking,
     * creates fresh preference and DAO objects with this fragment as callback, looks up the views,
     * and connects the pager to the tabs.
     */
    private void Initialise(View rootView) {

        pref = new SharedPreference(context);
        pref.setDashBoardRunning(true);
        Tracking.inItTracking(context);
        utilitiesDao = new UtilitiesDao(context, this);
        feedDao = new FeedDao(context, this);

        fab = rootView.findViewById(R.id.fab);
        cookbookFab = rootView.findViewById(R.id.cookbookFab);
        contestFab = rootView.findViewById(R.id.contestFab);
        draftFab = rootView.findViewById(R.id.draftsFab);
        addrecipeFab = rootView.findViewById(R.id.addRecipeFab);
        collectionFab = rootView.findViewById(R.id.collectionFab);
        allButtons = rootView.findViewById(R.id.allButtons);
        whatsCookingFab = rootView.findViewById(R.id.whatsCookingFab);
        collectionText = rootView.findViewById(R.id.collectionText);
        contestText = rootView.findViewById(R.id.contestText);
        fab_open = AnimationUtils.loadAnimation(context, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(context, R.anim.fab_close);
        overlay = rootView.findViewById(R.id.overlay);
        fab_layout = rootView.findViewById(R.id.fab_layout);
        interpolator = new OvershootInterpolator();
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // The child fragment manager makes the tab pages belong to this fragment rather than to
        // the activity.
        dashboardPagerAdapter = new HomeTabsPagerAdapter(getChildFragmentManager(), context);
        saveRecipe = rootView.findViewById(R.id.saveRecipe);
        recipeFeed = rootView.findViewById(R.id.recipesFeed);
        whatsCooking = rootView.findViewById(R.id.whatsCooking);
        video = rootView.findViewById(R.id.video);
        // The saved recipes list takes this screen's place in its host's frame (HomeActivity, or DashBoard from a
        // push); a logged-out user is sent to Main.
        saveRecipe.setOnClickListener(v -> {
            if (pref.isLogin()) {
                getParentFragmentManager().beginTransaction()
                        .replace(((View) rootView.getParent()).getId(), new UsersSavedRecipes()).commit();
            } else {
                startActivity(new Intent(context, Main.class));
            }
        });
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages and titles.
        viewPager.setAdapter(dashboardPagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);

    }

    private void logCustomEvent() {
        String imageTitle = "image title";
        String fullText = "I'd love to hear more about " + imageTitle;
        Bundle bundle = new Bundle();
        bundle.putString("image_name", imageTitle);
        bundle.putString("full_text", fullText);
        mFirebaseAnalytics.logEvent("share_image", bundle);
    }

    /**
     * Sets no arguments, so the foodbook_slug branch in onCreate runs only when a caller sets
     * arguments itself.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();

        return fragment;
    }

    /**
     * Records a screen_view event carrying this screen's name and class.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Home Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "HomeFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext is valid here because onCreate runs after attach; both logging calls
        // below need this instance set first.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        recordScreenView();
        logCustomEvent();

        // Set here, before the DAO and preferences that need it, and before onCreateView runs
        // Initialise.
        context = getActivity();
        mixpanelAPI = AppController.getMixpanelAPI();
        pref = new SharedPreference(context);
        utilitiesDao = new UtilitiesDao(context, this);

        Bundle bundle = getArguments();
        // A foodbook_slug argument opens that cookbook on top of the home screen and tracks the
        // notification click.
        if (bundle != null && bundle.containsKey("foodbook_slug") == true) {

            Tracking.setScreenName("foodbook view");
            Tracking.doTrack(new TrackerData("event", "notifications", "click", "foodbook view"), Tracking.Track.MajorDataPoint);
            // The AWS launch event is sent only once the dashboard is marked finished in
            // preferences; first_run is sent as the string "true" or "false".
            if (pref.isDashBoardFinished()) {

                Tracking.trackAppLaunch("foodbook view");

                HashMap<String, String> mapAws = new HashMap<>();
                mapAws.put("device_id", pref.getDeviceId());
                mapAws.put("user_id", pref.getUserId());
                mapAws.put("source", "foodbook view");
                mapAws.put("reg_id", pref.getGCMRegistrationToken());
                mapAws.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    mapAws.put("first_run", "true");
                } else {
                    mapAws.put("first_run", "false");
                }
                mapAws.put("email_id", pref.getEmailId());
                mapAws.put("followers_numbers", pref.getFollowerNumber());
                mapAws.put("following_numbers", pref.getFollowingNumber());
                mapAws.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                mapAws.put("gender", pref.getGender());
                mapAws.put("dob", pref.getDob());
                mapAws.put("user_type", pref.getUserType());

                Tracking.sendAwsEvent(context.getApplicationContext(), "App_Launch", "App_Landing", mapAws);
            }
            Bundle b = new Bundle();
            // Bundle.getInt returns 0 when the key holds another type, so the caller must store
            // the slug as an int.
            b.putInt("slug", bundle.getInt("foodbook_slug"));
            Intent intent = new Intent(context, DashBoardViewCookbook.class);
            intent.putExtras(b);
            // Started for a result under VIEW_FOODBOOK; the new screen slides in from the right
            // while the current one stays.
            startActivityForResult(intent, Constants.VIEW_FOODBOOK);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
        // Runs on every creation, through the DAO built with this fragment as its RequestCallback.
        utilitiesDao.getInitializerData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come first: tabLayout is a ButterKnife field used on the next line and
        // again in Initialise.
        ButterKnife.bind(this, rootView);
        // Sizes the tab indicator to the tab's content instead of the full tab width.
        tabLayout.setTabIndicatorFullWidth(false);

        Initialise(rootView);

        return rootView;
    }

    /**
     * For type 76, only successful results are handled, and the first list element carries the
     * "action". Only "forceupdate" and "updateavailable" show a dialog. A missing "action" key is
     * caught and ignored.
     */
    @Override
    public void onListRequestSuccessful(ArrayList mList, int type, boolean success) {

        switch (type) {
            case Constants.INITIALIZER:
                // Failed replies are ignored and no dialog appears.
                if (success) {
                    // The get(0) and the cast sit outside the try, so an empty list or a first
                    // element that is not a JSONObject throws from this callback instead of being
                    // caught.
                    JSONObject jsonObject = (JSONObject) mList.get(0);
                    try {
                        switch (jsonObject.getString("action")) {
                            case "forceupdate":
                                // Forced update: setCancelable(false) blocks dismissal by back or
                                // an outside touch, so the user must choose Update or Cancel.
                                AlertDialog.Builder forceB = new AlertDialog.Builder(context);
                                forceB.setTitle("New Version Available");
                                forceB.setMessage("We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ");
                                forceB.setCancelable(false);
                                forceB.setPositiveButton("Update",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Tracking.doTrack(new TrackerData("event", "forced update", "click", "update"), Tracking.Track.MajorDataPoint);
                                                // Opens this package's store page through the market
                                                // scheme, then finishes the host activity.
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse("market://details?id=" + "in.prirevo.android"));
                                                startActivity(intent);
                                                getActivity().finish();
                                            }
                                        });

                                forceB.setNegativeButton(getString(R.string.cancel_without_underline), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Tracking.doTrack(new TrackerData("event", "forced update", "click", "cancel"), Tracking.Track.MajorDataPoint);
                                        // CLEAR_TASK together with NEW_TASK empties the task
                                        // before Main starts with EXIT set to true; the host
                                        // activity is then finished.
                                        Intent intent = new Intent(context.getApplicationContext(), Main.class);
                                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("EXIT", true);
                                        startActivity(intent);
                                        getActivity().finish();

                                    }
                                });
                                forceB.show();
                                break;
                            case "continue":
                                break;
                            case "updateavailable":
                                // now is captured when the reply arrives. The optional dialog
                                // appears only when more than 1000*60*60*24 = 86,400,000 ms (24
                                // hours, well within int range) have passed since the stored Later
                                // time; a Later chosen at 10:00 keeps it hidden until after 10:00
                                // the next day.
                                final long now = System.currentTimeMillis();
                                if (now - pref.getClickeTimeLater() > 1000 * 60 * 60 * 24) {
                                    AlertDialog.Builder normalB = new AlertDialog.Builder(context);
                                    normalB.setTitle("New Version Available");
                                    normalB.setMessage("We've made some big improvements on the app for you. Update the app for an improved recipe experience.");
                                    normalB.setCancelable(false);
                                    normalB.setPositiveButton("Update",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Tracking.doTrack(new TrackerData("event", "option update", "click", "update"), Tracking.Track.MajorDataPoint);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse("market://details?id=" + "in.prirevo.android"));
                                                    startActivity(intent);
                                                    getActivity().finish();
                                                }
                                            });
                                    normalB.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Tracking.doTrack(new TrackerData("event", "option update", "click", "later"), Tracking.Track.MajorDataPoint);
                                            // Stores the reply time, not the click time, as the
                                            // start of the 24-hour quiet period.
                                            pref.setClickTimeLater(now);
                                            dialog.dismiss();
                                        }
                                    });
                                    normalB.show();
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                break;
            default:
                break;


        }


    }


    @Override
    public void onObjectRequestSuccessful(Object mObject, int type, boolean success) {
        // A FORCE_UPDATE reply carries the JSON object directly and gets the same action handling
        // as the INITIALIZER list reply: a forced dialog, nothing for "continue", or the optional
        // dialog at most once per 24 hours.
        switch (type) {
            case Constants.FORCE_UPDATE:
                if (success) {
                    // The cast sits outside the try, so a reply that is not a JSONObject throws
                    // ClassCastException from this callback.
                    JSONObject jsonObject = (JSONObject) mObject;
                    try {
                        // A missing "action" key throws JSONException, which the catch below
                        // prints, so no dialog appears.
                        switch (jsonObject.getString("action")) {
                            case "forceupdate":
                                // Same forced dialog as in the list handler; keep the two in step
                                // when changing either.
                                AlertDialog.Builder forceB = new AlertDialog.Builder(context);
                                forceB.setTitle("New Version Available");
                                forceB.setMessage("We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ");
                                forceB.setCancelable(false);
                                forceB.setPositiveButton("Update",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Tracking.doTrack(new TrackerData("event", "forced update", "click", "update"), Tracking.Track.MajorDataPoint);
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse("market://details?id=" + "in.prirevo.android"));
                                                startActivity(intent);
                                                getActivity().finish();

                                            }
                                        });

                                forceB.setNegativeButton(getString(R.string.cancel_without_underline), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Tracking.doTrack(new TrackerData("event", "forced update", "click", "cancel"), Tracking.Track.MajorDataPoint);
                                        Intent intent = new Intent(context.getApplicationContext(), Main.class);
                                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("EXIT", true);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                });
                                forceB.show();
                                break;
                            case "continue":
                                break;
                            case "updateavailable":
                                final long now = System.currentTimeMillis();
                                // Reads the same stored Later time as the list handler, so a Later
                                // from either reply suppresses both dialogs for 24 hours.
                                if (now - pref.getClickeTimeLater() > 1000 * 60 * 60 * 24) {
                                    AlertDialog.Builder normalB = new AlertDialog.Builder(context);
                                    normalB.setTitle("New Version Available");
                                    normalB.setMessage("We've made some big improvements on the app for you. Update the app for an improved recipe experience.");
                                    normalB.setCancelable(false);
                                    normalB.setPositiveButton("Update",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Tracking.doTrack(new TrackerData("event", "option update", "click", "update"), Tracking.Track.MajorDataPoint);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse("market://details?id=" + "in.prirevo.android"));
                                                    startActivity(intent);
                                                    getActivity().finish();
                                                }

                                            });
                                    normalB.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Tracking.doTrack(new TrackerData("event", "option update", "click", "later"), Tracking.Track.MajorDataPoint);
                                            // Records the reply time as the Later time, as the
                                            // list handler does.
                                            pref.setClickTimeLater(now);
                                            dialog.dismiss();
                                        }
                                    });
                                    normalB.show();
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case Constants.FIRST_TIME_LOGIN:
                // The first-user-login-call flag is cleared only by a failed reply.
                if (!success) {
                    pref.setFirstUserLoginCall(false);
                }
                break;
            default:
                break;
        }

    }

}
