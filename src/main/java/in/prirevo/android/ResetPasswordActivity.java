/*
 * Lets a user set a new password using a token taken from the last path segment of the launching
 * intent's data URI. onCreate inflates the layout and binds the views, shows the password fields
 * only when a URI is present, then attaches the submit listener. Submit checks that the password
 * is non-empty and matches its confirmation before a request carrying password and token goes to
 * DataManager. On success the task is cleared and HomeActivity opens; on error the server's
 * message or a generic text is shown.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.profile.ResetPasswordRequest;
import in.prirevo.android.models.profile.ResetPasswordResponse;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utils.Utils;

public class ResetPasswordActivity extends AppCompatActivity {
    public static final String analyticsPageName = "ResetPassword";
    private Context context;
    private Button submitButton;
    private EditText newPassword,confirmPassword;
    /**
     * Last path segment of the intent's data URI, for example "abc" from ".../reset/abc", sent as
     * the request token; stays null when the activity starts without a URI.
     */
    private String urlToken;
    private void Initialize() {

        context = this;
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageName);

        submitButton = findViewById(R.id.submitButton);
        newPassword = findViewById(R.id.new_password);
        confirmPassword = findViewById(R.id.confirm_password);
    }
    private void InitializeListener() {
        submitButton.setOnClickListener(view -> {

            // Two empty fields would also match, so an empty password is refused first.
            if (newPassword.getText().toString().isEmpty()) {
                Toast.makeText(context, "Please enter a password!", Toast.LENGTH_SHORT).show();
            } else if (confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
                // With no network reported, the click ends here and no request is sent.
                if (Utils.isNetworkAvailable(this))
                    resetPassword(confirmPassword.getText().toString());
            } else {
                Toast.makeText(context, "Passwords do not match!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void resetPassword(String password) {
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setPassword(password);
        resetPasswordRequest.setToken(urlToken);


        DataManager.getInstance().resetPassword(resetPasswordRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(ResetPasswordActivity.this, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so pressing
                // back from HomeActivity cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Passing 0, 0 suppresses the transition animation for this switch.
                overridePendingTransition(0, 0);
                finish();
                Toast.makeText(context, "Your password has been changed successfully.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Object data) {
                // Only a ResetPasswordResponse payload supplies a server message; any other error
                // object falls back to the generic string resource.
                if (data instanceof ResetPasswordResponse) {
                    ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) data;
                    Toast.makeText(ResetPasswordActivity.this.context, resetPasswordResponse.getResults().getResponse(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void finishActivity() {
        Tracking.stopService();
        finish();
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
    }
    @Override
    public void onBackPressed() {
        Tracking.stopService();
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; finishActivity then applies the
        // left_in/right_out transition.
        finishActivity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password);
        Initialize();
        Uri uri = getIntent().getData();
        // Both fields become visible only when a URI arrived; otherwise they keep whatever
        // visibility the layout gives them.
        if (uri != null){
            newPassword.setVisibility(View.VISIBLE);
            confirmPassword.setVisibility(View.VISIBLE);
            urlToken = uri.getLastPathSegment();
        }
        // Must follow Initialize, because the listener is set on submitButton, which is null until
        // Initialize binds it.
        InitializeListener();
    }
}
