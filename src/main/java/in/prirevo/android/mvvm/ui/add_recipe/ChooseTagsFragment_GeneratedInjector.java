package in.prirevo.android.mvvm.ui.add_recipe;

/**
 * The fragment's component is cast to this type in inject(), so the component must implement it.
 */
public interface ChooseTagsFragment_GeneratedInjector {
  void injectChooseTagsFragment(ChooseTagsFragment chooseTagsFragment);
}
