/*
 * Holds a single string returned as a response value.
 */
package `in`.prirevo.android.mvvm.models

data class SimpleStringResponse(
    val response: String
)
