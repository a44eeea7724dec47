/*
 * Inflates the signup layout through view binding, shows it, and passes the phone, first-name,
 * last-name and email input fields to Utils.changeTypeFace one by one.
 */
package in.prirevo.android.mvvm.ui.signup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.databinding.ActivitySignupBinding;
import in.prirevo.android.utils.Utils;

public final class SignupActivity extends AppCompatActivity {

    private ActivitySignupBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and before any field is read, because
        // every field reference comes from it.
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.changeTypeFace(this, binding.textInputPhone);
        Utils.changeTypeFace(this, binding.textInputFirstName);
        Utils.changeTypeFace(this, binding.textInputLastName);
        Utils.changeTypeFace(this, binding.textInputEmail);
    }
}
