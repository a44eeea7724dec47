package in.prirevo.android.mvvm.ui.contest;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContestFragmentStoreOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
  public final Fragment fragment;

  public ContestFragmentStoreOwnerProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /**
   * Supplies the fragment itself as the store owner, which scopes view models to this fragment.
   */
  @Override
  public final Fragment invoke() { return this.fragment; }
}
