/*
 * Builds the action to the glossary detail destination, packing title, content and an optional
 * image URL into a Bundle; callers get it only through the companion factory, typed as
 * NavDirections.
 */
package at.zaldano.android.ui.glossary

import android.os.Bundle

import androidx.navigation.NavDirections

import at.zaldano.android.R

class GlossaryFragmentDirections private constructor() {
    private data class OpenGlossaryDetailFragment(
        val title: String,
        val content: String,
        val imageUrl: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.openGlossaryDetailFragment

        /**
         * Built anew on each read; a null imageUrl is stored under its key as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("content", this.content)
                result.putString("imageUrl", this.imageUrl)
                return result
            }
    }

    companion object {
        fun openGlossaryDetailFragment(
            title: String,
            content: String,
            imageUrl: String?,
        ): NavDirections = OpenGlossaryDetailFragment(title, content, imageUrl)
    }
}
