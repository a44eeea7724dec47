/*
 * Lets the component inject fields into a MusicFragment instance.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
