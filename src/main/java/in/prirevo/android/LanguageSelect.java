/*
 * Lets the user pick one of seven app languages. On start it reads the stored language and
 * highlights that language's row. A tap on a row saves the new language and moves the push
 * subscription to that language's bulk notification topic. It then records a tracking event,
 * applies the locale and replaces the current task with the food preference screen. The
 * SharedPreference created in onCreate is the state both paths read and write, so onCreate must
 * run before any click is handled.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;

import in.prirevo.android.activity.FoodPreferenceActivity;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

public class LanguageSelect extends NavigationDrawer {
    /**
     * Each row below is bound by id in onCreate. The same ids select the case in
     * languageButtonClicked, and showSelectedLanguage changes one row's background.
     */
    @BindView(R.id.relative_english)
    public RelativeLayout relativeEnglish;
    @BindView(R.id.relative_hindi)
    public RelativeLayout relativeHindi;
    @BindView(R.id.relative_tamil)
    public RelativeLayout relativeTamil;
    @BindView(R.id.relative_marathi)
    public RelativeLayout relativeMarathi;
    @BindView(R.id.relative_bangla)
    public RelativeLayout relativeBangla;
    @BindView(R.id.relative_telugu)
    public RelativeLayout relativeTelugu;
    /**
     * The field keeps this spelling because LanguageSelect_ViewBinding assigns it by that name, so
     * renaming it means changing both.
     */
    @BindView(R.id.relative_gujarati)
    public RelativeLayout relativeGujrati;
    /**
     * Shared preference for all data management
     **/
    private SharedPreference mBBSharedPreference;

    /**
     * Highlights only the row whose code matches the stored language by swapping its background. A
     * code outside these seven matches no case and leaves every row with its layout background.
     */
    private void showSelectedLanguage() {
        // A switch on a String calls hashCode on it, so a null language would throw
        // NullPointerException. The isEmpty check in onCreate keeps null and the empty string from
        // reaching this.
        switch (mBBSharedPreference.getAppLanguage()) {
            case "en":
                relativeEnglish.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "hi":
                relativeHindi.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "ta":
                relativeTamil.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "mr":
                relativeMarathi.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "bn":
                relativeBangla.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "te":
                relativeTelugu.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "gu":
                relativeGujrati.setBackgroundResource(R.drawable.bg_selected_language);
                break;
        }
    }

    /******************* OnClick For Language Buttons *****************************/

    public void languageButtonClicked(View view) {
        /** Subscribe to the chosen language's bulk notification topic, unsubscribe from the rest **/
        switch (view.getId()) {
            // Each case saves its row's language string resource, subscribes to that language's
            // bulk topic and unsubscribes from the other six, so only one of the seven topics is
            // requested. For example, a tap on the Hindi row leaves only HINDI_BULK_NOTIFICATION
            // requested. The Firebase calls return Tasks that are not awaited, so the topic
            // changes may still be pending when the next screen starts.
            case R.id.relative_english:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_english));
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);



                break;

            case R.id.relative_hindi:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_hindi));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;
            case R.id.relative_tamil:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_tamil));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;
            case R.id.relative_marathi:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_marathi));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;
            case R.id.relative_bangla:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_bangla));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;

            case R.id.relative_telugu:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_telugu));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;

            case R.id.relative_gujarati:
                mBBSharedPreference.setAppLanguage(getString(R.string.language_gujarati));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);
                break;
        }
        // The tracked label comes from using the stored language value as a string resource name.
        // If no such resource exists, getIdentifier returns 0 and getString throws, and the catch
        // drops only the event. A view whose id matches no case leaves the stored language
        // unchanged, and all the steps below still run with it.
        try {
            Tracking.doTrack(new TrackerData("event", "language select", "click", getResources().getString(getResources().getIdentifier(String.valueOf(mBBSharedPreference.getAppLanguage()), "string", getPackageName()))), Tracking.Track.Verbose);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The locale is applied before the next activity starts so that activity is created under
        // the new language. The same stored value then feeds the launch tracking.
        setLocale(mBBSharedPreference.getAppLanguage());
        Tracking.trackLanguageAppLaunch(mBBSharedPreference.getAppLanguage());
        Intent intent = new Intent(LanguageSelect.this, FoodPreferenceActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. The pair removes every activity in the
        // existing task, this one included, so FoodPreferenceActivity becomes the root and Back
        // cannot return to screens built under the old language.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Zero for both animations makes the switch happen without a transition.
        overridePendingTransition(0, 0);
        finish();
        // Passes the inherited context field as it stands. onCreateDrawer stores it and adds a
        // drawer fragment only if the current layout contains nav_drawer_container.
        onCreateDrawer(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view and all seven rows are required.
        setContentView(R.layout.language_select);
        /** Bind view to this java class **/
        ButterKnife.bind(this);
        // Created before the check below and before any click, since both showSelectedLanguage and
        // languageButtonClicked dereference it.
        mBBSharedPreference = new SharedPreference(this);
        // TextUtils.isEmpty is true for both null and "", so a launch with no saved language shows
        // no highlighted row.
        if (!TextUtils.isEmpty(mBBSharedPreference.getAppLanguage()))
            showSelectedLanguage();
    }

    /**
     * Delegates to LocaleChange with the activity's base context rather than the activity itself.
     */
    public void setLocale(String language) {
        LocaleChange.setLocale(getBaseContext(), language);
    }
}
