package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

/**
 * A video already recorded on the device: its file path and whether it is the one picked.
 */
data class OldVideo(var selected: Boolean, val filePath: String)
