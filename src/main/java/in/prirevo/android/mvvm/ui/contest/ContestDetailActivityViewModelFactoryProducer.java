/*
 * Hands a ViewModelLazy the activity's default ViewModelProvider.Factory as a Kotlin zero-argument
 * function. The factory is looked up each time invoke runs, not when this object is built.
 */
package in.prirevo.android.mvvm.ui.contest;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContestDetailActivityViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public ContestDetailActivityViewModelFactoryProducer(ComponentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
