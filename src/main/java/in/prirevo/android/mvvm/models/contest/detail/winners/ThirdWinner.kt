/*
 * Holds one recipe entry for the third-place winner of a contest. It has the same field names as
 * SecondWinner, in a different order.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

import `in`.prirevo.android.mvvm.models.contest.detail.User

/**
 * Unlike SecondWinner, average_rating is a Double. has_saved is the only var, so it can change in
 * place while every other field stays fixed.
 */
data class ThirdWinner(
    val id: Int,
    val name_en: String,
    val name: String,
    val slug: String,
    val description: String,
    val prep_time: Int,
    val cooking_time: Int,
    val like_count: Int,
    val share_count: Int,
    val view_count: Int,
    val save_count: Int,
    val average_rating: Double,
    val has_video: Boolean,
    val modified: String,
    val created: String,
    val user: User,
    var has_saved: Boolean,
    val recipe_images: List<String>,
    val image: String,
    val recipe_url: String
)
