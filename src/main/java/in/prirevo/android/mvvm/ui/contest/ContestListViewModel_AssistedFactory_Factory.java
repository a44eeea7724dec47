package in.prirevo.android.mvvm.ui.contest;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import xc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestListViewModel_AssistedFactory_Factory implements a_2 {
  private final a_2<ContestRepository> contestRepositoryProvider;

  public ContestListViewModel_AssistedFactory_Factory(
      a_2<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  // Each get returns a new assisted factory holding the provider, so the repository is resolved
  // later, once per view model creation.
  @Override
  public ContestListViewModel_AssistedFactory get() {
    return newInstance(contestRepositoryProvider);
  }

  public static ContestListViewModel_AssistedFactory_Factory create(
      a_2<ContestRepository> contestRepositoryProvider) {
    return new ContestListViewModel_AssistedFactory_Factory(contestRepositoryProvider);
  }

  // Lets callers build the assisted factory without this wrapper.
  public static ContestListViewModel_AssistedFactory newInstance(
      a_2<ContestRepository> contestRepository) {
    return new ContestListViewModel_AssistedFactory(contestRepository);
  }
}
