package in.prirevo.android.mvvm.ui.contest;

import androidx.fragment.app.Fragment;

import id.a_2;

import jd.j_2;

public final class ContestFragment$special$$inlined$viewModels$default$1 extends j_2<Fragment> implements a_2<Fragment> {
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
