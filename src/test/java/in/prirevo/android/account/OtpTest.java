/*
 * Checks the OTP screen with the main looper's clock driven by hand. Typing one digit per box
 * moves focus to the next box. The resend link stays hidden while a countdown runs and appears
 * once it ends, and tapping it restarts the countdown. Verify opens the sign-up screen with its
 * phone field.
 */
package in.prirevo.android.account;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.mvvm.ui.login.VerifyOtpActivity;
import in.prirevo.android.mvvm.ui.signup.SignupActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone OTP screen of the mvvm part: six boxes, resend countdown, verify leads to its sign-up screen. */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    @Before
    public void setUp() {
        start();
    }

    @Test
    public void digitsAdvanceCountdownAllowsResendAndVerifyOpensSignUp() {
        VerifyOtpActivity otp = open(VerifyOtpActivity.class);
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        // Only five boxes are filled because each check looks at the box after; with i=4 the digit
        // 5 goes in box five and focus must move to box six.
        for (int i = 0; i < 5; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(String.valueOf(i + 1));
            assertTrue(otp.findViewById(boxes[i + 1]).isFocused());
        }

        TextView countdown = otp.findViewById(R.id.text_resend_otp_countdown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The pattern accepts any reading from 00:20 to 00:29, so the exact tick timing does not
        // matter.
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("00:2[0-9]"));
        assertEquals(View.INVISIBLE, otp.findViewById(R.id.text_resend_otp).getVisibility());
        // 26 more seconds bring the total to 31, past the end of the countdown, so the resend link
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        assertEquals(View.VISIBLE, otp.findViewById(R.id.text_resend_otp).getVisibility());
        click(otp, R.id.text_resend_otp);
        // Resending hides the link again and brings the countdown back.
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.INVISIBLE, otp.findViewById(R.id.text_resend_otp).getVisibility());

        click(otp, R.id.button_verify);
        SignupActivity signUp = open(next(otp, SignupActivity.class));
        assertTrue(signUp.findViewById(R.id.text_input_phone).isShown());
    }
}
