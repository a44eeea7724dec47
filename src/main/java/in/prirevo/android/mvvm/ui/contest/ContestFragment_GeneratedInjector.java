/*
 * Declares the single hook that injects dependencies into a ContestFragment.
 */
package in.prirevo.android.mvvm.ui.contest;

public interface ContestFragment_GeneratedInjector {
  void injectContestFragment(ContestFragment contestFragment);
}
