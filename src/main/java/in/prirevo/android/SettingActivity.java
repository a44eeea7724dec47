/*
 * Shows and saves two user settings, a veg/non-veg food preference and notifications, as two
 * switches. On create it applies the stored app language and, when the network is up, fetches the
 * current settings to set the switches. It also stores the food preference locally. Each switch
 * change the user makes sends its own update request. Every request carries the auth token from
 * SharedPreference, and server errors appear as a snackbar on the root layout.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.settings.SettingRequest;
import in.prirevo.android.models.home.settings.SettingsResponse;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;

public class SettingActivity extends AppCompatActivity {
    private SharedPreference mSharedPreference;

    @BindView(R.id.switch_veg_nonveg)
    public Switch switchVegNonVeg;

    @BindView(R.id.switch_notification)
    public Switch switchNotifications;

    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;

    @BindView(R.id.constraint_root)
    public ConstraintLayout constraintLayout;

    /**
     * Bound to the back image; closing the activity is the only action.
     */
    @OnClick(R.id.image_back)
    public void backTapped() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        textTitle.setText(R.string.settings);
        mSharedPreference = new SharedPreference(this);
        String language = mSharedPreference.getAppLanguage();
        // The stored language string is applied to this activity through LocaleChange each time
        // the screen is created.
        LocaleChange.setLocale(this, language);
        switchVegNonVeg.setOnCheckedChangeListener((switchButton, isChecked) -> {
            // setChecked in getSettings also fires this listener; the isPressed check lets only a
            // real tap send an update, so loading server values does not post them straight back.
            if (switchButton.isPressed()) {
                SettingRequest request = new SettingRequest();
                // The server value ("veg"/"non-veg") and the locally stored value use different
                // spellings, and both are written on every tap.
                request.setVegPreference(isChecked ? "veg" : "non-veg");
                mSharedPreference.setFoodPreference(isChecked ? "Veg" : "Non-Vegg");
                // The request sets only the food preference, so each switch sends a partial update
                // holding just its own field.
                updateSettings(request);
            }
        });

        switchNotifications.setOnCheckedChangeListener((switchButton, isChecked) -> {
            if (switchButton.isPressed()) {
                SettingRequest request = new SettingRequest();
                request.setNotificationEnabled(isChecked);
                updateSettings(request);
            }
        });

        // Without a network the switches keep their layout defaults, since getSettings is never
        // called.
        if (Utils.isNetworkAvailable(this)) {
            getSettings();
        } else {
            final Snackbar snackbar = Snackbar.make(constraintLayout, getString(R.string.no_internet), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    private void getSettings() {
        // The header is "Token " plus the stored token, or an empty string when no token is saved.
        String token = !TextUtils.isEmpty(mSharedPreference.getAuthToken()) ?
                "Token " + mSharedPreference.getAuthToken() : "";
        DataManager.getInstance().getSettings(token, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                SettingsResponse response = (SettingsResponse) object;
                boolean isChecked = false;
                // A null or empty preference leaves the switch off (non-veg); otherwise only a
                // case-insensitive "veg" turns it on.
                if (!TextUtils.isEmpty(response.getVegPreference())) {
                    isChecked = response.getVegPreference().equalsIgnoreCase("veg");
                }
                switchVegNonVeg.setChecked(isChecked);
                // The server's value overwrites the local food preference, keeping it in step with
                // the switch.
                mSharedPreference.setFoodPreference(isChecked ? "Veg" : "Non-Vegg");
                switchNotifications.setChecked(response.getIsNotificationEnabled());
            }

            @Override
            public void onError(Object error) {
                // The error object's toString text is shown as is.
                final Snackbar snackbar = Snackbar.make(constraintLayout, error.toString(), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        });
    }

    private void updateSettings(SettingRequest request) {
        String token = !TextUtils.isEmpty(mSharedPreference.getAuthToken()) ?
                "Token " + mSharedPreference.getAuthToken() : "";
        DataManager.getInstance().updateSettings(token, request, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                Toast.makeText(SettingActivity.this, getString(R.string.saved_your_preference), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Object error) {
                final Snackbar snackbar = Snackbar.make(constraintLayout, error.toString(), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        });
    }

    @OnClick(R.id.text_delete_account)
    public void deleteAccountTapped() {
    }
}
