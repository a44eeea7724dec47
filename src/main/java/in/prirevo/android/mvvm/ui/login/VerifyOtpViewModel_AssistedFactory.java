/*
 * Creates a VerifyOtpViewModel from a repository drawn from the injected provider. The
 * SavedStateHandle argument is not passed on to the view model.
 */
package in.prirevo.android.mvvm.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import in.prirevo.android.mvvm.repositories.VerifyOtpRepository;

import javax.inject.Provider;

public final class VerifyOtpViewModel_AssistedFactory implements ViewModelAssistedFactory<VerifyOtpViewModel> {
  private final Provider<VerifyOtpRepository> verifyOtpRepository;

  public VerifyOtpViewModel_AssistedFactory(
      Provider<VerifyOtpRepository> verifyOtpRepository) {
    this.verifyOtpRepository = verifyOtpRepository;
  }

  @Override
  public VerifyOtpViewModel create(SavedStateHandle savedStateHandle) {
    // The provider is queried on each create, so each view model gets whatever repository instance
    // the provider returns at that moment.
    return new VerifyOtpViewModel(verifyOtpRepository.get());
  }
}
