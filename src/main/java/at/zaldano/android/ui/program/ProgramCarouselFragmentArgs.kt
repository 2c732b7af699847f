/*
 * Holds the one required argument of the carousel screen, the toolbar label, and moves it to and
 * from a Bundle or a SavedStateHandle under the key "toolbar_label". The writers and readers must
 * use that same key, or a read will fail. Reading has no default, so it throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package at.zaldano.android.ui.program

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProgramCarouselFragmentArgs(
    val toolbarLabel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("toolbar_label", this.toolbarLabel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("toolbar_label", this.toolbarLabel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramCarouselFragmentArgs {
            // Makes the Bundle unpack its values with this class's loader before any key is read.
            bundle.classLoader = ProgramCarouselFragmentArgs::class.java.classLoader
            val __toolbar_label : String?
            if (bundle.containsKey("toolbar_label")) {
                __toolbar_label = bundle.getString("toolbar_label")
                if (__toolbar_label == null) {
                    throw IllegalArgumentException("Argument \"toolbar_label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toolbar_label\" is missing and does not have an android:defaultValue")
            }
            return ProgramCarouselFragmentArgs(__toolbar_label)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgramCarouselFragmentArgs {
            // Same checks as fromBundle, but with no class loader, since a SavedStateHandle is
            // read as a plain key–value store.
            val __toolbar_label : String?
            if (savedStateHandle.contains("toolbar_label")) {
                __toolbar_label = savedStateHandle["toolbar_label"]
                if (__toolbar_label == null) {
                    throw IllegalArgumentException("Argument \"toolbar_label\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toolbar_label\" is missing and does not have an android:defaultValue")
            }
            return ProgramCarouselFragmentArgs(__toolbar_label)
        }
    }
}
