/*
 * Carries the one required integer page index for the gallery detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "indexOfItem". Both readers throw
 * IllegalArgumentException when the key is absent, since no default value is defined. The handle
 * reader also throws when the key maps to null.
 */
package at.zaldano.android.ui.gallery

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryDetailFragmentArgs(
    val indexOfItem: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("indexOfItem", this.indexOfItem)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("indexOfItem", this.indexOfItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryDetailFragmentArgs {
            // The class loader is set before reading so that the bundle unparcels its contents
            // with this app's classes.
            bundle.setClassLoader(GalleryDetailFragmentArgs::class.java.classLoader)
            val __indexOfItem : Int
            if (bundle.containsKey("indexOfItem")) {
                __indexOfItem = bundle.getInt("indexOfItem")
            } else {
                throw IllegalArgumentException("Required argument \"indexOfItem\" is missing and does not have an android:defaultValue")
            }
            return GalleryDetailFragmentArgs(__indexOfItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryDetailFragmentArgs {
            val __indexOfItem : Int?
            if (savedStateHandle.contains("indexOfItem")) {
                // The value is read as a nullable Int, so a key saved with null passes the
                // contains check and is rejected just below.
                __indexOfItem = savedStateHandle["indexOfItem"]
                if (__indexOfItem == null) {
                    throw IllegalArgumentException("Argument \"indexOfItem\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"indexOfItem\" is missing and does not have an android:defaultValue")
            }
            return GalleryDetailFragmentArgs(__indexOfItem)
        }
    }
}
