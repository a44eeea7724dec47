package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Binds the {@link ContestListViewModel_AssistedFactory} as the assisted factory
 * for {@link ContestListViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ContestListViewModel_HiltModule {
  // The parameter type selects the assisted factory bound for ContestListViewModel.
  ViewModelAssistedFactory<? extends ViewModel> bind(ContestListViewModel_AssistedFactory factory);
}
