/*
 * Supplies the host activity's ViewModelStore to a lazy ViewModel lookup, so the ViewModel is
 * scoped to the activity; requireActivity throws if this runs while the fragment is not attached.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SubmitFragmentViewModelStoreProducer
        extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public SubmitFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
