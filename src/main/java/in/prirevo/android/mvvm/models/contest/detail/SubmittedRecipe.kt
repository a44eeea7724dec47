/*
 * Holds one recipe entry of a contest, as an item of Results.submitted_recipes.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

import java.util.ArrayList

/**
 * Only has_saved is a var, so it can change in place, which also changes equals and hashCode;
 * recipe_images is a mutable ArrayList.
 */
data class SubmittedRecipe(
    val average_rating: String,
    val cooking_time: Int,
    val created: String,
    val description: String,
    val has_video: Boolean,
    val id: Int,
    val like_count: Int,
    val modified: String,
    val name: String,
    val name_en: String,
    val prep_time: Int,
    val save_count: Int,
    val share_count: Int,
    val slug: String,
    val user: User,
    val view_count: Int,
    val recipe_images: ArrayList<String>,
    var has_saved: Boolean
)
