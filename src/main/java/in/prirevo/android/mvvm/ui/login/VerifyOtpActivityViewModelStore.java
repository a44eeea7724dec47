/*
 * A Function0 that returns the wrapped activity's view model store. ViewModelLazy calls it on
 * first access, so the view model is kept in the activity's store and reused from there.
 */
package in.prirevo.android.mvvm.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's view model store to the view model lazy. */
public final class VerifyOtpActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public VerifyOtpActivityViewModelStore(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }
}
