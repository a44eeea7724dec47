/*
 * Holds one user's profile fields as a value type, with has_followed the only field that can
 * change.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

data class User(
        val email: String,
        val fb_id: String,
        val firstname: String,
        val fullname: String,
        val id: Int,
        val is_admin: Boolean,
        val lastname: String,
        val profile_img: String,
        val username: String,
        var has_followed: Boolean
)
