/*
 * Describes one recipe entry with its timings, counts, images and nested User, held as a data
 * class compared by value.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

import `in`.prirevo.android.mvvm.models.contest.detail.User

/**
 * Equality and hashCode cover every field, including the mutable has_saved, so changing it on an
 * instance already kept in a hash set or map breaks lookups.
 */
data class FirstWinner(val average_rating: String,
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
                       val slug: Any,
                       val user: User,
                       val view_count: Int)
