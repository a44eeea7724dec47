/*
 * Builds ContestListViewModel instances for the ViewModel factory: create ignores the
 * SavedStateHandle and passes a repository fetched from the provider at that moment, so no
 * repository is resolved until the fragment first asks for its ViewModel.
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
public final class ContestListViewModel_AssistedFactory implements ViewModelAssistedFactory<ContestListViewModel> {
  private final Provider<ContestRepository> contestRepository;

  public ContestListViewModel_AssistedFactory(Provider<ContestRepository> contestRepository) {
    this.contestRepository = contestRepository;
  }

  @Override
  public ContestListViewModel create(SavedStateHandle handle) {
    return new ContestListViewModel(contestRepository.get());
  }
}
