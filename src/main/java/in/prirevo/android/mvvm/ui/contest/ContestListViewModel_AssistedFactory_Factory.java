/*
 * Provides ContestListViewModel_AssistedFactory objects: get and the static newInstance each build
 * a new factory around the held repository provider, and the static create wraps a given provider
 * into this class.
 */
package in.prirevo.android.mvvm.ui.contest;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestListViewModel_AssistedFactory_Factory implements Provider {
  private final Provider<ContestRepository> contestRepositoryProvider;

  public ContestListViewModel_AssistedFactory_Factory(
      Provider<ContestRepository> contestRepositoryProvider) {
    this.contestRepositoryProvider = contestRepositoryProvider;
  }

  @Override
  public ContestListViewModel_AssistedFactory get() {
    // The provider itself is handed over, not its value, so the repository is only fetched when
    // the assisted factory's create runs.
    return newInstance(contestRepositoryProvider);
  }

  public static ContestListViewModel_AssistedFactory_Factory create(
      Provider<ContestRepository> contestRepositoryProvider) {
    return new ContestListViewModel_AssistedFactory_Factory(contestRepositoryProvider);
  }

  public static ContestListViewModel_AssistedFactory newInstance(
      Provider<ContestRepository> contestRepository) {
    return new ContestListViewModel_AssistedFactory(contestRepository);
  }
}
