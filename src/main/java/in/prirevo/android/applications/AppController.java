/*
 * An Application base that, in onCreate, starts Facebook app-event logging, a UtilitiesDao,
 * SharedPreference, Google Analytics and Mixpanel. It exposes itself and the analytics clients
 * through static getters. One Volley RequestQueue is created on first use, and every queued
 * request is tagged so that cancelPendingRequests can cancel requests by tag.
 */
package in.prirevo.android.applications;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.R;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.utilities.SharedPreference;

public class AppController extends Hilt_AppController {

    public UtilitiesDao utilitiesDao;

    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue mRequestQueue;

    public SharedPreference pref;

    private ImageLoader mImageLoader;

    public static MixpanelAPI mixpanelAPI;

    private static AppController mInstance;

    public static GoogleAnalytics analytics;

    private static Tracker mTracker;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install has to run here, before any class from a secondary dex is loaded.
        MultiDex.install(this);
    }

    /**
     * The tracker is created on the first call. The static analytics field is set in onCreate.
     */
    synchronized public static Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        utilitiesDao = new UtilitiesDao(this);
        // The VM policy is replaced with one that has no detections or penalties enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            // A SharedPreference failure is only logged, which leaves pref null.
            pref = new SharedPreference(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInstance = this;
        // getDefaultTracker depends on analytics being set here, since it builds the tracker from
        // it.
        analytics = GoogleAnalytics.getInstance(this);

        mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
    }


    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static synchronized MixpanelAPI getMixpanelAPI() {
        return mixpanelAPI;
    }

    public RequestQueue getRequestQueue() {
        // The queue is created lazily on the application context, so it is not tied to any
        // activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, which is also the tag the one-argument overload
        // uses, so cancelPendingRequests(TAG) cancels requests from both paths.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // This does nothing before the first request is queued, because the queue does not exist
        // until then.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

}
