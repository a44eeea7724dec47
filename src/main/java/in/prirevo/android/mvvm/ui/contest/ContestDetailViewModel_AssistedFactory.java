/*
 * Builds ContestDetailViewModel instances for the ViewModel factory: create ignores the
 * SavedStateHandle and passes a repository fetched from the provider at that moment, so no
 * repository is resolved until a ViewModel is actually requested.
 */
package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.SavedStateHandle;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<ContestDetailViewModel> {
  private final Provider<ContestRepository> repository;

  public ContestDetailViewModel_AssistedFactory(Provider<ContestRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ContestDetailViewModel create(SavedStateHandle handle) {
    return new ContestDetailViewModel(repository.get());
  }
}
