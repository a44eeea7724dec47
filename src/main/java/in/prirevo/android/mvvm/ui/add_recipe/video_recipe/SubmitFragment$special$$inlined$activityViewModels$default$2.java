package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory, pairing with the store from the $1 lambda. Both must
 * come from the same activity.
 */
public final class SubmitFragment$special$$inlined$activityViewModels$default$2
        extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Fragment $this_activityViewModels;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public SubmitFragment$special$$inlined$activityViewModels$default$2(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }
}
