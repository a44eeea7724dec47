package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.SavedStateHandle;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import x0.b_2;

import xc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestListViewModel_AssistedFactory implements b_2<ContestListViewModel> {
  private final a_2<ContestRepository> contestRepository;

  public ContestListViewModel_AssistedFactory(a_2<ContestRepository> contestRepository) {
    this.contestRepository = contestRepository;
  }

  // The SavedStateHandle is unused. Every call constructs a new ContestListViewModel with the
  // repository the provider gives at that moment.
  @Override
  public ContestListViewModel create(SavedStateHandle handle) {
    return new ContestListViewModel(contestRepository.get());
  }
}
