/*
 * Runs the entry screen where a user signs in with email and password, signs up, asks for a
 * password reset, signs in through Facebook or Google, or skips. Email sign-in and sign-up go
 * through DataManager callbacks into handleSigninSuccess and handleSignupSuccess. Facebook goes
 * from LoginManager through a Graph "me" request to utilitiesDao.fbLogin, whose reply returns in
 * onObjectRequestSuccessful; Google goes from signIn through onActivityResult and
 * handleSignInResult to googleLoginToServer. Each success handler writes the session into the
 * shared store `pref`, sends analytics and ends in redirectToScreen. onCreate must set `context`
 * and `pref` and run Initialize before InitializeListener, because that listener registers on the
 * callbackManager Initialize creates.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.activity.FoodPreferenceActivity;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.WebActivity;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.TrackerDataCleverTap;
import in.prirevo.android.models.home.foodpreference.PreferenceRequest;
import in.prirevo.android.models.home.settings.SettingRequest;
import in.prirevo.android.models.loginregister.SigninRequest;
import in.prirevo.android.models.loginregister.SigninResponse;
import in.prirevo.android.models.loginregister.SignupRequest;
import in.prirevo.android.models.loginregister.SignupResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the RequestCallback for UtilitiesDao, so Facebook login and forgot-password replies
 * arrive in onObjectRequestSuccessful and list replies in onListRequestSuccessful. The
 * connection-failure hook only shows an error toast.
 */
