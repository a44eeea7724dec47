package in.prirevo.android.mvvm.ui.contest;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import id.a_2;

import jd.i_2;
import jd.j_2;

public final class ContestFragment$special$$inlined$viewModels$default$2 extends j_2<ViewModelStore> implements a_2<ViewModelStore> {
  public final a_2 $ownerProducer;

  public ContestFragment$special$$inlined$viewModels$default$2(a_2 ownerProducer) {
    super(0);
    this.$ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // Resolves the owner on every call. The producer must return a ViewModelStoreOwner, or the
    // cast throws ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
    i_2.b(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
