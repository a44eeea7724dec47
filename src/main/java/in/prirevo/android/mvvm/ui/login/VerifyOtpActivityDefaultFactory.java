/*
 * A Function0 that returns the wrapped activity's default view model factory each time it is
 * invoked. ViewModelLazy calls it on first access, so VerifyOtpActivity receives the factory
 * chosen by its Hilt base class override.
 */
package in.prirevo.android.mvvm.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's default view model factory to the view model lazy. */
public final class VerifyOtpActivityDefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public VerifyOtpActivityDefaultFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
