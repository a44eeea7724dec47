/*
 * Pairs a step string with video and image string lists; only videos has no default.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

import java.util.ArrayList

data class RecipeSteps(var step : String = "", var videos: ArrayList<String>,var images: ArrayList<String> = ArrayList())