public class Main extends AppCompatActivity implements RequestCallback, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Screen names passed to Tracking.setScreenName when the login, sign-up and forgot-password
     * sheets open.
     */
    public static final String analyticsPageName = "Login";
    public static final String analyticsPageNameSignup = "SignUp";
    public static final String analyticsPageNameForgotPassword = "ForgotPassword";
    /**
     * Created in Initialize. onActivityResult hands it every result whose code is not RC_SIGN_IN,
     * and that is how the Facebook callback registered in InitializeListener gets called.
     */
    public CallbackManager callbackManager;
    /**
     * Set to this activity in onCreate before Initialize runs. UtilitiesDao and the toasts read
     * it, so it is null for any code that runs earlier.
     */
    public Context context;
    /**
     * Request code for the Google sign-in intent. onActivityResult routes only this code to
     * handleSignInResult.
     */
    private static final int RC_SIGN_IN = 0;
    /**
     * Built in Initialize with the email scope. signIn starts the intent it supplies.
     */
    public GoogleSignInClient mGoogleApiClient;
    /**
     * Facebook id read from the Graph reply. It is a field because the Graph callback writes it
     * and then puts it into the fbLogin body.
     */
    public String uid;
    public TextView later;
    /**
     * Shared preference store for session, profile and device values. Every analytics map reads it
     * and every success handler rewrites it. Each bottom sheet replaces it with a fresh
     * SharedPreference when it opens.
     */
    public SharedPreference pref;
    /**
     * UtilitiesDao that reports back to this activity. It is recreated each time a login, sign-up
     * or forgot-password sheet opens.
     */
    public UtilitiesDao utilitiesDao;
    public ViewPager viewPager;
    /**
     * Anchor view for the Snackbar shown after a forgot-password reply.
     */
    private ConstraintLayout constraintRoot;
    /**
     * Kept as a field so the FORGOT_PASSWORD reply in onObjectRequestSuccessful can dismiss it.
     * Only showForgotPasswordSheet assigns it.
     */
    private BottomSheetDialog mForgotPasswordDialog;
    /**
     * Fetched from AppController inside the Google and Facebook success paths, just before alias
     * or identify is called.
     */
    public MixpanelAPI mixpanelAPI;

    /**
     * Source screen and action attached to the analytics events. They start as "main" and "start"
     * and are replaced in onCreate when the intent carries "first". If that intent lacks the
     * "screenName" or "action" extra, getStringExtra returns null and the field becomes null.
     */
    public String launchScreen = "main", launchAction = "start";

    /**
     * Sets up the Facebook callback manager, the view references and the Google client. It must
     * run after `context` is assigned, because UtilitiesDao receives it here.
     */
    private void Initialize() {
        callbackManager = CallbackManager.Factory.create();
        later = (TextView) findViewById(R.id.text_skip);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        utilitiesDao = new UtilitiesDao(context, this);
        constraintRoot = (ConstraintLayout) findViewById(R.id.constraint_root);
        // DEFAULT_SIGN_IN plus requestEmail means the account read in handleSignInResult includes
        // an email for the SigninRequest.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = GoogleSignIn.getClient(this, gso);

    }

    /**
     * Registers the Facebook login callback on callbackManager. Results only reach these methods
     * because onActivityResult forwards every non-Google request code to callbackManager.
     */
    private void InitializeListener() {

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {


            // On a granted login, asks the Graph API for the user's profile. The fbLogin server
            // call is made later, inside the Graph completion callback, not here.
            @Override
            public void onSuccess(final LoginResult loginResult) {
                Log.d("Sam:  ", "22222");
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    // Builds the fbLogin body from the Graph reply and sends it. The server's
                    // answer comes back in onObjectRequestSuccessful with Constants.FB_LOGIN.
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.d("Sam:  ", "33333");

                        // Empty defaults mean that when a getString throws partway through, the
                        // fields not yet read are sent as empty strings. For example, if
                        // first_name is present but last_name is missing, firstname is set,
                        // lastname stays "", uid keeps whatever value it held before,
                        // setFacebookUserId is skipped, and fbData is still sent.
                        String firstname = "";
                        String lastname = "";
                        String email = "";

                        // The outer catch handles a null reply object. object.getString then
                        // throws a NullPointerException, which the inner JSONException catch does
                        // not handle, so the user sees the error toast and fbLogin is not called.
                        try {
                            try {
                                firstname = object.getString("first_name");
                                lastname = object.getString("last_name");
                                uid = object.getString("id");


                                // Email may be absent from the Graph reply. The has() check stops
                                // a missing email from throwing and skipping setFacebookUserId.
                                if (object.has("email"))
                                    email = object.getString("email");
                                if (object.has("birthday"))
                                    object.getString("birthday");

                                pref.setFacebookUserId(uid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Request body for utilitiesDao.fbLogin: the names, email, Facebook id
                            // and the stored device id.
                            JSONObject fbData = new JSONObject();

                            try {
                                fbData.put("firstname", firstname);
                                fbData.put("lastname", lastname);
                                fbData.put("email", email);
                                fbData.put("fb_id", uid);
                                fbData.put("dev_id", pref.getDeviceId());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            utilitiesDao.fbLogin(fbData);


                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                        }

                    }
                });
                Log.d("Sam:  ", "44444");

                Bundle parameters = new Bundle();
                // These are the fields the completion callback reads. Dropping first_name,
                // last_name or id here would make its getString throw.
                parameters.putString("fields", "id,first_name,last_name,email,age_range");
                request.setParameters(parameters);
                // Asynchronous call: onCompleted runs later, and nothing after this line waits for
                // it.
                request.executeAsync();

            }

            // The user backed out of the Facebook dialog. This reports the cancellation to both
            // analytics sinks, shows no toast and leaves the user on this screen.
            @Override
            public void onCancel() {
                Log.d("Sam:  ", "555555");
                // Common analytics properties, all read from pref. The same key set is rebuilt in
                // most handlers in this class. first_run is sent as the string "true" or "false".
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("device_id", pref.getDeviceId());
                hashMap.put("user_id", pref.getUserId());
                hashMap.put("source", launchScreen);
                hashMap.put("reg_id", pref.getGCMRegistrationToken());
                hashMap.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    hashMap.put("first_run", "true");
                } else {
                    hashMap.put("first_run", "false");
                }
                hashMap.put("email_id", pref.getEmailId());
                hashMap.put("followers_numbers", pref.getFollowerNumber());
                hashMap.put("following_numbers", pref.getFollowingNumber());
                hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                hashMap.put("gender", pref.getGender());
                hashMap.put("dob", pref.getDob());
                hashMap.put("user_type", pref.getUserType());
                Tracking.sendAwsEvent(getApplicationContext(), "Facebook_Cancelled", "Multi_Login", hashMap);
                // The tracker call is wrapped so that a failure while building or sending the
                // event cannot abort the callback.
                try {
                    TrackerDataCleverTap trackerData = new TrackerDataCleverTap("authenticate fail",
                            launchScreen, launchAction, "facebook", TrackerDataCleverTap.Type.fail, "", "cancelled", "");
                    Tracking.cleverTapTrack(trackerData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Facebook reported an error. This tracks the failure with the exception text and,
            // unlike cancel, also shows a toast.
            @Override
            public void onError(FacebookException exception) {
                Tracking.doTrack(new TrackerData("event", "authenticate", "facebook_click", "validation fail")
                        , Tracking.Track.Verbose);
                Log.d("Sam:  ", "666666");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("device_id", pref.getDeviceId());
                hashMap.put("user_id", pref.getUserId());
                hashMap.put("source", launchScreen);
                hashMap.put("reg_id", pref.getGCMRegistrationToken());
                hashMap.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    hashMap.put("first_run", "true");
                } else {
                    hashMap.put("first_run", "false");
                }
                hashMap.put("email_id", pref.getEmailId());
                hashMap.put("followers_numbers", pref.getFollowerNumber());
                hashMap.put("following_numbers", pref.getFollowingNumber());
                hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                hashMap.put("gender", pref.getGender());
                hashMap.put("dob", pref.getDob());
                hashMap.put("user_type", pref.getUserType());
                Tracking.sendAwsEvent(getApplicationContext(), "Facebook_Failed", "Multi_Login", hashMap);
                try {
                    TrackerDataCleverTap trackerData = new TrackerDataCleverTap("authenticate fail",
                            launchScreen, launchAction, "facebook", TrackerDataCleverTap.Type.fail, "", exception.toString(), "");
                    Tracking.cleverTapTrack(trackerData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, getString(R.string.login_attemp_failed), Toast.LENGTH_LONG).show();

            }


        });


    }

    /**
     * Returns false only when both fields contain text; otherwise it toasts and returns true. A
     * filled username with an empty password gives the password prompt, and an empty username
     * always gives the username prompt. Text is not trimmed, so a single space counts as filled.
     */
    private boolean checkEmptyFields(EditText login_userName, EditText login_password) {
        if (login_userName.getText().toString().length() > 0 && login_password.getText().toString().length() > 0) {
            return false;
        } else {
            if (login_userName.getText().toString().length() > 0) {
                Toast.makeText(this, getString(R.string.please_enter_password), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, getString(R.string.please_enter_username), Toast.LENGTH_LONG).show();
            }
            return true;

        }
    }

    /**
     * Returns true (invalid) when any field is empty or the passwords differ. Emptiness is checked
     * first, so a mismatch together with an empty field shows only the "all fields" message. The
     * password comparison is an exact equals: "abc" against "abd" toasts password_do_not_match.
     */
    private boolean checkIfFieldEmpty(EditText firstName, EditText lastName, EditText email, EditText password, EditText confirm_password) {
        if (firstName.getText().toString().length() > 0 &&
                lastName.getText().toString().length() > 0 &&
                email.getText().toString().length() > 0 &&
                password.getText().toString().length() > 0 &&
                confirm_password.getText().toString().length() > 0) {
            if (password.getText().toString().equals(confirm_password.getText().toString()))
                return false;
            else {
                Toast.makeText(this, getString(R.string.password_do_not_match), Toast.LENGTH_LONG).show();

                return true;
            }

        } else {
            Toast.makeText(this, getString(R.string.please_enter_all_the_fields), Toast.LENGTH_LONG).show();
            return true;
        }
    }

    /**
     * Sends the Google account to the server behind a loading dialog. Both callbacks dismiss the
     * dialog first. Success stores the session, tracks, sets the login flags, pushes local
     * preferences when needed and redirects; error toasts and clears both social ids.
     */
    private void googleLoginToServer(SigninRequest signinRequest) {

        Dialog progressDialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, null);

        progressDialog.show();
        DataManager.getInstance().googleSignIn(signinRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {

                progressDialog.dismiss();
                mixpanelAPI = AppController.getMixpanelAPI();
                // The success callback casts the result to SigninResponse, so DataManager's
                // googleSignIn must hand back that type.
                SigninResponse signinResponse = (SigninResponse) response;
                try {
                    pref.setUserId(String.valueOf(signinResponse.getId()));
                    pref.setAuthToken(signinResponse.getToken());
                    pref.setUserName(signinResponse.getUsername());
                    pref.setDisplayUserName(signinResponse.getFirstname() + " " + signinResponse.getLastname());
                    pref.setFirstName(signinResponse.getFirstname());
                    pref.setProfileImage(signinResponse.getProfileImg());
                    // Optional fields overwrite pref only when they are non-empty, so a value
                    // stored earlier survives a reply that lacks it.
                    if (!TextUtils.isEmpty(signinResponse.getDateOfBirth())) {
                        pref.setDob(signinResponse.getDateOfBirth());
                    }
                    if (!TextUtils.isEmpty(signinResponse.getEmail())) {
                        pref.setEmailId(signinResponse.getEmail());
                    }
                    if (!TextUtils.isEmpty(signinResponse.getFoodie())) {
                        pref.setUserType(signinResponse.getFoodie());
                    }
                    // Gender code 1 maps to "Male" and 2 to "Female". A null code or any other
                    // value leaves the stored gender unchanged. The null test comes first because
                    // comparing a null Integer with == 1 would throw while unboxing.
                    if (signinResponse.getGender() != null && signinResponse.getGender() == 1) {
                        pref.setGender("Male");
                    } else if (signinResponse.getGender() != null && signinResponse.getGender() == 2) {
                        pref.setGender("Female");
                    }
                    // A 201 status (HTTP Created) is treated as a new account, and Mixpanel alias
                    // links the new user id. Any other status is a login and uses identify. A
                    // missing status calls neither.
                    if (signinResponse.getStatusCode() != null) {
                        TrackerDataCleverTap.Type type = null;
                        if (signinResponse.getStatusCode() == 201) {
                            type = TrackerDataCleverTap.Type.SignUp;
                            mixpanelAPI.alias(pref.getUserId(), null);
                        } else {
                            type = TrackerDataCleverTap.Type.Login;
                            mixpanelAPI.identify(pref.getUserId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The map is built after the session is stored, so the event carries the
                // just-signed-in user id and profile values.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("device_id", pref.getDeviceId());
                hashMap.put("user_id", pref.getUserId());
                hashMap.put("source", launchScreen);
                hashMap.put("reg_id", pref.getGCMRegistrationToken());
                hashMap.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    hashMap.put("first_run", "true");
                } else {
                    hashMap.put("first_run", "false");
                }
                hashMap.put("email_id", pref.getEmailId());
                hashMap.put("followers_numbers", pref.getFollowerNumber());
                hashMap.put("following_numbers", pref.getFollowingNumber());
                hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                hashMap.put("gender", pref.getGender());
                hashMap.put("dob", pref.getDob());
                hashMap.put("user_type", pref.getUserType());
                Tracking.sendAwsEvent(getApplicationContext(), "Tap_Google", "Multi_Login", hashMap);
                // The login flags are set before redirecting, so the screens that follow see a
                // signed-in user.
                pref.setLoginStatus(true);
                pref.setFirstUserLoginCall(true);
                // The locally stored language and food choice are pushed only when the reply
                // carries no language.
                if(TextUtils.isEmpty(signinResponse.getLanguage())) {
                    saveFoodAndLanguagePref();
                }
                // The redirect runs at once and does not wait for the preference save to answer.
                redirectToScreen();
            }

            // Clears both social ids, so a failed Google sign-in leaves no id behind in pref. The
            // user stays on this screen.
            @Override
            public void onError(Object error) {
                progressDialog.dismiss();
                Toast.makeText(context, "Error logging in!", Toast.LENGTH_SHORT).show();
                pref.setGoogleUserId(null);
                pref.setFacebookUserId(null);
            }
        });
    }

    /**
     * The task is only tested for null. The account itself is read with getLastSignedInAccount,
     * not from the task result. There are three outcomes: an account triggers the server sign-in;
     * a null account tracks Google_Failed with a generic error toast; a null task toasts and
     * tracks Google_Failed.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        if (task != null) {
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(context);
            if (acct != null) {
                Tracking.doTrack(new TrackerData("event", "authenticate", "google_click", "validation success")
                        , Tracking.Track.Verbose);
                JSONObject googleData = new JSONObject();
                SigninRequest signinRequest = new SigninRequest();
                try {
                    signinRequest.setGoogleId(acct.getId());
                    signinRequest.setDeviceId(pref.getDeviceId());
                    // The display name is split on single spaces: the first token becomes the
                    // first name and the second the last name, and the rest is dropped. "Ana Maria
                    // Lopez" gives "Ana" and "Maria". A null name becomes "", whose split yields
                    // [""], so both names are "".
                    String[] nameParts = (acct.getDisplayName() != null ? acct.getDisplayName() : "").split(" ");
                    signinRequest.setFirstName(nameParts[0].trim());
                    signinRequest.setLastName(nameParts.length > 1 ? nameParts[1].trim() : "");
                    signinRequest.setEmail(acct.getEmail());
                    // String.valueOf on a null photo Uri produces the text "null", not a null
                    // value.
                    signinRequest.setProfileImage(String.valueOf(acct.getPhotoUrl()));
                    // The Google id is stored before the server call. googleLoginToServer's error
                    // callback clears it again.
                    pref.setGoogleUserId(acct.getId());
                    googleLoginToServer(signinRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No cached account is available even though a task was returned. This is tracked
                // as a failure and a generic error toast is shown.
                Tracking.doTrack(new TrackerData("event", "authenticate", "google_click", "validation success null")
                        , Tracking.Track.Verbose);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("device_id", pref.getDeviceId());
                hashMap.put("user_id", pref.getUserId());
                hashMap.put("source", launchScreen);
                hashMap.put("reg_id", pref.getGCMRegistrationToken());
                hashMap.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    hashMap.put("first_run", "true");
                } else {
                    hashMap.put("first_run", "false");
                }
                hashMap.put("email_id", pref.getEmailId());
                hashMap.put("followers_numbers", pref.getFollowerNumber());
                hashMap.put("following_numbers", pref.getFollowingNumber());
                hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                hashMap.put("gender", pref.getGender());
                hashMap.put("dob", pref.getDob());
                hashMap.put("user_type", pref.getUserType());
                Tracking.sendAwsEvent(getApplicationContext(), "Google_Failed", "Multi_Login", hashMap);
                Toast.makeText(this, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Null-task branch: this toast uses a fixed English message rather than a string
            // resource.
            Toast.makeText(context, "Login attempt failed", Toast.LENGTH_LONG).show();
            Tracking.doTrack(new TrackerData("event", "authenticate", "google_click", "validation fail")
                    , Tracking.Track.Verbose);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("device_id", pref.getDeviceId());
            hashMap.put("user_id", pref.getUserId());
            hashMap.put("source", launchScreen);
            hashMap.put("reg_id", pref.getGCMRegistrationToken());
            hashMap.put("advertising_id", pref.getAdvertisingId());
            if (pref.isFirstRun()) {
                hashMap.put("first_run", "true");
            } else {
                hashMap.put("first_run", "false");
            }
            hashMap.put("email_id", pref.getEmailId());
            hashMap.put("followers_numbers", pref.getFollowerNumber());
            hashMap.put("following_numbers", pref.getFollowingNumber());
            hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
            hashMap.put("gender", pref.getGender());
            hashMap.put("dob", pref.getDob());
            hashMap.put("user_type", pref.getUserType());
            Tracking.sendAwsEvent(getApplicationContext(), "Google_Failed", "Multi_Login", hashMap);
        }
    }


    /**
     * Sends Tap_Login under Login with the common properties, except reg_id, which this map leaves
     * out. The error toast is shown by signinUser.
     */
    private void handleSigninFailure() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Login", "Login", hashMap);
    }

    /**
     * Finishes an email sign-in. It starts the push-token registration, stores the session, food
     * preference and language from the reply, tracks, sets the login flags, pushes preferences to
     * the server and redirects.
     */
    private void handleSigninSuccess(SigninResponse signinResponse) {
        // Token registration is asynchronous, so the token may reach pref and the server after
        // this method has already redirected.
        registerGCM();
        try {

            pref.setUserAdmin(signinResponse.getIsAdmin() ? "1" : "0");
            pref.setUserId(String.valueOf(signinResponse.getId()));
            pref.setAuthToken(signinResponse.getToken());
            pref.setUserName(signinResponse.getUsername());
            pref.setDisplayUserName(signinResponse.getFirstname() + " " + signinResponse.getLastname());
            pref.setProfileImage(signinResponse.getProfileImg());
            pref.setFirstName(signinResponse.getFirstname());
            if (!TextUtils.isEmpty(signinResponse.getDateOfBirth())) {
                pref.setDob(signinResponse.getDateOfBirth());
            }
            if (!TextUtils.isEmpty(signinResponse.getEmail())) {
                pref.setEmailId(signinResponse.getEmail());
            }
            if (signinResponse.getFollowerNum() != null) {
                pref.setFollowerNumber(String.valueOf(signinResponse.getFollowerNum()));
            }
            if (signinResponse.getFollowingNum() != null) {
                pref.setFollowingNumber(String.valueOf(signinResponse.getFollowingNum()));
            }
            if (signinResponse.getSavedRecipeCount() != null) {
                pref.setSavedRecipeNumber(String.valueOf(signinResponse.getSavedRecipeCount()));
            }
            if (signinResponse.getFoodie() != null) {
                pref.setUserType(signinResponse.getFoodie());
            }
            if (signinResponse.getGender() != null) {
                if (signinResponse.getGender() == 1) {
                    pref.setGender("Male");
                } else if (signinResponse.getGender() == 2) {
                    pref.setGender("Female");
                }
            }
            // A reply value of "veg", in any case, is stored as "Veg"; any other value is stored
            // as the non-veg label. Because this sits inside the try, a null value here throws and
            // skips the setAppLanguage call below.
            final boolean vegPreferenceValue = signinResponse.getVegPreference().equalsIgnoreCase("veg");
            final String vegPreference = (vegPreferenceValue) ? "Veg" : "Non-Vegg";
            pref.setFoodPreference(vegPreference);
            // redirectToScreen reads this value: an empty language sends the user to
            // LanguageSelect.
            pref.setAppLanguage(signinResponse.getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so the analytics user id is set even when storing the reply
        // failed partway.
        Tracking.setGAUserId(String.valueOf(pref.getUserId()), pref.getDisplayUserName());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Login", "Login", hashMap);
        pref.setLoginStatus(true);
        pref.setFirstUserLoginCall(true);
        // Unlike the Google path, this always pushes the stored language and food choice, which
        // were just overwritten from the reply.
        saveFoodAndLanguagePref();
        redirectToScreen();
    }

    /**
     * Sends Signup_Failed under Signup with the common properties. The error toast is shown by
     * signupUser.
     */
    private void handleSignupFailure() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Signup_Failed", "Signup", hashMap);
    }

    /**
     * Stores the new account's session and pushes its language and food preference, then shows the
     * confirmation-link toast and redirects, logged in as the new user.
     */
    private void handleSignupSuccess(SignupResponse signupResponse) {
        // The store order matches handleSigninSuccess, but food preference and language are not
        // read from this reply. The locally chosen values are sent to the server instead.
        try {
            pref.setUserAdmin(signupResponse.getIsAdmin() ? "1" : "0");
            pref.setUserId(String.valueOf(signupResponse.getId()));
            pref.setAuthToken(signupResponse.getToken());
            pref.setUserName(signupResponse.getUsername());
            pref.setDisplayUserName(signupResponse.getFirstname() + " " + signupResponse.getLastname());
            pref.setProfileImage(signupResponse.getProfileImg());
            pref.setFirstName(signupResponse.getFirstname());
            if (!TextUtils.isEmpty(signupResponse.getDateOfBirth())) {
                pref.setDob(signupResponse.getDateOfBirth());
            }
            if (!TextUtils.isEmpty(signupResponse.getEmail())) {
                pref.setEmailId(signupResponse.getEmail());
            }
            if (signupResponse.getFollowerNum() != null) {
                pref.setFollowerNumber(String.valueOf(signupResponse.getFollowerNum()));
            }
            if (signupResponse.getFollowingNum() != null) {
                pref.setFollowingNumber(String.valueOf(signupResponse.getFollowingNum()));
            }
            if (signupResponse.getSavedRecipeCount() != null) {
                pref.setSavedRecipeNumber(String.valueOf(signupResponse.getSavedRecipeCount()));
            }
            if (signupResponse.getFoodie() != null) {
                pref.setUserType(signupResponse.getFoodie());
            }
            if (signupResponse.getGender() != null) {
                if (signupResponse.getGender() == 1) {
                    pref.setGender("Male");
                } else if (signupResponse.getGender() == 2) {
                    pref.setGender("Female");
                }
            }
            // updating user prefs
            final SettingRequest settingRequest = new SettingRequest();
            // When no language is stored, "en" is sent. A stored food preference of "Veg" is sent
            // as "veg" and any other stored value as "non-veg".
            settingRequest.setLanguage(!TextUtils.isEmpty(pref.getAppLanguage()) ? pref.getAppLanguage() : "en");
            // The food preference the user chose; none when it was skipped
            if (!TextUtils.isEmpty(pref.getFoodPreference()))
                settingRequest.setVegPreference(pref.getFoodPreference().equals("Veg") ? "veg" : "non-veg");
            // This runs after the token is stored above, so updateSettings sends the new account's
            // token.
            updateSettings(settingRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracking.setGAUserId(String.valueOf(pref.getUserId()), pref.getDisplayUserName());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Signup", "Signup", hashMap);
        pref.setLoginStatus(true);
        Toast.makeText(context, getString(R.string.msg_email_confirmation_link_sent), Toast.LENGTH_SHORT).show();
        // The toast is queued before redirecting. The redirect may lead to the language or food
        // screen before home.
        redirectToScreen();
    }

    /**
     * Validates the sheet fields, then builds the sign-in request. Invalid input is only tracked,
     * and the sheet stays open.
     */
    private void loginUser(EditText login_userName, EditText login_password, BottomSheetDialog mBottomSheetDialog) {
        if (checkEmptyFields(login_userName, login_password) == false) {
            SigninRequest signinRequest = new SigninRequest();
            // The text from the username field is sent as the email.
            signinRequest.setEmail(login_userName.getText().toString());
            signinRequest.setPassword(login_password.getText().toString());
            signinRequest.setDeviceId(pref.getDeviceId());
            Tracking.doTrack(new TrackerData("event", "authenticate", "login_click", "validation success")
                    , Tracking.Track.Verbose);

            signinUser(signinRequest, mBottomSheetDialog);
        } else {
            Tracking.doTrack(new TrackerData("event", "authenticate", "login_click", "validation fail")
                    , Tracking.Track.Verbose);
        }

    }

    /**
     * Picks the next screen in a fixed order. An empty language goes to LanguageSelect. Otherwise
     * an empty food preference that was not skipped goes to FoodPreferenceActivity. Anything else
     * goes home. For example, language "en" with no food choice and no skip opens the food screen.
     */
    private void redirectToScreen() {
        // Redirect to different screen based on user-preference
        if(TextUtils.isEmpty(pref.getAppLanguage())) {
            Utils.redirectTo(this,LanguageSelect.class);
        } else if(TextUtils.isEmpty(pref.getFoodPreference()) &&
                !pref.isFoodPreferenceSkipped()) {
            Utils.redirectTo(this,FoodPreferenceActivity.class);
        } else {
            Intent intent1 = new Intent(Main.this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK starts home in a fresh task and removes this
            // screen and everything beneath it, so Back does not return here.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            overridePendingTransition(0, 0);
            // The stored locale is applied to this activity after the home screen has been
            // started.
            LocaleChange.setLocale(this, pref.getAppLanguage());
            finish();
        }
    }

    /**
     * Pushes the stored language, plus the food choice unless it was skipped, with a "Token
     * "-prefixed auth header. Errors are ignored.
     */
    private void saveFoodAndLanguagePref() {
        PreferenceRequest preferenceRequest = new PreferenceRequest();
        preferenceRequest.setLanguage(pref.getAppLanguage());
        if(!pref.isFoodPreferenceSkipped()) {
            preferenceRequest.setPreference(pref.getFoodPreference());
        }
        final String authToken = "Token " + pref.getAuthToken();
        DataManager.getInstance().saveFoodAndLanguagePref(authToken, preferenceRequest,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // The success result is cast to an int status code, and the confirmation
                        // toast appears only for 204 (No Content).
                        final int status = (int) response;
                        if (status == 204) {
                            Toast.makeText(Main.this, getString(R.string.saved_your_preference), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Object error) {

                    }
                });
    }

    /**
     * Sends the push token to the server through utilitiesDao.sendGcmData, along with the device
     * id and is_fcm set to true.
     */
    private void sendRegistrationToServer(String token) {
        JSONObject regData = new JSONObject();

        try {

            regData.put("dev_id", pref.getDeviceId());
            regData.put("reg_id", token);
            regData.put("is_fcm", true);
            utilitiesDao.sendGcmData(regData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the reset sheet and keeps it in mForgotPasswordDialog. A blank email gets a toast;
     * otherwise forgotPassword is requested. Its reply arrives in onObjectRequestSuccessful under
     * FORGOT_PASSWORD, which dismisses the sheet and shows a Snackbar.
     */
    private void showForgotPasswordSheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_forgot_password, null);
        mForgotPasswordDialog = new BottomSheetDialog(this);
        mForgotPasswordDialog.setContentView(view);
        mForgotPasswordDialog.show();

        EditText emailField = (EditText) view.findViewById(R.id.login_userName);

        Button sendMail = (Button) view.findViewById(R.id.button_submit);
        TextInputLayout inputLayout = (TextInputLayout) view.findViewById(R.id.text_input_email);
        Utils.changeTypeFace(this, inputLayout);
        // `context` is this activity, set in onCreate, so this builds the same kind of store as
        // the other sheets do.
        pref = new SharedPreference(context);
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageNameForgotPassword);
        utilitiesDao = new UtilitiesDao(context, this);

        // isEmpty does not trim, so an email made only of spaces is still submitted.
        sendMail.setOnClickListener((v) -> {
            if (TextUtils.isEmpty(emailField.getText().toString())) {
                Toast.makeText(context, getString(R.string.please_enter_your_email), Toast.LENGTH_SHORT).show();
            } else {
                utilitiesDao.forgotPassword(emailField.getText().toString());
            }
        });
    }

    /**
     * Opens the sign-in sheet. The sheet is a local that travels through loginUser to signinUser,
     * so only a successful reply dismisses it; after an error it stays open for another try.
     */
    private void showLoginBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_sign_in, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        EditText login_userName = (EditText) view.findViewById(R.id.login_userName);
        EditText login_password = (EditText) view.findViewById(R.id.login_password);
        TextView forgot_password = (TextView) view.findViewById(R.id.forgot_password);
        Button mLoginBtn = (Button) view.findViewById(R.id.login_button_main);

        TextInputLayout text_input_email = (TextInputLayout) view.findViewById(R.id.text_input_email);
        TextInputLayout text_input_password = (TextInputLayout) view.findViewById(R.id.text_input_password);
        Utils.changeTypeFace(this, text_input_email);
        Utils.changeTypeFace(this, text_input_password);
        // The store, tracking and UtilitiesDao are recreated each time this sheet opens.
        pref = new SharedPreference(this);
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageName);

        utilitiesDao = new UtilitiesDao(this, this);

        // The link closes this sheet before opening the reset sheet, so only one sheet is visible
        // at a time.
        forgot_password.setOnClickListener((v) -> {
            mBottomSheetDialog.dismiss();
            showForgotPasswordSheet();
        });

        // Each tap re-reads both fields, so edits made after a failed attempt are picked up.
        mLoginBtn.setOnClickListener((v) -> {
            loginUser(login_userName, login_password, mBottomSheetDialog);
        });
    }

    /**
     * Opens the sign-up sheet with five fields and a terms link. As with sign-in, only a
     * successful reply dismisses the sheet.
     */
    private void showSignUpBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_sign_up, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();


        EditText firstname = (EditText) view.findViewById(R.id.firstName);
        EditText lastname = (EditText) view.findViewById(R.id.lastName);
        EditText email = (EditText) view.findViewById(R.id.email);
        EditText password = (EditText) view.findViewById(R.id.password);
        EditText confirm_password = (EditText) view.findViewById(R.id.confirm_password);
        TextView termsCondition = (TextView) view.findViewById(R.id.text_terms_condition);

        Button signup_button = (Button) view.findViewById(R.id.button_bottom_sheet_signup);

        TextInputLayout text_input_first_name = (TextInputLayout) view.findViewById(R.id.text_input_first_name);
        TextInputLayout text_input_last_name = (TextInputLayout) view.findViewById(R.id.text_input_last_name);
        TextInputLayout text_input_email = (TextInputLayout) view.findViewById(R.id.text_input_email);
        TextInputLayout text_input_password = (TextInputLayout) view.findViewById(R.id.text_input_password);
        TextInputLayout text_input_confirm_password = (TextInputLayout) view.findViewById(R.id.text_input_confirm_password);

        pref = new SharedPreference(this);
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageNameSignup);

        utilitiesDao = new UtilitiesDao(this, this);


        Utils.changeTypeFace(this, text_input_first_name);
        Utils.changeTypeFace(this, text_input_last_name);
        Utils.changeTypeFace(this, text_input_email);
        Utils.changeTypeFace(this, text_input_password);
        Utils.changeTypeFace(this, text_input_confirm_password);
        // Opens WebActivity with the terms URL and title passed as "page_url" and "page_title"
        // extras.
        termsCondition.setOnClickListener((v) -> {
            Intent mIntent = new Intent(getApplicationContext(), WebActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("page_url", Constants.URL_TERMS_AND_CONDITIONS);
            bundle.putString("page_title", "Terms and Conditions");
            mIntent.putExtras(bundle);
            startActivity(mIntent);
        });
        signup_button.setOnClickListener((v) -> {
            signUpUser(firstname, lastname, email, password, confirm_password, mBottomSheetDialog);
        });
    }

    /**
     * Starts the Google account picker. The result comes back through onActivityResult with
     * RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleApiClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Tracks the tap, validates the five fields, then sends a SignupRequest. Invalid input only
     * tracks a validation failure.
     */
    private void signUpUser(EditText firstname,
                            EditText lastname,
                            EditText email,
                            EditText password,
                            EditText confirm_password, BottomSheetDialog mBottomSheetDialog) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "signup_click", "email")
                , Tracking.Track.Verbose);

        if (checkIfFieldEmpty(firstname, lastname, email, password, confirm_password) == false) {
            SignupRequest signupRequest = new SignupRequest();
            signupRequest.setFirstName(firstname.getText().toString());
            signupRequest.setLastName(lastname.getText().toString());
            signupRequest.setEmail(email.getText().toString());
            signupRequest.setPassword(password.getText().toString());
            signupRequest.setDeviceId(pref.getDeviceId());
            // The stored app language goes with the request and may be empty if none was chosen
            // yet.
            signupRequest.setLanguage(pref.getAppLanguage());

            Tracking.doTrack(new TrackerData("event", "authenticate", "signup_click", "validation success")
                    , Tracking.Track.Verbose);

            signupUser(signupRequest, mBottomSheetDialog);
        } else {
            Tracking.doTrack(new TrackerData("event", "authenticate", "signup_click", "validation fail")
                    , Tracking.Track.Verbose);
        }
    }

    /**
     * Calls the server for email sign-in. A null success result returns silently and leaves the
     * sheet open. An error tracks the failure and toasts the error's toString.
     */
    private void signinUser(SigninRequest signinRequest, BottomSheetDialog mBottomSheetDialog) {
        DataManager.getInstance().signinUser(signinRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {
                SigninResponse signinResponse = (SigninResponse) response;
                if (signinResponse == null) {
                    return;
                }
                mBottomSheetDialog.dismiss();
                handleSigninSuccess(signinResponse);
            }

            @Override
            public void onError(Object error) {
                handleSigninFailure();
                Toast.makeText(Main.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Calls the server for sign-up. A null success result returns silently with the sheet open. An
     * error tracks Signup_Failed and toasts the error's toString.
     */
    private void signupUser(SignupRequest signupRequest, BottomSheetDialog mBottomSheetDialog) {
        DataManager.getInstance().signupUser(signupRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {
                SignupResponse signupResponse = (SignupResponse) response;
                if (signupResponse == null) {
                    return;
                }
                mBottomSheetDialog.dismiss();
                handleSignupSuccess(signupResponse);
            }

            @Override
            public void onError(Object error) {
                handleSignupFailure();
                Toast.makeText(Main.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends settings with "Token <token>" when a token is stored, or an empty header otherwise.
     * Both outcomes only show a toast.
     */
    private void updateSettings(SettingRequest request) {
        final String authToken = (!TextUtils.isEmpty(pref.getAuthToken())) ?
                "Token " + pref.getAuthToken() : "";
        DataManager.getInstance().updateSettings(authToken, request, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {
                Toast.makeText(Main.this, getString(R.string.saved_your_preference), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Object error) {
                Toast.makeText(Main.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for email and public_profile. The result travels through onActivityResult and
     * callbackManager to the callback registered in InitializeListener.
     */
    public void fbClick(View view) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "click", "fb_connect")
                , Tracking.Track.Verbose);
        LoginManager.getInstance().logInWithReadPermissions(this,
                Arrays.asList("email",
                        "public_profile"));

    }

    /**
     * Tracks the tap and starts the Google picker through signIn.
     */
    public void googleClick(View view) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "click", "google")
                , Tracking.Track.Verbose);
        signIn();


    }

    /**
     * Tracks the skip, then leaves this screen without signing in.
     */
    public void later(View view) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "click", "skip")
                , Tracking.Track.Verbose);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("reg_id", pref.getGCMRegistrationToken());
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Skip", "Multi_Login", hashMap);
        // The skip flag is saved before leaving, so other screens can tell a skip from a sign-in.
        pref.setSkipLoginStatus(true);


        // When launched with "first", the activity just finishes and returns to the caller.
        // Otherwise it opens home in a fresh task.
        if (getIntent().hasExtra("first")) {
            finish();
        } else {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }

    }

    /**
     * Tracks Tap_Login under Multi_Login, then opens the sign-in sheet.
     */
    public void loginClick(View view) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "click", "login")
                , Tracking.Track.Verbose);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("reg_id", pref.getGCMRegistrationToken());
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Login", "Multi_Login", hashMap);
        showLoginBottomSheet();
    }

    /**
     * Routes results by request code. RC_SIGN_IN goes to the Google handler, and every other code
     * goes to the Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Sam", "onActivityresult: " + requestCode + ":    " + resultCode + ":    " + data);
        // Any other result that used request code 0 would also be treated as a Google result.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * Only shows a generic error toast. It relies on `context` already being set.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

    }

    /**
     * Tracks Tap_Signup under Multi_Login, then opens the sign-up sheet.
     */
    public void signUpClick(View view) {
        Tracking.doTrack(new TrackerData("event", "authenticate", "click", "sign_up")
                , Tracking.Track.Verbose);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", pref.getDeviceId());
        hashMap.put("user_id", pref.getUserId());
        hashMap.put("source", launchScreen);
        hashMap.put("reg_id", pref.getGCMRegistrationToken());
        hashMap.put("advertising_id", pref.getAdvertisingId());
        if (pref.isFirstRun()) {
            hashMap.put("first_run", "true");
        } else {
            hashMap.put("first_run", "false");
        }
        hashMap.put("email_id", pref.getEmailId());
        hashMap.put("followers_numbers", pref.getFollowerNumber());
        hashMap.put("following_numbers", pref.getFollowingNumber());
        hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
        hashMap.put("gender", pref.getGender());
        hashMap.put("dob", pref.getDob());
        hashMap.put("user_type", pref.getUserType());

        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Signup", "Multi_Login", hashMap);
        showSignUpBottomSheet();
    }

    /**
     * The steps run in a fixed order: the EXIT check, Facebook SDK setup, context and pref,
     * tracking, locale, launch extras, then Initialize and InitializeListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ButterKnife.bind(this);
        // An EXIT extra of true finishes the activity straight away. The return skips all setup,
        // which leaves pref null.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        // The SDK is fully initialized before InitializeListener uses LoginManager.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.fullyInitialize();
        }
        Log.d("Sam:  ", "1111"+FacebookSdk.isInitialized());
        context = this;
        pref = new SharedPreference(this);
        Tracking.inItTracking(context);
        // The stored language is applied as the locale before the view is used further.
        LocaleChange.setLocale(this, pref.getAppLanguage());
        // The "first" extra carries the source screen and action for analytics. It also makes
        // later() finish instead of opening home.
        if (getIntent().hasExtra("first")) {
            launchScreen = getIntent().getStringExtra("screenName");
            launchAction = getIntent().getStringExtra("action");
        }
        Initialize();
        InitializeListener();

    }

    /**
     * Stops the tracking service when this activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    /**
     * Only a successful reply with request code 1 is handled: it opens DashBoard with the list as
     * a parcelable extra, in a fresh task, and finishes. Any other reply is ignored.
     */
    @Override
    public void onListRequestSuccessful(ArrayList arrayListObj, int request_code, boolean isSuccess) {
        if (isSuccess && request_code == 1) {

            Intent intent = new Intent(getApplicationContext(), DashBoard.class);
            intent.putParcelableArrayListExtra("List", arrayListObj);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            finish();
        }
    }

    /**
     * Handles UtilitiesDao replies. Social login successes store the session, track and redirect;
     * social login failures clear the social ids and track the error code; the forgot-password
     * reply closes its sheet and shows a Snackbar.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int request_code, boolean isSuccess) {

        // 7: Facebook login, 46: Google login, 37: forgot password
        if (request_code == Constants.FB_LOGIN || request_code == Constants.GOOGLE_LOGIN) {
            // Label used in the analytics events and to choose between the Tap_Facebook and
            // Tap_Google events.
            String platform = "";
            if (request_code == Constants.FB_LOGIN) {
                platform = "facebook";
            } else {
                platform = "google";
            }
            TrackerDataCleverTap.Type type = null;
            if (isSuccess) {
                mixpanelAPI = AppController.getMixpanelAPI();
                // The reply is cast to a JSONObject. The required fields are read with getString,
                // so a missing one throws and skips the rest of the store, but tracking and the
                // redirect below still run.
                JSONObject userData = (JSONObject) object;
                try {
                    pref.setUserId(userData.getString("id"));
                    pref.setAuthToken(userData.getString("token"));
                    pref.setUserName(userData.getString("username"));
                    pref.setDisplayUserName(userData.getString("firstname") + " " + userData.getString("lastname"));
                    pref.setFirstName(userData.getString("firstname"));
                    pref.setProfileImage(userData.getString("profile_img"));
                    // Optional keys are stored only when present, so values stored earlier survive
                    // a reply without them.
                    if (userData.has("date_of_birth")) {
                        pref.setDob(userData.getString("date_of_birth"));
                    }
                    if (userData.has("email")) {
                        pref.setEmailId(userData.getString("email"));
                    }
                    if (userData.has("follower_num")) {
                        pref.setFollowerNumber(userData.getString("follower_num"));
                    }
                    if (userData.has("following_num")) {
                        pref.setFollowingNumber(userData.getString("following_num"));
                    }
                    if (userData.has("saved_recipe_count")) {
                        pref.setSavedRecipeNumber(userData.getString("saved_recipe_count"));
                    }
                    if (userData.has("foodie")) {
                        pref.setUserType(userData.getString("foodie"));
                    }
                    if (userData.has("gender")) {
                        // getString renders a numeric gender as text, so the comparison is against
                        // "1" and "2". Any other value leaves the stored gender unchanged.
                        if (userData.getString("gender").equals("1")) {
                            pref.setGender("Male");
                        } else if (userData.getString("gender").equals("2")) {
                            pref.setGender("Female");
                        }
                    }
                    // Any status other than 201 is a login and uses identify; 201 is a sign-up and
                    // uses alias. With no statusCode, neither runs and the tracked type stays
                    // null.
                    if (userData.has("statusCode")) {
                        if (userData.getInt("statusCode") != 201) {
                            type = TrackerDataCleverTap.Type.Login;
                            mixpanelAPI.identify(pref.getUserId());

                        } else {
                            type = TrackerDataCleverTap.Type.SignUp;
                            mixpanelAPI.alias(pref.getUserId(), null);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The whole reply object is passed to the Mixpanel user creation.
                Tracking.mixpanelCreateUser(userData);
                Tracking.setGAUserId(String.valueOf(pref.getUserId()), pref.getDisplayUserName());
                try {
                    TrackerDataCleverTap trackerData = new TrackerDataCleverTap("authenticate success",
                            launchScreen, launchAction, platform, type, "", "", "");
                    Tracking.cleverTapTrack(trackerData);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("device_id", pref.getDeviceId());
                hashMap.put("user_id", pref.getUserId());
                hashMap.put("source", launchScreen);
                hashMap.put("reg_id", pref.getGCMRegistrationToken());
                hashMap.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    hashMap.put("first_run", "true");
                } else {
                    hashMap.put("first_run", "false");
                }
                hashMap.put("email_id", pref.getEmailId());
                hashMap.put("followers_numbers", pref.getFollowerNumber());
                hashMap.put("following_numbers", pref.getFollowingNumber());
                hashMap.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                hashMap.put("gender", pref.getGender());
                hashMap.put("dob", pref.getDob());
                hashMap.put("user_type", pref.getUserType());
                if (platform.equals("facebook")) {
                    Tracking.sendAwsEvent(getApplicationContext(), "Tap_Facebook", "Multi_Login", hashMap);
                } else {
                    Tracking.sendAwsEvent(getApplicationContext(), "Tap_Google", "Multi_Login", hashMap);
                }
                // The login flags are set before the preference push and the redirect, as in the
                // Google path.
                pref.setLoginStatus(true);
                pref.setFirstUserLoginCall(true);
                try {
                    // isNull is true for a missing or JSON-null "language", and only then are the
                    // local preferences pushed.
                    if (userData.isNull("language")) {
                        saveFoodAndLanguagePref();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                redirectToScreen();
            } else {
                // The failure path clears both social ids whichever platform failed.
                pref.setGoogleUserId(null);
                pref.setFacebookUserId(null);
                // A null reply is tracked as "No Internet" with code "0". Otherwise the reply is
                // cast to an int and tracked as the error code: a reply of 400 is sent as "400".
                if (object == null) {
                    try {
                        TrackerDataCleverTap trackerData = new TrackerDataCleverTap("authenticate fail",
                                launchScreen, launchAction, platform, TrackerDataCleverTap.Type.fail, "", "No Internet", "0");
                        Tracking.cleverTapTrack(trackerData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        TrackerDataCleverTap trackerData = new TrackerDataCleverTap("authenticate fail",
                                launchScreen, launchAction, platform
                                , TrackerDataCleverTap.Type.fail, "", "", String.valueOf((int) object));

                        Tracking.cleverTapTrack(trackerData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (request_code == Constants.FORGOT_PASSWORD) {
            // This branch does not read isSuccess: the sheet is dismissed and the reset-link
            // Snackbar is shown for any reply with this code.
            mForgotPasswordDialog.dismiss();
            Snackbar.make(constraintRoot, getString(R.string.password_reset_link_sent), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the running flag. The null check covers the EXIT path in onCreate, where pref is
     * never assigned.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pref != null)
            pref.setDashBoardRunning(false);
    }

    /**
     * Sets the running flag while this screen is in front, with the same null check as onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pref != null)
            pref.setDashBoardRunning(true);
    }

    /**
     * Fetches the push token asynchronously and subscribes to the bulk topic without waiting for
     * the token.
     */
    public void registerGCM() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            pref.setGCMRegistrationToken(token);

            sendRegistrationToServer(token);
            // The sent flag is set once the send has been started, not after the server confirms
            // it.
            pref.setTokenSentToServer(true);
        });
        // The topic subscription starts straight away and does not depend on the token callback.
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.BULK_NOTIFICATION);
    }

}
