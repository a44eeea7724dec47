/*
 * Holds one recipe's fields, with the author as a nested User. Being a data class, it gets
 * equality, hashCode and copy built from all twenty properties.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

import `in`.prirevo.android.mvvm.models.contest.detail.User

/**
 * has_saved is the only var, so it can change after construction. Because it takes part in equals
 * and hashCode, changing it alters how an instance already stored in a hash set or map compares.
 */
data class Recipe(
    val average_rating: String,
    val cooking_time: Int,
    val created: String,
    val description: String,
    var has_saved: Boolean,
    val has_video: Boolean,
    val id: Int,
    val image: String,
    val like_count: Int,
    val modified: String,
    val name: String,
    val name_en: String,
    val prep_time: Int,
    val recipe_images: List<String>,
    val recipe_url: String,
    val save_count: Int,
    val share_count: Int,
    val slug: String,
    val user: User,
    val view_count: Int
)
