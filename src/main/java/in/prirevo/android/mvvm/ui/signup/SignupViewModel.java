/*
 * Declares an empty final class with no fields or methods.
 */
package in.prirevo.android.mvvm.ui.signup;

public final class SignupViewModel {
}
