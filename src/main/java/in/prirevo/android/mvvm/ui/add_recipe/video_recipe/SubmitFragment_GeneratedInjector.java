/*
 * Declares the method that a component implements to inject a SubmitFragment.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

public interface SubmitFragment_GeneratedInjector {
  void injectSubmitFragment(SubmitFragment submitFragment);
}
