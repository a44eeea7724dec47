/*
 * Binds VerifyOtpViewModel_AssistedFactory to the general ViewModelAssistedFactory type for view
 * models.
 */
package in.prirevo.android.mvvm.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface VerifyOtpViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(VerifyOtpViewModel_AssistedFactory factory);
}
