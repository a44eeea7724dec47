package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.SavedStateHandle;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import x0.b_2;

import xc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailViewModel_AssistedFactory implements b_2<ContestDetailViewModel> {
  private final a_2<ContestRepository> repository;

  public ContestDetailViewModel_AssistedFactory(a_2<ContestRepository> repository) {
    this.repository = repository;
  }

  // The SavedStateHandle is ignored. Each call builds a new view model with the repository taken
  // from the provider at that moment.
  @Override
  public ContestDetailViewModel create(SavedStateHandle handle) {
    return new ContestDetailViewModel(repository.get());
  }
}
