/*
 * A Provider that builds a new VerifyOtpViewModel_AssistedFactory on every get() call. It passes
 * on the repository provider itself, not a repository, so the repository is only resolved when a
 * view model is created. The static create method wraps a provider in this class, and newInstance
 * builds the assisted factory directly.
 */
package in.prirevo.android.mvvm.ui.login;

import in.prirevo.android.mvvm.repositories.VerifyOtpRepository;

import javax.inject.Provider;

public final class VerifyOtpViewModel_AssistedFactory_Factory implements Provider {
  private final Provider<VerifyOtpRepository> verifyOtpRepositoryProvider;

  public VerifyOtpViewModel_AssistedFactory_Factory(
      Provider<VerifyOtpRepository> verifyOtpRepositoryProvider) {
    this.verifyOtpRepositoryProvider = verifyOtpRepositoryProvider;
  }

  @Override
  public VerifyOtpViewModel_AssistedFactory get() {
    return newInstance(verifyOtpRepositoryProvider);
  }

  public static VerifyOtpViewModel_AssistedFactory_Factory create(
      Provider<VerifyOtpRepository> verifyOtpRepositoryProvider) {
    return new VerifyOtpViewModel_AssistedFactory_Factory(verifyOtpRepositoryProvider);
  }

  public static VerifyOtpViewModel_AssistedFactory newInstance(
      Provider<VerifyOtpRepository> verifyOtpRepositoryProvider) {
    return new VerifyOtpViewModel_AssistedFactory(verifyOtpRepositoryProvider);
  }
}
