package `in`.prirevo.android.mvvm.models.contest.common

import o9.c_2

/**
 * recipeId stays -1 until assigned, so -1 means no recipe was set.
 */
data class BookmarkRequest(

    @field:c_2("recipe")
    var recipeId: Int = -1
)
