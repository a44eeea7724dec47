/*
 * Declares the single hook that injects dependencies into a ContestDetailActivity.
 */
package in.prirevo.android.mvvm.ui.contest;

public interface ContestDetailActivity_GeneratedInjector {
  void injectContestDetailActivity(ContestDetailActivity contestDetailActivity);
}
