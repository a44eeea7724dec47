package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

public final class AddVideoRecipeDetailsFragmentKt {
   private static String SELECTED_THEME_POSITION = "0";
   /**
    * Package-private and mutable, so any class in this package can read or change it.
    */
   static int MAX_VIDEO_WIDTH = 1100;

   static final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
}
