/*
 * Single not-loaded state shared by every use, typed Nothing and holding no data.
 */
package at.zaldano.android.utils.error

object NotLoaded : LoadableData<Nothing>() {
    override val data: Nothing?
        get() = null
}
