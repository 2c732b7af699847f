/*
 * Lists four load states as plain values, carrying no data or errors.
 */
package at.zaldano.android.utils.error

enum class LoadingState {
    LOADED,
    LOADING,
    NOT_LOADED,
    ERROR,
}
