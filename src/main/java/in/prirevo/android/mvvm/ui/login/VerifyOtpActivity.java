/*
 * Shows a six-box OTP entry screen with a resend countdown. onCreate inflates the binding, wires
 * the box listeners and buttons, then starts a countdown; when the countdown finishes the resend
 * link appears, and tapping it hides the link and starts another countdown. The verify button
 * opens SignupActivity. The view model comes from a ViewModelLazy built from suppliers of this
 * activity's view model store and default factory.
 */
package in.prirevo.android.mvvm.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import in.prirevo.android.databinding.ActivityVerifyOtpBinding;
import in.prirevo.android.mvvm.custom.otp.GenericKeyEvent;
import in.prirevo.android.mvvm.custom.otp.GenericTextWatcher;
import in.prirevo.android.mvvm.ui.signup.SignupActivity;
import in.prirevo.android.utilities.Constants;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class VerifyOtpActivity extends Hilt_VerifyOtpActivity {

    /**
     * On the first getValue call, the view model is created in the activity's store through the
     * supplied factory, or the existing one is returned.
     */
    private final Lazy verifyViewModelDelegate;
    private ActivityVerifyOtpBinding binding;
    /**
     * Seconds left in the display. Each tick lowers it by one, and the finish callback resets it
     * to 30.
     */
    private int countDownTime = 30;
    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;

    public VerifyOtpActivity() {
        VerifyOtpActivityDefaultFactory factoryProducer = new VerifyOtpActivityDefaultFactory(this);
        // The store and factory suppliers are only invoked on first access, so building the lazy
        // here does not touch the activity before it is created.
        this.verifyViewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VerifyOtpViewModel.class),
                new VerifyOtpActivityViewModelStore(this),
                factoryProducer);
    }

    private VerifyOtpViewModel getVerifyViewModel() {
        return (VerifyOtpViewModel) this.verifyViewModelDelegate.getValue();
    }

    private void setClicksAndListeners() {
        setOtpListener();
        binding.buttonVerify.setOnClickListener(view -> {
            Intent intent = new Intent(this, SignupActivity.class);
            startActivity(intent);
        });

        // Swaps the resend link for the countdown labels and restarts the timer; the link stays
        // invisible until onFinish brings it back.
        binding.textResendOtp.setOnClickListener(view -> {
            binding.textResendOtpIn.setVisibility(View.VISIBLE);
            binding.textResendOtpCountdown.setVisibility(View.VISIBLE);
            binding.textResendOtp.setVisibility(View.INVISIBLE);
            startOtpTimer();
        });
    }

    private void setOtpListener() {
        // Each watcher gets its own box and the following box; the sixth box has no next box, so
        // it gets null.
        binding.editText1.addTextChangedListener(new GenericTextWatcher(binding.editText1, binding.editText2) );
        binding.editText2.addTextChangedListener(new GenericTextWatcher(binding.editText2, binding.editText3) );
        binding.editText3.addTextChangedListener(new GenericTextWatcher(binding.editText3, binding.editText4) );
        binding.editText4.addTextChangedListener(new GenericTextWatcher(binding.editText4, binding.editText5) );
        binding.editText5.addTextChangedListener(new GenericTextWatcher(binding.editText5, binding.editText6) );
        binding.editText6.addTextChangedListener(new GenericTextWatcher(binding.editText6, null) );

        // Each key listener gets its own box and the preceding box; the first box has none, so it
        // gets null.
        binding.editText1.setOnKeyListener(new GenericKeyEvent(binding.editText1, null) );
        binding.editText2.setOnKeyListener(new GenericKeyEvent(binding.editText2, binding.editText1) );
        binding.editText3.setOnKeyListener(new GenericKeyEvent(binding.editText3, binding.editText2) );
        binding.editText4.setOnKeyListener(new GenericKeyEvent(binding.editText4, binding.editText3) );
        binding.editText5.setOnKeyListener(new GenericKeyEvent(binding.editText5, binding.editText4) );
        binding.editText6.setOnKeyListener(new GenericKeyEvent(binding.editText6, binding.editText5) );
    }

    private void startOtpTimer() {
        binding.textResendOtpIn.setVisibility(View.VISIBLE);
        binding.textResendOtpCountdown.setVisibility(View.VISIBLE);
        // Duration and tick interval come from Constants, but the shown text is driven by
        // countDownTime rather than by timeLeft.
        countDownTimer = new CountDownTimer(Constants.OTP_COUNTDOWN_TIMER, Constants.OTP_COUNTDOWN_STEP) {
            @Override
            public void onTick(long timeLeft) {
                // Stops the display at zero if more ticks arrive than there are seconds left.
                if (countDownTime > 0) {
                    countDownTime -= 1;
                    // Pads single digits: 29 shows as "00:29", 9 as "00:09", and 0 as "00:00".
                    String countDownTimerText = (countDownTime < 10) ? "00:0"+countDownTime : "00:"+countDownTime;
                    binding.textResendOtpCountdown.setText(countDownTimerText);
                }
            }
            @Override
            public void onFinish() {
                binding.textResendOtpIn.setVisibility(View.INVISIBLE);
                binding.textResendOtpCountdown.setVisibility(View.INVISIBLE);
                binding.textResendOtp.setVisibility(View.VISIBLE);
                // Resets the count so the next countdown starts from 30 again.
                countDownTime = 30;
            }
        }.start();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClicksAndListeners();
        startOtpTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks, whose callbacks would otherwise keep updating this activity's views
        // after it is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
