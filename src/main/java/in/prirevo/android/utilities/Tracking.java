/*
 * Fans app analytics events out to Google Analytics, Mixpanel, Facebook app events and Amazon
 * Mobile Analytics through static fields shared by every method. inItTracking fills those fields
 * and is expected to run before the track methods; until it has run, the fields are null. Most
 * methods catch every exception, so an event sent before setup is printed and dropped rather than
 * crashing the caller. doTrack sends each event to Google Analytics, sends it to Mixpanel only for
 * major data points, and sends it to Facebook only for a few labels. resumeAws and pauseAws
 * bracket the Amazon session, and sendAwsEvent records and uploads single events.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.InitializationException;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.amazonaws.regions.Regions;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.R;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.TrackerDataCleverTap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracking {
    /**
     * Shared preferences used for the admin flag, which is sent as custom dimension 1, and for the
     * Mixpanel user id and name.
     */
    public static SharedPreference pref;

    public static Tracker mTracker;
    public static final String TAG = "Tracking";
    public static MixpanelAPI mixpanelAPI = null;

    public static AppEventsLogger logger;
    public static MobileAnalyticsManager analytics;


    /**
     * Sends only a Facebook completed-registration event through logger. If logger is still null
     * before setup, the exception is caught and the event is lost.
     */
    public static void cleverTapTrack(TrackerDataCleverTap data) {
        try {

            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Can be called repeatedly: pref, the tracker and the logger are created only while null. The
     * application context is used so the long-lived static fields keep no Activity alive. The
     * Amazon manager is fetched again on every call through getOrCreateInstance.
     */
    public static void inItTracking(Context context) {
        try {
            if (pref == null) {
                pref = new SharedPreference(context.getApplicationContext());
            }

            if (mixpanelAPI == null) {
                mixpanelAPI = MixpanelAPI.getInstance(context.getApplicationContext(), context.getString(R.string.mixpanel_token));
            }
            mixpanelAPI = MixpanelAPI.getInstance(context.getApplicationContext(), context.getString(R.string.mixpanel_token));
            if (mTracker == null) {
                mTracker = AppController.getDefaultTracker();
                // Advertising ID collection is switched on once, when the tracker is first
                // obtained.
                mTracker.enableAdvertisingIdCollection(true);
            }
            if (logger == null) {
                try {
                    logger = AppEventsLogger.newLogger(context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // If this fails, analytics keeps its previous value (null on first run), and
                // sendAwsEvent will retry setup later.
                analytics = MobileAnalyticsManager.getOrCreateInstance(
                        context.getApplicationContext(), //Application context
                        context.getString(R.string.amazon_mobile_analytics_app_id), //Amazon Mobile Analytics App ID
                        context.getString(R.string.amazon_cognito_identity_pool_id) //Amazon Cognito Identity Pool ID
                );

            } catch (InitializationException ex) {
                Log.e(TAG, "Failed to initialize Amazon Mobile Analytics", ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same Amazon manager setup as inItTracking. sendAwsEvent calls it lazily when
     * analytics is still null.
     */
    public static void initAwsMobileSdk(Context context) {

        try {
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    context.getApplicationContext(),
                    context.getString(R.string.amazon_cognito_identity_pool_id),
                    Regions.US_EAST_1);
            try {
                //Initialize the Amazon Mobile Analytics Manager
                analytics = MobileAnalyticsManager.getOrCreateInstance(
                        context.getApplicationContext(), //Application context
                        context.getString(R.string.amazon_mobile_analytics_app_id), //Amazon Mobile Analytics App ID
                        context.getString(R.string.amazon_cognito_identity_pool_id) //Amazon Cognito Identity Pool ID
                );


            } catch (InitializationException ex) {
                Log.e(TAG, "Failed to initialize Amazon Mobile Analytics", ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until the Amazon manager exists.
     */
    public static void resumeAws() {
        try {
            if (analytics != null)
                analytics.getSessionClient().resumeSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pauseAws() {
        try {
            if (analytics != null) {
                // Recorded events are submitted along with the pause, so queued events are pushed
                // out whenever the session pauses.
                analytics.getSessionClient().pauseSession();
                analytics.getEventClient().submitEvents();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // AWS Tracker
    public static void sendAwsEvent(Context context, String eventName, String screenName, HashMap<String, String> attributeMap) {
        // When analytics is null, this call only runs setup and the event itself is dropped; only
        // later calls record events. A null attributeMap throws inside the loop, so nothing is
        // recorded. Each event is submitted right after it is recorded.
        try {
            if (analytics == null) {
                System.out.println("Aws analytics Object empty");
                initAwsMobileSdk(context);
            } else {
                AnalyticsEvent event = analytics.getEventClient()
                        .createEvent(eventName);
                for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
                    event.addAttribute(entry.getKey(), entry.getValue());
                }
                event.addAttribute("screen_name", screenName);
                analytics.getEventClient().recordEvent(event);
                analytics.getEventClient().submitEvents();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void stopService() {
        try {
            // Pushes queued Mixpanel events. A null mixpanelAPI before setup is caught.
            mixpanelAPI.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order is Google Analytics first, then Mixpanel, then Facebook. A failure late in the
     * chain (for example a null label making the switch throw) leaves the earlier sends already
     * done.
     */
    public static void doTrack(TrackerData data, Track level) {
        try {
            //GA tag
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                    .setCategory(data.getCategory())
                    .setAction(data.getAction())
                    .setLabel(data.getLabel())
                    .setValue(data.getValue())
                    .setCustomDimension(1, pref.isUserAdmin())
                    .setCustomDimension(2, data.getNoninteraction());
            if (data.isNon_interaction_event())
                builder.setNonInteraction(true);
            // Custom dimension 1 carries the admin flag and dimension 2 carries the event's
            // non-interaction value. The hit is marked non-interaction only when the event asks
            // for it.
            Map<String, String> dimensionMap = builder.build();

            mTracker.send(dimensionMap);

            //Mixpanel tag
            if (level == Track.MajorDataPoint) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("category", data.getCategory());
                    properties.put("action", data.getAction());
                    properties.put("label", data.getLabel());
                    properties.put("value", data.getValue());
                    mixpanelAPI.track(data.getEvent(), properties);
                } catch (JSONException e) {
                    Log.e(TAG, "Unable to add properties to JSONObject", e);
                }
            }


            //Facebook tag
            switch (data.getLabel()) {
                case "like":
                    try {
                        Bundle eventParams = new Bundle();
                        eventParams.putString("page", data.getCategory());
                        logger.logEvent("recipe like", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "share":
                case "whatsapp":
                    try {
                        Bundle parameters = new Bundle();
                        parameters.putString("medium", data.getLabel());

                        // A category of "video" reports content "video" and any other category
                        // reports "recipe". A null category throws here and is caught by the inner
                        // catch.
                        if (data.getCategory().equals("video"))
                            parameters.putString("content", "video");
                        else
                            parameters.putString("content", "recipe");

                        logger.logEvent("share", parameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "save":
                    try {

                        logger.logEvent("recipe save");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "unsave":
                    try {

                        logger.logEvent("recipe unsave");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The screen name is set on the tracker, so later hits carry it too, and then a screen view is
     * sent. Facebook gets a viewed-content event only for the two named screens. A null name
     * throws at the switch after the screen view is already sent.
     */
    public static void setScreenName(String name) {

        try {
            mTracker.setScreenName(name);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            Bundle params = null;
            switch (name) {
                case "Recipe View" : {
                    params = new Bundle();
                    params.putString("value", "Recipe View");

                }
                break;
                case "Video View" : {
                    params = new Bundle();
                    // The "Video View" screen is reported to Facebook with the value "Recipe
                    // Video".
                    params.putString("value", "Recipe Video");
                }
                break;
                default: {

                }
                break;

            }

            if(params != null){
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    public static void setGAUserId(String userId, String displayUserName) {
        try {
            // The "&uid" parameter is set on the tracker, so it is attached to every later hit
            // from this tracker.
            mTracker.set("&uid", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The Google Analytics event carries only a category and the admin dimension. Mixpanel
     * receives the same event name with empty properties.
     */
    public static void trackAppInstall() {
        try {
            mTracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("track app install")
                            .setCustomDimension(1, pref.isUserAdmin())
                            .build());

            JSONObject properties = new JSONObject();
            mixpanelAPI.track("track app install", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * This is an instance method, not static. It has no catch, so a null tracker, pref or Mixpanel
     * instance throws to the caller.
     */
    public void trackDeepLinkAppInstall() {
        mTracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory("track deep link app install")
                        .setCustomDimension(1, pref.isUserAdmin())
                        .build());

        JSONObject properties = new JSONObject();
        mixpanelAPI.track("track deep link app install", properties);
    }

    /**
     * The Mixpanel and Facebook sends each have their own try, so a failure in one does not stop
     * the other.
     */
    public static void trackAppLaunch(String screenName) {
        try {
            mTracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("track app launch")
                            .setAction(screenName)
                            .setCustomDimension(1, pref.isUserAdmin())
                            .build());

            try {
                JSONObject properties = new JSONObject();
                properties.put("launch screen", screenName);
                mixpanelAPI.track("track app launch", properties);
            } catch (JSONException e) {
                Log.e(TAG, "Unable to add properties to JSONObject", e);
            }

            try {
                Bundle activateAppParams = new Bundle();
                activateAppParams.putString("launch screen", screenName);
                logger.logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP, activateAppParams);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void trackLanguageAppLaunch(String language) {

        // Only JSONException is caught here, so a null mixpanelAPI before setup throws to the
        // caller.
        try {
            JSONObject properties = new JSONObject();
            properties.put("language", language);
            mixpanelAPI.track("language specific app launch", properties);
        } catch (JSONException e) {
            Log.e(TAG, "Unable to add properties to JSONObject", e);
        }

    }

    /**
     * identify is called first so that the people properties that follow attach to the stored user
     * id. A missing key in user throws a JSONException, which the outer catch handles; properties
     * set before that key remain set.
     */
    public static void mixpanelCreateUser(JSONObject user) {
        try {
            mixpanelAPI.getPeople().identify(pref.getUserId());
            mixpanelAPI.getPeople().set("name", pref.getDisplayUserName());
            mixpanelAPI.getPeople().set("DOB", user.getString("date_of_birth"));
            mixpanelAPI.getPeople().set("email", user.getString("email"));

            // Any gender value other than Constants.MALE is reported as "Female".
            if (user.getInt("gender") == Constants.MALE) {
                mixpanelAPI.getPeople().set("gender", "Male");
            } else {
                mixpanelAPI.getPeople().set("gender", "Female");
            }

            mixpanelAPI.getPeople().set("Register Date", user.getString("register_date"));
            mixpanelAPI.getPeople().set("Profile Update Date", user.getString("profile_update_date"));
            mixpanelAPI.getPeople().set("is_admin", pref.isUserAdmin());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only MajorDataPoint changes behaviour in doTrack, where it adds the Mixpanel send.
     */
    public enum Track {
        Verbose,
        MajorDataPoint,
        All
    }

}
