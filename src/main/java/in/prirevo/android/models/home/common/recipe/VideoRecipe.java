/*
 * Declares no fields, so Gson maps any JSON object to an empty instance.
 */
package in.prirevo.android.models.home.common.recipe;

public class VideoRecipe {
}
