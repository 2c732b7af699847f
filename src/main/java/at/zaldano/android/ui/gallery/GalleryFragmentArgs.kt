/*
 * Holds the gallery screen's navigation arguments, a URL and an optional array of image ids, and
 * converts them to and from a Bundle or SavedStateHandle under the keys "url" and "images". The
 * two readers follow the same rules: "url" must be present as a key even though its value may be
 * null, and "images" falls back to null when absent.
 */
package at.zaldano.android.ui.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val url: String?,
    val images: LongArray? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putLongArray("images", this.images)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        result["images"] = this.images
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __images : LongArray?
            if (bundle.containsKey("images")) {
                __images = bundle.getLongArray("images")
            } else {
                __images = null
            }
            return GalleryFragmentArgs(__url, __images)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // The value is read without a type check, so it is taken as whatever was stored
                // under the key.
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __images : LongArray?
            if (savedStateHandle.contains("images")) {
                // A missing key and a stored null both give a null images array.
                __images = savedStateHandle["images"]
            } else {
                __images = null
            }
            return GalleryFragmentArgs(__url, __images)
        }
    }
}
