package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

/**
 * The fragment's component is cast to this type in inject(), so the component must implement it.
 */
public interface VideoStepsFragment_GeneratedInjector {
  void injectVideoStepsFragment(VideoStepsFragment videoStepsFragment);
}
