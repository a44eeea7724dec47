package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

/**
 * The activity's component is cast to this type before injecting, so the component must implement
 * it.
 */
public interface AddVideoRecipeActivity_GeneratedInjector {
  void injectAddVideoRecipeActivity(AddVideoRecipeActivity addVideoRecipeActivity);
}
