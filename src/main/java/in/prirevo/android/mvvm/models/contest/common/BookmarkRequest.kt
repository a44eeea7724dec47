/*
 * Gson maps recipeId to the JSON key "recipe"; recipeId defaults to -1 when not set.
 */
package `in`.prirevo.android.mvvm.models.contest.common

import com.google.gson.annotations.SerializedName

data class BookmarkRequest(

    @field:SerializedName("recipe")
    var recipeId: Int = -1
)
