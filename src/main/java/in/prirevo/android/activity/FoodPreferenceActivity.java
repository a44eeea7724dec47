/*
 * Lets the user pick a vegetarian or non-vegetarian food preference, or skip the choice, and then
 * moves on to HomeActivity. Picking a preference both sends it to the server through
 * DataManager.updateSettings and stores a local copy in SharedPreference. The local write and the
 * redirect do not wait for the server reply. The SharedPreference helper is created in onCreate,
 * and every tap handler relies on it.
 */
package in.prirevo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.LanguageSelect;
import in.prirevo.android.R;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.settings.SettingRequest;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;

public class FoodPreferenceActivity extends AppCompatActivity {
    @BindView(R.id.relative_vegetarian)
    public RelativeLayout relativeVegetarian;
    @BindView(R.id.relative_non_vegetarian)
    public RelativeLayout relativeNonVegetarian;
    @BindView(R.id.relative_root)
    public RelativeLayout relativeRoot;
    private SharedPreference mBBSharedPreference;

    /**
     * A zero-duration transition plus finish swaps this screen for the feed, so Back does not
     * return here.
     */
    private void redirectToFeed() {
        startActivity(new Intent(FoodPreferenceActivity.this, HomeActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    private void updateSettings(SettingRequest settingRequest){
        // The "Token " prefix is added only when a token is stored, so a stored "abc" becomes
        // "Token abc"; otherwise nothing is prefixed.
        String mAuthToken = "";
        if (!TextUtils.isEmpty(mBBSharedPreference.getAuthToken()))
            mAuthToken = "Token " + mBBSharedPreference.getAuthToken();

        DataManager.getInstance().updateSettings(mAuthToken, settingRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(FoodPreferenceActivity.this, getString(R.string.saved_your_preference), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Object error) {
                // The error object's toString text is shown as is, in a short Snackbar anchored on
                // the root layout.
                Snackbar.make(relativeRoot, error.toString(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.button_back)
    public void backTapped() {
        Utils.redirectTo(this, LanguageSelect.class);
    }

    @OnClick(R.id.relative_non_vegetarian)
    public void nonVegetarianTapped() {
        SettingRequest settingRequest = new SettingRequest();
        // The server gets "non-veg", while the local store keeps a different string, "Non-Vegg".
        // Code reading either value must match its own spelling.
        settingRequest.setVegPreference("non-veg");
        updateSettings(settingRequest);

        mBBSharedPreference.setFoodPreference("Non-Vegg");
        redirectToFeed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_preference);
        ButterKnife.bind(this);

        mBBSharedPreference = new SharedPreference(this);
    }

    @OnClick(R.id.text_skip)
    public void skipTapped() {
        // Skipping stores only the skip flag; no preference is saved locally or sent to the
        // server.
        mBBSharedPreference.setSkipFoodPreferenceStatus(true);
        redirectToFeed();
    }

    @OnClick(R.id.relative_vegetarian)
    public void vegetarianTapped() {
        SettingRequest settingRequest = new SettingRequest();
        settingRequest.setVegPreference("veg");
        updateSettings(settingRequest);

        mBBSharedPreference.setFoodPreference("Veg");
        redirectToFeed();
    }
}
