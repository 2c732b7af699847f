/*
 * Holds the HTTP status that RetrofitException stamps onto a parsed JSON error body.
 */
package at.zaldano.android.utils.error

data class ApiError(
    var status: Int? = null,
)
