package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Binds the {@link ContestDetailViewModel_AssistedFactory} as the assisted factory
 * for {@link ContestDetailViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ContestDetailViewModel_HiltModule {
  // The parameter type decides which assisted factory is bound; the return type widens it to the
  // wildcard view-model form.
  ViewModelAssistedFactory<? extends ViewModel> bind(ContestDetailViewModel_AssistedFactory factory);
}
