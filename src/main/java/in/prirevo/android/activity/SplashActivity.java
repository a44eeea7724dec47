/*
 * Runs the app's start-up. It logs signing-certificate hashes, applies the saved language, creates
 * a device id on first launch, starts tracking, and keeps any notification type and group link
 * from the launch intent. It then asks the server for the latest version. A newer version with a
 * forced update shows a blocking dialog; a newer version without one routes at once; otherwise, or
 * on error, routing waits 4 seconds. Routing goes to language selection, food preference or home,
 * and then replays the stored notification.
 */
package in.prirevo.android.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.LanguageSelect;
import in.prirevo.android.R;
import in.prirevo.android.firebase.MessageRedirection;
import in.prirevo.android.firebase.model.NotificationData;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.app_update.AppUpdateResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SplashActivity extends AppCompatActivity {
    private SharedPreference mBBSharedPreference;
    private String mType;
    private String mGroupLink;
    private NotificationData mNotificationData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Log the SHA hash of each signing certificate
        try {
            // If the package or the digest is not found, nothing is logged and start-up continues.
            for (Signature signature : getPackageManager().getPackageInfo("in.prirevo.android", PackageManager.GET_SIGNATURES).signatures) {
                // "SHA" selects SHA-1; each signature's digest is logged in Base64.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", "rrrrr:  " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
        mBBSharedPreference = new SharedPreference(this);
        // Applies the saved language before any other screen is opened.
        LocaleChange.setLocale(this, mBBSharedPreference.getAppLanguage());

        // The id is made only when none is stored, so later launches reuse the same one.
        if (mBBSharedPreference.getDeviceId() == null) {
            String deviceId = UUID.randomUUID().toString();
            mBBSharedPreference.setDeviceId(deviceId);
        }
        Tracking.inItTracking(this);

        // Only launches whose extras carry the notification type key record notification data.
        if (getIntent().getExtras() != null && getIntent().hasExtra(Constants.KEY_TYPE)) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.getString(Constants.KEY_TYPE) != null) {
                    mType = bundle.getString(Constants.KEY_TYPE);
                }
                if (bundle.getString(Constants.KEY_GROUP_LINK) != null) {
                    mGroupLink = bundle.getString(Constants.KEY_GROUP_LINK);
                }
                // Built even when no group link was sent, in which case the link is null.
                mNotificationData = new NotificationData(mGroupLink,mType,true);
            }
        }
        // Every routing path starts from the update check's callback.
        checkForUpdate();
    }

    private void callHandler() {
        // Waits 4000 ms, then routes.
        new Handler().postDelayed(this::redirectToScreen, 4000);
    }

    private void redirectToScreen() {
        // The checks run in order: no language goes to language selection; otherwise a missing,
        // unskipped food preference goes to that screen; otherwise home.
        if (TextUtils.isEmpty(mBBSharedPreference.getAppLanguage())) {
            Utils.redirectTo(this, LanguageSelect.class);
            handleNotificationClick();
        } else {
            if (TextUtils.isEmpty(mBBSharedPreference.getFoodPreference()) && !mBBSharedPreference.isFoodPreferenceSkipped()) {
                Utils.redirectTo(this, FoodPreferenceActivity.class);
                handleNotificationClick();
            } else {
                // Only the home branch closes the splash screen, with no transition animation.
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                overridePendingTransition(0, 0);
                finish();
                handleNotificationClick();
            }
        }
    }

    private void handleNotificationClick() {
        // Replays the notification only when it has a non-empty type.
        if (mNotificationData != null && !TextUtils.isEmpty(mNotificationData.getType())){
            new MessageRedirection().sendNotification(mNotificationData, "", "", SplashActivity.this);
        }
    }

    private void checkForUpdate() {
        DataManager.getInstance().checkForUpdate(new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                AppUpdateResponse appUpdateResponse = (AppUpdateResponse) data;
                // Dots are removed and the digits compared as integers: "14.1.8" becomes 1418, so
                // a server version "14.2.0" (1420) counts as newer.
                int currentVersion = Integer.parseInt("14.1.8".replace(".", ""));
                int newVersion = Integer.parseInt(appUpdateResponse.getAndroid().getNewVersion().replace(".", ""));
                if (currentVersion < newVersion) {
                    showUpdateDialog(appUpdateResponse.getAndroid().isForceUpdate());
                } else {
                    callHandler();
                }
            }

            @Override
            public void onError(Object error) {
                // A failed check does not block start-up; routing goes ahead after the usual
                // delay.
                callHandler();
            }
        });
    }

    private void showUpdateDialog(boolean isForce) {
        if (isForce) {
            // A forced update cannot be dismissed: the only button opens the store and closes the
            // app screen.
            Dialog alertDialog = new AlertDialog.Builder(SplashActivity.this).setTitle(getString(R.string.title_update)).
                    setMessage(getString(R.string.update_body)).setCancelable(false).setPositiveButton(getString(R.string.update), (dialog, which) -> {
                redirectStore();
                finish();
            }).create();
            // Skipped when the activity is finishing, since its window may already be gone.
            if (!isFinishing())
                alertDialog.show();
        } else {
            // A non-forced update shows no dialog and routes at once, skipping the 4 second delay.
            redirectToScreen();
        }
    }

    private void redirectStore() {
        final Uri marketUri = Uri.parse(Constants.PLAY_STORE_APP_URL);
        Intent playStore = new Intent(Intent.ACTION_VIEW, marketUri);
        // Opens the store listing as a new task, separate from this app's task.
        playStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(playStore);
    }
}
