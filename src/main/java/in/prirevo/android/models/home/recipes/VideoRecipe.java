/*
 * Declares no fields, so Gson reads any JSON object here as empty.
 */
package in.prirevo.android.models.home.recipes;

public class VideoRecipe {

}
