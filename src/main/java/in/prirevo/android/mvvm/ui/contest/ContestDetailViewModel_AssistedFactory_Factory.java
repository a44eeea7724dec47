/*
 * Provides ContestDetailViewModel_AssistedFactory objects: get and the static newInstance each
 * build a new factory around the held repository provider, and the static create wraps a given
 * provider into this class.
 */
package in.prirevo.android.mvvm.ui.contest;

import in.prirevo.android.mvvm.repositories.ContestRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailViewModel_AssistedFactory_Factory implements Provider {
  private final Provider<ContestRepository> repositoryProvider;

  public ContestDetailViewModel_AssistedFactory_Factory(
      Provider<ContestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContestDetailViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so no repository is fetched until the
    // assisted factory creates a ViewModel.
    return newInstance(repositoryProvider);
  }

  public static ContestDetailViewModel_AssistedFactory_Factory create(
      Provider<ContestRepository> repositoryProvider) {
    return new ContestDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ContestDetailViewModel_AssistedFactory newInstance(
      Provider<ContestRepository> repository) {
    return new ContestDetailViewModel_AssistedFactory(repository);
  }
}
