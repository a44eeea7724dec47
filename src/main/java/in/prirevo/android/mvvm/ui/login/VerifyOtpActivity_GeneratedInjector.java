/*
 * The activity component is cast to this interface in Hilt_VerifyOtpActivity.inject().
 */
package in.prirevo.android.mvvm.ui.login;

public interface VerifyOtpActivity_GeneratedInjector {
  void injectVerifyOtpActivity(VerifyOtpActivity verifyOtpActivity);
}
