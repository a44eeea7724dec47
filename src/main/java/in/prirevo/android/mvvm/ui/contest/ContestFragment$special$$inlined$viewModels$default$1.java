package in.prirevo.android.mvvm.ui.contest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContestFragment$special$$inlined$viewModels$default$1 extends Lambda<Fragment> implements Function0<Fragment> {
  public final Fragment $this_viewModels;

  public ContestFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  /**
   * Supplies the fragment itself as the store owner, which scopes view models to this fragment.
   */
  @Override
  public final Fragment invoke() { return this.$this_viewModels; }
}
