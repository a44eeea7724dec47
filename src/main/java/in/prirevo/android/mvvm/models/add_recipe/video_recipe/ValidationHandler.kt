/*
 * Carries a mutable validity flag and an Int message code.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

data class ValidationHandler (var isValid : Boolean, var message : Int)
