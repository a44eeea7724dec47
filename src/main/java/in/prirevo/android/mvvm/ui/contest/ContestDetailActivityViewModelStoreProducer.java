/*
 * Hands a ViewModelLazy the activity's ViewModelStore as a Kotlin zero-argument function, so the
 * view model is created in that store and reused from it.
 */
package in.prirevo.android.mvvm.ui.contest;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContestDetailActivityViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ContestDetailActivityViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
